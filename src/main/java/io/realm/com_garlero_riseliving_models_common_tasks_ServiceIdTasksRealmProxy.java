/*
 * Maps the ServiceIdTasks model onto a Realm table of 30 persisted columns. A proxy subclass
 * overrides every realmGet$/realmSet$ accessor so that reads and writes go straight to the row
 * held in proxyState, using column keys resolved once into ServiceIdTasksColumnInfo. A managed
 * instance is wired up through the per-thread BaseRealm.objectContext. The copy method fills that
 * context, builds the proxy and clears it again. realm$injectObjectContext moves the Realm, row,
 * default-value flag and excluded fields out of the context into proxyState. Static helpers load
 * rows from JSON objects, streamed JSON and unmanaged instances (copy/copyOrUpdate, insert,
 * insertOrUpdate), or turn them back into unmanaged graphs (createDetachedCopy); each threads an
 * identity cache so one source object maps to one row, and each hands images elements to the Image
 * proxy's method of the same name.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.tasks.ServiceIdTasks;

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
 * Subclass of the model, so code typed against ServiceIdTasks reads and writes the database row
 * without knowing it; all per-instance accessor state lives in the three fields columnInfo,
 * proxyState and imagesRealmList.
 */
public class com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy extends ServiceIdTasks
        implements RealmObjectProxy {

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo. It has to
     * describe the same 30 columns, with the same types and nullability, that the accessors below
     * assume; otherwise the setters' null rules stop matching the column definitions.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column key per persisted property, looked up by property name in the schema of the
     * opened Realm, so accessors address each column by key rather than by a fixed position.
     */
    public static final class ServiceIdTasksColumnInfo extends ColumnInfo {
        /**
         * Each key is an opaque long returned by addColumnDetails; accessors only pass it to Row
         * and Table calls and never compute with it.
         */
        public long entryNoteColKey;
        public long idColKey;
        public long usersIdColKey;
        public long messageColKey;
        public long problemColKey;
        public long workOrderStatusColKey;
        public long amountDueColKey;
        public long unitsIdColKey;
        public long propertyIdColKey;
        public long subjectColKey;
        public long catSlugColKey;
        public long servicesCategoryIdColKey;
        public long vColKey;
        public long serviceNumberColKey;
        public long startedByColKey;
        public long startedDateColKey;
        public long lastUpdatedColKey;
        public long createdColKey;
        public long isClosedColKey;
        public long isDeletedColKey;
        public long statusColKey;
        public long isSignedColKey;
        public long isConfirmByResidentColKey;
        public long validPassColKey;
        public long isAddedbyKiosColKey;
        /**
         * Key of the only link-list column; it is read with getModelList and backs an OsList, not
         * a scalar getter.
         */
        public long imagesColKey;
        public long havePetColKey;
        public long estimateNeededColKey;
        public long permissionToEnterColKey;
        public long yardiWorkOrderIdColKey;

        /**
         * super(30) sizes the base class for exactly the 30 addColumnDetails calls below, so
         * adding a property means raising this count, the Builder count in
         * createExpectedObjectSchemaInfo and the copy list together.
         */
        public ServiceIdTasksColumnInfo(OsSchemaInfo schemaInfo) {
            super(30);
            // Uses the same internal name that getSimpleClassName and
            // ClassNameHelper.INTERNAL_CLASS_NAME return; the three must stay identical for the
            // lookup to hit this model's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceIdTasks");
            // Both name arguments are equal because every Java field name here is also its stored
            // column name.
            this.entryNoteColKey = addColumnDetails("entryNote", "entryNote", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.usersIdColKey = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.problemColKey = addColumnDetails("problem", "problem", objectSchemaInfo);
            this.workOrderStatusColKey = addColumnDetails("workOrderStatus", "workOrderStatus", objectSchemaInfo);
            this.amountDueColKey = addColumnDetails("amountDue", "amountDue", objectSchemaInfo);
            this.unitsIdColKey = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.subjectColKey = addColumnDetails("subject", "subject", objectSchemaInfo);
            this.catSlugColKey = addColumnDetails("catSlug", "catSlug", objectSchemaInfo);
            this.servicesCategoryIdColKey = addColumnDetails("servicesCategoryId", "servicesCategoryId", objectSchemaInfo);
            this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
            this.serviceNumberColKey = addColumnDetails("serviceNumber", "serviceNumber", objectSchemaInfo);
            this.startedByColKey = addColumnDetails("startedBy", "startedBy", objectSchemaInfo);
            this.startedDateColKey = addColumnDetails("startedDate", "startedDate", objectSchemaInfo);
            this.lastUpdatedColKey = addColumnDetails("lastUpdated", "lastUpdated", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.isClosedColKey = addColumnDetails("isClosed", "isClosed", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.isSignedColKey = addColumnDetails("isSigned", "isSigned", objectSchemaInfo);
            this.isConfirmByResidentColKey = addColumnDetails("isConfirmByResident", "isConfirmByResident", objectSchemaInfo);
            this.validPassColKey = addColumnDetails("validPass", "validPass", objectSchemaInfo);
            this.isAddedbyKiosColKey = addColumnDetails("isAddedbyKios", "isAddedbyKios", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            this.havePetColKey = addColumnDetails("havePet", "havePet", objectSchemaInfo);
            this.estimateNeededColKey = addColumnDetails("estimateNeeded", "estimateNeeded", objectSchemaInfo);
            this.permissionToEnterColKey = addColumnDetails("permissionToEnter", "permissionToEnter", objectSchemaInfo);
            this.yardiWorkOrderIdColKey = addColumnDetails("yardiWorkOrderId", "yardiWorkOrderId", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes over its own bookkeeping and the mutable
         * flag, then copy(src, this) transfers the 30 keys.
         */
        public ServiceIdTasksColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys, with mutable handed to the base class.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ServiceIdTasksColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ServiceIdTasksColumnInfo, so column info of another model
         * fails with ClassCastException. A key field added to the class but not copied here keeps
         * the Java default 0 in every copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServiceIdTasksColumnInfo src = (ServiceIdTasksColumnInfo) rawSrc;
            final ServiceIdTasksColumnInfo dst = (ServiceIdTasksColumnInfo) rawDst;
            dst.entryNoteColKey = src.entryNoteColKey;
            dst.idColKey = src.idColKey;
            dst.usersIdColKey = src.usersIdColKey;
            dst.messageColKey = src.messageColKey;
            dst.problemColKey = src.problemColKey;
            dst.workOrderStatusColKey = src.workOrderStatusColKey;
            dst.amountDueColKey = src.amountDueColKey;
            dst.unitsIdColKey = src.unitsIdColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.subjectColKey = src.subjectColKey;
            dst.catSlugColKey = src.catSlugColKey;
            dst.servicesCategoryIdColKey = src.servicesCategoryIdColKey;
            dst.vColKey = src.vColKey;
            dst.serviceNumberColKey = src.serviceNumberColKey;
            dst.startedByColKey = src.startedByColKey;
            dst.startedDateColKey = src.startedDateColKey;
            dst.lastUpdatedColKey = src.lastUpdatedColKey;
            dst.createdColKey = src.createdColKey;
            dst.isClosedColKey = src.isClosedColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.statusColKey = src.statusColKey;
            dst.isSignedColKey = src.isSignedColKey;
            dst.isConfirmByResidentColKey = src.isConfirmByResidentColKey;
            dst.validPassColKey = src.validPassColKey;
            dst.isAddedbyKiosColKey = src.isAddedbyKiosColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.havePetColKey = src.havePetColKey;
            dst.estimateNeededColKey = src.estimateNeededColKey;
            dst.permissionToEnterColKey = src.permissionToEnterColKey;
            dst.yardiWorkOrderIdColKey = src.yardiWorkOrderIdColKey;
        }
    }

    /**
     * Set only by realm$injectObjectContext from the per-thread context; every accessor reads its
     * column keys from here.
     */
    public ServiceIdTasksColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction-time flags of this proxy; it is null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<ServiceIdTasks> proxyState;
    /**
     * Lazily created wrapper around the images link list. It is cached so repeated realmGet$images
     * calls return one RealmList instance.
     */
    public RealmList<Image> imagesRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must have filled it before
     * this line runs. Marking construction finished switches every setter from the default-value
     * branch to the checked direct write.
     */
    public com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row and flags from BaseRealm.objectContext, which copy sets just before it
     * constructs a proxy and clears right after, so this must run while that context is filled.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes the method idempotent: a second call cannot swap the row under an
        // existing proxy.
        if (this.proxyState != null) {
            return;
        }
        // objectContext is a per-thread holder, so two threads building proxies at the same time
        // each see only their own context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because the context carries this model's column info; copy fills it with
        // realm.getSchema().getColumnInfo(ServiceIdTasks.class).
        this.columnInfo = (ServiceIdTasksColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ServiceIdTasks>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the proxy is under construction are
        // written or dropped; copy passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded names let realmSet$images skip a list that the caller fills afterwards, as
        // createOrUpdateUsingJsonObject does when its JSON has images.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so a closed Realm or access from the wrong
     * thread fails here. entryNote is nullable, so getString can return null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$entryNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.entryNoteColKey);
    }

    /**
     * A setter with two regimes, and every other scalar setter here follows it. Under
     * construction, the value goes through row.getTable() with a trailing true that marks it as a
     * default value, and is skipped when defaults are not accepted. After construction, the Realm
     * is validated and the row is written directly. Because entryNote is nullable, null clears the
     * column instead of throwing.
     */
    @Override
    public void realmSet$entryNote(String value) {
        if (proxyState.isUnderConstruction()) {
            // copy passes false here, so a write during construction cannot overwrite the values
            // its OsObjectBuilder already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level write needs the object key, which is why the row is fetched here
            // instead of being written through directly.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true tags this as a default-value write; the after-construction
                // branch below carries no such tag.
                row.getTable().setNull(columnInfo.entryNoteColKey, row.getObjectKey(), true);
                return;
            }
            // Each under-construction branch returns, so checkIfValid below never runs for these
            // writes.
            row.getTable().setString(columnInfo.entryNoteColKey, row.getObjectKey(), value, true);
            return;
        }
        // From here on every write checks the Realm first, so a write to a closed instance fails
        // here and not inside the row call.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Row.setNull is the nullable counterpart of setString; it is only reachable because
            // this column is not required.
            proxyState.getRow$realm().setNull(columnInfo.entryNoteColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.entryNoteColKey, value);
    }

    /**
     * id is a required column, so a row written through realmSet$id never holds null here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Required column: null throws IllegalArgumentException in both regimes, and the row keeps its
     * previous value because the throw comes before any write.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The null check comes after this test, so a null passed during construction with
            // defaults disabled is dropped silently and not rejected.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The message names the field so that a failed JSON import shows which required key
            // was null.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // A non-null value, including the empty string "", is stored as is; only null is
            // refused.
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        // A JSON null for id arrives here through createOrUpdateUsingJsonObject, because objects
        // made by createObjectInternal are already past construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    /**
     * Same required-string read as id; the cast to java.lang.String changes nothing.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usersIdColKey);
    }

    /**
     * Required like id: null throws in both branches, and a null during construction with defaults
     * disabled is ignored because of the order of the checks.
     */
    @Override
    public void realmSet$usersId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // This throw happens before the table write, so a half-built row never receives a null
            // usersId through this path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'usersId' to null.");
            }
            row.getTable().setString(columnInfo.usersIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'usersId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.usersIdColKey, value);
    }

    /**
     * Reads the required message column, so a value written through the setter is never null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    /**
     * Required string: any non-null text, the empty string included, is stored; null throws
     * IllegalArgumentException naming 'message'.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
    }

    /**
     * Required string column, read after the usual validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$problem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.problemColKey);
    }

    /**
     * Follows the required-string pattern; JSON loaders pass null here for a JSON null and so end
     * in the IllegalArgumentException below.
     */
    @Override
    public void realmSet$problem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'problem' to null.");
            }
            row.getTable().setString(columnInfo.problemColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'problem' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.problemColKey, value);
    }

    /**
     * Nullable integer. isNull is tested first so that an unset column gives null and not 0.
     * Otherwise the stored long is narrowed to int, which keeps its low 32 bits: 4294967297 would
     * read back as 1. Values written through realmSet$workOrderStatus come from an Integer and
     * always fit.
     */
    @Override
    public Integer realmGet$workOrderStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong alone cannot tell null from 0, hence this separate test.
        if (proxyState.getRow$realm().isNull(columnInfo.workOrderStatusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.workOrderStatusColKey);
    }

    /**
     * Nullable integer setter: null clears the column, and any other value is unboxed and widened
     * to long for setLong.
     */
    @Override
    public void realmSet$workOrderStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null under construction is stored as a null default rather than skipped.
                row.getTable().setNull(columnInfo.workOrderStatusColKey, row.getObjectKey(), true);
                return;
            }
            // The Integer auto-unboxes and widens to long here; for example 3 is stored as 3L.
            row.getTable().setLong(columnInfo.workOrderStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workOrderStatusColKey);
            return;
        }
        // The same widening happens in the direct write.
        proxyState.getRow$realm().setLong(columnInfo.workOrderStatusColKey, value);
    }

    /**
     * Nullable float, read only after the isNull test; the (float) cast adds nothing because
     * getFloat already returns float.
     */
    @Override
    public Float realmGet$amountDue() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this test an unset amount could not be told apart from 0.0f.
        if (proxyState.getRow$realm().isNull(columnInfo.amountDueColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.amountDueColKey);
    }

    /**
     * Nullable float setter. Both JSON loaders narrow a double to float before calling it, so 0.1
     * from JSON is stored as 0.100000001490116…
     */
    @Override
    public void realmSet$amountDue(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountDueColKey, row.getObjectKey(), true);
                return;
            }
            // The Float unboxes to a primitive float for the table write; nothing is rounded to
            // cents or any other unit.
            row.getTable().setFloat(columnInfo.amountDueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountDueColKey);
            return;
        }
        // Direct write after construction; null was already handled above.
        proxyState.getRow$realm().setFloat(columnInfo.amountDueColKey, value);
    }

    /**
     * Required string read; no conversion of the stored text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$unitsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIdColKey);
    }

    /**
     * Required string: null is rejected with IllegalArgumentException naming 'unitsId'; any other
     * text, empty included, is written.
     */
    @Override
    public void realmSet$unitsId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads the required propertyId string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * Same required-string rules: null throws and is never written, and a null during construction
     * with defaults disabled is ignored.
     */
    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Required string read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$subject() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subjectColKey);
    }

    /**
     * Required string setter; the JSON loaders turn an explicit JSON null for subject into the
     * throw below.
     */
    @Override
    public void realmSet$subject(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subject' to null.");
            }
            row.getTable().setString(columnInfo.subjectColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subject' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.subjectColKey, value);
    }

    /**
     * Required string read; the value is stored as given, with no slug normalising.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$catSlug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.catSlugColKey);
    }

    /**
     * Required string: null throws, any other text is written verbatim.
     */
    @Override
    public void realmSet$catSlug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'catSlug' to null.");
            }
            row.getTable().setString(columnInfo.catSlugColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'catSlug' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.catSlugColKey, value);
    }

    /**
     * Required string read, returned unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$servicesCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicesCategoryIdColKey);
    }

    /**
     * Required string setter with the usual two regimes and the null check after the default-value
     * test.
     */
    @Override
    public void realmSet$servicesCategoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'servicesCategoryId' to null.");
            }
            row.getTable().setString(columnInfo.servicesCategoryIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'servicesCategoryId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.servicesCategoryIdColKey, value);
    }

    /**
     * Nullable integer read: null when the column is unset, otherwise the low 32 bits of the
     * stored long.
     */
    @Override
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    /**
     * Nullable integer setter: null clears the column, and any other value is widened to long.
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
     * Required string read; the value is text, so a leading zero such as "007" survives.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$serviceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceNumberColKey);
    }

    /**
     * Required string setter: null throws, and the value is kept as text with no numeric parsing.
     */
    @Override
    public void realmSet$serviceNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceNumber' to null.");
            }
            row.getTable().setString(columnInfo.serviceNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serviceNumber' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serviceNumberColKey, value);
    }

    /**
     * Required string read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$startedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startedByColKey);
    }

    /**
     * Required string setter; null is refused in both regimes.
     */
    @Override
    public void realmSet$startedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startedBy' to null.");
            }
            row.getTable().setString(columnInfo.startedByColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'startedBy' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.startedByColKey, value);
    }

    /**
     * Required string read. The date is kept as free text and never parsed.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$startedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startedDateColKey);
    }

    /**
     * Any non-null string is accepted; no date format is checked, so "" or "tomorrow" are stored
     * as they are.
     */
    @Override
    public void realmSet$startedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startedDate' to null.");
            }
            row.getTable().setString(columnInfo.startedDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'startedDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.startedDateColKey, value);
    }

    /**
     * Required text column; the getter returns it unparsed.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastUpdatedColKey);
    }

    /**
     * Required string setter; like startedDate the value is stored without any date validation.
     */
    @Override
    public void realmSet$lastUpdated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdated' to null.");
            }
            row.getTable().setString(columnInfo.lastUpdatedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdated' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lastUpdatedColKey, value);
    }

    /**
     * Required text column read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    /**
     * Required string setter; null throws IllegalArgumentException naming 'created'.
     */
    @Override
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Nullable boolean with three states: null when unset, so callers must not unbox the result
     * without a null check.
     */
    @Override
    public Boolean realmGet$isClosed() {
        proxyState.getRealm$realm().checkIfValid();
        // getBoolean alone would report an unset column as false; this test keeps null and false
        // apart.
        if (proxyState.getRow$realm().isNull(columnInfo.isClosedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClosedColKey);
    }

    /**
     * Nullable boolean setter: null clears the column, true and false are unboxed and written.
     */
    @Override
    public void realmSet$isClosed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isClosedColKey, row.getObjectKey(), true);
                return;
            }
            // The Boolean auto-unboxes for setBoolean, after the null case has returned.
            row.getTable().setBoolean(columnInfo.isClosedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isClosedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isClosedColKey, value);
    }

    /**
     * Nullable boolean read, three states as with isClosed.
     */
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Nullable boolean setter; nothing ties this flag to isClosed or to any other column.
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
     * Nullable Boolean even though it is named status; there is no numeric or enum mapping here.
     */
    @Override
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    /**
     * Nullable boolean setter with the shared two-regime pattern.
     */
    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Nullable boolean read.
     */
    @Override
    public Boolean realmGet$isSigned() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSignedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSignedColKey);
    }

    /**
     * Nullable boolean setter: null clears, other values are written as given.
     */
    @Override
    public void realmSet$isSigned(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSignedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isSignedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSignedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isSignedColKey, value);
    }

    /**
     * Nullable boolean read.
     */
    @Override
    public Boolean realmGet$isConfirmByResident() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isConfirmByResidentColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isConfirmByResidentColKey);
    }

    /**
     * Nullable boolean setter; null stores null rather than false.
     */
    @Override
    public void realmSet$isConfirmByResident(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isConfirmByResidentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isConfirmByResidentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isConfirmByResidentColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isConfirmByResidentColKey, value);
    }

    /**
     * Nullable boolean read.
     */
    @Override
    public Boolean realmGet$validPass() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.validPassColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validPassColKey);
    }

    /**
     * Nullable boolean setter.
     */
    @Override
    public void realmSet$validPass(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validPassColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.validPassColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validPassColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.validPassColKey, value);
    }

    /**
     * Nullable boolean read; the field name is used as it stands.
     */
    @Override
    public Boolean realmGet$isAddedbyKios() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAddedbyKiosColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAddedbyKiosColKey);
    }

    /**
     * Nullable boolean setter with the shared pattern.
     */
    @Override
    public void realmSet$isAddedbyKios(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAddedbyKiosColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isAddedbyKiosColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAddedbyKiosColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isAddedbyKiosColKey, value);
    }

    /**
     * The first call wraps the row's link list in a RealmList bound to this Realm and caches it.
     * Later calls skip that lookup but still run checkIfValid first.
     */
    @Override
    public RealmList<Image> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // The cached wrapper stays live: it reflects later changes to the list, so caching it does
        // not return stale contents.
        if (imagesRealmList != null) {
            return imagesRealmList;
        }
        // getModelList returns the native link list for the images column of this row.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        imagesRealmList = new RealmList<Image>(proxyState.getRealm$realm(), osList, Image.class);
        return imagesRealmList;
    }

    /**
     * Replaces the images links. A null value empties the list. Under construction, the list is
     * accepted only when defaults are allowed and images is not excluded. Unlike the scalar
     * setters, that branch does not return: it only prepares value, and control falls through to
     * the shared list write below.
     */
    @Override
    public void realmSet$images(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes images when its JSON has them, so any list
            // offered during construction is ignored and the JSON fills the list afterwards.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // Only an unmanaged list needs converting; the elements of a managed list are already
            // row-backed.
            if (value != null && !value.isManaged()) {
                // The cast assumes the proxy lives in a typed Realm, since copyToRealm is called
                // on that type.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    // Null entries and already managed Images are kept as they are; only unmanaged
                    // Images are copied into the Realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm writes the unmanaged Image as a new managed object and
                        // returns its proxy, which takes the original's place in the rebuilt list.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Runs in both regimes for this setter, because the construction branch above has no
        // return.
        proxyState.getRealm$realm().checkIfValid();
        // The native list is fetched fresh here rather than through imagesRealmList.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        // Worked case: stored [A,B] and new [C,D] have equal sizes, so slot 0 becomes C and slot 1
        // becomes D through setRow. A new [C] has a different size, so the list is emptied and C
        // appended. A null value always takes the else branch.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Image linkedObject = value.get(i);
                // checkValidObject vets each element before its key is read; if it throws, slots
                // overwritten earlier in this loop keep their new links.
                proxyState.checkValidObject(linkedObject);
                // Links are stored by object key, taken from the element's own proxy row, so every
                // element must be a managed proxy by now.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptying first makes the stored list match value exactly, in order; duplicates in
            // value become repeated links.
            osList.removeAll();
            if (value == null) {
                // A null value stops after emptying, so assigning null clears the links and never
                // stores a null list.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Image linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Elements are appended in the order of value; an element from a different Realm
                // is meant to be caught by checkValidObject just before.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable boolean read.
     */
    @Override
    public Boolean realmGet$havePet() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.havePetColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.havePetColKey);
    }

    /**
     * Nullable boolean setter; null is stored as null, not as false.
     */
    @Override
    public void realmSet$havePet(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.havePetColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.havePetColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.havePetColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.havePetColKey, value);
    }

    /**
     * Nullable boolean read.
     */
    @Override
    public Boolean realmGet$estimateNeeded() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.estimateNeededColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.estimateNeededColKey);
    }

    /**
     * Nullable boolean setter with the shared two-regime pattern.
     */
    @Override
    public void realmSet$estimateNeeded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estimateNeededColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.estimateNeededColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estimateNeededColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.estimateNeededColKey, value);
    }

    /**
     * Nullable boolean read; null, false and true are three distinct results.
     */
    @Override
    public Boolean realmGet$permissionToEnter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.permissionToEnterColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.permissionToEnterColKey);
    }

    /**
     * Nullable boolean setter.
     */
    @Override
    public void realmSet$permissionToEnter(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.permissionToEnterColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.permissionToEnterColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.permissionToEnterColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.permissionToEnterColKey, value);
    }

    /**
     * Nullable string read; unlike most string columns it may return null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$yardiWorkOrderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yardiWorkOrderIdColKey);
    }

    /**
     * One of only two nullable string setters, entryNote being the other: null clears the column
     * instead of throwing.
     */
    @Override
    public void realmSet$yardiWorkOrderId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null under construction is stored as a null default, mirroring
                // realmSet$entryNote.
                row.getTable().setNull(columnInfo.yardiWorkOrderIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.yardiWorkOrderIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yardiWorkOrderIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.yardiWorkOrderIdColKey, value);
    }

    /**
     * Declares the table shape. The Builder counts 30 and 0 size the persisted and computed
     * property lists. In each addPersistedProperty call, the three booleans are primary key,
     * indexed and required. None of the 30 columns is a primary key or indexed, and exactly the 14
     * string columns whose setters throw on null are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The false argument declares the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServiceIdTasks", false, 30, 0);
        // Nullable string: the required flag is false, matching realmSet$entryNote, which clears
        // the column on null.
        builder.addPersistedProperty("", "entryNote", RealmFieldType.STRING, false, false, false);
        // Required string: the last flag is true, the counterpart of the IllegalArgumentException
        // thrown in realmSet$id.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "usersId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "problem", RealmFieldType.STRING, false, false, true);
        // An integer column exposed as Integer by the accessors, hence the narrowing cast on read.
        builder.addPersistedProperty("", "workOrderStatus", RealmFieldType.INTEGER, false, false, false);
        // Nullable float column; the accessors box it as Float.
        builder.addPersistedProperty("", "amountDue", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "unitsId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "subject", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "catSlug", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "servicesCategoryId", RealmFieldType.STRING, false, false, true);
        // Nullable integer column, like workOrderStatus.
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "serviceNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "startedBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "startedDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "lastUpdated", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, true);
        // All ten boolean columns are declared nullable, which is why every Boolean getter can
        // return null.
        builder.addPersistedProperty("", "isClosed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isSigned", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isConfirmByResident", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "validPass", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isAddedbyKios", RealmFieldType.BOOLEAN, false, false, false);
        // Link list to the table named Image. This call takes no nullability flags; assigning null
        // through realmSet$images empties the list instead.
        builder.addPersistedLinkProperty("", "images", RealmFieldType.LIST, "Image");
        builder.addPersistedProperty("", "havePet", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "estimateNeeded", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "permissionToEnter", RealmFieldType.BOOLEAN, false, false, false);
        // The last column is a nullable string; its setter clears the column on null.
        builder.addPersistedProperty("", "yardiWorkOrderId", RealmFieldType.STRING, false, false, false);
        // Stays unchanged after class initialisation and is shared by every caller of
        // getExpectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation instead of building a new one on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of an opened Realm. The result is the kind of
     * object stored in each proxy's columnInfo and read back by the static helpers.
     */
    public static ServiceIdTasksColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceIdTasksColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used in the column-info lookup and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ServiceIdTasks";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ServiceIdTasks";
    }

    /**
     * Creates one new managed ServiceIdTasks and copies into it each key present in json. Absent
     * keys are left as created; a JSON null is passed on as null, which the required-string
     * setters reject with IllegalArgumentException. update is not used for this object's own row
     * and is only forwarded to the Image proxy. Like any Realm write it has to run inside a write
     * transaction.
     */
    @SuppressWarnings("cast")
    public static ServiceIdTasks createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 1 is enough because images is the only field ever excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("images")) {
            excludeFields.add("images");
        }
        // The object returned is already past construction, so every setter below takes the
        // checked direct-write branch.
        ServiceIdTasks obj = realm.createObjectInternal(ServiceIdTasks.class, excludeFields);
        if (json.has("entryNote")) {
            // isNull separates a JSON null, which becomes a Java null, from a real value.
            if (json.isNull("entryNote")) {
                obj.realmSet$entryNote(null);
            } else {
                obj.realmSet$entryNote((String) json.getString("entryNote"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                // A JSON null for id reaches realmSet$id(null) and throws, after
                // createObjectInternal has already created the row.
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                obj.realmSet$usersId(null);
            } else {
                obj.realmSet$usersId((String) json.getString("usersId"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("problem")) {
            if (json.isNull("problem")) {
                obj.realmSet$problem(null);
            } else {
                obj.realmSet$problem((String) json.getString("problem"));
            }
        }
        if (json.has("workOrderStatus")) {
            if (json.isNull("workOrderStatus")) {
                obj.realmSet$workOrderStatus(null);
            } else {
                // getInt coerces numeric JSON, so 7 and 7.0 both give 7; the (int) cast is
                // redundant.
                obj.realmSet$workOrderStatus((int) json.getInt("workOrderStatus"));
            }
        }
        if (json.has("amountDue")) {
            if (json.isNull("amountDue")) {
                obj.realmSet$amountDue(null);
            } else {
                // JSON numbers are read as double and narrowed to float, so 12.5 is stored exactly
                // while 0.1 becomes 0.100000001490116…
                obj.realmSet$amountDue((float) json.getDouble("amountDue"));
            }
        }
        if (json.has("unitsId")) {
            if (json.isNull("unitsId")) {
                obj.realmSet$unitsId(null);
            } else {
                obj.realmSet$unitsId((String) json.getString("unitsId"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                obj.realmSet$propertyId(null);
            } else {
                obj.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("subject")) {
            if (json.isNull("subject")) {
                obj.realmSet$subject(null);
            } else {
                obj.realmSet$subject((String) json.getString("subject"));
            }
        }
        if (json.has("catSlug")) {
            if (json.isNull("catSlug")) {
                obj.realmSet$catSlug(null);
            } else {
                obj.realmSet$catSlug((String) json.getString("catSlug"));
            }
        }
        if (json.has("servicesCategoryId")) {
            if (json.isNull("servicesCategoryId")) {
                obj.realmSet$servicesCategoryId(null);
            } else {
                obj.realmSet$servicesCategoryId((String) json.getString("servicesCategoryId"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                obj.realmSet$v(null);
            } else {
                // Same integer coercion as workOrderStatus; null clears the column.
                obj.realmSet$v((int) json.getInt("v"));
            }
        }
        if (json.has("serviceNumber")) {
            if (json.isNull("serviceNumber")) {
                obj.realmSet$serviceNumber(null);
            } else {
                obj.realmSet$serviceNumber((String) json.getString("serviceNumber"));
            }
        }
        if (json.has("startedBy")) {
            if (json.isNull("startedBy")) {
                obj.realmSet$startedBy(null);
            } else {
                obj.realmSet$startedBy((String) json.getString("startedBy"));
            }
        }
        if (json.has("startedDate")) {
            if (json.isNull("startedDate")) {
                obj.realmSet$startedDate(null);
            } else {
                obj.realmSet$startedDate((String) json.getString("startedDate"));
            }
        }
        if (json.has("lastUpdated")) {
            if (json.isNull("lastUpdated")) {
                obj.realmSet$lastUpdated(null);
            } else {
                obj.realmSet$lastUpdated((String) json.getString("lastUpdated"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                obj.realmSet$created(null);
            } else {
                obj.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("isClosed")) {
            if (json.isNull("isClosed")) {
                obj.realmSet$isClosed(null);
            } else {
                // A value getBoolean cannot interpret throws JSONException, and the fields set
                // before it stay written on the new object.
                obj.realmSet$isClosed((boolean) json.getBoolean("isClosed"));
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
        if (json.has("isSigned")) {
            if (json.isNull("isSigned")) {
                obj.realmSet$isSigned(null);
            } else {
                obj.realmSet$isSigned((boolean) json.getBoolean("isSigned"));
            }
        }
        if (json.has("isConfirmByResident")) {
            if (json.isNull("isConfirmByResident")) {
                obj.realmSet$isConfirmByResident(null);
            } else {
                obj.realmSet$isConfirmByResident((boolean) json.getBoolean("isConfirmByResident"));
            }
        }
        if (json.has("validPass")) {
            if (json.isNull("validPass")) {
                obj.realmSet$validPass(null);
            } else {
                obj.realmSet$validPass((boolean) json.getBoolean("validPass"));
            }
        }
        if (json.has("isAddedbyKios")) {
            if (json.isNull("isAddedbyKios")) {
                obj.realmSet$isAddedbyKios(null);
            } else {
                obj.realmSet$isAddedbyKios((boolean) json.getBoolean("isAddedbyKios"));
            }
        }
        // A JSON null empties the list through realmSet$images. An array replaces the list: the
        // Image proxy turns each element into a managed Image and it is appended, so order is
        // kept. An element that is not an object makes getJSONObject throw.
        if (json.has("images")) {
            if (json.isNull("images")) {
                // Takes the after-construction branch of realmSet$images, which empties the native
                // list and returns.
                obj.realmSet$images(null);
            } else {
                // The list starts empty either way, since images was excluded when the object was
                // created.
                obj.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // update and the same realm are passed on, so the Image proxy applies its own
                    // create-or-update rules to each element.
                    Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // Each call to realmGet$images after the first returns the cached RealmList,
                    // so the repeated call costs no extra native lookup.
                    obj.realmGet$images().add(item);
                }
            }
        }
        if (json.has("havePet")) {
            if (json.isNull("havePet")) {
                obj.realmSet$havePet(null);
            } else {
                obj.realmSet$havePet((boolean) json.getBoolean("havePet"));
            }
        }
        if (json.has("estimateNeeded")) {
            if (json.isNull("estimateNeeded")) {
                obj.realmSet$estimateNeeded(null);
            } else {
                obj.realmSet$estimateNeeded((boolean) json.getBoolean("estimateNeeded"));
            }
        }
        if (json.has("permissionToEnter")) {
            if (json.isNull("permissionToEnter")) {
                obj.realmSet$permissionToEnter(null);
            } else {
                obj.realmSet$permissionToEnter((boolean) json.getBoolean("permissionToEnter"));
            }
        }
        if (json.has("yardiWorkOrderId")) {
            if (json.isNull("yardiWorkOrderId")) {
                obj.realmSet$yardiWorkOrderId(null);
            } else {
                obj.realmSet$yardiWorkOrderId((String) json.getString("yardiWorkOrderId"));
            }
        }
        // The returned object is managed and live. Fields set before a failure are not rolled back
        // here.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged ServiceIdTasks and copies it into the Realm only
     * at the end with copyToRealm, so no row is written until the whole object has been read. Keys
     * may come in any order; unknown keys are skipped, and a repeated key overwrites the earlier
     * value.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ServiceIdTasks createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain model instance, not a proxy: the setters below are the model's own, so no
        // required-column check happens while reading.
        ServiceIdTasks obj = new ServiceIdTasks();
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("entryNote")) {
                // peek tells a JSON null token apart from a value; the null still has to be
                // consumed with skipValue before the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$entryNote((String) reader.nextString());
                } else {
                    // Skipping the null token keeps the reader aligned on the next name.
                    reader.skipValue();
                    obj.realmSet$entryNote(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("usersId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$usersId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$usersId(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$message(null);
                }
            } else if (name.equals("problem")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$problem((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$problem(null);
                }
            } else if (name.equals("workOrderStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a number with a fraction such as
                    // 7.5, unlike the JSONObject path where getInt gives 7.
                    obj.realmSet$workOrderStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$workOrderStatus(null);
                }
            } else if (name.equals("amountDue")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Read as double and narrowed to float, as in the JSONObject loader.
                    obj.realmSet$amountDue((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$amountDue(null);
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
            } else if (name.equals("subject")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subject((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subject(null);
                }
            } else if (name.equals("catSlug")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$catSlug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$catSlug(null);
                }
            } else if (name.equals("servicesCategoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$servicesCategoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$servicesCategoryId(null);
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same nextInt rule as workOrderStatus: only whole numbers that fit in an int
                    // are accepted.
                    obj.realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$v(null);
                }
            } else if (name.equals("serviceNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceNumber(null);
                }
            } else if (name.equals("startedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startedBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$startedBy(null);
                }
            } else if (name.equals("startedDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startedDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$startedDate(null);
                }
            } else if (name.equals("lastUpdated")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastUpdated((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastUpdated(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$created(null);
                }
            } else if (name.equals("isClosed")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean requires a JSON true or false token; anything else throws.
                    obj.realmSet$isClosed((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isClosed(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("isSigned")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isSigned((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isSigned(null);
                }
            } else if (name.equals("isConfirmByResident")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isConfirmByResident((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isConfirmByResident(null);
                }
            } else if (name.equals("validPass")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$validPass((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$validPass(null);
                }
            } else if (name.equals("isAddedbyKios")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isAddedbyKios((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isAddedbyKios(null);
                }
            } else if (name.equals("images")) {
                // For an array, a fresh RealmList is installed first and then filled through
                // realmGet$images. Each element is parsed by the Image proxy from this same
                // reader, so each call must consume exactly one array element to keep the loop
                // aligned.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$images(null);
                } else {
                    // Installing an empty list first means a second images key replaces the
                    // earlier list instead of extending it.
                    obj.realmSet$images(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The element parser gets the reader positioned on one element; hasNext
                        // then decides whether another follows.
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$images().add(item);
                    }
                    // Closes the array after the last element has been consumed by the Image
                    // parser.
                    reader.endArray();
                }
            } else if (name.equals("havePet")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$havePet((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$havePet(null);
                }
            } else if (name.equals("estimateNeeded")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$estimateNeeded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$estimateNeeded(null);
                }
            } else if (name.equals("permissionToEnter")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$permissionToEnter((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$permissionToEnter(null);
                }
            } else if (name.equals("yardiWorkOrderId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$yardiWorkOrderId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$yardiWorkOrderId(null);
                }
            } else {
                // Any key not matched above is consumed whole, nested objects and arrays included,
                // so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        // The loop ends only when hasNext is false, which puts the reader exactly at the closing
        // brace that endObject expects.
        reader.endObject();
        // copyToRealm copies the unmanaged graph, images included, and returns the managed proxy;
        // obj is not used after this.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object untouched when it is a live proxy of a Realm with the same path, throws when
     * that Realm is open on another thread, and otherwise copies it, reusing a copy already made
     * in this operation through cache. Frozen proxies skip the checks and are treated as data to
     * copy. update is only passed along, since this table has no primary key to update by.
     */
    public static ServiceIdTasks copyOrUpdate(Realm realm, ServiceIdTasksColumnInfo columnInfo, ServiceIdTasks object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, unfrozen proxies are checked for thread and path; unmanaged objects go
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Compared first, because a Realm instance is tied to its thread; copying from
                // another thread's instance is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                final String otherPath = otherRealm.getPath();
                final String realmPath = realm.getPath();
                // The same path means the same Realm file, so no copy is needed. A proxy from
                // another file falls through and is copied like an unmanaged object.
                if (otherPath.equals(realmPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to copies already made in this operation, so shared references
        // produce one row and not several.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceIdTasks) cachedRealmObject;
        } else {
            // The cache was just checked, so copy's own cache check finds nothing and a new row
            // follows.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's scalar values in one OsObjectBuilder call, wraps it in a
     * new proxy and then copies images element by element. The result is registered in cache
     * before the images are handled.
     */
    public static ServiceIdTasks copy(Realm realm, ServiceIdTasksColumnInfo columnInfo, ServiceIdTasks newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so that copy on its own also returns an existing copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServiceIdTasks) cachedRealmObject;
        }

        // The builder writes into this model's table of the target Realm, whatever Realm newObject
        // came from.
        Table table = realm.getTable(ServiceIdTasks.class);
        // flags carries the caller's ImportFlag options into the builder's writes.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through newObject's realmGet$ accessors, so this works for unmanaged
        // sources and for proxies of another Realm. images is not added here; it is filled once
        // the row exists.
        builder.addString(columnInfo.entryNoteColKey, newObject.realmGet$entryNote());
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.usersIdColKey, newObject.realmGet$usersId());
        builder.addString(columnInfo.messageColKey, newObject.realmGet$message());
        builder.addString(columnInfo.problemColKey, newObject.realmGet$problem());
        builder.addInteger(columnInfo.workOrderStatusColKey, newObject.realmGet$workOrderStatus());
        builder.addFloat(columnInfo.amountDueColKey, newObject.realmGet$amountDue());
        builder.addString(columnInfo.unitsIdColKey, newObject.realmGet$unitsId());
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
        builder.addString(columnInfo.subjectColKey, newObject.realmGet$subject());
        builder.addString(columnInfo.catSlugColKey, newObject.realmGet$catSlug());
        builder.addString(columnInfo.servicesCategoryIdColKey, newObject.realmGet$servicesCategoryId());
        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        builder.addString(columnInfo.serviceNumberColKey, newObject.realmGet$serviceNumber());
        builder.addString(columnInfo.startedByColKey, newObject.realmGet$startedBy());
        builder.addString(columnInfo.startedDateColKey, newObject.realmGet$startedDate());
        builder.addString(columnInfo.lastUpdatedColKey, newObject.realmGet$lastUpdated());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
        builder.addBoolean(columnInfo.isClosedColKey, newObject.realmGet$isClosed());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addBoolean(columnInfo.isSignedColKey, newObject.realmGet$isSigned());
        builder.addBoolean(columnInfo.isConfirmByResidentColKey, newObject.realmGet$isConfirmByResident());
        builder.addBoolean(columnInfo.validPassColKey, newObject.realmGet$validPass());
        builder.addBoolean(columnInfo.isAddedbyKiosColKey, newObject.realmGet$isAddedbyKios());
        builder.addBoolean(columnInfo.havePetColKey, newObject.realmGet$havePet());
        builder.addBoolean(columnInfo.estimateNeededColKey, newObject.realmGet$estimateNeeded());
        builder.addBoolean(columnInfo.permissionToEnterColKey, newObject.realmGet$permissionToEnter());
        builder.addString(columnInfo.yardiWorkOrderIdColKey, newObject.realmGet$yardiWorkOrderId());

        // All values collected above are written as one new row, returned as an UncheckedRow.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Prepares the per-thread context that the new proxy reads from. acceptDefaultValue is
        // false, so writes made during construction cannot overwrite the builder's values, and no
        // field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ServiceIdTasks.class), false, Collections.<String> emptyList());
        // Constructing the proxy is what pulls row and column info out of the context, through
        // realm$injectObjectContext.
        com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy();
        // Cleared right away so no later construction on this thread picks up this row.
        objectContext.clear();

        // Registered before images are copied, so any further lookup of newObject in this
        // operation reuses this copy.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list empty.
        RealmList<Image> imagesList = newObject.realmGet$images();
        if (imagesList != null) {
            RealmList<Image> imagesRealmList = realmObjectCopy.realmGet$images();
            // Emptying first keeps the result exactly equal to the source list.
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++ ) {
                Image imagesItem = imagesList.get(i);
                // Elements already copied in this operation are linked again rather than copied
                // twice.
                Image cacheimages = (Image) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    // Otherwise the Image proxy decides whether to reuse or copy the element, with
                    // the same cache, update and flags.
                    imagesRealmList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is managed in realm; the unmanaged newObject is left unchanged.
        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns its object key without building a
     * proxy. A live proxy of a Realm with the same path returns its existing key. Otherwise a new
     * row is created on every call. Null values are skipped, so those columns keep whatever the
     * new row holds.
     */
    public static long insert(Realm realm, ServiceIdTasks object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing key is returned without adding it to cache, unlike the bulk
                    // insert, which records it.
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(ServiceIdTasks.class);
        // The native pointer and column info are fetched once and reused for every column write
        // below.
        long tableNativePtr = table.getNativePtr();
        ServiceIdTasksColumnInfo columnInfo = (ServiceIdTasksColumnInfo) realm.getSchema().getColumnInfo(ServiceIdTasks.class);
        // createRow always appends a new row; there is no lookup for an existing one.
        long objKey = OsObject.createRow(table);
        // Cached before the fields are written, so a repeated meeting with object in this
        // operation reuses objKey.
        cache.put(object, objKey);
        String realmGet$entryNote = object.realmGet$entryNote();
        if (realmGet$entryNote != null) {
            // The trailing false marks an ordinary write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.entryNoteColKey, objKey, realmGet$entryNote, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$usersId = object.realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, objKey, realmGet$usersId, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
        }
        String realmGet$problem = object.realmGet$problem();
        if (realmGet$problem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemColKey, objKey, realmGet$problem, false);
        }
        Integer realmGet$workOrderStatus = object.realmGet$workOrderStatus();
        // The Integer widens to long for the native call, just as in realmSet$workOrderStatus.
        if (realmGet$workOrderStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusColKey, objKey, realmGet$workOrderStatus, false);
        }
        Float realmGet$amountDue = object.realmGet$amountDue();
        if (realmGet$amountDue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueColKey, objKey, realmGet$amountDue, false);
        }
        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
        }
        String realmGet$subject = object.realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, objKey, realmGet$subject, false);
        }
        String realmGet$catSlug = object.realmGet$catSlug();
        if (realmGet$catSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catSlugColKey, objKey, realmGet$catSlug, false);
        }
        String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, objKey, realmGet$servicesCategoryId, false);
        }
        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
        }
        String realmGet$serviceNumber = object.realmGet$serviceNumber();
        if (realmGet$serviceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberColKey, objKey, realmGet$serviceNumber, false);
        }
        String realmGet$startedBy = object.realmGet$startedBy();
        if (realmGet$startedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedByColKey, objKey, realmGet$startedBy, false);
        }
        String realmGet$startedDate = object.realmGet$startedDate();
        if (realmGet$startedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedDateColKey, objKey, realmGet$startedDate, false);
        }
        String realmGet$lastUpdated = object.realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, objKey, realmGet$lastUpdated, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        }
        Boolean realmGet$isClosed = object.realmGet$isClosed();
        if (realmGet$isClosed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objKey, realmGet$isClosed, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        Boolean realmGet$isSigned = object.realmGet$isSigned();
        if (realmGet$isSigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objKey, realmGet$isSigned, false);
        }
        Boolean realmGet$isConfirmByResident = object.realmGet$isConfirmByResident();
        if (realmGet$isConfirmByResident != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentColKey, objKey, realmGet$isConfirmByResident, false);
        }
        Boolean realmGet$validPass = object.realmGet$validPass();
        if (realmGet$validPass != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassColKey, objKey, realmGet$validPass, false);
        }
        Boolean realmGet$isAddedbyKios = object.realmGet$isAddedbyKios();
        if (realmGet$isAddedbyKios != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosColKey, objKey, realmGet$isAddedbyKios, false);
        }
        RealmList<Image> realmGet$images = object.realmGet$images();
        if (realmGet$images != null) {
            // The list is built on the new row. Each Image is looked up in cache first and
            // inserted through the Image proxy only when it is new. Elements are appended in
            // source order.
            OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
            for (Image imagesItem : realmGet$images) {
                // In this family of methods cache holds object keys, not proxies.
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = Long.valueOf(com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache));
                }
                // An Image seen earlier in the same operation is linked again by its key, so two
                // references to one Image give one row and two links.
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }
        Boolean realmGet$havePet = object.realmGet$havePet();
        if (realmGet$havePet != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetColKey, objKey, realmGet$havePet, false);
        }
        Boolean realmGet$estimateNeeded = object.realmGet$estimateNeeded();
        if (realmGet$estimateNeeded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededColKey, objKey, realmGet$estimateNeeded, false);
        }
        Boolean realmGet$permissionToEnter = object.realmGet$permissionToEnter();
        if (realmGet$permissionToEnter != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterColKey, objKey, realmGet$permissionToEnter, false);
        }
        String realmGet$yardiWorkOrderId = object.realmGet$yardiWorkOrderId();
        if (realmGet$yardiWorkOrderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yardiWorkOrderIdColKey, objKey, realmGet$yardiWorkOrderId, false);
        }
        // The key of the new row; the caller can use it to link to this object.
        return objKey;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are resolved once for the whole
     * iterator. Objects already in cache are skipped, so an object repeated in the input gives one
     * row. Live proxies of a Realm with the same path only record their existing key. Nothing is
     * returned; keys are read from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceIdTasks.class);
        long tableNativePtr = table.getNativePtr();
        ServiceIdTasksColumnInfo columnInfo = (ServiceIdTasksColumnInfo) realm.getSchema().getColumnInfo(ServiceIdTasks.class);
        ServiceIdTasks object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only ServiceIdTasks; any other model throws
            // ClassCastException.
            object = (ServiceIdTasks) objects.next();
            // This test is what makes a repeated object in the input a no-op.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // Recording the existing key lets later elements and links refer to it
                            // without another lookup.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // The per-object body matches the single insert: a new row, the cache entry first,
                // then one native write per non-null value.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$entryNote = object.realmGet$entryNote();
                if (realmGet$entryNote != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entryNoteColKey, objKey, realmGet$entryNote, false);
                }
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                }
                String realmGet$usersId = object.realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, objKey, realmGet$usersId, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
                }
                String realmGet$problem = object.realmGet$problem();
                if (realmGet$problem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.problemColKey, objKey, realmGet$problem, false);
                }
                Integer realmGet$workOrderStatus = object.realmGet$workOrderStatus();
                if (realmGet$workOrderStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusColKey, objKey, realmGet$workOrderStatus, false);
                }
                Float realmGet$amountDue = object.realmGet$amountDue();
                if (realmGet$amountDue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueColKey, objKey, realmGet$amountDue, false);
                }
                String realmGet$unitsId = object.realmGet$unitsId();
                if (realmGet$unitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
                }
                String realmGet$propertyId = object.realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
                }
                String realmGet$subject = object.realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, objKey, realmGet$subject, false);
                }
                String realmGet$catSlug = object.realmGet$catSlug();
                if (realmGet$catSlug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.catSlugColKey, objKey, realmGet$catSlug, false);
                }
                String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
                if (realmGet$servicesCategoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, objKey, realmGet$servicesCategoryId, false);
                }
                Integer realmGet$v = object.realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
                }
                String realmGet$serviceNumber = object.realmGet$serviceNumber();
                if (realmGet$serviceNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberColKey, objKey, realmGet$serviceNumber, false);
                }
                String realmGet$startedBy = object.realmGet$startedBy();
                if (realmGet$startedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startedByColKey, objKey, realmGet$startedBy, false);
                }
                String realmGet$startedDate = object.realmGet$startedDate();
                if (realmGet$startedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startedDateColKey, objKey, realmGet$startedDate, false);
                }
                String realmGet$lastUpdated = object.realmGet$lastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, objKey, realmGet$lastUpdated, false);
                }
                String realmGet$created = object.realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
                }
                Boolean realmGet$isClosed = object.realmGet$isClosed();
                if (realmGet$isClosed != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objKey, realmGet$isClosed, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
                }
                Boolean realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
                }
                Boolean realmGet$isSigned = object.realmGet$isSigned();
                if (realmGet$isSigned != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objKey, realmGet$isSigned, false);
                }
                Boolean realmGet$isConfirmByResident = object.realmGet$isConfirmByResident();
                if (realmGet$isConfirmByResident != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentColKey, objKey, realmGet$isConfirmByResident, false);
                }
                Boolean realmGet$validPass = object.realmGet$validPass();
                if (realmGet$validPass != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassColKey, objKey, realmGet$validPass, false);
                }
                Boolean realmGet$isAddedbyKios = object.realmGet$isAddedbyKios();
                if (realmGet$isAddedbyKios != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosColKey, objKey, realmGet$isAddedbyKios, false);
                }
                RealmList<Image> realmGet$images = object.realmGet$images();
                if (realmGet$images != null) {
                    // Image elements go through the single-object Image insert and share cache
                    // with the outer loop.
                    OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
                    for (Image imagesItem : realmGet$images) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            // The result of the Image insert is boxed with Long.valueOf because
                            // cache stores Long values.
                            cacheItemIndeximages = Long.valueOf(com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache));
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }
                Boolean realmGet$havePet = object.realmGet$havePet();
                if (realmGet$havePet != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetColKey, objKey, realmGet$havePet, false);
                }
                Boolean realmGet$estimateNeeded = object.realmGet$estimateNeeded();
                if (realmGet$estimateNeeded != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededColKey, objKey, realmGet$estimateNeeded, false);
                }
                Boolean realmGet$permissionToEnter = object.realmGet$permissionToEnter();
                if (realmGet$permissionToEnter != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterColKey, objKey, realmGet$permissionToEnter, false);
                }
                String realmGet$yardiWorkOrderId = object.realmGet$yardiWorkOrderId();
                if (realmGet$yardiWorkOrderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yardiWorkOrderIdColKey, objKey, realmGet$yardiWorkOrderId, false);
                }
            }
        }
    }

    /**
     * Same shape as insert, with three differences. Every nullable column is written on both
     * branches, so an absent value becomes an explicit null. Image elements go through the Image
     * proxy's insertOrUpdate. The list write compares sizes first. The row still comes from
     * OsObject.createRow, so each call creates a new row.
     */
    public static long insertOrUpdate(Realm realm, ServiceIdTasks object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(ServiceIdTasks.class);
        long tableNativePtr = table.getNativePtr();
        ServiceIdTasksColumnInfo columnInfo = (ServiceIdTasksColumnInfo) realm.getSchema().getColumnInfo(ServiceIdTasks.class);
        // A new row on every call, the same as insert.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$entryNote = object.realmGet$entryNote();
        if (realmGet$entryNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entryNoteColKey, objKey, realmGet$entryNote, false);
        } else {
            // Writes an explicit null instead of skipping the column, which is the difference from
            // insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.entryNoteColKey, objKey, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$usersId = object.realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, objKey, realmGet$usersId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, objKey, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
        }
        String realmGet$problem = object.realmGet$problem();
        if (realmGet$problem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemColKey, objKey, realmGet$problem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.problemColKey, objKey, false);
        }
        Integer realmGet$workOrderStatus = object.realmGet$workOrderStatus();
        if (realmGet$workOrderStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusColKey, objKey, realmGet$workOrderStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workOrderStatusColKey, objKey, false);
        }
        Float realmGet$amountDue = object.realmGet$amountDue();
        if (realmGet$amountDue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueColKey, objKey, realmGet$amountDue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountDueColKey, objKey, false);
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
        String realmGet$subject = object.realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, objKey, realmGet$subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectColKey, objKey, false);
        }
        String realmGet$catSlug = object.realmGet$catSlug();
        if (realmGet$catSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catSlugColKey, objKey, realmGet$catSlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.catSlugColKey, objKey, false);
        }
        String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, objKey, realmGet$servicesCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, objKey, false);
        }
        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
        }
        String realmGet$serviceNumber = object.realmGet$serviceNumber();
        if (realmGet$serviceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberColKey, objKey, realmGet$serviceNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNumberColKey, objKey, false);
        }
        String realmGet$startedBy = object.realmGet$startedBy();
        if (realmGet$startedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedByColKey, objKey, realmGet$startedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startedByColKey, objKey, false);
        }
        String realmGet$startedDate = object.realmGet$startedDate();
        if (realmGet$startedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedDateColKey, objKey, realmGet$startedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startedDateColKey, objKey, false);
        }
        String realmGet$lastUpdated = object.realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, objKey, realmGet$lastUpdated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, objKey, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
        }
        Boolean realmGet$isClosed = object.realmGet$isClosed();
        if (realmGet$isClosed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objKey, realmGet$isClosed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isClosedColKey, objKey, false);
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
        Boolean realmGet$isSigned = object.realmGet$isSigned();
        if (realmGet$isSigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objKey, realmGet$isSigned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSignedColKey, objKey, false);
        }
        Boolean realmGet$isConfirmByResident = object.realmGet$isConfirmByResident();
        if (realmGet$isConfirmByResident != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentColKey, objKey, realmGet$isConfirmByResident, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isConfirmByResidentColKey, objKey, false);
        }
        Boolean realmGet$validPass = object.realmGet$validPass();
        if (realmGet$validPass != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassColKey, objKey, realmGet$validPass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validPassColKey, objKey, false);
        }
        Boolean realmGet$isAddedbyKios = object.realmGet$isAddedbyKios();
        if (realmGet$isAddedbyKios != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosColKey, objKey, realmGet$isAddedbyKios, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAddedbyKiosColKey, objKey, false);
        }
        // Opened on the row created above, so its size is 0 at this point.
        OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
        RealmList<Image> realmGet$images = object.realmGet$images();
        // Worked case: with a list of size 0, this branch is taken only for an empty, non-null
        // source, and the loop runs zero times. A source of 3 images takes the else branch, where
        // removeAll has nothing to remove and the 3 keys are appended.
        if (realmGet$images != null && realmGet$images.size() == imagesOsList.size()) {
            // Equal lengths: overwrite each element in place.
            int objects = realmGet$images.size();
            for (int i = 0; i < objects; i++) {
                Image imagesItem = realmGet$images.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // Unlike insert, elements not yet seen go through the Image proxy's
                    // insertOrUpdate.
                    cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            // Empties the list before appending, so the stored links match the source list in
            // order.
            imagesOsList.removeAll();
            if (realmGet$images != null) {
                for (Image imagesItem : realmGet$images) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }
        Boolean realmGet$havePet = object.realmGet$havePet();
        if (realmGet$havePet != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetColKey, objKey, realmGet$havePet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.havePetColKey, objKey, false);
        }
        Boolean realmGet$estimateNeeded = object.realmGet$estimateNeeded();
        if (realmGet$estimateNeeded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededColKey, objKey, realmGet$estimateNeeded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estimateNeededColKey, objKey, false);
        }
        Boolean realmGet$permissionToEnter = object.realmGet$permissionToEnter();
        if (realmGet$permissionToEnter != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterColKey, objKey, realmGet$permissionToEnter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.permissionToEnterColKey, objKey, false);
        }
        String realmGet$yardiWorkOrderId = object.realmGet$yardiWorkOrderId();
        if (realmGet$yardiWorkOrderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yardiWorkOrderIdColKey, objKey, realmGet$yardiWorkOrderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yardiWorkOrderIdColKey, objKey, false);
        }
        // Returns the key of the newly created row, never the key of an existing one.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. Lookups are done once, objects already cached are skipped, and
     * live proxies of a Realm with the same path only record their key. Every other element gets a
     * new row with explicit nulls for absent values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceIdTasks.class);
        long tableNativePtr = table.getNativePtr();
        ServiceIdTasksColumnInfo columnInfo = (ServiceIdTasksColumnInfo) realm.getSchema().getColumnInfo(ServiceIdTasks.class);
        ServiceIdTasks object = null;
        while (objects.hasNext()) {
            object = (ServiceIdTasks) objects.next();
            // Skips an object already handled in this operation, including one met earlier as an
            // Image link target, when it shares the same cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // Stores the existing key and moves on without writing any column.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // Each remaining element gets its own new row, whatever its field values.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$entryNote = object.realmGet$entryNote();
                if (realmGet$entryNote != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entryNoteColKey, objKey, realmGet$entryNote, false);
                } else {
                    // The explicit null write runs for every absent value, not only for the
                    // nullable columns.
                    Table.nativeSetNull(tableNativePtr, columnInfo.entryNoteColKey, objKey, false);
                }
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
                }
                String realmGet$usersId = object.realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, objKey, realmGet$usersId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, objKey, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
                }
                String realmGet$problem = object.realmGet$problem();
                if (realmGet$problem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.problemColKey, objKey, realmGet$problem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.problemColKey, objKey, false);
                }
                Integer realmGet$workOrderStatus = object.realmGet$workOrderStatus();
                if (realmGet$workOrderStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusColKey, objKey, realmGet$workOrderStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.workOrderStatusColKey, objKey, false);
                }
                Float realmGet$amountDue = object.realmGet$amountDue();
                if (realmGet$amountDue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueColKey, objKey, realmGet$amountDue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountDueColKey, objKey, false);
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
                String realmGet$subject = object.realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, objKey, realmGet$subject, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subjectColKey, objKey, false);
                }
                String realmGet$catSlug = object.realmGet$catSlug();
                if (realmGet$catSlug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.catSlugColKey, objKey, realmGet$catSlug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.catSlugColKey, objKey, false);
                }
                String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
                if (realmGet$servicesCategoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, objKey, realmGet$servicesCategoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, objKey, false);
                }
                Integer realmGet$v = object.realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
                }
                String realmGet$serviceNumber = object.realmGet$serviceNumber();
                if (realmGet$serviceNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberColKey, objKey, realmGet$serviceNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceNumberColKey, objKey, false);
                }
                String realmGet$startedBy = object.realmGet$startedBy();
                if (realmGet$startedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startedByColKey, objKey, realmGet$startedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startedByColKey, objKey, false);
                }
                String realmGet$startedDate = object.realmGet$startedDate();
                if (realmGet$startedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startedDateColKey, objKey, realmGet$startedDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startedDateColKey, objKey, false);
                }
                String realmGet$lastUpdated = object.realmGet$lastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, objKey, realmGet$lastUpdated, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, objKey, false);
                }
                String realmGet$created = object.realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
                }
                Boolean realmGet$isClosed = object.realmGet$isClosed();
                if (realmGet$isClosed != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objKey, realmGet$isClosed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isClosedColKey, objKey, false);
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
                Boolean realmGet$isSigned = object.realmGet$isSigned();
                if (realmGet$isSigned != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objKey, realmGet$isSigned, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isSignedColKey, objKey, false);
                }
                Boolean realmGet$isConfirmByResident = object.realmGet$isConfirmByResident();
                if (realmGet$isConfirmByResident != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentColKey, objKey, realmGet$isConfirmByResident, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isConfirmByResidentColKey, objKey, false);
                }
                Boolean realmGet$validPass = object.realmGet$validPass();
                if (realmGet$validPass != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassColKey, objKey, realmGet$validPass, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validPassColKey, objKey, false);
                }
                Boolean realmGet$isAddedbyKios = object.realmGet$isAddedbyKios();
                if (realmGet$isAddedbyKios != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosColKey, objKey, realmGet$isAddedbyKios, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isAddedbyKiosColKey, objKey, false);
                }
                // Created per row, so the in-place branch below again only runs for an empty
                // source list.
                OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
                RealmList<Image> realmGet$images = object.realmGet$images();
                // A null source takes the else branch and leaves the new row's list empty.
                if (realmGet$images != null && realmGet$images.size() == imagesOsList.size()) {
                    // Equal lengths: overwrite each element in place.
                    int objectCount = realmGet$images.size();
                    for (int i = 0; i < objectCount; i++) {
                        Image imagesItem = realmGet$images.get(i);
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            // The Image proxy's insertOrUpdate shares cache, so an Image linked
                            // from several tasks is written once.
                            cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.setRow(i, cacheItemIndeximages);
                    }
                } else {
                    imagesOsList.removeAll();
                    if (realmGet$images != null) {
                        for (Image imagesItem : realmGet$images) {
                            Long cacheItemIndeximages = cache.get(imagesItem);
                            if (cacheItemIndeximages == null) {
                                cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                            }
                            imagesOsList.addRow(cacheItemIndeximages);
                        }
                    }
                }
                Boolean realmGet$havePet = object.realmGet$havePet();
                if (realmGet$havePet != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetColKey, objKey, realmGet$havePet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.havePetColKey, objKey, false);
                }
                Boolean realmGet$estimateNeeded = object.realmGet$estimateNeeded();
                if (realmGet$estimateNeeded != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededColKey, objKey, realmGet$estimateNeeded, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.estimateNeededColKey, objKey, false);
                }
                Boolean realmGet$permissionToEnter = object.realmGet$permissionToEnter();
                if (realmGet$permissionToEnter != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterColKey, objKey, realmGet$permissionToEnter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.permissionToEnterColKey, objKey, false);
                }
                String realmGet$yardiWorkOrderId = object.realmGet$yardiWorkOrderId();
                if (realmGet$yardiWorkOrderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yardiWorkOrderIdColKey, objKey, realmGet$yardiWorkOrderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yardiWorkOrderIdColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following images down to maxDepth. Returns
     * null past maxDepth or for null input. cache records each copy with the smallest depth it was
     * filled at, so shared references map to one unmanaged object, and a copy reached again at a
     * shallower depth is filled again with deeper links.
     */
    public static ServiceIdTasks createDetachedCopy(ServiceIdTasks realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the root is copied at depth 0 and its images become null; with
        // maxDepth 1 the images are copied at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache is shared with the Image proxy's createDetachedCopy, so every object reached in
        // one call is copied once.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServiceIdTasks unmanagedObject;
        if (cachedObject == null) {
            // A new copy is cached before any field is filled, so a path leading back to
            // realmObject gets this same instance.
            unmanagedObject = new ServiceIdTasks();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ServiceIdTasks)cachedObject.object;
            }
            unmanagedObject = (ServiceIdTasks)cachedObject.object;
            // Example: cached at depth 2 and reached now at depth 1, the test 1 >= 2 fails, so the
            // copy is filled again and minDepth becomes 1. Reached later at depth 3, it is
            // returned as it is.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ServiceIdTasks unmanagedCopy = unmanagedObject;
        ServiceIdTasks realmSource = realmObject;
        // Scalars are copied through the model's own setters on the unmanaged instance. Strings
        // and boxed values are immutable, so they are shared with the source without copying.
        unmanagedCopy.realmSet$entryNote(realmSource.realmGet$entryNote());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$usersId(realmSource.realmGet$usersId());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$problem(realmSource.realmGet$problem());
        unmanagedCopy.realmSet$workOrderStatus(realmSource.realmGet$workOrderStatus());
        unmanagedCopy.realmSet$amountDue(realmSource.realmGet$amountDue());
        unmanagedCopy.realmSet$unitsId(realmSource.realmGet$unitsId());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$subject(realmSource.realmGet$subject());
        unmanagedCopy.realmSet$catSlug(realmSource.realmGet$catSlug());
        unmanagedCopy.realmSet$servicesCategoryId(realmSource.realmGet$servicesCategoryId());
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        unmanagedCopy.realmSet$serviceNumber(realmSource.realmGet$serviceNumber());
        unmanagedCopy.realmSet$startedBy(realmSource.realmGet$startedBy());
        unmanagedCopy.realmSet$startedDate(realmSource.realmGet$startedDate());
        unmanagedCopy.realmSet$lastUpdated(realmSource.realmGet$lastUpdated());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$isClosed(realmSource.realmGet$isClosed());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$isSigned(realmSource.realmGet$isSigned());
        unmanagedCopy.realmSet$isConfirmByResident(realmSource.realmGet$isConfirmByResident());
        unmanagedCopy.realmSet$validPass(realmSource.realmGet$validPass());
        unmanagedCopy.realmSet$isAddedbyKios(realmSource.realmGet$isAddedbyKios());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedCopy.realmSet$images(null);
        } else {
            // Reading the managed list here needs the source Realm to still be open and on this
            // thread.
            RealmList<Image> managedlistimages = realmSource.realmGet$images();
            RealmList<Image> unmanagedlistimages = new RealmList<Image>();
            // The empty list is attached before it is filled, so any path that reaches this copy
            // during the loop already sees the list object.
            unmanagedCopy.realmSet$images(unmanagedlistimages);
            int nextDepth = currentDepth + 1;
            // The size is read once; this branch runs only when currentDepth < maxDepth, so
            // nextDepth never exceeds maxDepth.
            int size = managedlistimages.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper with the shared cache; a null element
                // gives null, which is still added.
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedlistimages.get(i), nextDepth, maxDepth, cache);
                unmanagedlistimages.add(item);
            }
        }

        // These remaining scalars are copied after images; the order does not change the result.
        unmanagedCopy.realmSet$havePet(realmSource.realmGet$havePet());
        unmanagedCopy.realmSet$estimateNeeded(realmSource.realmGet$estimateNeeded());
        unmanagedCopy.realmSet$permissionToEnter(realmSource.realmGet$permissionToEnter());
        unmanagedCopy.realmSet$yardiWorkOrderId(realmSource.realmGet$yardiWorkOrderId());

        // The same instance as unmanagedCopy; when it came from the cache, this is the refilled
        // object.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose row or Realm is no longer valid, instead of
     * failing inside a getter. Otherwise it lists every column in schema order, with images shown
     * only by size, for example {images:RealmList<Image>[2]}.
     */
    @Override
    public String toString() {
        // Checked first because every getter below calls checkIfValid and would throw on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix names the model followed by proxy[, and the closing ] is appended last.
        StringBuilder stringBuilder = new StringBuilder("ServiceIdTasks = proxy[");
        stringBuilder.append("{entryNote:");
        // Nullable values go through a ternary that writes "null" for null.
        stringBuilder.append(realmGet$entryNote() != null ? realmGet$entryNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Required strings are appended directly; StringBuilder writes "null" for a null reference
        // anyway, so the output looks the same.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{problem:");
        stringBuilder.append(realmGet$problem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workOrderStatus:");
        stringBuilder.append(realmGet$workOrderStatus() != null ? realmGet$workOrderStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountDue:");
        stringBuilder.append(realmGet$amountDue() != null ? realmGet$amountDue() : "null");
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
        stringBuilder.append("{subject:");
        stringBuilder.append(realmGet$subject());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catSlug:");
        stringBuilder.append(realmGet$catSlug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicesCategoryId:");
        stringBuilder.append(realmGet$servicesCategoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceNumber:");
        stringBuilder.append(realmGet$serviceNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedBy:");
        stringBuilder.append(realmGet$startedBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedDate:");
        stringBuilder.append(realmGet$startedDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdated:");
        stringBuilder.append(realmGet$lastUpdated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClosed:");
        stringBuilder.append(realmGet$isClosed() != null ? realmGet$isClosed() : "null");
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
        stringBuilder.append("{isSigned:");
        stringBuilder.append(realmGet$isSigned() != null ? realmGet$isSigned() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isConfirmByResident:");
        stringBuilder.append(realmGet$isConfirmByResident() != null ? realmGet$isConfirmByResident() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validPass:");
        stringBuilder.append(realmGet$validPass() != null ? realmGet$validPass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAddedbyKios:");
        stringBuilder.append(realmGet$isAddedbyKios() != null ? realmGet$isAddedbyKios() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        // Only the size is printed, so the text stays short however many images are linked.
        stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{havePet:");
        stringBuilder.append(realmGet$havePet() != null ? realmGet$havePet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimateNeeded:");
        stringBuilder.append(realmGet$estimateNeeded() != null ? realmGet$estimateNeeded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissionToEnter:");
        stringBuilder.append(realmGet$permissionToEnter() != null ? realmGet$permissionToEnter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yardiWorkOrderId:");
        stringBuilder.append(realmGet$yardiWorkOrderId() != null ? realmGet$yardiWorkOrderId() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix; there is no comma after the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives access to the live Realm and row of this proxy; the returned object is the proxy's own
     * state, not a copy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key using the 17/31 scheme. The key's two 32-bit
     * halves are XORed, so key 5 contributes 5 and key 4294967297 (high 1, low 1) contributes 0.
     * Each input is also compared in equals, so equal proxies hash the same; the Realm version is
     * compared in equals but left out of the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // A null path or table name contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int so that both halves affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class, their Realms share the path, the
     * frozen state and the version, and they point at the same table and object key. Column values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged ServiceIdTasks never equals a proxy,
        // even one with the same values.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy aServiceIdTasks = (com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aServiceIdTasks.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen snapshot never equals a live object of the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two objects with the same row but read at different Realm versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aServiceIdTasks.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-safe rule as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the final identity check; every earlier test had to pass to reach it.
        if (proxyState.getRow$realm().getObjectKey() != aServiceIdTasks.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

/*
 * Maps the Assignments model onto a Realm table. A proxy subclass reads and writes each field
 * directly on a native row, and static helpers create, copy, insert, import from JSON and detach
 * such rows. Column keys are resolved once by property name into AssignmentsColumnInfo, and every
 * accessor and static writer reaches columns only through those keys. A proxy takes its realm, row
 * and column info from the thread-local BaseRealm.objectContext, so each construction site here
 * fills that context, builds the proxy and clears it, in that order. The assignmentCustomFields
 * link list is passed to the matching AssignmentCustomField proxy helpers, sharing one identity
 * cache per call tree.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.assignments.AssignmentCustomField;
import com.garlero.riseliving.ui.common.assignments.model.Assignments;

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
 * Managed view of one Assignments row. Each overridden realmGet$ and realmSet$ accessor works on
 * the native row held in proxyState instead of the base class's Java fields. Apart from the cached
 * list wrapper, no field values are kept in this object.
 */
public class com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy extends com.garlero.riseliving.ui.common.assignments.model.Assignments
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the 17 persisted properties. Keys belong to the
     * schema they were read from, so the static helpers fetch an instance through
     * realm.getSchema().getColumnInfo for the realm they write to.
     */
    public static final class AssignmentsColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. Every find-or-create lookup below searches this column,
         * either with a string or, when the id is null, with findFirstNull.
         */
        public long idColKey;
        public long firstnameColKey;
        public long lastnameColKey;
        public long messageColKey;
        public long expirationDateColKey;
        public long createdColKey;
        public long assignmentCategoryColKey;
        public long profileImgColKey;
        public long unitNumberColKey;
        public long assignmentImageColKey;
        public long typeColKey;
        public long customField1ColKey;
        public long customField2ColKey;
        public long customField3ColKey;
        /**
         * Key of the link-list column. It is only ever read through getModelList or wrapped in an
         * OsList, never through the string or boolean row accessors.
         */
        public long assignmentCustomFieldsColKey;
        /**
         * Keys of the two boolean columns. They are written on every insert and update path,
         * because a primitive value has no null case to skip.
         */
        public long showLoadingColKey;
        public long isResidentColKey;

        /**
         * Resolves each key by property name from the Assignments object schema. The 17 passed to
         * super is the column count and must change together with the number of addColumnDetails
         * calls below. Both name arguments are the same string for every column here.
         */
        public AssignmentsColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Assignments");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.firstnameColKey = addColumnDetails("firstname", "firstname", objectSchemaInfo);
            this.lastnameColKey = addColumnDetails("lastname", "lastname", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.expirationDateColKey = addColumnDetails("expirationDate", "expirationDate", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.assignmentCategoryColKey = addColumnDetails("assignmentCategory", "assignmentCategory", objectSchemaInfo);
            this.profileImgColKey = addColumnDetails("profileImg", "profileImg", objectSchemaInfo);
            this.unitNumberColKey = addColumnDetails("unitNumber", "unitNumber", objectSchemaInfo);
            this.assignmentImageColKey = addColumnDetails("assignmentImage", "assignmentImage", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.customField1ColKey = addColumnDetails("customField1", "customField1", objectSchemaInfo);
            this.customField2ColKey = addColumnDetails("customField2", "customField2", objectSchemaInfo);
            this.customField3ColKey = addColumnDetails("customField3", "customField3", objectSchemaInfo);
            this.assignmentCustomFieldsColKey = addColumnDetails("assignmentCustomFields", "assignmentCustomFields", objectSchemaInfo);
            this.showLoadingColKey = addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
            this.isResidentColKey = addColumnDetails("isResident", "isResident", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). copy(src, this) fills every key, so the new
         * instance addresses the same columns as src, with mutability set by the flag.
         */
        public AssignmentsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Produces a separate key holder, so a mutable copy can be changed without touching
            // the original.
            return new AssignmentsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is the ColumnInfo of another
            // model class.
            final AssignmentsColumnInfo src = (AssignmentsColumnInfo) rawSrc;
            final AssignmentsColumnInfo dst = (AssignmentsColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.firstnameColKey = src.firstnameColKey;
            dst.lastnameColKey = src.lastnameColKey;
            dst.messageColKey = src.messageColKey;
            dst.expirationDateColKey = src.expirationDateColKey;
            dst.createdColKey = src.createdColKey;
            dst.assignmentCategoryColKey = src.assignmentCategoryColKey;
            dst.profileImgColKey = src.profileImgColKey;
            dst.unitNumberColKey = src.unitNumberColKey;
            dst.assignmentImageColKey = src.assignmentImageColKey;
            dst.typeColKey = src.typeColKey;
            dst.customField1ColKey = src.customField1ColKey;
            dst.customField2ColKey = src.customField2ColKey;
            dst.customField3ColKey = src.customField3ColKey;
            dst.assignmentCustomFieldsColKey = src.assignmentCustomFieldsColKey;
            dst.showLoadingColKey = src.showLoadingColKey;
            dst.isResidentColKey = src.isResidentColKey;
        }
    }

    /**
     * Schema this proxy expects for Assignments. It is built once in the static block and handed
     * out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for the realm this proxy belongs to. It is set from the object context and not
     * reassigned anywhere else in this class.
     */
    public AssignmentsColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this instance. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it without a check.
     */
    public ProxyState<com.garlero.riseliving.ui.common.assignments.model.Assignments> proxyState;
    /**
     * List wrapper created lazily by realmGet$assignmentCustomFields and reused by later calls on
     * the same proxy.
     */
    public RealmList<AssignmentCustomField> assignmentCustomFieldsRealmList;

    public com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy() {
        // Ends the construction phase, so later setter calls write through normally instead of
        // taking the default-value branch. proxyState must already be set here or this line throws
        // NullPointerException. Each construction site in this class fills BaseRealm.objectContext
        // before calling new.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the existing state and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the constructing code filled with objectContext.set.
        // Realm, row, column info, default-value flag and exclusion list all come from it, so this
        // must run before that code calls objectContext.clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with Assignments column info, as every
        // objectContext.set call in this class does.
        this.columnInfo = (AssignmentsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.ui.common.assignments.model.Assignments>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // Controls whether setters called during construction may write defaults. Every
        // objectContext.set call in this class passes false, so proxies made here ignore
        // construction-time values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields the setters skip during construction. Only
        // realmSet$assignmentCustomFields consults this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings({"cast", "RedundantCast"})
    public String realmGet$id() {
        // checkIfValid comes before every row access in this class, so a proxy whose realm is no
        // longer usable fails before any native read.
        proxyState.getRealm$realm().checkIfValid();
        // id can come back null. It is the only string column whose last schema flag is false, and
        // the only one whose setter has no null check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    @SuppressWarnings({"cast", "RedundantCast"})
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction this setter never succeeds. The realm is validated first, so a
        // closed realm reports that error instead of the RealmException below.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed once set
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$firstname() {
        // The firstname column is required in the schema block, so no null handling is done on the
        // way out.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstnameColKey);
    }

    /**
     * Three outcomes. During construction with defaults off, the value is dropped. During
     * construction with defaults on, it is written as a default through the table. Otherwise the
     * realm is validated and the value is written to the row. Null is rejected in both writing
     * branches.
     */
    public void realmSet$firstname(String value) {
        if (proxyState.isUnderConstruction()) {
            // Every proxy built in this class has this flag false, so for them any assignment made
            // before setConstructionFinished is ignored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstname' to null.");
            }
            // The trailing true marks this as a default-value write. The normal branch below
            // writes without that flag.
            row.getTable().setString(columnInfo.firstnameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'firstname' to null.");
        }
        // Direct row write. Like every managed write in Realm, it needs the caller to hold an open
        // write transaction.
        proxyState.getRow$realm().setString(columnInfo.firstnameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastname() {
        // Like every getter here, it validates the realm and reads the row each time, caching
        // nothing, so it reflects the current stored value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastnameColKey);
    }

    /**
     * Same branches as realmSet$firstname, bound to lastnameColKey. A change to this pattern must
     * be repeated in all thirteen non-id string setters.
     */
    public void realmSet$lastname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastname' to null.");
            }
            row.getTable().setString(columnInfo.lastnameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastname' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lastnameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$message() {
        // Returns the stored message text as is; no trimming or conversion happens on read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    /**
     * createOrUpdateUsingJsonObject forwards a JSON null message as null, so such input ends in
     * the IllegalArgumentException thrown here. Fields written earlier in that import stay
     * written.
     */
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public String realmGet$expirationDate() {
        // The expiration value is kept as text; callers must parse it themselves.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expirationDateColKey);
    }

    /**
     * No parsing or format check is done, so any non-null text, including an empty string, is
     * accepted and stored.
     */
    public void realmSet$expirationDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
            }
            row.getTable().setString(columnInfo.expirationDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.expirationDateColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$created() {
        // Returns the creation value as stored text, with no date conversion.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    /**
     * Like the other text fields it accepts any non-null string. Ordering or comparing by this
     * column is plain string comparison.
     */
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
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

    @SuppressWarnings("cast")
    public String realmGet$assignmentCategory() {
        // Reads the category straight from the row each time.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignmentCategoryColKey);
    }

    /**
     * The static insert paths write this column with Table.nativeSetString and Table.nativeSetNull
     * directly, without going through this setter.
     */
    public void realmSet$assignmentCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentCategory' to null.");
            }
            row.getTable().setString(columnInfo.assignmentCategoryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentCategory' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.assignmentCategoryColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$profileImg() {
        // Returns the stored string as is; an empty string is a valid stored value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileImgColKey);
    }

    /**
     * The check refuses only null. An empty string passes and is stored.
     */
    public void realmSet$profileImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profileImg' to null.");
            }
            row.getTable().setString(columnInfo.profileImgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'profileImg' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.profileImgColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$unitNumber() {
        // Stored and returned as text, so a value keeps any leading zeros or letters exactly as
        // given.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitNumberColKey);
    }

    /**
     * No numeric conversion: the value is written exactly as passed, once it has passed the null
     * check.
     */
    public void realmSet$unitNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitNumber' to null.");
            }
            row.getTable().setString(columnInfo.unitNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'unitNumber' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.unitNumberColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$assignmentImage() {
        // Plain string read; nothing here checks the content.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignmentImageColKey);
    }

    /**
     * Proxies from this class are built with defaults off, so a construction-time value is dropped
     * here. copy and copyOrUpdate fill this column through OsObjectBuilder instead.
     */
    public void realmSet$assignmentImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentImage' to null.");
            }
            row.getTable().setString(columnInfo.assignmentImageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentImage' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.assignmentImageColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        // Reads the type as plain text; no set of allowed values is enforced in this class.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * createDetachedCopy calls the getter, so a detached copy holds the value as it was at copy
     * time, not a live link.
     */
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$customField1() {
        // Returns the first of three independent required string columns.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customField1ColKey);
    }

    /**
     * The three customField columns share one shape. Each is a separate required string, stored
     * apart from the assignmentCustomFields link list.
     */
    public void realmSet$customField1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customField1' to null.");
            }
            row.getTable().setString(columnInfo.customField1ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customField1' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.customField1ColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$customField2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customField2ColKey);
    }

    /**
     * Same rules as customField1: null rejected, empty accepted, default-value flag only during
     * construction.
     */
    public void realmSet$customField2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customField2' to null.");
            }
            row.getTable().setString(columnInfo.customField2ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customField2' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.customField2ColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$customField3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customField3ColKey);
    }

    /**
     * Last of the three customField setters, identical in shape to the other two apart from the
     * column key.
     */
    public void realmSet$customField3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customField3' to null.");
            }
            row.getTable().setString(columnInfo.customField3ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customField3' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.customField3ColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<AssignmentCustomField> realmGet$assignmentCustomFields() {
        // The validity check runs on every call, even when the cached wrapper is returned, so a
        // closed realm still fails here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (assignmentCustomFieldsRealmList != null) {
            return assignmentCustomFieldsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assignmentCustomFieldsColKey);
            // The wrapper is backed by the row's native link list, so later changes show through
            // it without rebuilding. It is cached in assignmentCustomFieldsRealmList.
            assignmentCustomFieldsRealmList = new RealmList<AssignmentCustomField>(proxyState.getRealm$realm(), osList, AssignmentCustomField.class);
            return assignmentCustomFieldsRealmList;
        }
    }

    /**
     * Replaces the stored links with the given list. During construction it first honours the
     * default-value flag and the exclusion list, and moves unmanaged items into the realm. It then
     * rewrites the native list, in place when lengths match, or by clearing and appending.
     */
    public void realmSet$assignmentCustomFields(RealmList<AssignmentCustomField> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named at object creation, such as assignmentCustomFields when the JSON import
            // supplies that key, are left for the caller to fill after creation.
            if (proxyState.getExcludeFields$realm().contains("assignmentCustomFields")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so its items are moved in first. Null
            // items and already managed items are kept as given. Each unmanaged item goes through
            // copyToRealmOrUpdate, and the list is rebuilt in the original order.
            if (value != null && !value.isManaged()) {
                // The cast assumes the proxy lives in a typed Realm, since copyToRealmOrUpdate is
                // called on it.
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<AssignmentCustomField> original = value;
                value = new RealmList<AssignmentCustomField>();
                for (AssignmentCustomField item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The construction branch has no return at its end, so a value that passed the checks
        // above also reaches the write below.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.assignmentCustomFieldsColKey);
        // Example: a new list of 3 against a stored list of 3 rewrites slots 0 to 2 in place with
        // setRow. A list of 2 against 3 takes the else branch, which clears the 3 links and
        // appends 2.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects an item that is not a valid managed object of this
                // realm before its key is read; the cast below relies on this.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The clear happens before the null test, so a null value leaves an empty list rather
            // than the old one.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in list order, so the stored order matches the order of value.
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$showLoading() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean columns are required, so the row value is returned as a primitive with no null
        // case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLoadingColKey);
    }

    /**
     * No null check is needed: a primitive parameter cannot carry null, so the JSON readers reject
     * null before calling this.
     */
    public void realmSet$showLoading(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same default-value write as the string setters, through the table by object key with
            // the trailing true.
            row.getTable().setBoolean(columnInfo.showLoadingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showLoadingColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isResident() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the flag from the row on every call; nothing is cached.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isResidentColKey);
    }

    /**
     * Same structure as realmSet$showLoading, bound to isResidentColKey.
     */
    public void realmSet$isResident(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isResidentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isResidentColKey, value);
    }

    static {
        // Declares 17 persisted properties and 0 computed ones, matching the 17 keys resolved by
        // AssignmentsColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Assignments", false, 17, 0);
        // id is the only property passed true in the first flag position and false in the last.
        // Every other string and boolean property passes true in the last position; these are the
        // columns whose setters refuse null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "firstname", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "lastname", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "expirationDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "assignmentCategory", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "profileImg", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "unitNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "assignmentImage", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "customField1", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "customField2", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "customField3", RealmFieldType.STRING, false, false, true);
        // The list links to the AssignmentCustomField class by its internal name, so that class
        // must be in the same schema.
        builder.addPersistedLinkProperty("", "assignmentCustomFields", RealmFieldType.LIST, "AssignmentCustomField");
        builder.addPersistedProperty("", "showLoading", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isResident", RealmFieldType.BOOLEAN, false, false, true);
        // Built once when the class loads and shared by every caller of
        // getExpectedObjectSchemaInfo.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Returns the shared schema object built in the static block, not a copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AssignmentsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Creates a fresh key holder resolved against the given schema; helpers that already have
        // a realm use the schema's cached instance instead.
        return new AssignmentsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must stay equal to the class name used in the static block and in AssignmentsColumnInfo.
        return "Assignments";
    }

    public static final class ClassNameHelper {
        /**
         * Same internal name as getSimpleClassName, exposed as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "Assignments";
    }

    /**
     * Applies a JSONObject to a managed Assignments. With update, it first looks for a row with
     * the same id and wraps it. Otherwise it creates a new object, which requires an id key. Each
     * key then present in the JSON is written through the proxy setters; absent keys are left
     * untouched.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.ui.common.assignments.model.Assignments createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 1 because assignmentCustomFields is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.garlero.riseliving.ui.common.assignments.model.Assignments obj = null;
        if (update) {
            Table table = realm.getTable(Assignments.class);
            AssignmentsColumnInfo columnInfo = (AssignmentsColumnInfo) realm.getSchema().getColumnInfo(Assignments.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is absent. So in update mode, a JSON object without
            // id matches a row whose id is null, if one exists; otherwise it reaches the
            // missing-key error below.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A row was found, so it is wrapped in a proxy. The finally clears the thread-local
            // context even if construction throws, so a later construction on this thread cannot
            // pick up this row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults flag false and an empty exclusion list, so the setter calls below
                    // all take the normal write branch.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Assignments.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached without update, or with update when no row matched the id.
        if (obj == null) {
            // Passed to createObjectInternal so the list is not set at creation; the JSON array
            // below fills it instead.
            if (json.has("assignmentCustomFields")) {
                excludeFields.add("assignmentCustomFields");
            }
            // Creating a row needs an id key, even if its value is JSON null; a null value becomes
            // a null primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy) realm.createObjectInternal(Assignments.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy) realm.createObjectInternal(Assignments.class, json.getString("id"), excludeFields);
                }
            } else {
                // Thrown before any field is written, so no partial object is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // A present null is forwarded as null, and the required-column setter rejects it with
        // IllegalArgumentException. Fields handled earlier in this method stay written. Example:
        // {"id":"a","firstname":"x","lastname":null} stores firstname, then fails on lastname.
        if (json.has("firstname")) {
            if (json.isNull("firstname")) {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$firstname(null);
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$firstname((String) json.getString("firstname"));
            }
        }
        if (json.has("lastname")) {
            if (json.isNull("lastname")) {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$lastname(null);
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$lastname((String) json.getString("lastname"));
            }
        }
        // Same present-or-absent handling; a JSON number is turned into text by getString rather
        // than rejected.
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$message(null);
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("expirationDate")) {
            if (json.isNull("expirationDate")) {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$expirationDate(null);
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$expirationDate((String) json.getString("expirationDate"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$created(null);
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("assignmentCategory")) {
            if (json.isNull("assignmentCategory")) {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentCategory(null);
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentCategory((String) json.getString("assignmentCategory"));
            }
        }
        if (json.has("profileImg")) {
            if (json.isNull("profileImg")) {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$profileImg(null);
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$profileImg((String) json.getString("profileImg"));
            }
        }
        if (json.has("unitNumber")) {
            if (json.isNull("unitNumber")) {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$unitNumber(null);
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$unitNumber((String) json.getString("unitNumber"));
            }
        }
        if (json.has("assignmentImage")) {
            if (json.isNull("assignmentImage")) {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentImage(null);
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentImage((String) json.getString("assignmentImage"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        // The three custom field keys follow the same rule as the other string fields: absent
        // keeps, null fails, anything else becomes text.
        if (json.has("customField1")) {
            if (json.isNull("customField1")) {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField1(null);
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField1((String) json.getString("customField1"));
            }
        }
        if (json.has("customField2")) {
            if (json.isNull("customField2")) {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField2(null);
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField2((String) json.getString("customField2"));
            }
        }
        if (json.has("customField3")) {
            if (json.isNull("customField3")) {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField3(null);
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField3((String) json.getString("customField3"));
            }
        }
        // The list is cleared and rebuilt in array order. Each element is created or updated by
        // the AssignmentCustomField proxy with the same update flag. Example: a two-element array
        // leaves exactly two links, whatever was stored before.
        if (json.has("assignmentCustomFields")) {
            // JSON null routes to realmSet$assignmentCustomFields(null), which empties the stored
            // list.
            if (json.isNull("assignmentCustomFields")) {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentCustomFields(null);
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmGet$assignmentCustomFields().clear();
                JSONArray array = json.getJSONArray("assignmentCustomFields");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object, leaving
                    // the items added before it in the list.
                    JSONObject item = array.getJSONObject(i);
                    AssignmentCustomField assignmentCustomFieldsItem = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmGet$assignmentCustomFields().add(assignmentCustomFieldsItem);
                }
            }
        }
        // Booleans reject null here directly, since the primitive setter cannot receive it.
        // getBoolean also accepts the strings true and false.
        if (json.has("showLoading")) {
            if (json.isNull("showLoading")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$showLoading((boolean) json.getBoolean("showLoading"));
            }
        }
        // Same null rule as showLoading; only the column differs.
        if (json.has("isResident")) {
            if (json.isNull("isResident")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isResident' to null.");
            } else {
                ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$isResident((boolean) json.getBoolean("isResident"));
            }
        }
        // All writes above went to managed data, so the caller must hold a write transaction for
        // the whole call.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.garlero.riseliving.ui.common.assignments.model.Assignments createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Records whether an id key appeared at all, because keys can arrive in any order.
        boolean jsonHasPrimaryKey = false;
        // Unmanaged instance: the realmSet$ calls on it use the Assignments class's own setters,
        // not the proxy checks above, and nothing reaches the realm until the final copy.
        final com.garlero.riseliving.ui.common.assignments.model.Assignments obj = new com.garlero.riseliving.ui.common.assignments.model.Assignments();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses between reading a string and consuming a null token. Either branch
                // advances the reader by exactly one value, keeping it aligned for the next
                // nextName.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set whether the id was a string or null; only a missing id key fails at the end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("firstname")) {
                // Each string field repeats the id pattern: read the text, or skip the null token
                // and pass null to the unmanaged setter.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$firstname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$firstname(null);
                }
            } else if (name.equals("lastname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$lastname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$lastname(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$message(null);
                }
            } else if (name.equals("expirationDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$expirationDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$expirationDate(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$created(null);
                }
            } else if (name.equals("assignmentCategory")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentCategory((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentCategory(null);
                }
            } else if (name.equals("profileImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$profileImg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$profileImg(null);
                }
            } else if (name.equals("unitNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$unitNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$unitNumber(null);
                }
            } else if (name.equals("assignmentImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentImage(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$type(null);
                }
            } else if (name.equals("customField1")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField1(null);
                }
            } else if (name.equals("customField2")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField2(null);
                }
            } else if (name.equals("customField3")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField3((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField3(null);
                }
            } else if (name.equals("assignmentCustomFields")) {
                // A non-null value starts a fresh unmanaged list. Each array element is parsed by
                // the AssignmentCustomField proxy from the same reader, which must leave the
                // reader just after that element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentCustomFields(null);
                } else {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentCustomFields(new RealmList<AssignmentCustomField>());
                    // beginArray and endArray bracket the elements, so a value that is not an
                    // array throws here.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AssignmentCustomField item = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmGet$assignmentCustomFields().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("showLoading")) {
                // A null boolean is an error. Because the copy into the realm happens only after
                // the loop, such input leaves nothing behind in the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
                } else {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$showLoading((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isResident")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isResident' to null.");
                } else {
                    ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$isResident((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, since the id may be the last key.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The single write into the realm for this method; the caller must hold a write
        // transaction.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed Assignments for the given object. A live proxy of this realm file comes
     * back unchanged, and a cached copy is reused. With update and a matching id, the existing row
     * is overwritten from the object's getters; otherwise copy creates a new row.
     */
    public static com.garlero.riseliving.ui.common.assignments.model.Assignments copyOrUpdate(Realm realm, AssignmentsColumnInfo columnInfo, com.garlero.riseliving.ui.common.assignments.model.Assignments object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied as data, like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // refused even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check, but only used when an existing row is wrapped.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Maps source objects to the proxies already made in this call tree, so an object reached
        // twice, for example through two links, yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.ui.common.assignments.model.Assignments) cachedRealmObject;
        }

        com.garlero.riseliving.ui.common.assignments.model.Assignments realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.garlero.riseliving.ui.common.assignments.model.Assignments.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            // A null id matches the row whose id is null, mirroring the JSON and insert paths.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row with that id: fall through to copy, which creates one.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy();
                    // Cached before the fields are written, so a nested copy that reaches this
                    // same source object again gets this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Every column is rewritten, not only changed ones, because the builder replaces the row's
        // values with everything added to it.
        if (canUpdate) {
            // Overwrite the existing row with all values of the given object
            Table table = realm.getTable(com.garlero.riseliving.ui.common.assignments.model.Assignments.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$id());
            builder.addString(columnInfo.firstnameColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$firstname());
            builder.addString(columnInfo.lastnameColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$lastname());
            builder.addString(columnInfo.messageColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$message());
            builder.addString(columnInfo.expirationDateColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$expirationDate());
            builder.addString(columnInfo.createdColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$created());
            builder.addString(columnInfo.assignmentCategoryColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentCategory());
            builder.addString(columnInfo.profileImgColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$profileImg());
            builder.addString(columnInfo.unitNumberColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$unitNumber());
            builder.addString(columnInfo.assignmentImageColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentImage());
            builder.addString(columnInfo.typeColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$type());
            builder.addString(columnInfo.customField1ColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField1());
            builder.addString(columnInfo.customField2ColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField2());
            builder.addString(columnInfo.customField3ColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField3());

            RealmList<AssignmentCustomField> assignmentCustomFieldsList = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentCustomFields();
            // A null source list is written as an empty list, so an update with no list clears the
            // stored links.
            if (assignmentCustomFieldsList != null) {
                RealmList<AssignmentCustomField> assignmentCustomFieldsManagedCopy = new RealmList<AssignmentCustomField>();
                for (int i = 0; i < assignmentCustomFieldsList.size(); i++) {
                    AssignmentCustomField assignmentCustomFieldsItem = assignmentCustomFieldsList.get(i);
                    AssignmentCustomField cacheassignmentCustomFields = (AssignmentCustomField) cache.get(assignmentCustomFieldsItem);
                    if (cacheassignmentCustomFields != null) {
                        assignmentCustomFieldsManagedCopy.add(cacheassignmentCustomFields);
                    } else {
                        // Nested items are copied with update true here regardless of the caller's
                        // flag. Items already in the cache reuse their proxy.
                        assignmentCustomFieldsManagedCopy.add(com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.AssignmentCustomFieldColumnInfo) realm.getSchema().getColumnInfo(AssignmentCustomField.class), assignmentCustomFieldsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.assignmentCustomFieldsColKey, assignmentCustomFieldsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.assignmentCustomFieldsColKey, new RealmList<AssignmentCustomField>());
            }
            builder.addBoolean(columnInfo.showLoadingColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$showLoading());
            builder.addBoolean(columnInfo.isResidentColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$isResident());

            // Applies all collected values to the row matching the id in one builder call, after
            // every nested item has been resolved.
            builder.updateExistingTopLevelObject();
        } else {
            // The update flag is passed on so nested items in copy use the same mode.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Creates a new row from an object's values. Scalars go through OsObjectBuilder first. The new
     * row is then wrapped in a proxy and cached, and finally the link list is filled. A source
     * already in the cache returns its earlier proxy without writing.
     */
    public static com.garlero.riseliving.ui.common.assignments.model.Assignments copy(Realm realm, AssignmentsColumnInfo columnInfo, com.garlero.riseliving.ui.common.assignments.model.Assignments newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.ui.common.assignments.model.Assignments) cachedRealmObject;
        }

        // createNewObject below adds a row keyed by the id in the builder, so this path assumes no
        // row with that id exists yet.
        Table table = realm.getTable(com.garlero.riseliving.ui.common.assignments.model.Assignments.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.firstnameColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$firstname());
        builder.addString(columnInfo.lastnameColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$lastname());
        builder.addString(columnInfo.messageColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$message());
        builder.addString(columnInfo.expirationDateColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$expirationDate());
        builder.addString(columnInfo.createdColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$created());
        builder.addString(columnInfo.assignmentCategoryColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$assignmentCategory());
        builder.addString(columnInfo.profileImgColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$profileImg());
        builder.addString(columnInfo.unitNumberColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$unitNumber());
        builder.addString(columnInfo.assignmentImageColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$assignmentImage());
        builder.addString(columnInfo.typeColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.customField1ColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$customField1());
        builder.addString(columnInfo.customField2ColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$customField2());
        builder.addString(columnInfo.customField3ColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$customField3());
        // The booleans are added with the other scalars; only the link list waits until the row
        // exists.
        builder.addBoolean(columnInfo.showLoadingColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$showLoading());
        builder.addBoolean(columnInfo.isResidentColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$isResident());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The new row is wrapped with the schema's column info for this realm, using the same set,
        // construct, clear order as elsewhere in this class.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Assignments.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy();
        RealmObjectProxy proxy = (RealmObjectProxy) realmObjectCopy;
        objectContext.clear();

        cache.put(newObject, proxy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<AssignmentCustomField> assignmentCustomFieldsList = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$assignmentCustomFields();
        // A null source list leaves the new row's list as it was created. A non-null list is
        // cleared and refilled in source order.
        if (assignmentCustomFieldsList != null) {
            RealmList<AssignmentCustomField> assignmentCustomFieldsManagedCopy = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObjectCopy).realmGet$assignmentCustomFields();
            // Clears the managed list of the new row, not the source list.
            assignmentCustomFieldsManagedCopy.clear();
            for (int i = 0; i < assignmentCustomFieldsList.size(); i++) {
                AssignmentCustomField assignmentCustomFieldsItem = assignmentCustomFieldsList.get(i);
                AssignmentCustomField cacheassignmentCustomFields = (AssignmentCustomField) cache.get(assignmentCustomFieldsItem);
                if (cacheassignmentCustomFields != null) {
                    assignmentCustomFieldsManagedCopy.add(cacheassignmentCustomFields);
                } else {
                    // Uncopied items go through copyOrUpdate with the caller's update flag, unlike
                    // the update path above, which always passes true.
                    assignmentCustomFieldsManagedCopy.add(com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.AssignmentCustomFieldColumnInfo) realm.getSchema().getColumnInfo(AssignmentCustomField.class), assignmentCustomFieldsItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy even when the list was absent, so callers always get a managed object.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native calls and returns its object key, without
     * building a proxy. A live proxy of this realm just returns its key. An id already present
     * throws. Null strings are skipped, booleans are always set, and list items are inserted or
     * taken from the cache.
     */
    public static long insert(Realm realm, com.garlero.riseliving.ui.common.assignments.model.Assignments object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Already stored in this realm file: its key is returned and nothing is written.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.ui.common.assignments.model.Assignments.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentsColumnInfo columnInfo = (AssignmentsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.assignments.model.Assignments.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id matches the row whose id is null, so only one such row can be inserted.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites. Example: inserting two objects with id "a" creates the
            // first and throws on the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is walked, so any later object in the same call tree that
        // resolves to this one reuses rowIndex.
        cache.put(object, rowIndex);
        String realmGet$firstname = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$firstname();
        // A null string is skipped, leaving the value the new row was created with; unlike
        // insertOrUpdate, nothing is set to null here.
        if (realmGet$firstname != null) {
            // The trailing false is the default-value flag, passed as false for every native write
            // in the insert paths.
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
        }
        String realmGet$lastname = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
        }
        String realmGet$message = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        }
        String realmGet$expirationDate = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$expirationDate();
        if (realmGet$expirationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationDateColKey, rowIndex, realmGet$expirationDate, false);
        }
        String realmGet$created = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        String realmGet$assignmentCategory = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentCategory();
        if (realmGet$assignmentCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentCategoryColKey, rowIndex, realmGet$assignmentCategory, false);
        }
        String realmGet$profileImg = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$profileImg();
        if (realmGet$profileImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
        }
        String realmGet$unitNumber = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$unitNumber();
        if (realmGet$unitNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
        }
        String realmGet$assignmentImage = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentImage();
        if (realmGet$assignmentImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentImageColKey, rowIndex, realmGet$assignmentImage, false);
        }
        String realmGet$type = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$customField1 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField1();
        if (realmGet$customField1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField1ColKey, rowIndex, realmGet$customField1, false);
        }
        String realmGet$customField2 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField2();
        if (realmGet$customField2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField2ColKey, rowIndex, realmGet$customField2, false);
        }
        String realmGet$customField3 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField3();
        if (realmGet$customField3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField3ColKey, rowIndex, realmGet$customField3, false);
        }

        RealmList<AssignmentCustomField> realmGet$assignmentCustomFields = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentCustomFields();
        // A null list writes no links. A non-null list is appended in iteration order to the list
        // of the newly created row.
        if (realmGet$assignmentCustomFields != null) {
            OsList assignmentCustomFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignmentCustomFieldsColKey);
            for (AssignmentCustomField assignmentCustomFieldsItem : realmGet$assignmentCustomFields) {
                // Looking in the cache first means an item shared by several Assignments is
                // inserted once and linked from each.
                Long cacheAssignmentCustomFieldsItemIndex = cache.get(assignmentCustomFieldsItem);
                if (cacheAssignmentCustomFieldsItemIndex == null) {
                    cacheAssignmentCustomFieldsItemIndex = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insert(realm, assignmentCustomFieldsItem, cache);
                }
                assignmentCustomFieldsOsList.addRow(cacheAssignmentCustomFieldsItemIndex);
            }
        }
        // Booleans are always written, since a primitive has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$showLoading(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isResidentColKey, rowIndex, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$isResident(), false);
        // The key of the new row, the same value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table and column info once, then writes each object as
     * the single insert does, keeping the shared cache across the whole iteration.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are looked up once for the batch instead of per
        // object.
        Table table = realm.getTable(com.garlero.riseliving.ui.common.assignments.model.Assignments.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentsColumnInfo columnInfo = (AssignmentsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.assignments.model.Assignments.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // Objects already in the cache from earlier in this call are skipped entirely, so
            // repeats in the iterator are written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // A managed object of this realm only has its key recorded; its row is left as
                    // is.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Same find-then-create rule as the single insert; a null id matches a row whose
                // id is null.
                String primaryKeyValue = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // The batch stops at the first duplicate id. Objects handled before it have
                    // already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$firstname = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$firstname();
                if (realmGet$firstname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
                }
                String realmGet$lastname = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$lastname();
                if (realmGet$lastname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
                }
                String realmGet$message = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
                }
                String realmGet$expirationDate = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$expirationDate();
                if (realmGet$expirationDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expirationDateColKey, rowIndex, realmGet$expirationDate, false);
                }
                String realmGet$created = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                }
                String realmGet$assignmentCategory = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentCategory();
                if (realmGet$assignmentCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentCategoryColKey, rowIndex, realmGet$assignmentCategory, false);
                }
                String realmGet$profileImg = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$profileImg();
                if (realmGet$profileImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
                }
                String realmGet$unitNumber = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$unitNumber();
                if (realmGet$unitNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
                }
                String realmGet$assignmentImage = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentImage();
                if (realmGet$assignmentImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentImageColKey, rowIndex, realmGet$assignmentImage, false);
                }
                String realmGet$type = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                String realmGet$customField1 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField1();
                if (realmGet$customField1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customField1ColKey, rowIndex, realmGet$customField1, false);
                }
                String realmGet$customField2 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField2();
                if (realmGet$customField2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customField2ColKey, rowIndex, realmGet$customField2, false);
                }
                String realmGet$customField3 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField3();
                if (realmGet$customField3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customField3ColKey, rowIndex, realmGet$customField3, false);
                }

                RealmList<AssignmentCustomField> realmGet$assignmentCustomFields = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentCustomFields();
                // Same linking as the single insert: cached items reuse their key, others are
                // inserted through the AssignmentCustomField proxy.
                if (realmGet$assignmentCustomFields != null) {
                    OsList assignmentCustomFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignmentCustomFieldsColKey);
                    for (AssignmentCustomField assignmentCustomFieldsItem : realmGet$assignmentCustomFields) {
                        Long cacheAssignmentCustomFieldsItemIndex = cache.get(assignmentCustomFieldsItem);
                        if (cacheAssignmentCustomFieldsItemIndex == null) {
                            cacheAssignmentCustomFieldsItemIndex = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insert(realm, assignmentCustomFieldsItem, cache);
                        }
                        assignmentCustomFieldsOsList.addRow(cacheAssignmentCustomFieldsItemIndex);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$showLoading(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isResidentColKey, rowIndex, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$isResident(), false);
            }
        }
    }

    /**
     * Writes one object by primary key and returns the row's object key. A matching row is reused
     * and overwritten, otherwise one is created. Unlike insert, null strings are written as null,
     * and the link list is rewritten to match the source.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.ui.common.assignments.model.Assignments object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A live proxy of this realm returns its key without rewriting its row.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.ui.common.assignments.model.Assignments.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentsColumnInfo columnInfo = (AssignmentsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.assignments.model.Assignments.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Find or create: an existing row with this id is reused and every column below is written
        // over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the list is walked, like insert, so repeats within the call tree map to
        // this row.
        cache.put(object, rowIndex);
        String realmGet$firstname = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
        } else {
            // Unlike insert, a null string is written as null instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, rowIndex, false);
        }
        String realmGet$lastname = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, rowIndex, false);
        }
        String realmGet$message = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
        }
        String realmGet$expirationDate = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$expirationDate();
        if (realmGet$expirationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationDateColKey, rowIndex, realmGet$expirationDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateColKey, rowIndex, false);
        }
        String realmGet$created = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }
        String realmGet$assignmentCategory = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentCategory();
        if (realmGet$assignmentCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentCategoryColKey, rowIndex, realmGet$assignmentCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignmentCategoryColKey, rowIndex, false);
        }
        String realmGet$profileImg = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$profileImg();
        if (realmGet$profileImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileImgColKey, rowIndex, false);
        }
        String realmGet$unitNumber = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$unitNumber();
        if (realmGet$unitNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, false);
        }
        String realmGet$assignmentImage = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentImage();
        if (realmGet$assignmentImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentImageColKey, rowIndex, realmGet$assignmentImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignmentImageColKey, rowIndex, false);
        }
        String realmGet$type = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$customField1 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField1();
        if (realmGet$customField1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField1ColKey, rowIndex, realmGet$customField1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField1ColKey, rowIndex, false);
        }
        String realmGet$customField2 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField2();
        if (realmGet$customField2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField2ColKey, rowIndex, realmGet$customField2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField2ColKey, rowIndex, false);
        }
        String realmGet$customField3 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField3();
        if (realmGet$customField3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField3ColKey, rowIndex, realmGet$customField3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField3ColKey, rowIndex, false);
        }

        // The OsList is opened before the comparison so its current length can be measured against
        // the source list.
        OsList assignmentCustomFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignmentCustomFieldsColKey);
        RealmList<AssignmentCustomField> realmGet$assignmentCustomFields = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentCustomFields();
        // Example: a source list of 2 against 2 stored links overwrites both slots with setRow. A
        // source list of 3 against 2, or a null list, clears the stored links first.
        if (realmGet$assignmentCustomFields != null && realmGet$assignmentCustomFields.size() == assignmentCustomFieldsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = realmGet$assignmentCustomFields.size();
            for (int i = 0; i < objects; i++) {
                AssignmentCustomField assignmentCustomFieldsItem = realmGet$assignmentCustomFields.get(i);
                Long cacheItemIndex = cache.get(assignmentCustomFieldsItem);
                if (cacheItemIndex == null) {
                    // insertOrUpdate on the item side, so nested items are updated as well as
                    // linked.
                    cacheItemIndex = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insertOrUpdate(realm, assignmentCustomFieldsItem, cache);
                }
                assignmentCustomFieldsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // A null source list leaves the stored list empty.
            assignmentCustomFieldsOsList.removeAll();
            if (realmGet$assignmentCustomFields != null) {
                for (AssignmentCustomField assignmentCustomFieldsItem : realmGet$assignmentCustomFields) {
                    Long cacheItemIndex = cache.get(assignmentCustomFieldsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insertOrUpdate(realm, assignmentCustomFieldsItem, cache);
                    }
                    assignmentCustomFieldsOsList.addRow(cacheItemIndex);
                }
            }
        }
        // Booleans are written on every call, overwriting the stored values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$showLoading(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isResidentColKey, rowIndex, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$isResident(), false);
        // The key of the row that was found or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table and column info are resolved once, objects already in
     * the cache are skipped, and each remaining object is found or created by id and fully
     * overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.ui.common.assignments.model.Assignments.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentsColumnInfo columnInfo = (AssignmentsColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.assignments.model.Assignments.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // Skipping cached objects means an object repeated in the iterator is written only
            // once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // A managed object of this realm is recorded by key and left unchanged.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // No duplicate check: unlike the batch insert, a matching id reuses that row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$firstname = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$firstname();
                if (realmGet$firstname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, rowIndex, false);
                }
                String realmGet$lastname = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$lastname();
                if (realmGet$lastname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, rowIndex, false);
                }
                String realmGet$message = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
                }
                String realmGet$expirationDate = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$expirationDate();
                if (realmGet$expirationDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expirationDateColKey, rowIndex, realmGet$expirationDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateColKey, rowIndex, false);
                }
                String realmGet$created = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
                }
                String realmGet$assignmentCategory = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentCategory();
                if (realmGet$assignmentCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentCategoryColKey, rowIndex, realmGet$assignmentCategory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assignmentCategoryColKey, rowIndex, false);
                }
                String realmGet$profileImg = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$profileImg();
                if (realmGet$profileImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profileImgColKey, rowIndex, false);
                }
                String realmGet$unitNumber = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$unitNumber();
                if (realmGet$unitNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, false);
                }
                String realmGet$assignmentImage = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentImage();
                if (realmGet$assignmentImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentImageColKey, rowIndex, realmGet$assignmentImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assignmentImageColKey, rowIndex, false);
                }
                String realmGet$type = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                String realmGet$customField1 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField1();
                if (realmGet$customField1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customField1ColKey, rowIndex, realmGet$customField1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customField1ColKey, rowIndex, false);
                }
                String realmGet$customField2 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField2();
                if (realmGet$customField2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customField2ColKey, rowIndex, realmGet$customField2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customField2ColKey, rowIndex, false);
                }
                String realmGet$customField3 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField3();
                if (realmGet$customField3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customField3ColKey, rowIndex, realmGet$customField3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customField3ColKey, rowIndex, false);
                }

                // The OsList is built per object, since each row has its own link list.
                OsList assignmentCustomFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignmentCustomFieldsColKey);
                RealmList<AssignmentCustomField> realmGet$assignmentCustomFields = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentCustomFields();
                // Same equal-length rule as the single insertOrUpdate: overwrite slots in place,
                // otherwise clear and append.
                if (realmGet$assignmentCustomFields != null && realmGet$assignmentCustomFields.size() == assignmentCustomFieldsOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectsCount = realmGet$assignmentCustomFields.size();
                    for (int i = 0; i < objectsCount; i++) {
                        AssignmentCustomField assignmentCustomFieldsItem = realmGet$assignmentCustomFields.get(i);
                        Long cacheItemIndex = cache.get(assignmentCustomFieldsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insertOrUpdate(realm, assignmentCustomFieldsItem, cache);
                        }
                        assignmentCustomFieldsOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    // Clears first, so a null source list ends with an empty stored list.
                    assignmentCustomFieldsOsList.removeAll();
                    if (realmGet$assignmentCustomFields != null) {
                        for (AssignmentCustomField assignmentCustomFieldsItem : realmGet$assignmentCustomFields) {
                            Long cacheItemIndex = cache.get(assignmentCustomFieldsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insertOrUpdate(realm, assignmentCustomFieldsItem, cache);
                            }
                            assignmentCustomFieldsOsList.addRow(cacheItemIndex);
                        }
                    }
                }
                // Booleans are written for each object, after its list.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$showLoading(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isResidentColKey, rowIndex, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$isResident(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Assignments, following links down to maxDepth. The
     * cache keeps one copy per source object and the shallowest depth it was reached at, so shared
     * and cyclic links map to one copy.
     */
    public static com.garlero.riseliving.ui.common.assignments.model.Assignments createDetachedCopy(com.garlero.riseliving.ui.common.assignments.model.Assignments realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Raw cast of the cache entry; entries for this class always hold an Assignments copy.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.garlero.riseliving.ui.common.assignments.model.Assignments unmanagedObject;
        // A first visit records the depth it was reached at together with the new unmanaged
        // object, before fields are copied, so cycles find it.
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.ui.common.assignments.model.Assignments();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Seen before at the same or a shallower depth, so its copy already covers at least as
            // many levels. Example: first copied at depth 1 and reached again at depth 2, it is
            // reused.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.ui.common.assignments.model.Assignments) cachedObject.object;
            }
            // Reached now at a shallower depth than before, so the same instance is refilled and
            // links cut at the old depth go further. Example: copied at depth 2 with maxDepth 2 it
            // got a null list; reached at depth 1 it gets its list.
            unmanagedObject = (com.garlero.riseliving.ui.common.assignments.model.Assignments) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$id(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$id());
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$firstname(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$firstname());
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$lastname(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$lastname());
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$message(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$message());
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$expirationDate(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$expirationDate());
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$created(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$created());
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$assignmentCategory(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$assignmentCategory());
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$profileImg(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$profileImg());
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$unitNumber(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$unitNumber());
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$assignmentImage(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$assignmentImage());
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$type(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$type());
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$customField1(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$customField1());
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$customField2(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$customField2());
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$customField3(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$customField3());
        // At the limit the list is set to null, not to an empty list, so a null list on a detached
        // copy marks where copying stopped.
        if (currentDepth == maxDepth) {
            ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$assignmentCustomFields(null);
        } else {
            RealmList<AssignmentCustomField> managedassignmentCustomFieldsList = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$assignmentCustomFields();
            RealmList<AssignmentCustomField> unmanagedassignmentCustomFieldsList = new RealmList<AssignmentCustomField>();
            ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$assignmentCustomFields(unmanagedassignmentCustomFieldsList);
            // Example: with currentDepth 0 and maxDepth 1, items are copied at depth 1, which
            // equals maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedassignmentCustomFieldsList.size();
            for (int i = 0; i < size; i++) {
                AssignmentCustomField item = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.createDetachedCopy(managedassignmentCustomFieldsList.get(i), nextDepth, maxDepth, cache);
                // Items keep the order of the managed list; an item returned as null by the nested
                // call is added as null.
                unmanagedassignmentCustomFieldsList.add(item);
            }
        }
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$showLoading(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$showLoading());
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) unmanagedObject).realmSet$isResident(((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObject).realmGet$isResident());
        // The copy holds plain values and a plain list, and is no longer tied to the realm.
        return unmanagedObject;
    }

    /**
     * Renders every field in schema order, with the list shown only by its size, for example
     * RealmList<AssignmentCustomField>[2].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so a deleted object or one from a closed realm prints a marker instead of
        // reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Assignments = proxy[");
        stringBuilder.append("{id:");
        // Only id gets an explicit null check, because it is the one nullable column.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstname:");
        stringBuilder.append(realmGet$firstname());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastname:");
        stringBuilder.append(realmGet$lastname());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationDate:");
        stringBuilder.append(realmGet$expirationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentCategory:");
        stringBuilder.append(realmGet$assignmentCategory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileImg:");
        stringBuilder.append(realmGet$profileImg());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitNumber:");
        stringBuilder.append(realmGet$unitNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentImage:");
        stringBuilder.append(realmGet$assignmentImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customField1:");
        stringBuilder.append(realmGet$customField1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customField2:");
        stringBuilder.append(realmGet$customField2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customField3:");
        stringBuilder.append(realmGet$customField3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentCustomFields:");
        // Shows only the item count; the items themselves are not rendered.
        stringBuilder.append("RealmList<AssignmentCustomField>[").append(realmGet$assignmentCustomFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showLoading:");
        stringBuilder.append(realmGet$showLoading());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isResident:");
        stringBuilder.append(realmGet$isResident());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state the static helpers use to test whether an object is managed and by
        // which realm file.
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, matching the identity that equals compares.
     * Field values play no part, so editing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination. Example: path hash P, table hash T and key 5 give
        // 31*(31*(31*17+P)+T)+5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives 5, and key 2^32+3 gives 2, since
        // the high word 1 is XORed into the low word 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in the same
     * realm file, with the same frozen state and the same realm version. Field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison, so an unmanaged Assignments never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy aAssignments = (com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy)o;

        BaseRealm otherRealm = aAssignments.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        final String path1 = thisRealm.getPath();
        final String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different realm versions are unequal, so a snapshot
        // taken before a write does not equal one taken after.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAssignments.proxyState.getRow$realm().getTable().getName();
        // Table names are compared as well as keys, since object keys alone are only unique within
        // one table.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Final identity test on the object key, with the realm and table already matched above.
        return proxyState.getRow$realm().getObjectKey() == aAssignments.proxyState.getRow$realm().getObjectKey();
    }
}

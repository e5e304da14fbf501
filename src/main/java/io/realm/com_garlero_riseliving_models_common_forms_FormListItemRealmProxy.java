/*
 * Backs the FormListItem model with a row in a Realm table: every field read or write goes through
 * proxyState to that row, using column keys that FormListItemColumnInfo resolves once from the
 * schema. Static methods move data into the table along several paths: JSON objects and streams,
 * copy and copyOrUpdate for object graphs that return proxies, and insert and insertOrUpdate,
 * which return row keys instead. The update and insert paths find the row by the string primary
 * key id, and links to CreatedBy and Question go through those types' proxies with a shared cache
 * map, so an object reached twice maps to one row. A proxy must find its Realm, row and column
 * info in the thread's object context before construction, so each method here that constructs a
 * proxy sets that context, builds the proxy and clears the context, in that order.
 * createDetachedCopy goes the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.CreatedBy;
import com.garlero.riseliving.models.common.forms.FormListItem;
import com.garlero.riseliving.models.common.forms.Question;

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
 * Managed subclass of FormListItem. It overrides all 19 realmGet$/realmSet$ accessor pairs so that
 * values live in the bound row rather than in Java fields. It implements RealmObjectProxy so the
 * Realm and the other proxies can reach its proxyState and read the row key of a linked object.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_forms_FormListItemRealmProxy extends FormListItem
    implements RealmObjectProxy {

    /**
     * Holds one column key for each of the 19 persisted fields, looked up by name in the
     * FormListItem table schema. Every getter, setter and insert method passes these keys to the
     * row or to the native Table calls, so a field added to the model needs a key field here, an
     * addColumnDetails call in the schema constructor and an assignment in copy.
     */
    public static final class FormListItemColumnInfo extends ColumnInfo {
        public long idColKey;
        public long submittedIdColKey;
        public long isEditedOnceColKey;
        public long createdByColKey;
        public long vColKey;
        public long staffRoleTypeSelectedColKey;
        public long residentRolesTypesColKey;
        public long submittedResponsesColKey;
        public long respondentsColKey;
        public long updatedAtColKey;
        public long createdAtColKey;
        public long isResponseEditAllowedColKey;
        public long isDeletedColKey;
        public long questionsColKey;
        public long descriptionColKey;
        public long titleColKey;
        public long logoColKey;
        public long formTypeColKey;
        public long showLoadingColKey;

        public FormListItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 19 passed to the base class is the column count and must match the number of
            // addColumnDetails calls below. Each call takes the Java field name and the internal
            // column name, which are identical for every field here, and returns that column's
            // key.
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FormListItem");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.submittedIdColKey = addColumnDetails("submittedId", "submittedId", objectSchemaInfo);
            this.isEditedOnceColKey = addColumnDetails("isEditedOnce", "isEditedOnce", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
            this.staffRoleTypeSelectedColKey = addColumnDetails("staffRoleTypeSelected", "staffRoleTypeSelected", objectSchemaInfo);
            this.residentRolesTypesColKey = addColumnDetails("residentRolesTypes", "residentRolesTypes", objectSchemaInfo);
            this.submittedResponsesColKey = addColumnDetails("submittedResponses", "submittedResponses", objectSchemaInfo);
            this.respondentsColKey = addColumnDetails("respondents", "respondents", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.isResponseEditAllowedColKey = addColumnDetails("isResponseEditAllowed", "isResponseEditAllowed", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.questionsColKey = addColumnDetails("questions", "questions", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.logoColKey = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.formTypeColKey = addColumnDetails("formType", "formType", objectSchemaInfo);
            this.showLoadingColKey = addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class takes the mutability flag, and copy(src, this)
         * then moves all 19 keys across, so the new instance reads the same columns as src.
         */
        public FormListItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final ColumnInfo copy(boolean mutable) {
            return new FormListItemColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to FormListItemColumnInfo, so passing column info of another
         * class fails with ClassCastException. Every key field has to be assigned here; a key left
         * out would keep the destination's old value.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FormListItemColumnInfo src = (FormListItemColumnInfo) rawSrc;
            final FormListItemColumnInfo dst = (FormListItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.submittedIdColKey = src.submittedIdColKey;
            dst.isEditedOnceColKey = src.isEditedOnceColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.vColKey = src.vColKey;
            dst.staffRoleTypeSelectedColKey = src.staffRoleTypeSelectedColKey;
            dst.residentRolesTypesColKey = src.residentRolesTypesColKey;
            dst.submittedResponsesColKey = src.submittedResponsesColKey;
            dst.respondentsColKey = src.respondentsColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.isResponseEditAllowedColKey = src.isResponseEditAllowedColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.questionsColKey = src.questionsColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.titleColKey = src.titleColKey;
            dst.logoColKey = src.logoColKey;
            dst.formTypeColKey = src.formTypeColKey;
            dst.showLoadingColKey = src.showLoadingColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. It describes
     * the table layout this proxy expects, which is the layout the column keys above are resolved
     * against.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are filled in by realm$injectObjectContext. Every accessor
     * dereferences both of them, so they must be set before any getter or setter runs.
     */
    public FormListItemColumnInfo columnInfo;
    public ProxyState<FormListItem> proxyState;
    /**
     * Wrappers for the row's list columns, one per list field, created lazily. Each getter builds
     * its wrapper on the first call and returns the same instance afterwards, so repeated calls
     * share one RealmList over the column's OsList.
     */
    public RealmList<String> staffRoleTypeSelectedRealmList;
    public RealmList<String> residentRolesTypesRealmList;
    public RealmList<String> submittedResponsesRealmList;
    public RealmList<String> respondentsRealmList;
    public RealmList<Question> questionsRealmList;

    /**
     * Requires proxyState to be non-null already, which holds only if the thread's object context
     * was set before new was called; the factories below set it beforehand and clear it
     * afterwards. Until this line runs, setter calls take their under-construction branch.
     */
    public com_garlero_riseliving_models_common_forms_FormListItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must belong to FormListItem, or this cast throws
        // ClassCastException.
        this.columnInfo = (FormListItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FormListItem>(this);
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
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$submittedId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submittedIdColKey);
    }

    @Override
    public void realmSet$submittedId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submittedIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.submittedIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submittedIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submittedIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isEditedOnce() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEditedOnceColKey);
    }

    @Override
    public void realmSet$isEditedOnce(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEditedOnceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEditedOnceColKey, value);
    }

    @Override
    public CreatedBy realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByColKey)) {
            return null;
        }
        return (CreatedBy) proxyState.getRealm$realm().get(CreatedBy.class, proxyState.getRow$realm().getLink(columnInfo.createdByColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$createdBy(CreatedBy value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("createdBy")) {
                return;
            }
            // During construction an unmanaged CreatedBy is first copied into this Realm, because
            // only a managed object has a row key to link; a value that is already managed is
            // linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createdByColKey);
            } else {
                proxyState.checkValidObject(value);
                // The linked key is read through the value's own proxyState, which is why the
                // value has to be a RealmObjectProxy at this point.
                row.getTable().setLink(columnInfo.createdByColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.createdByColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.createdByColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    @Override
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.vColKey, value.longValue());
        }
    }

    @Override
    public RealmList<String> realmGet$staffRoleTypeSelected() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (staffRoleTypeSelectedRealmList != null) {
            return staffRoleTypeSelectedRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.staffRoleTypeSelectedColKey, RealmFieldType.STRING_LIST);
            staffRoleTypeSelectedRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
            return staffRoleTypeSelectedRealmList;
        }
    }

    @Override
    public void realmSet$staffRoleTypeSelected(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("staffRoleTypeSelected")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.staffRoleTypeSelectedColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String itemValue : value) {
            if (itemValue == null) {
                osList.addNull();
            } else {
                osList.addString(itemValue);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$residentRolesTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (residentRolesTypesRealmList != null) {
            return residentRolesTypesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.residentRolesTypesColKey, RealmFieldType.STRING_LIST);
            residentRolesTypesRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
            return residentRolesTypesRealmList;
        }
    }

    @Override
    public void realmSet$residentRolesTypes(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("residentRolesTypes")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.residentRolesTypesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String itemValue : value) {
            if (itemValue == null) {
                osList.addNull();
            } else {
                osList.addString(itemValue);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$submittedResponses() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (submittedResponsesRealmList != null) {
            return submittedResponsesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.submittedResponsesColKey, RealmFieldType.STRING_LIST);
            submittedResponsesRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
            return submittedResponsesRealmList;
        }
    }

    @Override
    public void realmSet$submittedResponses(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("submittedResponses")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.submittedResponsesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String itemValue : value) {
            if (itemValue == null) {
                osList.addNull();
            } else {
                osList.addString(itemValue);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$respondents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (respondentsRealmList != null) {
            return respondentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.respondentsColKey, RealmFieldType.STRING_LIST);
            respondentsRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
            return respondentsRealmList;
        }
    }

    @Override
    public void realmSet$respondents(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("respondents")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.respondentsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String itemValue : value) {
            if (itemValue == null) {
                osList.addNull();
            } else {
                osList.addString(itemValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updatedAtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isResponseEditAllowed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isResponseEditAllowedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isResponseEditAllowedColKey);
    }

    @Override
    public void realmSet$isResponseEditAllowed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isResponseEditAllowedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isResponseEditAllowedColKey, row.getObjectKey(), value.booleanValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isResponseEditAllowedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isResponseEditAllowedColKey, value.booleanValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value.booleanValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value.booleanValue());
        }
    }

    @Override
    public RealmList<Question> realmGet$questions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (questionsRealmList != null) {
            return questionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionsColKey);
            questionsRealmList = new RealmList<Question>(proxyState.getRealm$realm(), osList, Question.class);
            return questionsRealmList;
        }
    }

    @Override
    public void realmSet$questions(RealmList<Question> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("questions")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Question> original = value;
                value = new RealmList<Question>();
                for (Question item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionsColKey);
        // When the new list has as many elements as the stored one, each position is overwritten
        // with setRow and the length stays the same; otherwise the list is cleared and rebuilt
        // with addRow. Examples: 3 stored and 3 given makes three setRow calls; 3 stored and 2
        // given makes removeAll and then two addRow calls. A null value counts as size 0, so it
        // clears a non-empty list and returns.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            // Update Mode
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must pass checkValidObject before its row key is read through the
                // proxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clear osList first
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Add all elements
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$logo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoColKey);
    }

    @Override
    public void realmSet$logo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$formType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formTypeColKey);
    }

    @Override
    public void realmSet$formType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'formType' to null.");
            }
            row.getTable().setString(columnInfo.formTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'formType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.formTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$showLoading() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLoadingColKey);
    }

    @Override
    public void realmSet$showLoading(boolean value) {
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

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FormListItem", false, 19, 0);
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "submittedId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isEditedOnce", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "createdBy", RealmFieldType.OBJECT, "CreatedBy");
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedValueListProperty("", "staffRoleTypeSelected", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "residentRolesTypes", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "submittedResponses", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "respondents", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isResponseEditAllowed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("", "questions", RealmFieldType.LIST, "Question");
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "formType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "showLoading", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built when the class loaded, so every caller shares one schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves a new key set against the given schema; proxies use whichever instance
     * they are given through the object context.
     */
    public static FormListItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FormListItemColumnInfo(schemaInfo);
    }

    /**
     * The internal table name, the same string used by ClassNameHelper, by the schema builder and
     * by the column lookup in FormListItemColumnInfo.
     */
    public static String getSimpleClassName() {
        return "FormListItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FormListItem";
    }

    @SuppressWarnings("cast")
    public static FormListItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // The capacity of 6 matches the six link and list fields that can be added below.
        final List<String> excludeFields = new ArrayList<String>(6);
        com_garlero_riseliving_models_common_forms_FormListItemRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(FormListItem.class);
            long pkColumnKey = ((FormListItemColumnInfo) realm.getSchema().getColumnInfo(FormListItem.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and no fields are excluded, so any setter called
                    // while the proxy is under construction returns at once and the stored row is
                    // left as found. The finally block clears the thread's context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FormListItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_forms_FormListItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Each link or list field with its own JSON key is excluded, so its setter skips it while
        // the new object is under construction; the JSON value is then written by the code below,
        // after construction.
        if (obj == null) {
            if (json.has("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.has("staffRoleTypeSelected")) {
                excludeFields.add("staffRoleTypeSelected");
            }
            if (json.has("residentRolesTypes")) {
                excludeFields.add("residentRolesTypes");
            }
            if (json.has("submittedResponses")) {
                excludeFields.add("submittedResponses");
            }
            if (json.has("respondents")) {
                excludeFields.add("respondents");
            }
            if (json.has("questions")) {
                excludeFields.add("questions");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A present but null id creates the object with a null primary key, which the
                    // schema allows because id is not required.
                    obj = (io.realm.com_garlero_riseliving_models_common_forms_FormListItemRealmProxy) realm.createObjectInternal(FormListItem.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_forms_FormListItemRealmProxy) realm.createObjectInternal(FormListItem.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on the proxy is past construction, so each setter writes the row directly
        // after a validity check.
        if (json.has("submittedId")) {
            if (json.isNull("submittedId")) {
                obj.realmSet$submittedId(null);
            } else {
                obj.realmSet$submittedId((String) json.getString("submittedId"));
            }
        }
        // isEditedOnce is required, so an explicit JSON null throws instead of clearing it, while
        // a missing key keeps the current value.
        if (json.has("isEditedOnce")) {
            if (json.isNull("isEditedOnce")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEditedOnce' to null.");
            } else {
                obj.realmSet$isEditedOnce((boolean) json.getBoolean("isEditedOnce"));
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                // The nested JSON object is turned into a managed CreatedBy by that type's own
                // JSON method, with the same update flag, before the link is set.
                CreatedBy createdByObj = com_garlero_riseliving_models_common_CreatedByRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
                obj.realmSet$createdBy(createdByObj);
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                obj.realmSet$v(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int, and the
                // exception propagates out of this method.
                obj.realmSet$v((int) json.getInt("v"));
            }
        }
        // The four string lists are filled by ProxyUtils from the managed list wrappers and the
        // key names. These calls run whether or not the JSON has the keys, and the update flag is
        // passed along.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$staffRoleTypeSelected(), json, "staffRoleTypeSelected", update);
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$residentRolesTypes(), json, "residentRolesTypes", update);
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$submittedResponses(), json, "submittedResponses", update);
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$respondents(), json, "respondents", update);
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                obj.realmSet$updatedAt((String) json.getString("updatedAt"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                obj.realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        if (json.has("isResponseEditAllowed")) {
            if (json.isNull("isResponseEditAllowed")) {
                obj.realmSet$isResponseEditAllowed(null);
            } else {
                obj.realmSet$isResponseEditAllowed((boolean) json.getBoolean("isResponseEditAllowed"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("questions")) {
            if (json.isNull("questions")) {
                obj.realmSet$questions(null);
            } else {
                // An array replaces the stored contents: the managed list is cleared first, then
                // each element is converted by the Question proxy's JSON method and appended in
                // array order. [q1, q2] therefore gives a two-element list even if three questions
                // were stored before. getJSONObject throws if an element is not an object.
                obj.realmGet$questions().clear();
                JSONArray array = json.getJSONArray("questions");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Question questionObj = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$questions().add(questionObj);
                }
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                obj.realmSet$logo(null);
            } else {
                obj.realmSet$logo((String) json.getString("logo"));
            }
        }
        // A JSON null for formType reaches realmSet$formType(null), which throws
        // IllegalArgumentException because the column is required.
        if (json.has("formType")) {
            if (json.isNull("formType")) {
                obj.realmSet$formType(null);
            } else {
                obj.realmSet$formType((String) json.getString("formType"));
            }
        }
        // showLoading is required as well, so a JSON null fails here with the same exception as
        // isEditedOnce.
        if (json.has("showLoading")) {
            if (json.isNull("showLoading")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            } else {
                obj.realmSet$showLoading((boolean) json.getBoolean("showLoading"));
            }
        }
        // In every branch obj is a managed proxy here: either the wrapped existing row or the
        // object created above.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FormListItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        FormListItem obj = new FormListItem();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Each nullable field checks peek for a NULL token and consumes it with skipValue,
                // because nextString and the other typed reads throw on a null token. A null id
                // still counts as present, since jsonHasPrimaryKey is set after both branches.
                if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$id(null);
                    } else {
                        obj.realmSet$id((String) reader.nextString());
                    }
                jsonHasPrimaryKey = true;
            } else if (name.equals("submittedId")) {
                if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$submittedId(null);
                    } else {
                        obj.realmSet$submittedId((String) reader.nextString());
                    }
            } else if (name.equals("isEditedOnce")) {
                // Required field: the null token is skipped first, then IllegalArgumentException
                // is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEditedOnce' to null.");
                } else {
                    obj.realmSet$isEditedOnce((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$createdBy(null);
                    } else {
                        // The nested object is read from the same reader by the CreatedBy proxy's
                        // stream method, and the result is linked on the unmanaged object.
                        CreatedBy createdByObj = com_garlero_riseliving_models_common_CreatedByRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmSet$createdBy(createdByObj);
                    }
            } else if (name.equals("v")) {
                if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$v(null);
                    } else {
                        obj.realmSet$v((int) reader.nextInt());
                    }
            } else if (name.equals("staffRoleTypeSelected")) {
                // ProxyUtils reads the string array from the stream into a new RealmList, which
                // replaces the list held by the unmanaged object.
                obj.realmSet$staffRoleTypeSelected(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("residentRolesTypes")) {
                obj.realmSet$residentRolesTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("submittedResponses")) {
                obj.realmSet$submittedResponses(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("respondents")) {
                obj.realmSet$respondents(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$updatedAt(null);
                    } else {
                        obj.realmSet$updatedAt((String) reader.nextString());
                    }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$createdAt(null);
                    } else {
                        obj.realmSet$createdAt((String) reader.nextString());
                    }
            } else if (name.equals("isResponseEditAllowed")) {
                if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$isResponseEditAllowed(null);
                    } else {
                        obj.realmSet$isResponseEditAllowed((boolean) reader.nextBoolean());
                    }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$isDeleted(null);
                    } else {
                        obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                    }
            } else if (name.equals("questions")) {
                if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$questions(null);
                    } else {
                        // An empty list is installed before the array is read, so an empty JSON
                        // array gives an empty list, not null. Each element is parsed by the
                        // Question proxy and appended in order, and endArray follows the last
                        // element.
                        obj.realmSet$questions(new RealmList<Question>());
                        reader.beginArray();
                        while (reader.hasNext()) {
                            Question item = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.createUsingJsonStream(realm, reader);
                            obj.realmGet$questions().add(item);
                        }
                        reader.endArray();
                    }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$description(null);
                    } else {
                        obj.realmSet$description((String) reader.nextString());
                    }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$title(null);
                    } else {
                        obj.realmSet$title((String) reader.nextString());
                    }
            } else if (name.equals("logo")) {
                if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$logo(null);
                    } else {
                        obj.realmSet$logo((String) reader.nextString());
                    }
            } else if (name.equals("formType")) {
                if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$formType(null);
                    } else {
                        obj.realmSet$formType((String) reader.nextString());
                    }
            } else if (name.equals("showLoading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
                } else {
                    obj.realmSet$showLoading((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are consumed with skipValue so that the reader stays positioned at
                // the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so an object without id is read to its end before
        // IllegalArgumentException is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object is copied into the Realm, updating a stored row with the same id if
        // there is one, and the managed result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Copies a FormListItem into this Realm. A live managed object of the same Realm file comes
     * back unchanged, one from a Realm on another thread is rejected, and an object already in the
     * cache returns its earlier copy. With update true and a row matching its id, that row is
     * overwritten column by column; in all other cases the work passes to copy, which creates a
     * new row.
     */
    public static FormListItem copyOrUpdate(Realm realm, FormListItemColumnInfo columnInfo, FormListItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object does not take this early path, so even one from this same file goes
        // through the lookup and copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Objects bound to a Realm instance of another thread cannot be read here, so they
                // are rejected before any field is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives here, so it is
                // returned without touching the cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole operation, so when
        // two forms share one CreatedBy, or links form a cycle, each source resolves to one
        // managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FormListItem) cachedRealmObject;
        }

        FormListItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FormListItem.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped and cached before any nested copying below, so a
                    // linked object that leads back to this form finds the cached proxy instead of
                    // recursing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_forms_FormListItemRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(FormListItem.class);
            // The builder collects every column and writes them all at once in
            // updateExistingTopLevelObject, so the whole row is overwritten, nulls and empty lists
            // included; createOrUpdateUsingJsonObject, by contrast, touches only keys that are
            // present. flags are passed on to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.submittedIdColKey, object.realmGet$submittedId());
            builder.addBoolean(columnInfo.isEditedOnceColKey, object.realmGet$isEditedOnce());

            CreatedBy createdByObj = object.realmGet$createdBy();
            if (createdByObj == null) {
                builder.addNull(columnInfo.createdByColKey);
            } else {
                CreatedBy cachecreatedBy = (CreatedBy) cache.get(createdByObj);
                if (cachecreatedBy != null) {
                    builder.addObject(columnInfo.createdByColKey, cachecreatedBy);
                } else {
                    // This branch runs only in update mode, so the nested CreatedBy is copied with
                    // update set to true; a CreatedBy that was already handled is taken from the
                    // cache.
                    builder.addObject(columnInfo.createdByColKey, com_garlero_riseliving_models_common_CreatedByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CreatedByRealmProxy.CreatedByColumnInfo) realm.getSchema().getColumnInfo(CreatedBy.class), createdByObj, true, cache, flags));
                }
            }
            builder.addInteger(columnInfo.vColKey, object.realmGet$v());
            builder.addStringList(columnInfo.staffRoleTypeSelectedColKey, object.realmGet$staffRoleTypeSelected());
            builder.addStringList(columnInfo.residentRolesTypesColKey, object.realmGet$residentRolesTypes());
            builder.addStringList(columnInfo.submittedResponsesColKey, object.realmGet$submittedResponses());
            builder.addStringList(columnInfo.respondentsColKey, object.realmGet$respondents());
            builder.addString(columnInfo.updatedAtColKey, object.realmGet$updatedAt());
            builder.addString(columnInfo.createdAtColKey, object.realmGet$createdAt());
            builder.addBoolean(columnInfo.isResponseEditAllowedColKey, object.realmGet$isResponseEditAllowed());
            builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());

            RealmList<Question> questionsList = object.realmGet$questions();
            // A null questions list on the source is written as an empty list, so the row loses
            // its old elements instead of keeping them.
            if (questionsList != null) {
                RealmList<Question> questionsManagedCopy = new RealmList<Question>();
                for (int i = 0; i < questionsList.size(); i++) {
                    Question questionsItem = questionsList.get(i);
                    Question cachequestions = (Question) cache.get(questionsItem);
                    if (cachequestions != null) {
                        questionsManagedCopy.add(cachequestions);
                    } else {
                        questionsManagedCopy.add(com_garlero_riseliving_models_common_forms_QuestionRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_forms_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class), questionsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.questionsColKey, questionsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.questionsColKey, new RealmList<Question>());
            }
            builder.addString(columnInfo.descriptionColKey, object.realmGet$description());
            builder.addString(columnInfo.titleColKey, object.realmGet$title());
            builder.addString(columnInfo.logoColKey, object.realmGet$logo());
            builder.addString(columnInfo.formTypeColKey, object.realmGet$formType());
            builder.addBoolean(columnInfo.showLoadingColKey, object.realmGet$showLoading());
            builder.updateExistingTopLevelObject();
            // Returns the proxy created for the existing row before the overwrite; it reads the
            // new values because it is bound to that row.
            return realmObject;
        }
        // Reached when update is false or no row matched the id.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. The id, scalar and string-list columns go into one
     * OsObjectBuilder, which creates the row; the managed proxy is then built and cached;
     * createdBy and questions are set only after that, through the proxy's own setters, which take
     * their normal post-construction path by then.
     */
    public static FormListItem copy(Realm realm, FormListItemColumnInfo columnInfo, FormListItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly and not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FormListItem) cachedRealmObject;
        }

        FormListItem realmObjectSource = newObject;
        Table table = realm.getTable(FormListItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.submittedIdColKey, realmObjectSource.realmGet$submittedId());
        builder.addBoolean(columnInfo.isEditedOnceColKey, realmObjectSource.realmGet$isEditedOnce());
        builder.addInteger(columnInfo.vColKey, realmObjectSource.realmGet$v());
        builder.addStringList(columnInfo.staffRoleTypeSelectedColKey, realmObjectSource.realmGet$staffRoleTypeSelected());
        builder.addStringList(columnInfo.residentRolesTypesColKey, realmObjectSource.realmGet$residentRolesTypes());
        builder.addStringList(columnInfo.submittedResponsesColKey, realmObjectSource.realmGet$submittedResponses());
        builder.addStringList(columnInfo.respondentsColKey, realmObjectSource.realmGet$respondents());
        builder.addString(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addBoolean(columnInfo.isResponseEditAllowedColKey, realmObjectSource.realmGet$isResponseEditAllowed());
        builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.logoColKey, realmObjectSource.realmGet$logo());
        builder.addString(columnInfo.formTypeColKey, realmObjectSource.realmGet$formType());
        builder.addBoolean(columnInfo.showLoadingColKey, realmObjectSource.realmGet$showLoading());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The context has acceptDefaultValue false and no excluded fields, so setter calls made
        // during construction leave the newly built row untouched, and the context is cleared
        // right after the proxy is built.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FormListItem.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_common_forms_FormListItemRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_forms_FormListItemRealmProxy();
        cache.put(newObject, realmObjectCopy);
        objectContext.clear();

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CreatedBy createdByObj = realmObjectSource.realmGet$createdBy();
        if (createdByObj == null) {
            realmObjectCopy.realmSet$createdBy(null);
        } else {
            CreatedBy cachecreatedBy = (CreatedBy) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmObjectCopy.realmSet$createdBy(cachecreatedBy);
            } else {
                // Nested copies use this call's update flag, passed on to the CreatedBy proxy's
                // copyOrUpdate together with the shared cache.
                realmObjectCopy.realmSet$createdBy(com_garlero_riseliving_models_common_CreatedByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CreatedByRealmProxy.CreatedByColumnInfo) realm.getSchema().getColumnInfo(CreatedBy.class), createdByObj, update, cache, flags));
            }
        }

        RealmList<Question> questionsList = realmObjectSource.realmGet$questions();
        if (questionsList != null) {
            // The target list is cleared and then filled in source order, with each Question taken
            // from the cache or copied; a null source list leaves the new row's list as the
            // builder created it.
            RealmList<Question> questionsRealmList = realmObjectCopy.realmGet$questions();
            questionsRealmList.clear();
            for (int i = 0; i < questionsList.size(); i++) {
                Question questionsItem = questionsList.get(i);
                Question cachequestions = (Question) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsRealmList.add(cachequestions);
                } else {
                    questionsRealmList.add(com_garlero_riseliving_models_common_forms_QuestionRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_forms_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class), questionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one FormListItem and its links straight to the table with native calls and returns
     * the row key, without building a proxy. A managed object of this Realm is not written again;
     * its key is returned. An existing row with the same id makes
     * throwDuplicatePrimaryKeyException throw, so this method does not overwrite rows.
     */
    public static long insert(Realm realm, FormListItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Frozen objects and objects from another Realm file are not caught by this check;
            // they are inserted as new rows below.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FormListItem.class);
        long tableNativePtr = table.getNativePtr();
        FormListItemColumnInfo columnInfo = (FormListItemColumnInfo) realm.getSchema().getColumnInfo(FormListItem.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row with this id exists, so a new row is created holding only the key; every
            // other column is filled in below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are written, so a nested object that points back here
        // resolves to this row instead of being inserted twice.
        cache.put(object, rowIndex);
        String realmGet$submittedId = object.realmGet$submittedId();
        // Only non-null values are written: the row is new, so it holds no earlier value that a
        // null would need to clear.
        if (realmGet$submittedId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedIdColKey, rowIndex, realmGet$submittedId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedOnceColKey, rowIndex, object.realmGet$isEditedOnce(), false);

        CreatedBy createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                // A CreatedBy not seen yet is inserted by that type's insert with the same cache,
                // and the row key it returns is linked.
                cachecreatedBy = com_garlero_riseliving_models_common_CreatedByRealmProxy.insert(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
        }
        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
        }
        RealmList<String> realmGet$staffRoleTypeSelected = object.realmGet$staffRoleTypeSelected();
        if (realmGet$staffRoleTypeSelected != null) {
            // Each non-null string list gets an OsList bound to the new row's column and is filled
            // in order, with null elements stored as null.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.staffRoleTypeSelectedColKey);
            for (String realmGet$staffRoleTypeSelectedItem : realmGet$staffRoleTypeSelected) {
                if (realmGet$staffRoleTypeSelectedItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(realmGet$staffRoleTypeSelectedItem);
                }
            }
        }

        RealmList<String> realmGet$residentRolesTypes = object.realmGet$residentRolesTypes();
        if (realmGet$residentRolesTypes != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.residentRolesTypesColKey);
            for (String realmGet$residentRolesTypesItem : realmGet$residentRolesTypes) {
                if (realmGet$residentRolesTypesItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(realmGet$residentRolesTypesItem);
                }
            }
        }

        RealmList<String> realmGet$submittedResponses = object.realmGet$submittedResponses();
        if (realmGet$submittedResponses != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submittedResponsesColKey);
            for (String realmGet$submittedResponsesItem : realmGet$submittedResponses) {
                if (realmGet$submittedResponsesItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(realmGet$submittedResponsesItem);
                }
            }
        }

        RealmList<String> realmGet$respondents = object.realmGet$respondents();
        if (realmGet$respondents != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.respondentsColKey);
            for (String realmGet$respondentsItem : realmGet$respondents) {
                if (realmGet$respondentsItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(realmGet$respondentsItem);
                }
            }
        }

        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        }
        Boolean realmGet$isResponseEditAllowed = object.realmGet$isResponseEditAllowed();
        if (realmGet$isResponseEditAllowed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isResponseEditAllowedColKey, rowIndex, realmGet$isResponseEditAllowed, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }
        RealmList<Question> realmGet$questions = object.realmGet$questions();
        if (realmGet$questions != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.questionsColKey);
            for (Question realmGet$questionsItem : realmGet$questions) {
                // Questions are looked up in the cache first, so a Question that appears twice in
                // the list, or in several forms of one batch, is inserted once and linked by the
                // same key each time.
                Long cachequestions = cache.get(realmGet$questionsItem);
                if (cachequestions == null) {
                    cachequestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insert(realm, realmGet$questionsItem, cache);
                }
                osList.addRow(cachequestions);
            }
        }

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$logo = object.realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
        }
        String realmGet$formType = object.realmGet$formType();
        if (realmGet$formType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formTypeColKey, rowIndex, realmGet$formType, false);
        }
        // showLoading is a primitive, so it is always written, even when false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are resolved once,
     * then the single-object steps run for each element. Elements already in the cache are
     * skipped, whether they came earlier in this batch or from a nested insert. A managed object
     * of this Realm only has its existing key recorded. Every element must be a FormListItem,
     * since each one is cast to it.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FormListItem.class);
        long tableNativePtr = table.getNativePtr();
        FormListItemColumnInfo columnInfo = (FormListItemColumnInfo) realm.getSchema().getColumnInfo(FormListItem.class);
        long pkColumnKey = columnInfo.idColKey;
        FormListItem object = null;
        while (objects.hasNext()) {
            object = (FormListItem) objects.next();
            // Skipping cached objects keeps one object that appears twice in the iterator from
            // hitting the duplicate-key check against its own row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A duplicate id stops the batch with an exception; this method does not undo the
                // rows already written for earlier elements.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$submittedId = object.realmGet$submittedId();
            if (realmGet$submittedId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submittedIdColKey, rowIndex, realmGet$submittedId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedOnceColKey, rowIndex, object.realmGet$isEditedOnce(), false);

            CreatedBy createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    // Nested CreatedBy rows are written with the shared cache, so every form in
                    // the batch that holds the same CreatedBy object links to one row.
                    cachecreatedBy = com_garlero_riseliving_models_common_CreatedByRealmProxy.insert(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
            }
            Integer realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
            }
            RealmList<String> realmGet$staffRoleTypeSelected = object.realmGet$staffRoleTypeSelected();
            if (realmGet$staffRoleTypeSelected != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.staffRoleTypeSelectedColKey);
                for (String realmGet$staffRoleTypeSelectedItem : realmGet$staffRoleTypeSelected) {
                    if (realmGet$staffRoleTypeSelectedItem == null) {
                        osList.addNull();
                    } else {
                        osList.addString(realmGet$staffRoleTypeSelectedItem);
                    }
                }
            }

            RealmList<String> realmGet$residentRolesTypes = object.realmGet$residentRolesTypes();
            if (realmGet$residentRolesTypes != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.residentRolesTypesColKey);
                for (String realmGet$residentRolesTypesItem : realmGet$residentRolesTypes) {
                    if (realmGet$residentRolesTypesItem == null) {
                        osList.addNull();
                    } else {
                        osList.addString(realmGet$residentRolesTypesItem);
                    }
                }
            }

            RealmList<String> realmGet$submittedResponses = object.realmGet$submittedResponses();
            if (realmGet$submittedResponses != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submittedResponsesColKey);
                for (String realmGet$submittedResponsesItem : realmGet$submittedResponses) {
                    if (realmGet$submittedResponsesItem == null) {
                        osList.addNull();
                    } else {
                        osList.addString(realmGet$submittedResponsesItem);
                    }
                }
            }

            RealmList<String> realmGet$respondents = object.realmGet$respondents();
            if (realmGet$respondents != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.respondentsColKey);
                for (String realmGet$respondentsItem : realmGet$respondents) {
                    if (realmGet$respondentsItem == null) {
                        osList.addNull();
                    } else {
                        osList.addString(realmGet$respondentsItem);
                    }
                }
            }

            String realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
            }
            String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
            }
            Boolean realmGet$isResponseEditAllowed = object.realmGet$isResponseEditAllowed();
            if (realmGet$isResponseEditAllowed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isResponseEditAllowedColKey, rowIndex, realmGet$isResponseEditAllowed, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
            }
            RealmList<Question> realmGet$questions = object.realmGet$questions();
            if (realmGet$questions != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.questionsColKey);
                for (Question realmGet$questionsItem : realmGet$questions) {
                    Long cachequestions = cache.get(realmGet$questionsItem);
                    if (cachequestions == null) {
                        cachequestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insert(realm, realmGet$questionsItem, cache);
                    }
                    osList.addRow(cachequestions);
                }
            }

            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$logo = object.realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
            }
            String realmGet$formType = object.realmGet$formType();
            if (realmGet$formType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formTypeColKey, rowIndex, realmGet$formType, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of raising a duplicate error, and
     * every column is written: nulls are stored explicitly, a missing createdBy clears the link,
     * and each list is emptied before it is refilled. The row therefore matches the object exactly
     * whether it was new or already stored. Nested objects go through their own proxies'
     * insertOrUpdate with the shared cache.
     */
    public static long insertOrUpdate(Realm realm, FormListItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FormListItem.class);
        long tableNativePtr = table.getNativePtr();
        FormListItemColumnInfo columnInfo = (FormListItemColumnInfo) realm.getSchema().getColumnInfo(FormListItem.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // There is no else branch: an existing row is kept and overwritten by the writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$submittedId = object.realmGet$submittedId();
        if (realmGet$submittedId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedIdColKey, rowIndex, realmGet$submittedId, false);
        } else {
            // The explicit null matters here, unlike in insert, because a reused row may still
            // hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.submittedIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedOnceColKey, rowIndex, object.realmGet$isEditedOnce(), false);

        CreatedBy createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_garlero_riseliving_models_common_CreatedByRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
        } else {
            // With no CreatedBy on the object, the stored link is removed, so a reused row does
            // not keep pointing at an old CreatedBy.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, rowIndex);
        }
        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
        }
        // removeAll runs before anything is added, so the stored list ends up equal to the
        // object's list; stored ["a","b"] and new ["c"] ends as ["c"]. A null list on the object
        // leaves it empty.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.staffRoleTypeSelectedColKey);
        osList.removeAll();
        RealmList<String> realmGet$staffRoleTypeSelected = object.realmGet$staffRoleTypeSelected();
        if (realmGet$staffRoleTypeSelected != null) {
            for (String realmGet$staffRoleTypeSelectedItem : realmGet$staffRoleTypeSelected) {
                if (realmGet$staffRoleTypeSelectedItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(realmGet$staffRoleTypeSelectedItem);
                }
            }
        }

        OsList residentRolesTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.residentRolesTypesColKey);
        residentRolesTypesOsList.removeAll();
        RealmList<String> realmGet$residentRolesTypes = object.realmGet$residentRolesTypes();
        if (realmGet$residentRolesTypes != null) {
            for (String realmGet$residentRolesTypesItem : realmGet$residentRolesTypes) {
                if (realmGet$residentRolesTypesItem == null) {
                    residentRolesTypesOsList.addNull();
                } else {
                    residentRolesTypesOsList.addString(realmGet$residentRolesTypesItem);
                }
            }
        }

        OsList submittedResponsesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submittedResponsesColKey);
        submittedResponsesOsList.removeAll();
        RealmList<String> realmGet$submittedResponses = object.realmGet$submittedResponses();
        if (realmGet$submittedResponses != null) {
            for (String realmGet$submittedResponsesItem : realmGet$submittedResponses) {
                if (realmGet$submittedResponsesItem == null) {
                    submittedResponsesOsList.addNull();
                } else {
                    submittedResponsesOsList.addString(realmGet$submittedResponsesItem);
                }
            }
        }

        OsList respondentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.respondentsColKey);
        respondentsOsList.removeAll();
        RealmList<String> realmGet$respondents = object.realmGet$respondents();
        if (realmGet$respondents != null) {
            for (String realmGet$respondentsItem : realmGet$respondents) {
                if (realmGet$respondentsItem == null) {
                    respondentsOsList.addNull();
                } else {
                    respondentsOsList.addString(realmGet$respondentsItem);
                }
            }
        }

        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        Boolean realmGet$isResponseEditAllowed = object.realmGet$isResponseEditAllowed();
        if (realmGet$isResponseEditAllowed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isResponseEditAllowedColKey, rowIndex, realmGet$isResponseEditAllowed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isResponseEditAllowedColKey, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
        }
        OsList questionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.questionsColKey);
        RealmList<Question> realmGet$questions = object.realmGet$questions();
        // Equal lengths overwrite each position with setRow; any other case clears the list and
        // appends. With 2 stored and 2 new, that is two setRow calls; with 2 stored and a null
        // list, removeAll runs and nothing is added.
        if (realmGet$questions != null && realmGet$questions.size() == questionsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = realmGet$questions.size();
            for (int i = 0; i < objects; i++) {
                Question questionsItem = realmGet$questions.get(i);
                Long cachequestions = cache.get(questionsItem);
                if (cachequestions == null) {
                    cachequestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                }
                questionsOsList.setRow(i, cachequestions);
            }
        } else {
            questionsOsList.removeAll();
            if (realmGet$questions != null) {
                for (Question questionsItem : realmGet$questions) {
                    Long cachequestions = cache.get(questionsItem);
                    if (cachequestions == null) {
                        cachequestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                    }
                    questionsOsList.addRow(cachequestions);
                }
            }
        }

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$logo = object.realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowIndex, false);
        }
        String realmGet$formType = object.realmGet$formType();
        if (realmGet$formType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formTypeColKey, rowIndex, realmGet$formType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formTypeColKey, rowIndex, false);
        }
        // Primitive column, written on every call because it has no null state to clear.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that shares one cache across all elements and resolves the
     * table and column info once. Existing rows are overwritten rather than rejected, so a
     * repeated id in the batch updates the same row, and a later element with that id wins for
     * every column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FormListItem.class);
        long tableNativePtr = table.getNativePtr();
        FormListItemColumnInfo columnInfo = (FormListItemColumnInfo) realm.getSchema().getColumnInfo(FormListItem.class);
        long pkColumnKey = columnInfo.idColKey;
        FormListItem object = null;
        while (objects.hasNext()) {
            object = (FormListItem) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // An existing row is kept as it is; all of its columns, links and lists are
            // overwritten below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$submittedId = object.realmGet$submittedId();
            if (realmGet$submittedId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submittedIdColKey, rowIndex, realmGet$submittedId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.submittedIdColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedOnceColKey, rowIndex, object.realmGet$isEditedOnce(), false);

            CreatedBy createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = com_garlero_riseliving_models_common_CreatedByRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, rowIndex);
            }
            Integer realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
            }
            long staffRoleTypeSelectedColKey = columnInfo.staffRoleTypeSelectedColKey;
            OsList staffRoleTypeSelected = new OsList(table.getUncheckedRow(rowIndex), staffRoleTypeSelectedColKey);
            // Each string list is emptied before it is refilled, so leftovers from a reused row do
            // not remain.
            staffRoleTypeSelected.removeAll();
            RealmList<String> realmGet$staffRoleTypeSelected = object.realmGet$staffRoleTypeSelected();
            if (realmGet$staffRoleTypeSelected != null) {
                for (String realmGet$staffRoleTypeSelectedItem : realmGet$staffRoleTypeSelected) {
                    if (realmGet$staffRoleTypeSelectedItem == null) {
                        staffRoleTypeSelected.addNull();
                    } else {
                        staffRoleTypeSelected.addString(realmGet$staffRoleTypeSelectedItem);
                    }
                }
            }

            long residentRolesTypesColKey = columnInfo.residentRolesTypesColKey;
            OsList residentRolesTypes = new OsList(table.getUncheckedRow(rowIndex), residentRolesTypesColKey);
            residentRolesTypes.removeAll();
            RealmList<String> realmGet$residentRolesTypes = object.realmGet$residentRolesTypes();
            if (realmGet$residentRolesTypes != null) {
                for (String realmGet$residentRolesTypesItem : realmGet$residentRolesTypes) {
                    if (realmGet$residentRolesTypesItem == null) {
                        residentRolesTypes.addNull();
                    } else {
                        residentRolesTypes.addString(realmGet$residentRolesTypesItem);
                    }
                }
            }

            long submittedResponsesColKey = columnInfo.submittedResponsesColKey;
            OsList submittedResponses = new OsList(table.getUncheckedRow(rowIndex), submittedResponsesColKey);
            submittedResponses.removeAll();
            RealmList<String> realmGet$submittedResponses = object.realmGet$submittedResponses();
            if (realmGet$submittedResponses != null) {
                for (String realmGet$submittedResponsesItem : realmGet$submittedResponses) {
                    if (realmGet$submittedResponsesItem == null) {
                        submittedResponses.addNull();
                    } else {
                        submittedResponses.addString(realmGet$submittedResponsesItem);
                    }
                }
            }

            long respondentsColKey = columnInfo.respondentsColKey;
            OsList respondents = new OsList(table.getUncheckedRow(rowIndex), respondentsColKey);
            respondents.removeAll();
            RealmList<String> realmGet$respondents = object.realmGet$respondents();
            if (realmGet$respondents != null) {
                for (String realmGet$respondentsItem : realmGet$respondents) {
                    if (realmGet$respondentsItem == null) {
                        respondents.addNull();
                    } else {
                        respondents.addString(realmGet$respondentsItem);
                    }
                }
            }

            String realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
            }
            String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
            }
            Boolean realmGet$isResponseEditAllowed = object.realmGet$isResponseEditAllowed();
            if (realmGet$isResponseEditAllowed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isResponseEditAllowedColKey, rowIndex, realmGet$isResponseEditAllowed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isResponseEditAllowedColKey, rowIndex, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
            }
            OsList questionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.questionsColKey);
            RealmList<Question> realmGet$questions = object.realmGet$questions();
            if (realmGet$questions != null && realmGet$questions.size() == questionsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = realmGet$questions.size();
                for (int i = 0; i < objectCount; i++) {
                    Question questionsItem = realmGet$questions.get(i);
                    Long cachequestions = cache.get(questionsItem);
                    if (cachequestions == null) {
                        cachequestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                    }
                    questionsOsList.setRow(i, cachequestions);
                }
            } else {
                // Different lengths, or a null list: the stored list is emptied, then refilled
                // from the object's list if it has one.
                questionsOsList.removeAll();
                if (realmGet$questions != null) {
                    for (Question questionsItem : realmGet$questions) {
                        Long cachequestions = cache.get(questionsItem);
                        if (cachequestions == null) {
                            cachequestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                        }
                        questionsOsList.addRow(cachequestions);
                    }
                }
            }

            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$logo = object.realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowIndex, false);
            }
            String realmGet$formType = object.realmGet$formType();
            if (realmGet$formType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formTypeColKey, rowIndex, realmGet$formType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.formTypeColKey, rowIndex, false);
            }
            // The last column write; the loop then moves to the next element with the cache
            // already holding this row's key.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
        }
    }

    /**
     * Builds an unmanaged FormListItem from a managed one and follows links down to maxDepth. A
     * null source, or currentDepth beyond maxDepth, returns null. The cache is keyed by the
     * managed source and records the shallowest depth at which it was copied, so a shared object
     * becomes one unmanaged instance, filled again only when it is reached at a shallower depth,
     * where more of its links fit under the limit.
     */
    public static FormListItem createDetachedCopy(FormListItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        FormListItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FormListItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example with maxDepth 2: first reached at depth 2, its questions were set to null.
            // Reached again at depth 1, 1 < 2, so minDepth becomes 1 and the fields are copied
            // again with room for one more level. Reached at depth 2 or 3, the existing copy is
            // returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (FormListItem) cachedObject.object;
            }
            unmanagedObject = (FormListItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        FormListItem unmanagedCopy = unmanagedObject;
        FormListItem realmSource = realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$submittedId(realmSource.realmGet$submittedId());
        unmanagedCopy.realmSet$isEditedOnce(realmSource.realmGet$isEditedOnce());

        // Deep copy of createdBy
        unmanagedCopy.realmSet$createdBy(com_garlero_riseliving_models_common_CreatedByRealmProxy.createDetachedCopy(realmSource.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        // Each string list gets a new unmanaged RealmList filled by addAll from the managed list,
        // so the copy does not share storage with the Realm. String lists are copied at every
        // depth, unlike questions.
        unmanagedCopy.realmSet$staffRoleTypeSelected(new RealmList<String>());
        unmanagedCopy.realmGet$staffRoleTypeSelected().addAll(realmSource.realmGet$staffRoleTypeSelected());
        unmanagedCopy.realmSet$residentRolesTypes(new RealmList<String>());
        unmanagedCopy.realmGet$residentRolesTypes().addAll(realmSource.realmGet$residentRolesTypes());
        unmanagedCopy.realmSet$submittedResponses(new RealmList<String>());
        unmanagedCopy.realmGet$submittedResponses().addAll(realmSource.realmGet$submittedResponses());
        unmanagedCopy.realmSet$respondents(new RealmList<String>());
        unmanagedCopy.realmGet$respondents().addAll(realmSource.realmGet$respondents());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$isResponseEditAllowed(realmSource.realmGet$isResponseEditAllowed());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());

        // Deep copy of questions
        if (currentDepth == maxDepth) {
            // At the depth limit the copy's questions are set to null; below the limit an empty
            // stored list becomes an empty list. With maxDepth 0, the top-level copy therefore has
            // null questions.
            unmanagedCopy.realmSet$questions(null);
        } else {
            RealmList<Question> managedquestionsList = realmSource.realmGet$questions();
            RealmList<Question> unmanagedquestionsList = new RealmList<Question>();
            // The new list is attached to the copy before it is filled, and each element is
            // detached at nextDepth, which never goes past maxDepth on this branch.
            unmanagedCopy.realmSet$questions(unmanagedquestionsList);
            int nextDepth = currentDepth + 1;
            int size = managedquestionsList.size();
            for (int i = 0; i < size; i++) {
                Question item = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.createDetachedCopy(managedquestionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedquestionsList.add(item);
            }
        }

        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());
        unmanagedCopy.realmSet$formType(realmSource.realmGet$formType());
        unmanagedCopy.realmSet$showLoading(realmSource.realmGet$showLoading());

        // Returns the same instance that was placed in the cache, so later references to this
        // source reuse it.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FormListItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submittedId:");
        stringBuilder.append(realmGet$submittedId() != null ? realmGet$submittedId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEditedOnce:");
        stringBuilder.append(realmGet$isEditedOnce());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? "CreatedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffRoleTypeSelected:");
        stringBuilder.append("RealmList<String>[").append(realmGet$staffRoleTypeSelected().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentRolesTypes:");
        stringBuilder.append("RealmList<String>[").append(realmGet$residentRolesTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submittedResponses:");
        stringBuilder.append("RealmList<String>[").append(realmGet$submittedResponses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{respondents:");
        stringBuilder.append("RealmList<String>[").append(realmGet$respondents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isResponseEditAllowed:");
        stringBuilder.append(realmGet$isResponseEditAllowed() != null ? realmGet$isResponseEditAllowed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questions:");
        stringBuilder.append("RealmList<Question>[").append(realmGet$questions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formType:");
        // formType is required, so it is appended without the null fallback used for the other
        // strings.
        stringBuilder.append(realmGet$formType());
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
        return proxyState;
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

        io.realm.com_garlero_riseliving_models_common_forms_FormListItemRealmProxy aFormListItem = (io.realm.com_garlero_riseliving_models_common_forms_FormListItemRealmProxy)o;

        BaseRealm otherRealm = aFormListItem.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check means two proxies for the same row still differ when their Realm
        // instances are at different versions.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aFormListItem.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The row key is the last test; it only distinguishes rows once file, version and table
        // are known to be the same.
        if (proxyState.getRow$realm().getObjectKey() != aFormListItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

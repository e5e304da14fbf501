/*
 * Maps the SubmittedResponse model onto one row of a Realm table. Each realmGet$ and realmSet$
 * override reads or writes one column of the row held in proxyState, using column keys that are
 * resolved once into SubmittedResponseColumnInfo. The static helpers move whole objects into the
 * database along several paths: JSON objects and streams, copy and copyOrUpdate for object graphs,
 * and the insert and insertOrUpdate family, which writes rows through native table calls. All of
 * these pass an identity cache through the links to UsersId, Question and Section, so a shared or
 * cyclic object is written once. createDetachedCopy goes the other way and builds unmanaged copies
 * up to a depth limit. A proxy works only after realm$injectObjectContext has filled columnInfo
 * and proxyState, and its setters behave differently until construction is marked finished.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.forms.Question;
import com.garlero.riseliving.models.common.forms.Section;
import com.garlero.riseliving.models.common.forms.SubmittedResponse;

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
 * Each instance stands for one stored row. The three instance fields below are shared by every
 * accessor and stay null until realm$injectObjectContext runs.
 */
public class com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy extends SubmittedResponse
    implements RealmObjectProxy {

    /**
     * Holds the nine numeric column keys for the SubmittedResponse table, so accessors index
     * columns by key instead of looking them up by name on every read or write.
     */
    public static final class SubmittedResponseColumnInfo extends ColumnInfo {
        public long idColKey;
        public long formIdColKey;
        public long userIdColKey;
        public long vColKey;
        public long updatedAtColKey;
        public long createdAtColKey;
        public long isDeletedColKey;
        public long questionsColKey;
        public long sectionColKey;

        /**
         * Resolves every property in the "SubmittedResponse" object schema. super(9) sizes the
         * base map for exactly the nine properties registered below, so adding a property means
         * changing the count, this list, copy and the schema builder together.
         */
        public SubmittedResponseColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubmittedResponse");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.formIdColKey = addColumnDetails("formId", "formId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.questionsColKey = addColumnDetails("questions", "questions", objectSchemaInfo);
            this.sectionColKey = addColumnDetails("section", "section", objectSchemaInfo);
        }

        /**
         * Builds a copy of src: the base constructor copies its own state and receives the mutable
         * flag, then copy(src, this) transfers the nine keys.
         */
        public SubmittedResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SubmittedResponseColumnInfo(this, mutable);
        }

        /**
         * Transfers the keys field by field. Both arguments must really be
         * SubmittedResponseColumnInfo, or the casts throw ClassCastException. A key added to the
         * class but not to this method stays at 0 in every copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SubmittedResponseColumnInfo src = (SubmittedResponseColumnInfo) rawSrc;
            final SubmittedResponseColumnInfo dst = (SubmittedResponseColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.formIdColKey = src.formIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.vColKey = src.vColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.questionsColKey = src.questionsColKey;
            dst.sectionColKey = src.sectionColKey;
        }
    }

    /**
     * Built once, when the class loads, by createExpectedObjectSchemaInfo. The same instance is
     * then returned to every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table; assigned from the thread's object context in
     * realm$injectObjectContext.
     */
    public SubmittedResponseColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the accept-default flag and the excluded field names. A
     * null value is also how realm$injectObjectContext tells a first call from a repeated one.
     */
    public ProxyState<SubmittedResponse> proxyState;
    /**
     * Lazily built wrapper over the questions link list. Once created it is kept, so repeated
     * realmGet$questions calls return the same RealmList instance.
     */
    public RealmList<Question> questionsRealmList;

    /**
     * proxyState is dereferenced here, so it must already have been filled by
     * realm$injectObjectContext from the thread's object context; copy sets that context just
     * before constructing a proxy. Marking construction finished switches every setter from the
     * default-value path to ordinary row writes.
     */
    public com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, accept-default flag and exclude list from the
     * thread-local object context into this proxy. The early return makes repeated calls do
     * nothing, so the first context seen stays in force. Callers must set the context before
     * construction and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SubmittedResponseColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SubmittedResponse>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read, so a closed Realm or use from the wrong thread
     * fails here instead of returning a stale value. Returns null when the column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Writes take one of two paths. While the proxy is under construction, a value is written only
     * if defaults are accepted; it goes through the Table, and the trailing true marks the write
     * as a default value. After construction it is an ordinary row write guarded by checkIfValid.
     * A null value clears the column, which the schema allows because the column is not required.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // When acceptDefaultValue is false, as copy sets it, assignments made during
            // construction are dropped, so they cannot overwrite the values the object builder has
            // already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // setNull is used for null because setString takes a non-null value; after it,
            // realmGet$id returns null.
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    /**
     * Same checked read as id, on the formId column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$formId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.formIdColKey);
    }

    /**
     * Same two-path write as realmSet$id, on the formId column; null clears it.
     */
    @Override
    public void realmSet$formId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.formIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.formIdColKey, value);
        }
    }

    /**
     * A null link is returned as null. Otherwise Realm builds a UsersId proxy for the linked
     * object key, with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public UsersId realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userIdColKey)) {
            return null;
        }
        // Each call asks Realm for an object at the linked key, so callers should not rely on
        // getting the same Java object twice.
        return proxyState.getRealm$realm().get(UsersId.class, proxyState.getRow$realm().getLink(columnInfo.userIdColKey), Collections.<String>emptyList());
    }

    /**
     * Only managed objects can be linked. During construction an unmanaged UsersId is first stored
     * with copyToRealmOrUpdate, and the managed result is linked. After construction the value
     * must already be a valid managed object of this Realm: checkValidObject throws otherwise, and
     * nothing is copied.
     */
    @Override
    public void realmSet$userId(UsersId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // Construction-time writes skip this field when it is on the exclude list.
            // createOrUpdateUsingJsonObject fills that list with the link fields present in the
            // JSON, so the JSON value is the only one written.
            if (proxyState.getExcludeFields$realm().contains("userId")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing the link removes the reference only; the UsersId row it pointed to is
                // left in its table.
                row.nullifyLink(columnInfo.userIdColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link is stored as the target row's object key, read from the target's own
                // proxyState, and the trailing true marks it as a default value.
                row.getTable().setLink(columnInfo.userIdColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userIdColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.userIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The column is a nullable integer stored as a long. isNull is checked first because getLong
     * has no way to express null. The cast narrows to int; values written through realmSet$v come
     * from an Integer, so they fit.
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
     * Same two-path write as the string setters. The Integer is unboxed and widened to long for
     * the integer column, and null clears it.
     */
    @Override
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.vColKey, value);
        }
    }

    /**
     * Checked read of the updatedAt column. The value is kept as an opaque string and is not
     * parsed here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
    }

    /**
     * Same two-path write as realmSet$id, on the updatedAt column.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updatedAtColKey, value);
        }
    }

    /**
     * Checked read of the createdAt column, also kept as an unparsed string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    /**
     * Same two-path write as realmSet$id, on the createdAt column.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
        }
    }

    /**
     * Nullable boolean column: unset reads as null, otherwise the stored value is boxed.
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
     * Same two-path write as the other scalar setters; a Boolean null clears the column instead of
     * storing false.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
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
     * The first call wraps the row's OsList for the questions column in a RealmList and keeps it
     * in questionsRealmList. Later calls return that cached wrapper, which reflects the live list.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Question> realmGet$questions() {
        proxyState.getRealm$realm().checkIfValid();
        if (questionsRealmList != null) {
            return questionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionsColKey);
            questionsRealmList = new RealmList<Question>(proxyState.getRealm$realm(), osList, Question.class);
            return questionsRealmList;
        }
    }

    /**
     * During construction an unmanaged list is replaced by a list of managed items: null items and
     * already-managed items are kept as they are, and the others are stored with copyToRealm.
     * Unlike the other link setters, this branch does not return, so the list write below runs in
     * both phases.
     */
    @Override
    public void realmSet$questions(RealmList<Question> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // Skipped for the same exclude-list reason as userId, so a JSON questions array is not
            // written twice.
            if (proxyState.getExcludeFields$realm().contains("questions")) return;
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (value != null && !value.isManaged()) {
                RealmList<Question> managedCopy = new RealmList<Question>();

                for (RealmModel item : value) {

                    if (item == null || RealmObject.isManaged(item)) {
                        managedCopy.add((Question) item);
                    } else {
                        managedCopy.add(realm.copyToRealm((Question) item));
                    }
                }
                value = managedCopy;
            }
        }

        // When the new list has the same length as the stored one, entries are overwritten by
        // index with setRow. Otherwise the stored list is emptied and rebuilt with addRow. For
        // example, three questions over a stored list of three become three setRow calls. Over a
        // stored list of five they become removeAll followed by three addRow calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionsColKey);
        if (value != null && value.size() == osList.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                com.garlero.riseliving.models.common.forms.Question linkedObject = value.get(i);
                // Each item must be a valid managed Question of this Realm; checkValidObject
                // throws for anything else, including a null item.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list empty rather than removing the column.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                com.garlero.riseliving.models.common.forms.Question linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A null link reads as null; otherwise Realm returns a Section proxy for the linked object
     * key.
     */
    @Override
    @SuppressWarnings("cast")
    public Section realmGet$section() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sectionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Section.class, proxyState.getRow$realm().getLink(columnInfo.sectionColKey), Collections.<String>emptyList());
    }

    /**
     * Same two-phase link write as realmSet$userId, except that during construction an unmanaged
     * Section is stored with copyToRealm, not copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$section(Section value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("section")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sectionColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.sectionColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sectionColKey);
        } else {
            proxyState.checkValidObject(value);
            // Outside construction the value must already be managed by this Realm; its object key
            // is linked directly.
            proxyState.getRow$realm().setLink(columnInfo.sectionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Exposes the row state so Realm and other proxies can read this object's Realm and object
     * key, as the link setters above do for their targets.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the schema this class expects: nine persisted properties and no computed ones,
     * matching the capacities 9 and 0. The three false flags on each scalar mean no primary key,
     * no index and not required, so every scalar column accepts null. The three link properties
     * name their target classes, and questions is a LIST of Question.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SubmittedResponse", false, 9, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "formId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "userId", RealmFieldType.OBJECT, "UsersId");
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("", "questions", RealmFieldType.LIST, "Question");
        builder.addPersistedLinkProperty("", "section", RealmFieldType.OBJECT, "Section");
        return builder.build();
    }

    /**
     * Returns the shared schema built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema.
     */
    public static SubmittedResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubmittedResponseColumnInfo(schemaInfo);
    }

    /**
     * Same name as the internal table and schema name used throughout this class.
     */
    public static String getSimpleClassName() {
        return "SubmittedResponse";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SubmittedResponse";
    }

    /**
     * Creates a new managed row through createObjectInternal, then applies only the keys present
     * in json. An explicit JSON null clears the field; a missing key leaves the field as created.
     * Nested objects go through the other proxies' JSON factories with the same update flag.
     * Creating rows needs a Realm write transaction.
     */
    public static SubmittedResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Link fields present in the JSON are excluded, so the setters run during construction
        // skip them and the JSON values set below are the only ones written. The capacity of 3
        // covers the three link fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("userId")) {
            excludeFields.add("userId");
        }
        if (json.has("questions")) {
            excludeFields.add("questions");
        }
        if (json.has("section")) {
            excludeFields.add("section");
        }
        SubmittedResponse obj = realm.createObjectInternal(SubmittedResponse.class, excludeFields);
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("formId")) {
            if (json.isNull("formId")) {
                obj.realmSet$formId(null);
            } else {
                obj.realmSet$formId((String) json.getString("formId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                obj.realmSet$userId(null);
            } else {
                // A non-null userId must be a JSON object, or getJSONObject throws JSONException.
                // The nested factory returns a managed UsersId, which is then linked.
                UsersId userIdObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userId"), update);
                obj.realmSet$userId(userIdObj);
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                obj.realmSet$v(null);
            } else {
                // getInt converts the value and throws JSONException when it is not numeric; the
                // result is boxed into an Integer for the setter.
                obj.realmSet$v((int) json.getInt("v"));
            }
        }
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
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                // getBoolean accepts a boolean or the strings "true" and "false", and throws
                // JSONException for anything else.
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("questions")) {
            if (json.isNull("questions")) {
                obj.realmSet$questions(null);
            } else {
                // The list is cleared first, so the JSON array replaces the stored list instead of
                // appending to it. Every element must be a JSON object. For an array of two
                // objects, two Questions are created or updated and appended in array order.
                obj.realmGet$questions().clear();
                JSONArray array = json.getJSONArray("questions");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Question questionsItem = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$questions().add(questionsItem);
                }
            }
        }
        if (json.has("section")) {
            if (json.isNull("section")) {
                obj.realmSet$section(null);
            } else {
                // A non-null section must be a JSON object; it is built by the Section proxy's
                // factory and then linked.
                Section sectionObj = com_garlero_riseliving_models_common_forms_SectionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("section"), update);
                obj.realmSet$section(sectionObj);
            }
        }
        // The returned object is the managed proxy created above, not a detached copy.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain unmanaged SubmittedResponse, then stores
     * the whole object with copyToRealm at the end. Unknown names are skipped with skipValue. A
     * JSON null is consumed with skipValue before the field is set to null, so the reader stays
     * aligned with the next name.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SubmittedResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SubmittedResponse obj = new SubmittedResponse();
        // Points to the same instance as obj, so the setters below fill the plain model object,
        // not a database row.
        final SubmittedResponse objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("formId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$formId(null);
                } else {
                    objProxy.realmSet$formId((String) reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                } else {
                    UsersId userIdObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$userId(userIdObj);
                }
            } else if (name.equals("v")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$v(null);
                } else {
                    // nextInt throws when the token is not a number that fits in an int.
                    objProxy.realmSet$v((int) reader.nextInt());
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt(null);
                } else {
                    objProxy.realmSet$updatedAt((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else {
                    objProxy.realmSet$createdAt((String) reader.nextString());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isDeleted(null);
                } else {
                    objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("questions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$questions(null);
                } else {
                    // An empty list is set before the array is read, so each item can be appended
                    // through realmGet$questions.
                    objProxy.realmSet$questions(new RealmList<Question>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call consumes exactly one nested object from the array and returns
                        // the Question built from it.
                        Question item = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$questions().add(item);
                    }
                    // endArray must match beginArray, or the reader throws before the next name is
                    // read.
                    reader.endArray();
                }
            } else if (name.equals("section")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$section(null);
                } else {
                    Section sectionObj = com_garlero_riseliving_models_common_forms_SectionRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$section(sectionObj);
                }
            } else {
                // Keys this model does not know are skipped whole, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nested objects gathered above are stored together with the response.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for storing an object graph: either returns an object that needs no copy or
     * delegates to copy. The cache maps source objects to their managed copies for the whole
     * operation, so each source object is copied at most once.
     */
    public static SubmittedResponse copyOrUpdate(Realm realm, SubmittedResponseColumnInfo columnInfo, SubmittedResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, not frozen, managed object from a Realm on another thread is rejected with
        // IllegalArgumentException.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same file path is returned as it is, with
        // no copy and no update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied earlier in this operation returns that copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubmittedResponse) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row and a proxy for it, then copies the links. The scalar values go into an
     * OsObjectBuilder first, so the row is created with all six values in one step. Links are set
     * afterwards through the proxy setters, because the target rows must exist before they can be
     * linked.
     */
    public static SubmittedResponse copy(Realm realm, SubmittedResponseColumnInfo columnInfo, SubmittedResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubmittedResponse) cachedRealmObject;
        }

        Table table = realm.getTable(SubmittedResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.formIdColKey, newObject.realmGet$formId());
        // The builder receives the boxed Integer and Boolean below, so a null source value stays
        // null in the new row.
        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        builder.addString(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());

        com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy realmObject;
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext _objectcontext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so any assignment made while the proxy is being constructed
        // is discarded instead of overwriting the builder's values. The context is cleared right
        // after, so a later construction on this thread does not pick up this row.
        _objectcontext.set(realm, row, realm.getSchema().getColumnInfo(SubmittedResponse.class), false, Collections.<String>emptyList());
        realmObject = new com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy();
        _objectcontext.clear();
        // The proxy is registered in the cache before any link is followed. A link path that leads
        // back to newObject then resolves to this proxy instead of copying without end.
        cache.put(newObject, realmObject);

        UsersId userIdObj = newObject.realmGet$userId();
        if (userIdObj == null) {
            realmObject.realmSet$userId(null);
        } else {
            // A UsersId already copied in this operation is reused; otherwise copyOrUpdate stores
            // it, with the same cache and flags.
            UsersId cacheuserId = (UsersId) cache.get(userIdObj);
            if (cacheuserId != null) {
                realmObject.realmSet$userId(cacheuserId);
            } else {
                realmObject.realmSet$userId(com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), userIdObj, update, cache, flags));
            }
        }

        // Runs only when the source list is non-null. The new row's list is cleared and then
        // filled in source order, reusing cached copies, so a Question that appears twice in the
        // list links to the same row twice.
        RealmList<Question> questionsList = newObject.realmGet$questions();
        if (questionsList != null) {
            RealmList<Question> questionsRealmList = realmObject.realmGet$questions();
            questionsRealmList.clear();
            for (int i = 0; i < questionsList.size(); i++) {
                Question questionsItem = questionsList.get(i);
                Question cacheitem = (Question) cache.get(questionsItem);
                if (cacheitem != null) {
                    questionsRealmList.add(cacheitem);
                } else {
                    questionsRealmList.add(com_garlero_riseliving_models_common_forms_QuestionRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_forms_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class), questionsItem, update, cache, flags));
                }
            }
        }

        Section sectionObj = newObject.realmGet$section();
        if (sectionObj == null) {
            realmObject.realmSet$section(null);
        } else {
            // Section follows the same pattern: reuse the cached copy, else copyOrUpdate with this
            // Realm's Section column info.
            Section cachesection = (Section) cache.get(sectionObj);
            if (cachesection != null) {
                realmObject.realmSet$section(cachesection);
            } else {
                realmObject.realmSet$section(com_garlero_riseliving_models_common_forms_SectionRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_forms_SectionRealmProxy.SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class), sectionObj, update, cache, flags));
            }
        }
        // The returned proxy is also the value now cached for newObject.
        return realmObject;
    }

    /**
     * Writes object as a new row through native table calls without creating a proxy, and returns
     * its object key. Null scalars are not written at all and null links are left unset, so those
     * columns keep the values a new row starts with. Linked objects are inserted recursively
     * unless the cache already maps them to a key.
     */
    public static long insert(Realm realm, SubmittedResponse object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm's file is not inserted again; its existing key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SubmittedResponse.class);
        // The raw native pointer is what the static Table setters below take.
        long tableNativePtr = table.getNativePtr();
        SubmittedResponseColumnInfo columnInfo = (SubmittedResponseColumnInfo) realm.getSchema().getColumnInfo(SubmittedResponse.class);
        long objKey = OsObject.createRow(table);
        // The cache entry is added before links are followed, so a cycle back to this object
        // reuses objKey instead of inserting again.
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            // The trailing false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$formId = object.realmGet$formId();
        if (realmGet$formId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formIdColKey, objKey, realmGet$formId, false);
        }

        UsersId userIduserIdObj = ((SubmittedResponse) object).realmGet$userId();
        if (userIduserIdObj != null) {
            Long cacheuserId = cache.get(userIduserIdObj);
            if (cacheuserId == null) {
                // The recursive insert adds the UsersId and its own links to the same cache, so
                // later references to it reuse the key.
                cacheuserId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, userIduserIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIdColKey, objKey, cacheuserId, false);
        }

        Number realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            // The Integer is widened to long for the integer column.
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v.longValue(), false);
        }
        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, realmGet$updatedAt, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        }
        RealmList<Question> questionsList = object.realmGet$questions();
        if (questionsList != null) {
            // A native list over the new row's questions column. Each item's key is appended in
            // iteration order, so a Question listed twice is linked twice.
            OsList questionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.questionsColKey);
            for (Question questionsItem : questionsList) {
                Long cacheItemIndexquestions = cache.get(questionsItem);
                if (cacheItemIndexquestions == null) {
                    cacheItemIndexquestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insert(realm, questionsItem, cache);
                }
                questionsOsList.addRow(cacheItemIndexquestions);
            }
        }

        Section sectionsectionObj = ((SubmittedResponse) object).realmGet$section();
        if (sectionsectionObj != null) {
            Long cachesection = cache.get(sectionsectionObj);
            if (cachesection == null) {
                cachesection = com_garlero_riseliving_models_common_forms_SectionRealmProxy.insert(realm, sectionsectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sectionColKey, objKey, cachesection, false);
        }
        // The key is also recorded in the cache for object.
        return objKey;
    }

    /**
     * Same per-object writes as the single insert, but the table, native pointer and column info
     * are fetched once for the whole batch. Objects already in the cache are skipped, and objects
     * already managed by this Realm are recorded with their own key, so a duplicate in the
     * iterator produces one row. Nothing is returned; new keys are recorded only in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SubmittedResponse.class);
        long tableNativePtr = table.getNativePtr();
        SubmittedResponseColumnInfo columnInfo = (SubmittedResponseColumnInfo) realm.getSchema().getColumnInfo(SubmittedResponse.class);
        SubmittedResponse object = null;
        while (objects.hasNext()) {
            // Every element must be a SubmittedResponse, or the cast throws ClassCastException.
            object = (SubmittedResponse) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Records the existing key, so later links from other objects in the batch point at
            // the row already stored.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$formId = object.realmGet$formId();
            if (realmGet$formId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formIdColKey, objKey, realmGet$formId, false);
            }

            UsersId userIduserIdObj = ((SubmittedResponse) object).realmGet$userId();
            if (userIduserIdObj != null) {
                Long cacheuserId = cache.get(userIduserIdObj);
                if (cacheuserId == null) {
                    cacheuserId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, userIduserIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userIdColKey, objKey, cacheuserId, false);
            }

            Number realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v.longValue(), false);
            }
            String realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, realmGet$updatedAt, false);
            }
            String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
            }
            RealmList<Question> questionsList = object.realmGet$questions();
            if (questionsList != null) {
                OsList questionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.questionsColKey);
                for (Question questionsItem : questionsList) {
                    Long cacheItemIndexquestions = cache.get(questionsItem);
                    if (cacheItemIndexquestions == null) {
                        cacheItemIndexquestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insert(realm, questionsItem, cache);
                    }
                    questionsOsList.addRow(cacheItemIndexquestions);
                }
            }

            Section sectionsectionObj = ((SubmittedResponse) object).realmGet$section();
            if (sectionsectionObj != null) {
                Long cachesection = cache.get(sectionsectionObj);
                if (cachesection == null) {
                    cachesection = com_garlero_riseliving_models_common_forms_SectionRealmProxy.insert(realm, sectionsectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sectionColKey, objKey, cachesection, false);
            }
        }
    }

    /**
     * Like insert, but every column is written even when the value is null: null scalars become
     * nativeSetNull, null links become nativeNullifyLink, and linked objects go through the other
     * proxies' insertOrUpdate. For each object not already managed by this Realm, a row is still
     * created with OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, SubmittedResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SubmittedResponse.class);
        long tableNativePtr = table.getNativePtr();
        SubmittedResponseColumnInfo columnInfo = (SubmittedResponseColumnInfo) realm.getSchema().getColumnInfo(SubmittedResponse.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            // An explicit null is written, unlike insert, which leaves a null value untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$formId = object.realmGet$formId();
        if (realmGet$formId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formIdColKey, objKey, realmGet$formId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formIdColKey, objKey, false);
        }

        UsersId userIduserIdObj = ((SubmittedResponse) object).realmGet$userId();
        if (userIduserIdObj != null) {
            Long cacheuserId = cache.get(userIduserIdObj);
            if (cacheuserId == null) {
                cacheuserId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, userIduserIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIdColKey, objKey, cacheuserId, false);
        } else {
            // A null userId clears the link instead of leaving it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userIdColKey, objKey);
        }

        Number realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
        }
        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objKey, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objKey, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
        }

        // Same list rule as realmSet$questions: equal sizes overwrite entries by index with
        // setRow, otherwise the list is emptied and refilled in order. A null source list leaves
        // it empty.
        OsList questionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.questionsColKey);
        RealmList<Question> questionsList = object.realmGet$questions();
        if (questionsList != null && questionsList.size() == questionsOsList.size()) {
            int objects = questionsList.size();
            for (int i = 0; i < objects; i++) {
                Question questionsItem = questionsList.get(i);
                Long cacheItemIndexquestions = cache.get(questionsItem);
                if (cacheItemIndexquestions == null) {
                    // A Question not yet in the cache goes through Question's insertOrUpdate,
                    // which returns its key and adds it to the cache.
                    cacheItemIndexquestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                }
                questionsOsList.setRow(i, cacheItemIndexquestions);
            }
        } else {
            questionsOsList.removeAll();
            if (questionsList != null) {
                for (Question questionsItem : questionsList) {
                    Long cacheItemIndexquestions = cache.get(questionsItem);
                    if (cacheItemIndexquestions == null) {
                        cacheItemIndexquestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                    }
                    questionsOsList.addRow(cacheItemIndexquestions);
                }
            }
        }
        Section sectionsectionObj = ((SubmittedResponse) object).realmGet$section();
        if (sectionsectionObj != null) {
            Long cachesection = cache.get(sectionsectionObj);
            if (cachesection == null) {
                cachesection = com_garlero_riseliving_models_common_forms_SectionRealmProxy.insertOrUpdate(realm, sectionsectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sectionColKey, objKey, cachesection, false);
        } else {
            // A null section clears the link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sectionColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same duplicate handling as the batch insert: cached
     * objects are skipped, and objects already managed by this Realm only have their key recorded.
     * Each remaining object gets a new row, with explicit nulls and the same list rule.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SubmittedResponse.class);
        long tableNativePtr = table.getNativePtr();
        SubmittedResponseColumnInfo columnInfo = (SubmittedResponseColumnInfo) realm.getSchema().getColumnInfo(SubmittedResponse.class);
        SubmittedResponse object = null;
        while (objects.hasNext()) {
            object = (SubmittedResponse) objects.next();
            // An object seen earlier in this batch, or reached through another object's link, is
            // not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$formId = object.realmGet$formId();
            if (realmGet$formId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formIdColKey, objKey, realmGet$formId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.formIdColKey, objKey, false);
            }

            UsersId userIduserIdObj = ((SubmittedResponse) object).realmGet$userId();
            if (userIduserIdObj != null) {
                Long cacheuserId = cache.get(userIduserIdObj);
                if (cacheuserId == null) {
                    cacheuserId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, userIduserIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userIdColKey, objKey, cacheuserId, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userIdColKey, objKey);
            }

            Number realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
            }
            String realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, realmGet$updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objKey, false);
            }
            String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objKey, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
            }

            // Same equal-size overwrite or clear-and-refill rule as the single insertOrUpdate.
            OsList questionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.questionsColKey);
            RealmList<Question> questionsList = object.realmGet$questions();
            if (questionsList != null && questionsList.size() == questionsOsList.size()) {
                int objectsize = questionsList.size();
                for (int i = 0; i < objectsize; i++) {
                    Question questionsItem = questionsList.get(i);
                    Long cacheItemIndexquestions = cache.get(questionsItem);
                    if (cacheItemIndexquestions == null) {
                        cacheItemIndexquestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                    }
                    questionsOsList.setRow(i, cacheItemIndexquestions);
                }
            } else {
                questionsOsList.removeAll();
                if (questionsList != null) {
                    for (Question questionsItem : questionsList) {
                        Long cacheItemIndexquestions = cache.get(questionsItem);
                        if (cacheItemIndexquestions == null) {
                            cacheItemIndexquestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                        }
                        questionsOsList.addRow(cacheItemIndexquestions);
                    }
                }
            }
            Section sectionsectionObj = ((SubmittedResponse) object).realmGet$section();
            if (sectionsectionObj != null) {
                Long cachesection = cache.get(sectionsectionObj);
                if (cachesection == null) {
                    cachesection = com_garlero_riseliving_models_common_forms_SectionRealmProxy.insertOrUpdate(realm, sectionsectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sectionColKey, objKey, cachesection, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sectionColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and of its links, down to maxDepth levels. The cache
     * maps each managed object to its copy and the shallowest depth at which it was copied, so
     * shared objects become one shared unmanaged instance.
     */
    public static SubmittedResponse createDetachedCopy(SubmittedResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, the result is null. That is how links past the
        // depth limit appear in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SubmittedResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SubmittedResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cache hit at the same or a deeper level reuses the earlier copy. A hit at a
            // shallower level refills that same instance, because a shallower copy can reach links
            // the earlier one was cut off from. For example, an object first copied at depth 2
            // with maxDepth 2 gets no questions. Reached again at depth 1, it is refilled and its
            // questions are copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (SubmittedResponse) cachedObject.object;
            }
            unmanagedObject = (SubmittedResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm _objectrealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$formId(realmObject.realmGet$formId());
        // userId is copied one level deeper. When currentDepth equals maxDepth, this nested call
        // returns null.
        unmanagedObject.realmSet$userId(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmObject.realmGet$userId(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$v(realmObject.realmGet$v());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());

        // At the depth limit the list becomes null rather than empty, so callers can tell a list
        // that was cut off from one with no entries.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$questions(null);
        } else {
            RealmList<Question> managedquestionsList = realmObject.realmGet$questions();
            RealmList<Question> unmanagedquestionsList = new RealmList<Question>();
            // The list is attached before it is filled. Its items are copied at currentDepth + 1,
            // so from depth 0 with maxDepth 1 each Question is copied at depth 1, the limit.
            unmanagedObject.realmSet$questions(unmanagedquestionsList);
            int nextDepth = currentDepth + 1;
            int size = managedquestionsList.size();
            for (int i = 0; i < size; i++) {
                Question item = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.createDetachedCopy(managedquestionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedquestionsList.add(item);
            }
        }
        // section follows the same one-level-deeper rule as userId.
        unmanagedObject.realmSet$section(com_garlero_riseliving_models_common_forms_SectionRealmProxy.createDetachedCopy(realmObject.realmGet$section(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when the row is no longer valid. Otherwise it builds a fixed-format
     * listing in which strings and numbers print their values, links print only their type name or
     * null, and the list prints its size, for example RealmList<Question>[3].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubmittedResponse = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formId:");
        stringBuilder.append(realmGet$formId() != null ? realmGet$formId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? "UsersId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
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
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questions:");
        // Only the size is printed, so the questions themselves are not read or listed.
        stringBuilder.append("RealmList<Question>[").append(realmGet$questions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section:");
        stringBuilder.append(realmGet$section() != null ? "Section" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they point at the same row: same Realm file path, same
     * frozen state, same Realm version, same table name and same object key. Field values are
     * never compared, so two distinct rows with identical contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain unmanaged SubmittedResponse is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy aSubmittedResponse = (com_garlero_riseliving_models_common_forms_SubmittedResponseRealmProxy)o;

        BaseRealm otherRealm = aSubmittedResponse.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version IDs must match as well, so two frozen copies of one row taken at different
        // versions are unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSubmittedResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSubmittedResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the path, the table name and the object key with the usual 17 and 31 scheme. It
     * leaves out the frozen state and version that equals checks, which still keeps equal objects
     * on equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowObjectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves. Key 5 gives 5; key 2^32 + 1
        // gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
        return result;
    }
}

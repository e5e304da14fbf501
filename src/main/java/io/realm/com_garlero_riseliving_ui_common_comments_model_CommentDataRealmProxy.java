/*
 * Persists CommentData objects in a Realm database, sitting between the model class and a native
 * table of sixteen columns keyed by commentId. A managed instance reads and writes its row through
 * proxyState and the column keys in columnInfo. realm$injectObjectContext fills both from the
 * thread's object context before the constructor finishes. The static methods bring data in: copy
 * and copyOrUpdate build rows with OsObjectBuilder, insert and insertOrUpdate write through native
 * table calls, and the JSON methods parse input and then call the setters. Nested Image,
 * ResidentId, Document and DynamicTranslation objects go through their own proxies, and
 * createDetachedCopy turns rows back into plain objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.DynamicTranslation;
import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.ResidentId;
import com.garlero.riseliving.models.common.newsfeed.Document;
import com.garlero.riseliving.ui.common.comments.model.CommentData;

import io.realm.exceptions.RealmException;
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

/** Realm proxy for com.garlero.riseliving.ui.common.comments.model.CommentData **/
@SuppressWarnings("all")
public class com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy extends CommentData
        implements RealmObjectProxy {
    /**
     * Built once by the static initializer at the end of the class and returned by
     * getExpectedObjectSchemaInfo. It describes the sixteen persisted properties this proxy
     * expects the CommentData table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this class's table, taken from the object context in
     * realm$injectObjectContext. Every getter and setter finds its column through this object, so
     * it must be set before any field is touched.
     */
    public CommentDataColumnInfo columnInfo;
    /**
     * Each of these six list fields caches the RealmList wrapper that its getter builds on the
     * first call. They start null and are reused on later calls for the life of the proxy.
     */
    public RealmList<String> commentDocumentFilePathsListRealmList;
    public RealmList<Document> commentDocumentsListRealmList;
    public RealmList<String> commentImagesFilePathsListRealmList;
    public RealmList<Image> commentImagesListRealmList;
    public RealmList<String> messageDynamicCharsRealmList;
    public RealmList<DynamicTranslation> messageDynamicTranslationListRealmList;
    /**
     * Holds the Realm, the row, and the construction settings (accept default values, excluded
     * field names) that the setters check. It stays null until realm$injectObjectContext runs.
     */
    public ProxyState<CommentData> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the object context when this line runs. Marking construction finished moves every
     * setter off its under-construction branch and onto the normal path, which checks the Realm
     * and writes the row.
     */
    public com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread object context into this proxy: column keys, Realm, row, and the
     * default-value and exclude settings that the setters read during construction. The early
     * return makes repeat calls harmless, so the first injection wins. copy, copyOrUpdate and
     * createOrUpdateUsingJsonObject load that context just before they construct a proxy and clear
     * it right after, so it only describes the object being built.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (CommentDataColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState(this);
        this.proxyState.setRealm$realm(objectContext.realm);
        this.proxyState.setRow$realm(objectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Like every getter here, it calls checkIfValid on the Realm before it reads, so a read fails
     * at once when the Realm cannot be used, and it then reads the string from the row by its
     * column key.
     */
    @Override
    public String realmGet$commentId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.commentIdColKey);
    }

    /**
     * commentId is the primary key, so it cannot change. During construction the call is ignored,
     * because the row was created with its key already set. Any later call checks the Realm and
     * then always throws RealmException.
     */
    @Override
    public void realmSet$commentId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'commentId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$commentOwnerUserId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.commentOwnerUserIdColKey);
    }

    /**
     * Nullable string setter whose pattern the other string setters repeat. During construction
     * the value is written only when default values are accepted, and it goes through the table
     * with the final flag set to true instead of through the row. After construction the Realm is
     * checked, null clears the column, and any other value is stored as it is.
     */
    @Override
    public void realmSet$commentOwnerUserId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.commentOwnerUserIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.commentOwnerUserIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.commentOwnerUserIdColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.commentOwnerUserIdColKey, value);
        }
    }

    /**
     * Reads the message column the same way the other string getters do; a null result means the
     * column holds null.
     */
    @Override
    public String realmGet$commentMessage() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.commentMessageColKey);
    }

    /**
     * Same nullable-string pattern as realmSet$commentOwnerUserId, applied to the message column.
     * A null value is stored as null and is not rejected.
     */
    @Override
    public void realmSet$commentMessage(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.commentMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.commentMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.commentMessageColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.commentMessageColKey, value);
        }
    }

    /**
     * The created column is a plain nullable string. No parsing or format check happens here, so
     * any text that was stored comes back unchanged.
     */
    @Override
    public String realmGet$created() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.createdColKey);
    }

    /**
     * Stores created as an opaque string, with null allowed, and uses the same construction and
     * post-construction branches as the other nullable strings.
     */
    @Override
    public void realmSet$created(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.createdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.createdColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.createdColKey, value);
        }
    }

    /**
     * Returns the cached wrapper when there is one. Otherwise it wraps the row's link list for
     * this column in a RealmList bound to the Realm and keeps it, so repeated calls return the
     * same instance.
     */
    @Override
    public RealmList<Image> realmGet$commentImagesList() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.commentImagesListRealmList != null) {
            return this.commentImagesListRealmList;
        }
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.commentImagesListColKey);
        this.commentImagesListRealmList = new RealmList<>(this.proxyState.getRealm$realm(), osList, Image.class);
        return this.commentImagesListRealmList;
    }

    /**
     * Replaces the stored link list with the given elements. During construction it does nothing
     * when default values are not accepted or the field is excluded, and an unmanaged list is
     * first rebuilt with each unmanaged element copied into the Realm. If the new list is as long
     * as the stored one, each slot is overwritten in place; otherwise the stored list is emptied
     * and refilled, and a null value leaves it empty.
     */
    @Override
    public void realmSet$commentImagesList(RealmList<Image> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            if (this.proxyState.getExcludeFields$realm().contains("commentImagesList")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked.
            if ((value != null) && (!value.isManaged())) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList managedList = new RealmList();
                Iterator iterator = value.iterator();
                while (iterator.hasNext()) {
                    Image image = (Image) iterator.next();
                    // Null elements and elements that are already managed are kept as they are.
                    // Only the rest are copied, so an element already in the Realm gets linked
                    // instead of duplicated.
                    if ((image == null) || (RealmObject.isManaged(image))) {
                        managedList.add(image);
                    } else {
                        managedList.add(realm.copyToRealm(image));
                    }
                }
                value = managedList;
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.commentImagesListColKey);

        // Example: a stored list of 3 and a new list of 3 take this branch, and setRow runs for
        // indices 0, 1 and 2. A new list of 2 against a stored 3 goes to the else branch, which
        // removes all 3 entries and adds 2.
        if ((value != null) && (value.size() == osList.size())) {
            int size = value.size();
            for (int index = 0; index < size; index++) {
                RealmModel item = (RealmModel) value.get(index);
                // No conversion happens outside construction, so every element that reaches this
                // loop is checked by checkValidObject and then read through its proxy state for
                // its row key.
                this.proxyState.checkValidObject(item);
                osList.setRow(index, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first makes the result exactly the new elements in order. A null value
            // stops right after the clear and leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int index = 0; index < size; index++) {
                RealmModel item = (RealmModel) value.get(index);
                this.proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A null link returns null. Otherwise the linked row key becomes a managed ResidentId through
     * the Realm's get, with no excluded fields. Unlike the lists, this link is not cached, so each
     * call builds a new object.
     */
    @Override
    public ResidentId realmGet$commentOwnerUser() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.commentOwnerUserColKey)) {
            return null;
        }
        return (ResidentId) this.proxyState.getRealm$realm().get(ResidentId.class, this.proxyState.getRow$realm().getLink(this.columnInfo.commentOwnerUserColKey), Collections.emptyList());
    }

    /**
     * Sets or clears the single ResidentId link. The Realm is read up front because the
     * construction branch may copy an unmanaged value into it. During construction the write goes
     * through the table with the final flag true, after the same accept-default and exclude checks
     * that the list setters make. Afterwards the Realm is checked, and the link is either set to
     * the value's row key or cleared.
     */
    @Override
    public void realmSet$commentOwnerUser(ResidentId value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            if (this.proxyState.getExcludeFields$realm().contains("commentOwnerUser")) {
                return;
            }
            // An unmanaged owner is copied in first, because only a row that exists in this Realm
            // can be the target of the link.
            if ((value != null) && (!RealmObject.isManaged(value))) {
                value = (ResidentId) realm.copyToRealm(value);
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.commentOwnerUserColKey);
            } else {
                // The value is checked by checkValidObject before it is cast to a proxy and its
                // row key is read for the link.
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.commentOwnerUserColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.commentOwnerUserColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.commentOwnerUserColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy wrapping as the image list, here for the Document link list. The wrapper is
     * created on the first call and then kept.
     */
    @Override
    public RealmList<Document> realmGet$commentDocumentsList() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.commentDocumentsListRealmList != null) {
            return this.commentDocumentsListRealmList;
        }
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.commentDocumentsListColKey);
        this.commentDocumentsListRealmList = new RealmList<>(this.proxyState.getRealm$realm(), osList, Document.class);
        return this.commentDocumentsListRealmList;
    }

    /**
     * Mirrors realmSet$commentImagesList for Document elements. It makes the same construction
     * checks, copies unmanaged elements the same way, overwrites in place when the sizes match,
     * and clears and refills when they differ.
     */
    @Override
    public void realmSet$commentDocumentsList(RealmList<Document> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            if (this.proxyState.getExcludeFields$realm().contains("commentDocumentsList")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked.
            if ((value != null) && (!value.isManaged())) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList managedList = new RealmList();
                Iterator iterator = value.iterator();
                while (iterator.hasNext()) {
                    Document document = (Document) iterator.next();
                    // A null or already-managed Document is kept as it is; any other is copied
                    // into the Realm so that it can be linked.
                    if ((document == null) || (RealmObject.isManaged(document))) {
                        managedList.add(document);
                    } else {
                        managedList.add(realm.copyToRealm(document));
                    }
                }
                value = managedList;
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.commentDocumentsListColKey);

        // Example: 4 new documents against 4 stored ones overwrite slots 0 to 3; against 1 stored,
        // that one is removed and all 4 are added.
        if ((value != null) && (value.size() == osList.size())) {
            int size = value.size();
            for (int index = 0; index < size; index++) {
                RealmModel item = (RealmModel) value.get(index);
                this.proxyState.checkValidObject(item);
                osList.setRow(index, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int index = 0; index < size; index++) {
                RealmModel item = (RealmModel) value.get(index);
                this.proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * isBackground is stored as a non-null boolean, so the getter returns the primitive with no
     * null case.
     */
    @Override
    public boolean realmGet$isBackground() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isBackgroundColKey);
    }

    /**
     * Booleans have no null branch. During construction the value is written through the table
     * with the final flag true, and only when default values are accepted. Afterwards the Realm is
     * checked and the row is updated.
     */
    @Override
    public void realmSet$isBackground(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isBackgroundColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isBackgroundColKey, value);
        }
    }

    /**
     * messageKey is a nullable string column, read like the other string getters.
     */
    @Override
    public String realmGet$messageKey() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.messageKeyColKey);
    }

    /**
     * Same nullable-string setter pattern; null clears the column instead of being rejected.
     */
    @Override
    public void realmSet$messageKey(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.messageKeyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.messageKeyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.messageKeyColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.messageKeyColKey, value);
        }
    }

    /**
     * Wraps a list of string values (STRING_LIST) rather than a link list, so its elements are
     * plain strings, possibly null, stored inside this row.
     */
    @Override
    public RealmList<String> realmGet$messageDynamicChars() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.messageDynamicCharsRealmList != null) {
            return this.messageDynamicCharsRealmList;
        }
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.messageDynamicCharsColKey, RealmFieldType.STRING_LIST);
        this.messageDynamicCharsRealmList = new RealmList<>(this.proxyState.getRealm$realm(), osList, String.class);
        return this.messageDynamicCharsRealmList;
    }

    /**
     * Value lists hold no links, so there is no copy step and no in-place path. After the
     * construction checks, the stored list is always cleared and then refilled in order, and null
     * elements stay null entries. Example: a two-element list of a string and a null becomes two
     * entries, written by addString and then addNull. A null value leaves the list empty.
     */
    @Override
    public void realmSet$messageDynamicChars(RealmList<String> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            if (this.proxyState.getExcludeFields$realm().contains("messageDynamicChars")) {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.messageDynamicCharsColKey, RealmFieldType.STRING_LIST);
        // Clearing unconditionally means the stored list ends up equal to the value, whatever
        // length it had before.
        osList.removeAll();
        if (value == null) {
            return;
        }
        int size = value.size();
        for (int index = 0; index < size; index++) {
            String item = (String) value.get(index);
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Lazily wraps the DynamicTranslation link list and caches the wrapper, in the same way as the
     * other link-list getters.
     */
    @Override
    public RealmList<DynamicTranslation> realmGet$messageDynamicTranslationList() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.messageDynamicTranslationListRealmList != null) {
            return this.messageDynamicTranslationListRealmList;
        }
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.messageDynamicTranslationListColKey);
        this.messageDynamicTranslationListRealmList = new RealmList<>(this.proxyState.getRealm$realm(), osList, DynamicTranslation.class);
        return this.messageDynamicTranslationListRealmList;
    }

    /**
     * Same link-list replacement as the image and document setters, for DynamicTranslation
     * elements: unmanaged elements are copied in during construction, and the update is done in
     * place when the lengths match.
     */
    @Override
    public void realmSet$messageDynamicTranslationList(RealmList<DynamicTranslation> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            if (this.proxyState.getExcludeFields$realm().contains("messageDynamicTranslationList")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked.
            if ((value != null) && (!value.isManaged())) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList managedList = new RealmList();
                Iterator iterator = value.iterator();
                while (iterator.hasNext()) {
                    DynamicTranslation translation = (DynamicTranslation) iterator.next();
                    // Translations that are null or already managed pass through unchanged; the
                    // others are copied before they are linked.
                    if ((translation == null) || (RealmObject.isManaged(translation))) {
                        managedList.add(translation);
                    } else {
                        managedList.add(realm.copyToRealm(translation));
                    }
                }
                value = managedList;
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.messageDynamicTranslationListColKey);

        // The in-place branch keeps the list's length and rewrites each slot. A different length,
        // or a null value, takes the clear path instead.
        if ((value != null) && (value.size() == osList.size())) {
            int size = value.size();
            for (int index = 0; index < size; index++) {
                RealmModel item = (RealmModel) value.get(index);
                this.proxyState.checkValidObject(item);
                osList.setRow(index, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int index = 0; index < size; index++) {
                RealmModel item = (RealmModel) value.get(index);
                this.proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * showLoading is a non-null boolean column read straight from the row.
     */
    @Override
    public boolean realmGet$showLoading() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.showLoadingColKey);
    }

    /**
     * Same boolean setter pattern as isBackground: no null handling, and a table write with the
     * final flag true during construction only when default values are accepted.
     */
    @Override
    public void realmSet$showLoading(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.showLoadingColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.showLoadingColKey, value);
        }
    }

    /**
     * commentPostUniqueId is an ordinary nullable string column. Only commentId is the key, so
     * this value is not looked up or checked for uniqueness here.
     */
    @Override
    public String realmGet$commentPostUniqueId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.commentPostUniqueIdColKey);
    }

    /**
     * Nullable string setter like the others; null is stored as null.
     */
    @Override
    public void realmSet$commentPostUniqueId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.commentPostUniqueIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.commentPostUniqueIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.commentPostUniqueIdColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.commentPostUniqueIdColKey, value);
        }
    }

    /**
     * commentStatus is marked required in the schema below, so a valid row is read here as a
     * string that is expected to be present.
     */
    @Override
    public String realmGet$commentStatus() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.commentStatusColKey);
    }

    /**
     * commentStatus is the only string column marked required in the schema, so unlike the other
     * string setters it throws IllegalArgumentException on null in both branches instead of
     * storing null. During construction the null check comes after the accept-default check, so a
     * null default is ignored without error when default values are not accepted.
     */
    @Override
    public void realmSet$commentStatus(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            Row row = this.proxyState.getRow$realm();
            if (value == null)
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentStatus' to null.");
            row.getTable().setString(this.columnInfo.commentStatusColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null)
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentStatus' to null.");
            this.proxyState.getRow$realm().setString(this.columnInfo.commentStatusColKey, value);
        }
    }

    /**
     * Lazily wraps the STRING_LIST column of image file paths and caches the wrapper.
     */
    @Override
    public RealmList<String> realmGet$commentImagesFilePathsList() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.commentImagesFilePathsListRealmList != null) {
            return this.commentImagesFilePathsListRealmList;
        }
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.commentImagesFilePathsListColKey, RealmFieldType.STRING_LIST);
        this.commentImagesFilePathsListRealmList = new RealmList<>(this.proxyState.getRealm$realm(), osList, String.class);
        return this.commentImagesFilePathsListRealmList;
    }

    /**
     * Same clear-and-refill value-list setter as messageDynamicChars, for image file paths. Null
     * entries are kept, and a null value empties the list.
     */
    @Override
    public void realmSet$commentImagesFilePathsList(RealmList<String> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            if (this.proxyState.getExcludeFields$realm().contains("commentImagesFilePathsList")) {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.commentImagesFilePathsListColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        int size = value.size();
        for (int index = 0; index < size; index++) {
            String item = (String) value.get(index);
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Lazily wraps the STRING_LIST column of document file paths and caches the wrapper.
     */
    @Override
    public RealmList<String> realmGet$commentDocumentFilePathsList() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.commentDocumentFilePathsListRealmList != null) {
            return this.commentDocumentFilePathsListRealmList;
        }
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.commentDocumentFilePathsListColKey, RealmFieldType.STRING_LIST);
        this.commentDocumentFilePathsListRealmList = new RealmList<>(this.proxyState.getRealm$realm(), osList, String.class);
        return this.commentDocumentFilePathsListRealmList;
    }

    /**
     * Same clear-and-refill value-list setter, for document file paths. The order is kept and null
     * entries are kept as nulls.
     */
    @Override
    public void realmSet$commentDocumentFilePathsList(RealmList<String> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm())
                return;
            if (this.proxyState.getExcludeFields$realm().contains("commentDocumentFilePathsList")) {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.commentDocumentFilePathsListColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        int size = value.size();
        for (int index = 0; index < size; index++) {
            String item = (String) value.get(index);
            if (item == null) {
                osList.addNull();
            } else
                osList.addString(item);
        }
    }

    /**
     * Returns the schema description built in the static block.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys from the given schema by building a CommentDataColumnInfo.
     */
    public static CommentDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentDataColumnInfo(schemaInfo);
    }

    /**
     * The name returned is the same table name that the schema builder and ClassNameHelper use.
     */
    public static String getSimpleClassName() {
        return "CommentData";
    }

    /**
     * Creates or updates a managed CommentData from a JSONObject. With update true it first looks
     * for an existing row by commentId and wraps it in a proxy built without default values. With
     * no match, or with update false, it creates a new row keyed by commentId. Each field that
     * appears in the JSON is then written through the setters, and nested objects are created or
     * updated by their own proxies with the same update flag. Scalar and link fields missing from
     * the JSON are left as they are.
     */
    public static CommentData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Names of the list and link fields that the JSON will set. The capacity of 7 matches the
        // seven such fields checked below.
        ArrayList<String> excludeFields = new ArrayList<>(7);
        com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy obj;
        if (update) {
            Table table = realm.getTable(CommentData.class);
            long pkColumnKey = ((CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class)).commentIdColKey;
            long objKey;
            // A JSON null key is looked up as a null primary key. findFirst returns -1 when no row
            // matches, which is tested just below.
            if (json.isNull("commentId")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("commentId"));
            }
            if (objKey != -1L) {
                // The thread's object context is loaded with the found row and column info, with
                // default values off and nothing excluded, so the new proxy binds to that row
                // while it is constructed. The finally block clears the context even if
                // construction throws, so no later construction picks up this row.
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(CommentData.class), false, Collections.emptyList());
                    obj = new com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }

        // Only a new object needs excludeFields. Each list or link field that the JSON carries is
        // named there, so its setter skips any default assignment while the object is created, and
        // the JSON value written later is the only write.
        if (obj == null) {
            if (json.has("commentImagesList")) {
                excludeFields.add("commentImagesList");
            }
            if (json.has("commentOwnerUser")) {
                excludeFields.add("commentOwnerUser");
            }
            if (json.has("commentDocumentsList")) {
                excludeFields.add("commentDocumentsList");
            }
            if (json.has("messageDynamicChars")) {
                excludeFields.add("messageDynamicChars");
            }
            if (json.has("messageDynamicTranslationList")) {
                excludeFields.add("messageDynamicTranslationList");
            }
            if (json.has("commentImagesFilePathsList")) {
                excludeFields.add("commentImagesFilePathsList");
            }
            if (json.has("commentDocumentFilePathsList")) {
                excludeFields.add("commentDocumentFilePathsList");
            }
            // A new row needs its primary key at the start, so a JSON object without commentId is
            // rejected before anything is created. A key that is present but null creates the row
            // with a null key.
            if (!json.has("commentId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'commentId'.");
            }
            if (json.isNull("commentId")) {
                obj = (com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy) realm.createObjectInternal(CommentData.class, null, excludeFields);
            } else {
                obj = (com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy) realm.createObjectInternal(CommentData.class, json.getString("commentId"), excludeFields);
            }
        }
        // From here the same steps run for a found or a new object. Each field is written only
        // when the JSON has it, and a JSON null becomes a null value.
        if (json.has("commentOwnerUserId")) {
            if (json.isNull("commentOwnerUserId")) {
                obj.realmSet$commentOwnerUserId(null);
            } else {
                obj.realmSet$commentOwnerUserId(json.getString("commentOwnerUserId"));
            }
        }
        if (json.has("commentMessage")) {
            if (json.isNull("commentMessage")) {
                obj.realmSet$commentMessage(null);
            } else
                obj.realmSet$commentMessage(json.getString("commentMessage"));
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                obj.realmSet$created(null);
            } else
                obj.realmSet$created(json.getString("created"));
        }
        // A non-null array replaces the list's contents. The managed list is cleared, then each
        // element is created or updated through the Image proxy and appended in array order.
        // Example: an array of two image objects leaves exactly those two links, whatever the list
        // held before.
        if (json.has("commentImagesList")) {
            if (json.isNull("commentImagesList")) {
                obj.realmSet$commentImagesList(null);
            } else {
                obj.realmGet$commentImagesList().clear();
                JSONArray array = json.getJSONArray("commentImagesList");
                for (int i = 0; i < array.length(); i++) {
                    Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$commentImagesList().add(item);
                }
            }
        }
        // The nested owner object is created or updated through the ResidentId proxy and then
        // linked; a JSON null clears the link.
        if (json.has("commentOwnerUser")) {
            if (json.isNull("commentOwnerUser")) {
                obj.realmSet$commentOwnerUser(null);
            } else {
                JSONObject ownerJson = json.getJSONObject("commentOwnerUser");
                ResidentId owner = com_garlero_riseliving_models_common_ResidentIdRealmProxy.createOrUpdateUsingJsonObject(realm, ownerJson, update);
                obj.realmSet$commentOwnerUser(owner);
            }
        }
        // Same clear-then-append handling as the image array, with each element handled by the
        // Document proxy.
        if (json.has("commentDocumentsList")) {
            if (json.isNull("commentDocumentsList")) {
                obj.realmSet$commentDocumentsList(null);
            } else {
                obj.realmGet$commentDocumentsList().clear();
                JSONArray array = json.getJSONArray("commentDocumentsList");
                for (int i = 0; i < array.length(); i++) {
                    Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$commentDocumentsList().add(item);
                }
            }
        }
        // isBackground is a non-null boolean column, so an explicit JSON null is rejected instead
        // of being stored.
        if (json.has("isBackground")) {
            if (json.isNull("isBackground")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBackground' to null.");
            }
            obj.realmSet$isBackground(json.getBoolean("isBackground"));
        }
        if (json.has("messageKey")) {
            if (json.isNull("messageKey")) {
                obj.realmSet$messageKey(null);
            } else
                obj.realmSet$messageKey(json.getString("messageKey"));
        }
        // String lists are handed to ProxyUtils together with the field name, so the checks for
        // whether the key is present and null for messageDynamicChars happen there and not here.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$messageDynamicChars(), json, "messageDynamicChars", update);
        // Translations follow the image-list pattern: clear, then create or update each element
        // through the DynamicTranslation proxy and append it.
        if (json.has("messageDynamicTranslationList")) {
            if (json.isNull("messageDynamicTranslationList")) {
                obj.realmSet$messageDynamicTranslationList(null);
            } else {
                obj.realmGet$messageDynamicTranslationList().clear();
                JSONArray array = json.getJSONArray("messageDynamicTranslationList");
                for (int i = 0; i < array.length(); i++) {
                    DynamicTranslation item = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$messageDynamicTranslationList().add(item);
                }
            }
        }
        // Like isBackground, showLoading rejects an explicit JSON null because its column cannot
        // hold null.
        if (json.has("showLoading")) {
            if (json.isNull("showLoading")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            }
            obj.realmSet$showLoading(json.getBoolean("showLoading"));
        }
        if (json.has("commentPostUniqueId")) {
            if (json.isNull("commentPostUniqueId")) {
                obj.realmSet$commentPostUniqueId(null);
            } else
                obj.realmSet$commentPostUniqueId(json.getString("commentPostUniqueId"));
        }
        // A JSON null here reaches realmSet$commentStatus(null), which throws
        // IllegalArgumentException because the column is required.
        if (json.has("commentStatus")) {
            if (json.isNull("commentStatus")) {
                obj.realmSet$commentStatus(null);
            } else {
                obj.realmSet$commentStatus(json.getString("commentStatus"));
            }
        }

        // The two file-path lists are also filled by ProxyUtils, after all other fields have been
        // written.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$commentImagesFilePathsList(), json, "commentImagesFilePathsList", update);
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$commentDocumentFilePathsList(), json, "commentDocumentFilePathsList", update);
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a plain, unmanaged CommentData, then
     * copies it into the Realm with copyToRealmOrUpdate, so an existing row with the same
     * commentId is updated instead of duplicated. Nested objects are read by their own proxies
     * from the same reader, and unknown names are skipped. The primary key check runs only after
     * the whole object has been read.
     */
    @TargetApi(11)
    public static CommentData createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set when the commentId name is seen, even if its value is null, so a null key counts as
        // present.
        boolean jsonHasPrimaryKey = false;

        CommentData obj = new CommentData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("commentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$commentId(reader.nextString());
                } else {
                    // skipValue consumes the JSON null token so that the reader sits on the next
                    // name before the null is stored.
                    reader.skipValue();
                    obj.realmSet$commentId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("commentOwnerUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$commentOwnerUserId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$commentOwnerUserId(null);
                }
            } else if (name.equals("commentMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$commentMessage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$commentMessage(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$created(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$created(null);
                }
            } else if (name.equals("commentImagesList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentImagesList(null);
                } else {
                    // A new unmanaged list is installed first so that the getter calls that follow
                    // have a list to append to. Each array element is then read by the Image proxy
                    // in turn until the array ends.
                    obj.realmSet$commentImagesList(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$commentImagesList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("commentOwnerUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentOwnerUser(null);
                } else {
                    // The owner's nested object is parsed by the ResidentId proxy from the current
                    // reader position and set as the owner.
                    ResidentId owner = com_garlero_riseliving_models_common_ResidentIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$commentOwnerUser(owner);
                }
            } else if (name.equals("commentDocumentsList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentDocumentsList(null);
                } else {
                    // Same sequence as the image array: install an empty list, then append each
                    // Document read from the array.
                    obj.realmSet$commentDocumentsList(new RealmList<Document>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$commentDocumentsList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isBackground")) {
                // skipValue runs before the throw so that the null token is consumed. The field
                // cannot hold null, so null is refused.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBackground' to null.");
                }
                obj.realmSet$isBackground(reader.nextBoolean());
            } else if (name.equals("messageKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$messageKey(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$messageKey(null);
                }
            } else if (name.equals("messageDynamicChars")) {
                // Reading the array, or a null, for this field is left to ProxyUtils, which
                // returns the list to store.
                obj.realmSet$messageDynamicChars(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("messageDynamicTranslationList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$messageDynamicTranslationList(null);
                } else {
                    // Same sequence as the other link arrays, with each element read by the
                    // DynamicTranslation proxy.
                    obj.realmSet$messageDynamicTranslationList(new RealmList<DynamicTranslation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DynamicTranslation item = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$messageDynamicTranslationList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("showLoading")) {
                // showLoading, like isBackground, refuses a JSON null after consuming it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
                }
                obj.realmSet$showLoading(reader.nextBoolean());
            } else if (name.equals("commentPostUniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$commentPostUniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$commentPostUniqueId(null);
                }
            } else if (name.equals("commentStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$commentStatus(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$commentStatus(null);
                }
            } else if (name.equals("commentImagesFilePathsList")) {
                obj.realmSet$commentImagesFilePathsList(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("commentDocumentFilePathsList")) {
                obj.realmSet$commentDocumentFilePathsList(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Names this class does not persist are skipped together with their values, so
                // extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject so that the whole object has been read. Without commentId
        // nothing is copied into the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'commentId'.");
        }
        // copyToRealmOrUpdate matches on commentId, so the streamed object either creates a new
        // row or overwrites the one with the same key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed CommentData for the given object. A live proxy from another thread is
     * rejected, and one from a Realm at the same path is returned unchanged; frozen objects skip
     * this test and are copied. With update true and an existing row with the same commentId, that
     * row is overwritten field by field; otherwise copy creates a new row. The cache maps source
     * objects to their managed results, so shared and cyclic references are copied only once.
     */
    public static CommentData copyOrUpdate(Realm realm, CommentDataColumnInfo columnInfo, CommentData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object))) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to their thread, so a proxy whose Realm belongs to
                // another thread cannot be read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same database file, so the object is already in this
                // Realm and needs no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already handled earlier in this copy pass returns the earlier result, which
        // also stops the recursion on cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentData) cachedRealmObject;
        }

        com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(CommentData.class);
            long pkColumnKey = columnInfo.commentIdColKey;
            String value = object.realmGet$commentId();
            long objKey;
            // A null commentId is looked up as a null key. A result of -1 means no row has this
            // key, so an update falls back to creating a new object.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is built with default values off and is
                    // cached before any fields are written, so a nested object that points back to
                    // this comment reuses it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // canUpdate is true only on this path, where update was requested and a row was
                // found. The else branch below assigns update, which is false there.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        CommentData result = realmObject;
        if (canUpdate) {
            Table table = realm.getTable(CommentData.class);
            // All sixteen fields are gathered in the builder and written in one step by
            // updateExistingTopLevelObject. The caller's import flags go to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.commentIdColKey, object.realmGet$commentId());
            builder.addString(columnInfo.commentOwnerUserIdColKey, object.realmGet$commentOwnerUserId());
            builder.addString(columnInfo.commentMessageColKey, object.realmGet$commentMessage());
            builder.addString(columnInfo.createdColKey, object.realmGet$created());

            // Each element is replaced by its managed counterpart, taken from the cache or
            // produced by the Image proxy with update forced to true. A null source list stores an
            // empty list instead of keeping the old links.
            RealmList<Image> commentImagesList = object.realmGet$commentImagesList();
            if (commentImagesList != null) {
                RealmList<Image> managedList = new RealmList<>();
                for (int i = 0; i < commentImagesList.size(); i++) {
                    Image item = commentImagesList.get(i);
                    Image cacheItem = (Image) cache.get(item);
                    if (cacheItem != null) {
                        managedList.add(cacheItem);
                    } else
                        managedList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), item, true, cache, flags));
                }
                builder.addObjectList(columnInfo.commentImagesListColKey, managedList);
            } else {
                builder.addObjectList(columnInfo.commentImagesListColKey, new RealmList());
            }
            // A null owner writes a null link. Otherwise the managed ResidentId comes from the
            // cache or from its proxy's copyOrUpdate, again with update set to true.
            ResidentId commentOwnerUser = object.realmGet$commentOwnerUser();
            if (commentOwnerUser == null) {
                builder.addNull(columnInfo.commentOwnerUserColKey);
            } else {
                ResidentId cacheOwner = (ResidentId) cache.get(commentOwnerUser);
                if (cacheOwner != null) {
                    builder.addObject(columnInfo.commentOwnerUserColKey, cacheOwner);
                } else {
                    builder.addObject(columnInfo.commentOwnerUserColKey, com_garlero_riseliving_models_common_ResidentIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentIdRealmProxy.ResidentIdColumnInfo) realm.getSchema().getColumnInfo(ResidentId.class), commentOwnerUser, true, cache, flags));
                }
            }

            // Documents are converted in the same way as images: cache first, then the Document
            // proxy with update true, and an empty list when the source is null.
            RealmList<Document> commentDocumentsList = object.realmGet$commentDocumentsList();
            if (commentDocumentsList != null) {
                RealmList<Document> managedList = new RealmList<>();
                for (int i = 0; i < commentDocumentsList.size(); i++) {
                    Document item = commentDocumentsList.get(i);
                    Document cacheItem = (Document) cache.get(item);
                    if (cacheItem != null) {
                        managedList.add(cacheItem);
                    } else
                        managedList.add(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class), item, true, cache, flags));
                }
                builder.addObjectList(columnInfo.commentDocumentsListColKey, managedList);
            } else {
                builder.addObjectList(columnInfo.commentDocumentsListColKey, new RealmList());
            }
            builder.addBoolean(columnInfo.isBackgroundColKey, object.realmGet$isBackground());
            builder.addString(columnInfo.messageKeyColKey, object.realmGet$messageKey());
            // String lists go to the builder directly, since their elements need no conversion to
            // managed objects.
            builder.addStringList(columnInfo.messageDynamicCharsColKey, object.realmGet$messageDynamicChars());

            // Translations follow the same cache-or-copyOrUpdate conversion, and a null source
            // again becomes an empty list.
            RealmList<DynamicTranslation> translationList = object.realmGet$messageDynamicTranslationList();
            if (translationList != null) {
                RealmList<DynamicTranslation> managedList = new RealmList<>();
                for (int i = 0; i < translationList.size(); i++) {
                    DynamicTranslation item = translationList.get(i);
                    DynamicTranslation cacheItem = (DynamicTranslation) cache.get(item);
                    if (cacheItem != null) {
                        managedList.add(cacheItem);
                    } else
                        managedList.add(com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(DynamicTranslation.class), item, true, cache, flags));
                }
                builder.addObjectList(columnInfo.messageDynamicTranslationListColKey, managedList);
            } else {
                builder.addObjectList(columnInfo.messageDynamicTranslationListColKey, new RealmList());
            }
            builder.addBoolean(columnInfo.showLoadingColKey, object.realmGet$showLoading());
            builder.addString(columnInfo.commentPostUniqueIdColKey, object.realmGet$commentPostUniqueId());
            builder.addString(columnInfo.commentStatusColKey, object.realmGet$commentStatus());
            builder.addStringList(columnInfo.commentImagesFilePathsListColKey, object.realmGet$commentImagesFilePathsList());
            builder.addStringList(columnInfo.commentDocumentFilePathsListColKey, object.realmGet$commentDocumentFilePathsList());

            // Writes the collected values onto the row found by commentId. The result is the proxy
            // already bound to that row.
            builder.updateExistingTopLevelObject();
        } else
            result = copy(realm, columnInfo, object, update, cache, flags);
        return result;
    }

    /**
     * Creates a new row for newObject and returns its proxy. Scalars and string lists go into the
     * builder first, because createNewObject makes the row, primary key included, in one step. The
     * proxy is then cached before any link is set, so nested objects that point back at newObject
     * resolve to this copy instead of recursing. Link lists and the owner link are filled
     * afterwards, each element from the cache or from its own proxy's copyOrUpdate with the
     * caller's update flag.
     */
    public static CommentData copy(Realm realm, CommentDataColumnInfo columnInfo, CommentData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentData) cachedRealmObject;
        }

        Table table = realm.getTable(CommentData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.commentIdColKey, newObject.realmGet$commentId());
        builder.addString(columnInfo.commentOwnerUserIdColKey, newObject.realmGet$commentOwnerUserId());
        builder.addString(columnInfo.commentMessageColKey, newObject.realmGet$commentMessage());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
        builder.addBoolean(columnInfo.isBackgroundColKey, newObject.realmGet$isBackground());
        builder.addString(columnInfo.messageKeyColKey, newObject.realmGet$messageKey());
        builder.addStringList(columnInfo.messageDynamicCharsColKey, newObject.realmGet$messageDynamicChars());
        builder.addBoolean(columnInfo.showLoadingColKey, newObject.realmGet$showLoading());
        builder.addString(columnInfo.commentPostUniqueIdColKey, newObject.realmGet$commentPostUniqueId());
        builder.addString(columnInfo.commentStatusColKey, newObject.realmGet$commentStatus());
        builder.addStringList(columnInfo.commentImagesFilePathsListColKey, newObject.realmGet$commentImagesFilePathsList());
        builder.addStringList(columnInfo.commentDocumentFilePathsListColKey, newObject.realmGet$commentDocumentFilePathsList());

        // A duplicate commentId is not checked here; the row is created from whatever key the
        // builder holds.
        UncheckedRow row = builder.createNewObject();
        // The object context is set to the new row so that the constructor binds to it, with
        // default values off and nothing excluded. It is cleared straight after so that it does
        // not carry over into later constructions.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommentData.class), false, Collections.emptyList());
        com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy realmObjectCopy = new com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy();
        objectContext.clear();
        // Registering the copy before walking the links is what lets a cycle that leads back to
        // newObject stop at this entry.
        cache.put(newObject, realmObjectCopy);

        RealmList<Image> commentImagesList = newObject.realmGet$commentImagesList();
        if (commentImagesList != null) {
            // The new row's managed list is cleared and then filled in source order. A null source
            // list leaves the list as it was created.
            RealmList<Image> copyList = realmObjectCopy.realmGet$commentImagesList();
            copyList.clear();
            for (int i = 0; i < commentImagesList.size(); i++) {
                Image item = commentImagesList.get(i);
                Image cacheItem = (Image) cache.get(item);
                if (cacheItem != null) {
                    copyList.add(cacheItem);
                } else
                    copyList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), item, update, cache, flags));
            }
        }

        // Setting the owner on a finished proxy goes through the normal setter path, which checks
        // the Realm and links by row key.
        ResidentId commentOwnerUser = newObject.realmGet$commentOwnerUser();
        if (commentOwnerUser == null) {
            realmObjectCopy.realmSet$commentOwnerUser(null);
        } else {
            ResidentId cacheOwner = (ResidentId) cache.get(commentOwnerUser);
            if (cacheOwner != null) {
                realmObjectCopy.realmSet$commentOwnerUser(cacheOwner);
            } else {
                realmObjectCopy.realmSet$commentOwnerUser(com_garlero_riseliving_models_common_ResidentIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentIdRealmProxy.ResidentIdColumnInfo) realm.getSchema().getColumnInfo(ResidentId.class), commentOwnerUser, update, cache, flags));
            }
        }

        // Documents are copied in source order, taking each element from the cache or from the
        // Document proxy with the caller's update flag.
        RealmList<Document> commentDocumentsList = newObject.realmGet$commentDocumentsList();
        if (commentDocumentsList != null) {
            RealmList<Document> copyList = realmObjectCopy.realmGet$commentDocumentsList();
            copyList.clear();
            for (int i = 0; i < commentDocumentsList.size(); i++) {
                Document item = commentDocumentsList.get(i);
                Document cacheItem = (Document) cache.get(item);
                if (cacheItem != null) {
                    copyList.add(cacheItem);
                } else
                    copyList.add(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class), item, update, cache, flags));
            }
        }

        // Translations are copied in the same way, and a null source leaves the new row's list
        // untouched.
        RealmList<DynamicTranslation> translationList = newObject.realmGet$messageDynamicTranslationList();
        if (translationList != null) {
            RealmList<DynamicTranslation> copyList = realmObjectCopy.realmGet$messageDynamicTranslationList();
            copyList.clear();
            for (int i = 0; i < translationList.size(); i++) {
                DynamicTranslation item = translationList.get(i);
                DynamicTranslation cacheItem = (DynamicTranslation) cache.get(item);
                if (cacheItem != null) {
                    copyList.add(cacheItem);
                } else
                    copyList.add(com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(DynamicTranslation.class), item, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without creating a proxy for it and returns its row key. A live proxy
     * whose Realm has the same path returns its existing key. Otherwise a row is created for
     * commentId, and if a row with that key already exists, throwDuplicatePrimaryKeyException
     * throws, so insert never overwrites. Because the row is new, null strings and null lists are
     * skipped and those columns keep their initial state.
     */
    public static long insert(Realm realm, CommentData object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object))) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(CommentData.class);
        // Raw pointer to the native table, used by the static native setters below to write values
        // without going through row objects.
        long nativePtr = table.getNativePtr();
        CommentDataColumnInfo columnInfo = (CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class);
        long commentIdColKey = columnInfo.commentIdColKey;
        String primaryKeyValue = object.realmGet$commentId();
        // Looks the key up, null key included; -1 means it is absent.
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, commentIdColKey) : Table.nativeFindFirstString(nativePtr, commentIdColKey, primaryKeyValue);
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, commentIdColKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are written, so nested objects that refer back to
        // this one find it instead of inserting it again.
        cache.put(object, objKey);

        String commentOwnerUserId = object.realmGet$commentOwnerUserId();
        if (commentOwnerUserId != null) {
            Table.nativeSetString(nativePtr, columnInfo.commentOwnerUserIdColKey, objKey, commentOwnerUserId, false);
        }
        String commentMessage = object.realmGet$commentMessage();
        if (commentMessage != null) {
            Table.nativeSetString(nativePtr, columnInfo.commentMessageColKey, objKey, commentMessage, false);
        }
        String created = object.realmGet$created();
        if (created != null) {
            Table.nativeSetString(nativePtr, columnInfo.createdColKey, objKey, created, false);
        }
        RealmList<Image> commentImagesList = object.realmGet$commentImagesList();
        if (commentImagesList != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentImagesListColKey);
            // Each Image takes its key from the cache or from its proxy's insert and is appended
            // as a link. An Image that appears more than once is inserted once and linked each
            // time.
            for (Image item : commentImagesList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null)
                    cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, item, cache);
                osList.addRow(cacheItemIndex);
            }
        }

        // The owner link is written only when an owner exists. Its key comes from the cache or
        // from the ResidentId proxy's insert.
        ResidentId commentOwnerUser = object.realmGet$commentOwnerUser();
        if (commentOwnerUser != null) {
            Long cacheOwner = cache.get(commentOwnerUser);
            if (cacheOwner == null) {
                cacheOwner = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insert(realm, commentOwnerUser, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.commentOwnerUserColKey, objKey, cacheOwner, false);
        }
        RealmList<Document> commentDocumentsList = object.realmGet$commentDocumentsList();
        if (commentDocumentsList != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentDocumentsListColKey);
            for (Document item : commentDocumentsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null)
                    cacheItemIndex = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, item, cache);
                osList.addRow(cacheItemIndex);
            }
        }
        // Booleans are written every time, since they have no null case.
        Table.nativeSetBoolean(nativePtr, columnInfo.isBackgroundColKey, objKey, object.realmGet$isBackground(), false);
        String messageKey = object.realmGet$messageKey();
        if (messageKey != null) {
            Table.nativeSetString(nativePtr, columnInfo.messageKeyColKey, objKey, messageKey, false);
        }
        RealmList<String> messageDynamicChars = object.realmGet$messageDynamicChars();
        if (messageDynamicChars != null) {
            // String-list entries are appended in order, and null entries stay null.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.messageDynamicCharsColKey);
            for (String item : messageDynamicChars) {
                if (item == null) {
                    osList.addNull();
                } else
                    osList.addString(item);
            }
        }
        // Translations are inserted or found in the cache and appended as links, like the images.
        RealmList<DynamicTranslation> translationList = object.realmGet$messageDynamicTranslationList();
        if (translationList != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.messageDynamicTranslationListColKey);
            for (DynamicTranslation item : translationList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null)
                    cacheItemIndex = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insert(realm, item, cache);
                osList.addRow(cacheItemIndex);
            }
        }
        Table.nativeSetBoolean(nativePtr, columnInfo.showLoadingColKey, objKey, object.realmGet$showLoading(), false);
        String commentPostUniqueId = object.realmGet$commentPostUniqueId();
        if (commentPostUniqueId != null) {
            Table.nativeSetString(nativePtr, columnInfo.commentPostUniqueIdColKey, objKey, commentPostUniqueId, false);
        }
        String commentStatus = object.realmGet$commentStatus();
        if (commentStatus != null) {
            Table.nativeSetString(nativePtr, columnInfo.commentStatusColKey, objKey, commentStatus, false);
        }
        RealmList<String> imagePaths = object.realmGet$commentImagesFilePathsList();
        if (imagePaths != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentImagesFilePathsListColKey);
            for (String item : imagePaths) {
                if (item == null) {
                    osList.addNull();
                } else
                    osList.addString(item);
            }
        }
        RealmList<String> documentPaths = object.realmGet$commentDocumentFilePathsList();
        if (documentPaths != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentDocumentFilePathsListColKey);
            for (String item : documentPaths) {
                if (item == null) {
                    osList.addNull();
                } else
                    osList.addString(item);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert for an iterator of CommentData. The table, pointer and column keys are
     * fetched once, and then each object is written as in the single-object insert. Objects
     * already in the cache are skipped, and live same-path proxies are only recorded with their
     * existing key. A duplicate commentId throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CommentData.class);
        long nativePtr = table.getNativePtr();
        CommentDataColumnInfo columnInfo = (CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class);
        long commentIdColKey = columnInfo.commentIdColKey;
        while (objects.hasNext()) {
            CommentData object = (CommentData) objects.next();
            // Skips objects already inserted in this pass, including those inserted earlier as
            // nested objects of other comments.
            if (cache.containsKey(object))
                continue;
            if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object))) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // An object already stored in this Realm only needs its row key recorded; nothing
                // is written for it.
                if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$commentId();
            long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, commentIdColKey) : Table.nativeFindFirstString(nativePtr, commentIdColKey, primaryKeyValue);
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, commentIdColKey, primaryKeyValue);
            } else {
                // Plain insert refuses an existing key, unlike insertOrUpdate, which reuses the
                // row.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);

            String commentOwnerUserId = object.realmGet$commentOwnerUserId();
            if (commentOwnerUserId != null) {
                Table.nativeSetString(nativePtr, columnInfo.commentOwnerUserIdColKey, objKey, commentOwnerUserId, false);
            }
            String commentMessage = object.realmGet$commentMessage();
            if (commentMessage != null) {
                Table.nativeSetString(nativePtr, columnInfo.commentMessageColKey, objKey, commentMessage, false);
            }
            String created = object.realmGet$created();
            if (created != null) {
                Table.nativeSetString(nativePtr, columnInfo.createdColKey, objKey, created, false);
            }
            // Link and value lists are appended to the new row exactly as in the single-object
            // insert, each element taken from the cache or inserted by its own proxy.
            RealmList<Image> commentImagesList = object.realmGet$commentImagesList();
            if (commentImagesList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentImagesListColKey);
                for (Image item : commentImagesList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null)
                        cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, item, cache);
                    osList.addRow(cacheItemIndex);
                }
            }

            ResidentId commentOwnerUser = object.realmGet$commentOwnerUser();
            if (commentOwnerUser != null) {
                Long cacheOwner = cache.get(commentOwnerUser);
                if (cacheOwner == null) {
                    cacheOwner = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insert(realm, commentOwnerUser, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.commentOwnerUserColKey, objKey, cacheOwner, false);
            }
            RealmList<Document> commentDocumentsList = object.realmGet$commentDocumentsList();
            if (commentDocumentsList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentDocumentsListColKey);
                for (Document item : commentDocumentsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null)
                        cacheItemIndex = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, item, cache);
                    osList.addRow(cacheItemIndex);
                }
            }
            Table.nativeSetBoolean(nativePtr, columnInfo.isBackgroundColKey, objKey, object.realmGet$isBackground(), false);
            String messageKey = object.realmGet$messageKey();
            if (messageKey != null) {
                Table.nativeSetString(nativePtr, columnInfo.messageKeyColKey, objKey, messageKey, false);
            }
            RealmList<String> messageDynamicChars = object.realmGet$messageDynamicChars();
            if (messageDynamicChars != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.messageDynamicCharsColKey);
                for (String item : messageDynamicChars) {
                    if (item == null) {
                        osList.addNull();
                    } else
                        osList.addString(item);
                }
            }
            RealmList<DynamicTranslation> translationList = object.realmGet$messageDynamicTranslationList();
            if (translationList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.messageDynamicTranslationListColKey);
                for (DynamicTranslation item : translationList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null)
                        cacheItemIndex = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insert(realm, item, cache);
                    osList.addRow(cacheItemIndex);
                }
            }
            Table.nativeSetBoolean(nativePtr, columnInfo.showLoadingColKey, objKey, object.realmGet$showLoading(), false);
            String commentPostUniqueId = object.realmGet$commentPostUniqueId();
            if (commentPostUniqueId != null) {
                Table.nativeSetString(nativePtr, columnInfo.commentPostUniqueIdColKey, objKey, commentPostUniqueId, false);
            }
            String commentStatus = object.realmGet$commentStatus();
            if (commentStatus != null) {
                Table.nativeSetString(nativePtr, columnInfo.commentStatusColKey, objKey, commentStatus, false);
            }
            RealmList<String> imagePaths = object.realmGet$commentImagesFilePathsList();
            if (imagePaths != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentImagesFilePathsListColKey);
                for (String item : imagePaths) {
                    if (item == null) {
                        osList.addNull();
                    } else
                        osList.addString(item);
                }
            }
            RealmList<String> documentPaths = object.realmGet$commentDocumentFilePathsList();
            if (documentPaths != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentDocumentFilePathsListColKey);
                for (String item : documentPaths) {
                    if (item == null) {
                        osList.addNull();
                    } else
                        osList.addString(item);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same commentId is reused instead of raising a duplicate-key
     * error, and every field is written so that the row ends up matching the object. Null strings
     * are written as null and a null owner clears the link, because an existing row may still hold
     * old values. Returns the row key.
     */
    public static long insertOrUpdate(Realm realm, CommentData object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object))) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(CommentData.class);
        long nativePtr = table.getNativePtr();
        CommentDataColumnInfo columnInfo = (CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class);
        long commentIdColKey = columnInfo.commentIdColKey;
        String primaryKeyValue = object.realmGet$commentId();
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, commentIdColKey) : Table.nativeFindFirstString(nativePtr, commentIdColKey, primaryKeyValue);
        // A missing key creates a row; an existing key falls through and that row is overwritten
        // below.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, commentIdColKey, primaryKeyValue);
        }
        cache.put(object, objKey);

        String commentOwnerUserId = object.realmGet$commentOwnerUserId();
        if (commentOwnerUserId != null) {
            Table.nativeSetString(nativePtr, columnInfo.commentOwnerUserIdColKey, objKey, commentOwnerUserId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.commentOwnerUserIdColKey, objKey, false);
        }
        String commentMessage = object.realmGet$commentMessage();
        if (commentMessage != null) {
            Table.nativeSetString(nativePtr, columnInfo.commentMessageColKey, objKey, commentMessage, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.commentMessageColKey, objKey, false);
        }
        String created = object.realmGet$created();
        if (created != null) {
            Table.nativeSetString(nativePtr, columnInfo.createdColKey, objKey, created, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.createdColKey, objKey, false);
        }

        // Link-list update: when the sizes match, each slot is overwritten by setRow; otherwise
        // the list is emptied and rebuilt with addRow. In both cases each element is resolved
        // through the cache or the Image proxy's insertOrUpdate. Example: a source of 2 against a
        // stored 2 overwrites slots 0 and 1; against a stored 5 it removes all 5 and then adds 2.
        // A null source list leaves it empty.
        OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentImagesListColKey);
        RealmList<Image> commentImagesList = object.realmGet$commentImagesList();
        if ((commentImagesList != null) && (commentImagesList.size() == imagesOsList.size())) {
            int size = commentImagesList.size();
            for (int i = 0; i < size; i++) {
                Image item = commentImagesList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, item, cache);
                }
                imagesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            imagesOsList.removeAll();
            if (commentImagesList != null) {
                for (Image item : commentImagesList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null)
                        cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, item, cache);
                    imagesOsList.addRow(cacheItemIndex);
                }
            }
        }

        ResidentId commentOwnerUser = object.realmGet$commentOwnerUser();
        if (commentOwnerUser != null) {
            Long cacheOwner = cache.get(commentOwnerUser);
            if (cacheOwner == null) {
                cacheOwner = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insertOrUpdate(realm, commentOwnerUser, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.commentOwnerUserColKey, objKey, cacheOwner, false);
        } else {
            // Clears any old owner link left on an existing row.
            Table.nativeNullifyLink(nativePtr, columnInfo.commentOwnerUserColKey, objKey);
        }

        // Documents use the same rule: overwrite in place when the sizes match, otherwise clear
        // and append.
        OsList documentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentDocumentsListColKey);
        RealmList<Document> commentDocumentsList = object.realmGet$commentDocumentsList();
        if ((commentDocumentsList != null) && (commentDocumentsList.size() == documentsOsList.size())) {
            int size = commentDocumentsList.size();
            for (int i = 0; i < size; i++) {
                Document item = commentDocumentsList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, item, cache);
                }
                documentsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            documentsOsList.removeAll();
            if (commentDocumentsList != null) {
                for (Document item : commentDocumentsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null)
                        cacheItemIndex = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, item, cache);
                    documentsOsList.addRow(cacheItemIndex);
                }
            }
        }

        Table.nativeSetBoolean(nativePtr, columnInfo.isBackgroundColKey, objKey, object.realmGet$isBackground(), false);
        String messageKey = object.realmGet$messageKey();
        if (messageKey != null) {
            Table.nativeSetString(nativePtr, columnInfo.messageKeyColKey, objKey, messageKey, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.messageKeyColKey, objKey, false);
        }

        // String lists are always cleared first, so the stored entries end up equal to the source,
        // or empty when the source is null.
        OsList charsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.messageDynamicCharsColKey);
        charsOsList.removeAll();
        RealmList<String> messageDynamicChars = object.realmGet$messageDynamicChars();
        if (messageDynamicChars != null) {
            for (String item : messageDynamicChars) {
                if (item == null) {
                    charsOsList.addNull();
                } else
                    charsOsList.addString(item);
            }
        }

        // Translations follow the same in-place-or-rebuild rule as the images and documents,
        // resolving elements through the DynamicTranslation proxy.
        OsList translationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.messageDynamicTranslationListColKey);
        RealmList<DynamicTranslation> translationList = object.realmGet$messageDynamicTranslationList();
        if ((translationList != null) && (translationList.size() == translationsOsList.size())) {
            int size = translationList.size();
            for (int i = 0; i < size; i++) {
                DynamicTranslation item = translationList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                }
                translationsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            translationsOsList.removeAll();
            if (translationList != null) {
                for (DynamicTranslation item : translationList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null)
                        cacheItemIndex = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                    translationsOsList.addRow(cacheItemIndex);
                }
            }
        }

        Table.nativeSetBoolean(nativePtr, columnInfo.showLoadingColKey, objKey, object.realmGet$showLoading(), false);
        String commentPostUniqueId = object.realmGet$commentPostUniqueId();
        if (commentPostUniqueId != null) {
            Table.nativeSetString(nativePtr, columnInfo.commentPostUniqueIdColKey, objKey, commentPostUniqueId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.commentPostUniqueIdColKey, objKey, false);
        }
        String commentStatus = object.realmGet$commentStatus();
        if (commentStatus != null) {
            Table.nativeSetString(nativePtr, columnInfo.commentStatusColKey, objKey, commentStatus, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.commentStatusColKey, objKey, false);
        }

        // Both file-path lists are cleared and refilled so that no stale paths remain on a reused
        // row.
        OsList imagePathsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentImagesFilePathsListColKey);
        imagePathsOsList.removeAll();
        RealmList<String> imagePaths = object.realmGet$commentImagesFilePathsList();
        if (imagePaths != null) {
            for (String item : imagePaths) {
                if (item == null) {
                    imagePathsOsList.addNull();
                } else
                    imagePathsOsList.addString(item);
            }
        }

        OsList documentPathsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentDocumentFilePathsListColKey);
        documentPathsOsList.removeAll();
        RealmList<String> documentPaths = object.realmGet$commentDocumentFilePathsList();
        if (documentPaths != null) {
            for (String item : documentPaths) {
                if (item == null) {
                    documentPathsOsList.addNull();
                } else
                    documentPathsOsList.addString(item);
            }
        }
        return objKey;
    }

    /**
     * Bulk insertOrUpdate. Column lookups are done once. Then each object that is not yet cached
     * and not already managed in this Realm is matched or created by commentId, and every field is
     * overwritten exactly as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CommentData.class);
        long nativePtr = table.getNativePtr();
        CommentDataColumnInfo columnInfo = (CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class);
        long commentIdColKey = columnInfo.commentIdColKey;
        while (objects.hasNext()) {
            CommentData object = (CommentData) objects.next();
            // An object already handled in this pass, whether directly or as a nested object, is
            // not written a second time.
            if (cache.containsKey(object))
                continue;
            if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object))) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$commentId();
            long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, commentIdColKey) : Table.nativeFindFirstString(nativePtr, commentIdColKey, primaryKeyValue);
            // Unlike the bulk insert, an existing key is not an error; the found row is simply
            // overwritten.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, commentIdColKey, primaryKeyValue);
            }
            cache.put(object, objKey);

            String commentOwnerUserId = object.realmGet$commentOwnerUserId();
            if (commentOwnerUserId != null) {
                Table.nativeSetString(nativePtr, columnInfo.commentOwnerUserIdColKey, objKey, commentOwnerUserId, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.commentOwnerUserIdColKey, objKey, false);
            }
            String commentMessage = object.realmGet$commentMessage();
            if (commentMessage != null) {
                Table.nativeSetString(nativePtr, columnInfo.commentMessageColKey, objKey, commentMessage, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.commentMessageColKey, objKey, false);
            }
            String created = object.realmGet$created();
            if (created != null) {
                Table.nativeSetString(nativePtr, columnInfo.createdColKey, objKey, created, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.createdColKey, objKey, false);
            }

            // Same size-based choice between overwriting in place and clearing and appending for
            // each link list, and the same unconditional clear for each string list, as in the
            // single-object insertOrUpdate.
            OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentImagesListColKey);
            RealmList<Image> commentImagesList = object.realmGet$commentImagesList();
            if ((commentImagesList != null) && (commentImagesList.size() == imagesOsList.size())) {
                int size = commentImagesList.size();
                for (int i = 0; i < size; i++) {
                    Image item = commentImagesList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    imagesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                imagesOsList.removeAll();
                if (commentImagesList != null) {
                    for (Image item : commentImagesList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        imagesOsList.addRow(cacheItemIndex);
                    }
                }
            }

            // A null owner clears the link so that a reused row drops its previous owner.
            ResidentId commentOwnerUser = object.realmGet$commentOwnerUser();
            if (commentOwnerUser != null) {
                Long cacheOwner = cache.get(commentOwnerUser);
                if (cacheOwner == null) {
                    cacheOwner = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insertOrUpdate(realm, commentOwnerUser, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.commentOwnerUserColKey, objKey, cacheOwner, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.commentOwnerUserColKey, objKey);
            }

            OsList documentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentDocumentsListColKey);
            RealmList<Document> commentDocumentsList = object.realmGet$commentDocumentsList();
            if ((commentDocumentsList != null) && (commentDocumentsList.size() == documentsOsList.size())) {
                int size = commentDocumentsList.size();
                for (int i = 0; i < size; i++) {
                    Document item = commentDocumentsList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    documentsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                documentsOsList.removeAll();
                if (commentDocumentsList != null) {
                    for (Document item : commentDocumentsList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        documentsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            Table.nativeSetBoolean(nativePtr, columnInfo.isBackgroundColKey, objKey, object.realmGet$isBackground(), false);
            String messageKey = object.realmGet$messageKey();
            if (messageKey != null) {
                Table.nativeSetString(nativePtr, columnInfo.messageKeyColKey, objKey, messageKey, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.messageKeyColKey, objKey, false);
            }

            OsList charsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.messageDynamicCharsColKey);
            charsOsList.removeAll();
            RealmList<String> messageDynamicChars = object.realmGet$messageDynamicChars();
            if (messageDynamicChars != null) {
                for (String item : messageDynamicChars) {
                    if (item == null) {
                        charsOsList.addNull();
                    } else
                        charsOsList.addString(item);
                }
            }

            OsList translationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.messageDynamicTranslationListColKey);
            RealmList<DynamicTranslation> translationList = object.realmGet$messageDynamicTranslationList();
            if ((translationList != null) && (translationList.size() == translationsOsList.size())) {
                int size = translationList.size();
                for (int i = 0; i < size; i++) {
                    DynamicTranslation item = translationList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    translationsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                translationsOsList.removeAll();
                if (translationList != null) {
                    for (DynamicTranslation item : translationList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        translationsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            Table.nativeSetBoolean(nativePtr, columnInfo.showLoadingColKey, objKey, object.realmGet$showLoading(), false);
            String commentPostUniqueId = object.realmGet$commentPostUniqueId();
            if (commentPostUniqueId != null) {
                Table.nativeSetString(nativePtr, columnInfo.commentPostUniqueIdColKey, objKey, commentPostUniqueId, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.commentPostUniqueIdColKey, objKey, false);
            }
            String commentStatus = object.realmGet$commentStatus();
            if (commentStatus != null) {
                Table.nativeSetString(nativePtr, columnInfo.commentStatusColKey, objKey, commentStatus, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.commentStatusColKey, objKey, false);
            }

            OsList imagePathsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentImagesFilePathsListColKey);
            imagePathsOsList.removeAll();
            RealmList<String> imagePaths = object.realmGet$commentImagesFilePathsList();
            if (imagePaths != null) {
                for (String item : imagePaths) {
                    if (item == null) {
                        imagePathsOsList.addNull();
                    } else
                        imagePathsOsList.addString(item);
                }
            }

            OsList documentPathsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentDocumentFilePathsListColKey);
            documentPathsOsList.removeAll();
            RealmList<String> documentPaths = object.realmGet$commentDocumentFilePathsList();
            if (documentPaths != null) {
                for (String item : documentPaths) {
                    if (item == null) {
                        documentPathsOsList.addNull();
                    } else
                        documentPathsOsList.addString(item);
                }
            }
        }
    }

    /**
     * Builds an unmanaged CommentData from a managed one and follows links down to maxDepth.
     * minDepth is this object's own depth. When minDepth equals maxDepth the three link lists are
     * set to null instead of being copied, while scalars and string lists are always copied. The
     * cache maps each managed object to its copy and the shallowest depth it was copied at. A null
     * object, or a depth past maxDepth, returns null.
     */
    public static CommentData createDetachedCopy(CommentData realmObject, int minDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (minDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            CommentData unmanagedObject;
            // Example: an object cached at depth 2 and reached again at depth 1 is refilled at
            // depth 1, so its links can go one level further. Reached at depth 3, the cached copy
            // is returned as it is.
            if (cachedObject == null) {
                unmanagedObject = new CommentData();
                // The copy is cached before its links are followed, so a cycle that leads back
                // here finds it and stops.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(minDepth, unmanagedObject));
            } else {
                // Reuse the cached copy unless this path reaches the object at a shallower depth.
                if (minDepth >= cachedObject.minDepth) {
                    return (CommentData) cachedObject.object;
                }
                unmanagedObject = (CommentData) cachedObject.object;
                cachedObject.minDepth = minDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.realmSet$commentId(realmObject.realmGet$commentId());
            unmanagedObject.realmSet$commentOwnerUserId(realmObject.realmGet$commentOwnerUserId());
            unmanagedObject.realmSet$commentMessage(realmObject.realmGet$commentMessage());
            unmanagedObject.realmSet$created(realmObject.realmGet$created());

            // Example: with minDepth 0 and maxDepth 0 only this object's own fields are copied and
            // the link lists stay null. With maxDepth 1, each Image is passed depth 1 and maxDepth
            // 1.
            if (minDepth == maxDepth) {
                unmanagedObject.realmSet$commentImagesList(null);
            } else {
                RealmList<Image> managedList = realmObject.realmGet$commentImagesList();
                RealmList<Image> unmanagedList = new RealmList<>();
                // The new unmanaged list is attached to the copy first and then filled with
                // detached copies in the managed list's order.
                unmanagedObject.realmSet$commentImagesList(unmanagedList);
                int nextDepth = minDepth + 1;
                int size = managedList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedList.add(com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
                }
            }

            ResidentId commentOwnerUser = realmObject.realmGet$commentOwnerUser();
            // nextDepth is declared here, after the image block's local of the same name has gone
            // out of scope, and is reused for the owner, the documents and the translations. The
            // owner is passed minDepth + 1 even at the depth limit, which is then one past
            // maxDepth, and the ResidentId proxy handles that depth.
            int nextDepth = minDepth + 1;
            unmanagedObject.realmSet$commentOwnerUser(com_garlero_riseliving_models_common_ResidentIdRealmProxy.createDetachedCopy(commentOwnerUser, nextDepth, maxDepth, cache));

            if (minDepth == maxDepth) {
                unmanagedObject.realmSet$commentDocumentsList(null);
            } else {
                // Documents are detached one level deeper in source order, each through the
                // Document proxy with the shared cache.
                RealmList<Document> managedList = realmObject.realmGet$commentDocumentsList();
                RealmList<Document> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$commentDocumentsList(unmanagedList);
                int size = managedList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedList.add(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
                }
            }
            unmanagedObject.realmSet$isBackground(realmObject.realmGet$isBackground());
            unmanagedObject.realmSet$messageKey(realmObject.realmGet$messageKey());
            // String lists are copied element by element into new unmanaged lists at any depth,
            // since they hold no links.
            unmanagedObject.realmSet$messageDynamicChars(new RealmList<String>());
            unmanagedObject.realmGet$messageDynamicChars().addAll(realmObject.realmGet$messageDynamicChars());

            if (minDepth == maxDepth) {
                unmanagedObject.realmSet$messageDynamicTranslationList(null);
            } else {
                // Translations are detached like the documents, through the DynamicTranslation
                // proxy at nextDepth.
                RealmList<DynamicTranslation> managedList = realmObject.realmGet$messageDynamicTranslationList();
                RealmList<DynamicTranslation> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$messageDynamicTranslationList(unmanagedList);
                int size = managedList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedList.add(com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
                }
            }
            unmanagedObject.realmSet$showLoading(realmObject.realmGet$showLoading());
            unmanagedObject.realmSet$commentPostUniqueId(realmObject.realmGet$commentPostUniqueId());
            unmanagedObject.realmSet$commentStatus(realmObject.realmGet$commentStatus());
            // Both file-path lists get new unmanaged lists filled with all stored paths, at any
            // depth.
            unmanagedObject.realmSet$commentImagesFilePathsList(new RealmList<String>());
            unmanagedObject.realmGet$commentImagesFilePathsList().addAll(realmObject.realmGet$commentImagesFilePathsList());
            unmanagedObject.realmSet$commentDocumentFilePathsList(new RealmList<String>());
            unmanagedObject.realmGet$commentDocumentFilePathsList().addAll(realmObject.realmGet$commentDocumentFilePathsList());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Renders the proxy as a one-line summary. Strings and booleans appear by value, with missing
     * strings shown as null; lists appear only by size, and the owner only as ResidentId or null.
     * Example: a comment with two images shows {commentImagesList:RealmList<Image>[2]}. An object
     * whose row is no longer valid prints Invalid object and reads nothing.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("CommentData = proxy[");
        builder.append("{commentId:");
        builder.append(realmGet$commentId() != null ? realmGet$commentId() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{commentOwnerUserId:");
        builder.append(realmGet$commentOwnerUserId() != null ? realmGet$commentOwnerUserId() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{commentMessage:");
        builder.append(realmGet$commentMessage() != null ? realmGet$commentMessage() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{created:");
        builder.append(realmGet$created() != null ? realmGet$created() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{commentImagesList:");
        builder.append("RealmList<Image>[").append(realmGet$commentImagesList().size()).append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{commentOwnerUser:");
        builder.append(realmGet$commentOwnerUser() != null ? "ResidentId" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{commentDocumentsList:");
        builder.append("RealmList<Document>[").append(realmGet$commentDocumentsList().size()).append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{isBackground:");
        builder.append(realmGet$isBackground());
        builder.append("}");
        builder.append(",");
        builder.append("{messageKey:");
        builder.append(realmGet$messageKey() != null ? realmGet$messageKey() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{messageDynamicChars:");
        builder.append("RealmList<String>[").append(realmGet$messageDynamicChars().size()).append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{messageDynamicTranslationList:");
        builder.append("RealmList<DynamicTranslation>[").append(realmGet$messageDynamicTranslationList().size()).append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{showLoading:");
        builder.append(realmGet$showLoading());
        builder.append("}");
        builder.append(",");
        builder.append("{commentPostUniqueId:");
        builder.append(realmGet$commentPostUniqueId() != null ? realmGet$commentPostUniqueId() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{commentStatus:");
        // commentStatus is appended without the null fallback used for the other strings; the
        // column is required, so a valid row holds a value.
        builder.append(realmGet$commentStatus());
        builder.append("}");
        builder.append(",");
        builder.append("{commentImagesFilePathsList:");
        builder.append("RealmList<String>[").append(realmGet$commentImagesFilePathsList().size()).append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{commentDocumentFilePathsList:");
        builder.append("RealmList<String>[").append(realmGet$commentDocumentFilePathsList().size()).append("]");
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    /**
     * Exposes proxyState through the RealmObjectProxy interface. The static methods in this class
     * read other objects' Realm and row key through this same method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    static {
        // Declares the expected schema: a class named CommentData, not embedded, with sixteen
        // persisted properties and no computed ones. commentId is the primary key, and
        // isBackground, showLoading and commentStatus are required, which matches the setters that
        // refuse null for them. Link properties name their target classes, and the three string
        // lists allow null elements.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CommentData", false, 16, 0);

        builder.addPersistedProperty("", "commentId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "commentOwnerUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "commentMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "commentImagesList", RealmFieldType.LIST, "Image");
        builder.addPersistedLinkProperty("", "commentOwnerUser", RealmFieldType.OBJECT, "ResidentId");
        builder.addPersistedLinkProperty("", "commentDocumentsList", RealmFieldType.LIST, "Document");
        builder.addPersistedProperty("", "isBackground", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "messageKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "messageDynamicChars", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("", "messageDynamicTranslationList", RealmFieldType.LIST, "DynamicTranslation");
        builder.addPersistedProperty("", "showLoading", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "commentPostUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "commentStatus", RealmFieldType.STRING, false, false, true);
        builder.addPersistedValueListProperty("", "commentImagesFilePathsList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "commentDocumentFilePathsList", RealmFieldType.STRING_LIST, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds the native column key for each of the sixteen persisted fields, resolved by name from
     * the Realm's schema. Proxies read their keys from here on every field access.
     */
    public static final class CommentDataColumnInfo extends ColumnInfo {
        public long commentIdColKey;
        public long commentOwnerUserIdColKey;
        public long commentMessageColKey;
        public long createdColKey;
        public long commentImagesListColKey;
        public long commentOwnerUserColKey;
        public long commentDocumentsListColKey;
        public long isBackgroundColKey;
        public long messageKeyColKey;
        public long messageDynamicCharsColKey;
        public long messageDynamicTranslationListColKey;
        public long showLoadingColKey;
        public long commentPostUniqueIdColKey;
        public long commentStatusColKey;
        public long commentImagesFilePathsListColKey;
        public long commentDocumentFilePathsListColKey;

        /**
         * super(16) sizes the column map for the sixteen columns added below. Each
         * addColumnDetails call looks up the property in the CommentData object schema and returns
         * its column key.
         */
        public CommentDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentData");
            this.commentIdColKey = addColumnDetails("commentId", "commentId", objectSchemaInfo);
            this.commentOwnerUserIdColKey = addColumnDetails("commentOwnerUserId", "commentOwnerUserId", objectSchemaInfo);
            this.commentMessageColKey = addColumnDetails("commentMessage", "commentMessage", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.commentImagesListColKey = addColumnDetails("commentImagesList", "commentImagesList", objectSchemaInfo);
            this.commentOwnerUserColKey = addColumnDetails("commentOwnerUser", "commentOwnerUser", objectSchemaInfo);
            this.commentDocumentsListColKey = addColumnDetails("commentDocumentsList", "commentDocumentsList", objectSchemaInfo);
            this.isBackgroundColKey = addColumnDetails("isBackground", "isBackground", objectSchemaInfo);
            this.messageKeyColKey = addColumnDetails("messageKey", "messageKey", objectSchemaInfo);
            this.messageDynamicCharsColKey = addColumnDetails("messageDynamicChars", "messageDynamicChars", objectSchemaInfo);
            this.messageDynamicTranslationListColKey = addColumnDetails("messageDynamicTranslationList", "messageDynamicTranslationList", objectSchemaInfo);
            this.showLoadingColKey = addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
            this.commentPostUniqueIdColKey = addColumnDetails("commentPostUniqueId", "commentPostUniqueId", objectSchemaInfo);
            this.commentStatusColKey = addColumnDetails("commentStatus", "commentStatus", objectSchemaInfo);
            this.commentImagesFilePathsListColKey = addColumnDetails("commentImagesFilePathsList", "commentImagesFilePathsList", objectSchemaInfo);
            this.commentDocumentFilePathsListColKey = addColumnDetails("commentDocumentFilePathsList", "commentDocumentFilePathsList", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, and
         * copy(src, this) brings over every key.
         */
        public CommentDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CommentDataColumnInfo(this, mutable);
        }

        /**
         * Copies all sixteen keys from src to dst. Both must be CommentDataColumnInfo, or the
         * casts throw ClassCastException. A column added to this class needs a line here as well;
         * otherwise its key in copied instances stays 0.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            CommentDataColumnInfo src = (CommentDataColumnInfo) rawSrc;
            CommentDataColumnInfo dst = (CommentDataColumnInfo) rawDst;
            dst.commentIdColKey = src.commentIdColKey;
            dst.commentOwnerUserIdColKey = src.commentOwnerUserIdColKey;
            dst.commentMessageColKey = src.commentMessageColKey;
            dst.createdColKey = src.createdColKey;
            dst.commentImagesListColKey = src.commentImagesListColKey;
            dst.commentOwnerUserColKey = src.commentOwnerUserColKey;
            dst.commentDocumentsListColKey = src.commentDocumentsListColKey;
            dst.isBackgroundColKey = src.isBackgroundColKey;
            dst.messageKeyColKey = src.messageKeyColKey;
            dst.messageDynamicCharsColKey = src.messageDynamicCharsColKey;
            dst.messageDynamicTranslationListColKey = src.messageDynamicTranslationListColKey;
            dst.showLoadingColKey = src.showLoadingColKey;
            dst.commentPostUniqueIdColKey = src.commentPostUniqueIdColKey;
            dst.commentStatusColKey = src.commentStatusColKey;
            dst.commentImagesFilePathsListColKey = src.commentImagesFilePathsListColKey;
            dst.commentDocumentFilePathsListColKey = src.commentDocumentFilePathsListColKey;
        }
    }

    /**
     * INTERNAL_CLASS_NAME holds the same table name that the schema and getSimpleClassName use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CommentData";
    }
}

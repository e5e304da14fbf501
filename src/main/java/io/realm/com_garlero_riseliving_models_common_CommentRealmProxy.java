/*
 * Maps the Comment model onto a row of a Realm table. Each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column keys that CommentColumnInfo
 * resolves from the schema at runtime. The static helpers bring Comment data into the database
 * from JSON objects, JSON streams or unmanaged instances (copy, insert, insertOrUpdate), and turn
 * it back out as detached unmanaged copies. For the one object link and the two list links, they
 * recurse into the UsersId, Image and GroupComment proxies and share an identity cache keyed by
 * source object, so each source is written once and cycles end. A proxy becomes usable only after
 * its context is injected from the thread-local BaseRealm.objectContext, which copy fills just
 * before construction and clears afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Comment;
import com.garlero.riseliving.models.common.GroupComment;
import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.UsersId;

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
 * Extends Comment so application code handles an ordinary Comment while every field access is
 * routed to the database row behind it.
 */
public class com_garlero_riseliving_models_common_CommentRealmProxy extends Comment implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the 13 persisted properties, so accessors address a
     * column by key instead of looking it up by name on every read or write. The keys come from
     * the schema of the opened Realm, not from constants, so they follow whatever layout the table
     * actually has.
     */
    public static final class CommentColumnInfo extends ColumnInfo {
        public long idColKey;
        public long newsIdColKey;
        /**
         * usersId is a link column, read with isNullLink and getLink rather than as a scalar
         * value.
         */
        public long usersIdColKey;
        public long unitsIdColKey;
        public long usersTypeIdColKey;
        public long vColKey;
        public long isDeletedColKey;
        public long statusColKey;
        public long createdColKey;
        public long isEditedColKey;
        /**
         * images and groupComments are list columns; their keys go to getModelList or OsList
         * rather than to scalar getters and setters.
         */
        public long imagesColKey;
        public long groupCommentsColKey;
        public long commentColKey;

        /**
         * Resolves every key by name from the Comment object schema. The 13 passed to the base
         * class sizes it for the 13 addColumnDetails calls below and must be kept in step with
         * them. Each call passes the same name twice because the Java field name and the stored
         * column name are identical for every field here.
         */
        public CommentColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Comment");
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.newsIdColKey = this.addColumnDetails("newsId", "newsId", objectSchemaInfo);
            this.usersIdColKey = this.addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.unitsIdColKey = this.addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.usersTypeIdColKey = this.addColumnDetails("usersTypeId", "usersTypeId", objectSchemaInfo);
            this.vColKey = this.addColumnDetails("v", "v", objectSchemaInfo);
            this.isDeletedColKey = this.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.statusColKey = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.createdColKey = this.addColumnDetails("created", "created", objectSchemaInfo);
            this.isEditedColKey = this.addColumnDetails("isEdited", "isEdited", objectSchemaInfo);
            this.imagesColKey = this.addColumnDetails("images", "images", objectSchemaInfo);
            this.groupCommentsColKey = this.addColumnDetails("groupComments", "groupComments", objectSchemaInfo);
            this.commentColKey = this.addColumnDetails("comment", "comment", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own details under the
         * given mutability, and copy(src, this) then transfers the 13 key fields, which the base
         * class does not know about.
         */
        public CommentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CommentColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommentColumnInfo src = (CommentColumnInfo) rawSrc;
            final CommentColumnInfo dst = (CommentColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.newsIdColKey = src.newsIdColKey;
            dst.usersIdColKey = src.usersIdColKey;
            dst.unitsIdColKey = src.unitsIdColKey;
            dst.usersTypeIdColKey = src.usersTypeIdColKey;
            dst.vColKey = src.vColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.statusColKey = src.statusColKey;
            dst.createdColKey = src.createdColKey;
            dst.isEditedColKey = src.isEditedColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.groupCommentsColKey = src.groupCommentsColKey;
            dst.commentColKey = src.commentColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys read by every accessor; assigned from the injected context in
     * realm$injectObjectContext.
     */
    public CommentColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * so any accessor called earlier would throw NullPointerException.
     */
    public ProxyState<Comment> proxyState;
    /**
     * Lazily created wrapper around the images list column, kept and reused by realmGet$images;
     * null until the first read.
     */
    public RealmList<Image> imagesRealmList;
    /**
     * Lazily created wrapper around the groupComments list column, kept and reused by
     * realmGet$groupComments; null until the first read.
     */
    public RealmList<GroupComment> groupCommentsRealmList;

    /**
     * proxyState is dereferenced here, so it must already have been injected from the thread-local
     * context before this body runs; copy fills that context just before calling this constructor.
     * Marking construction as finished moves every setter from the default-value branch to direct
     * row writes.
     */
    public com_garlero_riseliving_models_common_CommentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a second call keeps the existing state instead of rebinding to
        // whatever context is current on the thread.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it describes the object being built on this thread. For
        // example, copy fills it with the realm, the new row, the Comment column info,
        // acceptDefaultValue false and an empty exclude list.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Comment>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values that Comment's own field initializers assign
        // during construction reach the row. excludeFields names link fields whose defaults are
        // skipped even when defaults are accepted.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid runs before the row is touched, so a read through a Realm that is no longer
        // usable fails at once instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // String columns return null for a null cell, so unlike the integer and boolean getters no
        // separate isNull test is needed.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // While the object is under construction, writes go straight to the table with the default
        // flag set to true. Once construction is finished they go through the row, after a
        // validity check.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are not accepted, the value from Comment's field initializer is
                // dropped. copy relies on this, so the initializers cannot overwrite the values it
                // has already written with its builder.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is stored as a real null cell, because the schema declares the column as
                // not required.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction, null clears the cell and any other string replaces it; no
            // other checks are made on the text.
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$newsId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as id: a null cell comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.newsIdColKey);
    }

    @Override
    public void realmSet$newsId(String value) {
        // Follows the same construction and default rules as realmSet$id, for the newsId column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.newsIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.newsIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newsIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.newsIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public UsersId realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is reported as null instead of a proxy. Otherwise realm.get builds a UsersId
        // proxy for the row whose key is stored in the link column, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.usersIdColKey)) {
            return null;
        }
        return (UsersId) proxyState.getRealm$realm().get(UsersId.class, proxyState.getRow$realm().getLink(columnInfo.usersIdColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$usersId(UsersId value) {
        // The cast to Realm is needed for copyToRealmOrUpdate, which the construction branch uses
        // for unmanaged values.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the creator excluded usersId, as createOrUpdateUsingJsonObject does
            // when the JSON carries that key; the link is then set after construction.
            if (!proxyState.getExcludeFields$realm().contains("usersId")) {
                // An unmanaged UsersId is first copied into this Realm so the link can point at a
                // real row. A managed value is linked as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.usersIdColKey);
                } else {
                    // The target is validated through checkValidObject before its object key is
                    // read and stored in the link column.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.usersIdColKey, row.getObjectKey(), (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction nothing is copied, so a non-null value must already be a managed
        // object; null clears the link.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.usersIdColKey);
        } else {
            proxyState.checkValidObject(value);
            final RealmObjectProxy linkedObject = (RealmObjectProxy) value;
            proxyState.getRow$realm().setLink(columnInfo.usersIdColKey, linkedObject.realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitsId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the unitsId string cell; null when the cell is null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIdColKey);
    }

    @Override
    public void realmSet$unitsId(String value) {
        // Follows the same construction and default rules as realmSet$id, for the unitsId column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
    @SuppressWarnings("cast")
    public Integer realmGet$usersTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns can hold null here, so isNull is tested first. The stored long is then
        // narrowed to int, which keeps only the low 32 bits of any value outside int range.
        if (proxyState.getRow$realm().isNull(columnInfo.usersTypeIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.usersTypeIdColKey);
    }

    @Override
    public void realmSet$usersTypeId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usersTypeIdColKey, row.getObjectKey(), true);
            } else {
                // intValue is widened back to long for storage, so any int written here reads back
                // exactly.
                row.getTable().setLong(columnInfo.usersTypeIdColKey, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usersTypeIdColKey);
        } else {
            // Outside construction, a non-null value is stored as a long through the row after the
            // validity check above.
            proxyState.getRow$realm().setLong(columnInfo.usersTypeIdColKey, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        // Same nullable integer read as usersTypeId: null for a null cell, otherwise the long
        // narrowed to int.
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    @Override
    public void realmSet$v(Integer value) {
        // Follows the same construction and default rules as realmSet$usersTypeId, for the v
        // column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.vColKey, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean columns are nullable, so each getter has three results: null, true and
        // false.
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        // During construction, a null Boolean becomes a null cell rather than false; the same
        // holds for the later branch.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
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

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // Same three-state read as isDeleted.
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(Boolean value) {
        // Follows the same construction and default rules as realmSet$isDeleted, for the status
        // column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the created string as stored; no parsing or format check happens here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    @Override
    public void realmSet$created(String value) {
        // Follows the same construction and default rules as realmSet$id, for the created column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isEdited() {
        proxyState.getRealm$realm().checkIfValid();
        // Same three-state read as isDeleted.
        if (proxyState.getRow$realm().isNull(columnInfo.isEditedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEditedColKey);
    }

    @Override
    public void realmSet$isEdited(Boolean value) {
        // Follows the same construction and default rules as realmSet$isDeleted, for the isEdited
        // column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEditedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isEditedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEditedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isEditedColKey, value);
        }
    }

    @Override
    public RealmList<Image> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            // The wrapper reads the row's list column on each access, so keeping it in a field
            // does not make its contents stale. It is created once per proxy and every caller gets
            // the same instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
            imagesRealmList = new RealmList<Image>(proxyState.getRealm$realm(), osList, Image.class);
            return imagesRealmList;
        }
    }

    @Override
    public void realmSet$images(RealmList<Image> value) {
        // During construction an unmanaged list has to be turned into managed elements before
        // their keys can be taken. The two early returns skip the write entirely when defaults are
        // refused or images is excluded.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // A new list replaces the caller's, so the caller's unmanaged list is not modified.
            // Null elements and already managed ones are kept as they are, and each unmanaged
            // Image is inserted with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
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

        // From here on, construction and ordinary assignment share one write path.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        // objects is 0 for null, but a null value still reaches the else branch, where it only
        // empties the list.
        int objects = (value == null) ? 0 : value.size();
        // Lists of the same size are overwritten row by row
        if (value != null && objects == osList.size()) {
            //noinspection ConstantConditions
            for (int i = 0; i < objects; i++) {
                // Example: with two images stored and a new two-element list, positions 0 and 1
                // are replaced in place. With three stored, the sizes differ and the else branch
                // empties the list and appends both.
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // setRow overwrites the link at position i with the element's object key. Outside
                // construction the element must already be managed; checkValidObject is called on
                // it first.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is emptied before appending, so its final contents are exactly the new list
            // in its order, with no leftover entries from a longer stored list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            //noinspection ConstantConditions
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // addRow appends the element's object key, so the stored order follows the
                // iteration order of value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<GroupComment> realmGet$groupComments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (groupCommentsRealmList != null) {
            return groupCommentsRealmList;
        } else {
            // Wraps the groupComments list column once per proxy; later reads return this same
            // live instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupCommentsColKey);
            groupCommentsRealmList = new RealmList<GroupComment>(proxyState.getRealm$realm(), osList, GroupComment.class);
            return groupCommentsRealmList;
        }
    }

    @Override
    public void realmSet$groupComments(RealmList<GroupComment> value) {
        // Handles groupComments the same way realmSet$images handles images: unmanaged
        // GroupComment elements are copied into the Realm during construction, and the list is
        // then overwritten in place or rebuilt.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("groupComments")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is used directly, and its elements
            // already belong to a Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GroupComment> original = value;
                value = new RealmList<GroupComment>();
                for (GroupComment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The stored list is read fresh from the row to compare its size with the new value.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupCommentsColKey);
        int objects = (value == null) ? 0 : value.size();
        // Lists of the same size are overwritten row by row
        if (value != null && objects == osList.size()) {
            //noinspection ConstantConditions
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Same-size case: each link at position i is replaced by the key of element i.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, or a null value: the stored list is cleared, and then refilled
            // unless value is null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            //noinspection ConstantConditions
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each element is validated and its key appended in list order.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the comment text; a null cell comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentColKey);
    }

    @Override
    public void realmSet$comment(String value) {
        // Follows the same construction and default rules as realmSet$id, for the comment column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
        }
    }

    /**
     * Declares the 13 persisted properties in the same order as CommentColumnInfo: ten nullable
     * scalar columns of string, integer and boolean type, one object link to UsersId and two list
     * links to Image and GroupComment. None is a primary key or indexed; consistent with that, the
     * insert helpers create a new row for every unmanaged object instead of looking one up. The 13
     * given to the builder matches the number of properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Comment", false, 13, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "newsId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("", "usersId", RealmFieldType.OBJECT, "UsersId");
        builder.addPersistedProperty("", "unitsId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "usersTypeId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "isEdited", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("", "images", RealmFieldType.LIST, "Image");
        builder.addPersistedLinkProperty("", "groupComments", RealmFieldType.LIST, "GroupComment");
        builder.addPersistedProperty("", "comment", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class load; every call sees the same object.
        return expectedObjectSchemaInfo;
    }

    public static CommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column keys against the given schema; each call makes a new CommentColumnInfo.
        return new CommentColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The same name that the schema declaration, CommentColumnInfo and ClassNameHelper use for
        // the table.
        return "Comment";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Comment";
    }

    /**
     * Creates a new Comment row and fills it from the keys present in json. A key that is absent
     * leaves the column as object creation left it, while a key holding JSON null stores null.
     * Comment has no primary key, so update does not select an existing row here; it is only
     * passed on to the nested UsersId, Image and GroupComment helpers.
     */
    @SuppressWarnings("cast")
    public static Comment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link fields present in the JSON are excluded, so the Comment constructor's defaults for
        // them are not written during creation; they are filled from the JSON below. The capacity
        // of 3 covers the three link fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("usersId")) {
            excludeFields.add("usersId");
        }
        if (json.has("images")) {
            excludeFields.add("images");
        }
        if (json.has("groupComments")) {
            excludeFields.add("groupComments");
        }
        // The object returned is already managed, so every setter below writes straight to its
        // row.
        Comment obj = realm.createObjectInternal(Comment.class, excludeFields);

        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getString coerces non-string JSON values to text, so a number stored under id is
                // saved as its string form.
                obj.realmSet$id((String) json.getString("id"));
            }
        }

        if (json.has("newsId")) {
            if (json.isNull("newsId")) {
                obj.realmSet$newsId(null);
            } else {
                obj.realmSet$newsId((String) json.getString("newsId"));
            }
        }

        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                obj.realmSet$usersId(null);
            } else {
                // The nested object is created through the UsersId helper first and then linked.
                // Construction is over by now, so the setter links it directly without copying.
                UsersId usersIdObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("usersId"), update);
                obj.realmSet$usersId(usersIdObj);
            }
        }

        if (json.has("unitsId")) {
            if (json.isNull("unitsId")) {
                obj.realmSet$unitsId(null);
            } else {
                obj.realmSet$unitsId((String) json.getString("unitsId"));
            }
        }

        if (json.has("usersTypeId")) {
            if (json.isNull("usersTypeId")) {
                obj.realmSet$usersTypeId(null);
            } else {
                // getInt coerces numbers and numeric strings and throws JSONException for anything
                // else; a double such as 2.9 is truncated to 2.
                obj.realmSet$usersTypeId((int) json.getInt("usersTypeId"));
            }
        }

        if (json.has("v")) {
            if (json.isNull("v")) {
                obj.realmSet$v(null);
            } else {
                obj.realmSet$v((int) json.getInt("v"));
            }
        }

        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                // getBoolean also accepts the strings "true" and "false" and throws JSONException
                // for other values.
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

        if (json.has("created")) {
            if (json.isNull("created")) {
                obj.realmSet$created(null);
            } else {
                obj.realmSet$created((String) json.getString("created"));
            }
        }

        if (json.has("isEdited")) {
            if (json.isNull("isEdited")) {
                obj.realmSet$isEdited(null);
            } else {
                obj.realmSet$isEdited((boolean) json.getBoolean("isEdited"));
            }
        }

        if (json.has("images")) {
            if (json.isNull("images")) {
                obj.realmSet$images(null);
            } else {
                // Clearing first means the stored list ends up holding exactly the array's
                // elements, in array order.
                obj.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, or getJSONObject throws
                    // JSONException; each one becomes a row through the Image helper before it is
                    // appended.
                    Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$images().add(item);
                }
            }
        }

        if (json.has("groupComments")) {
            if (json.isNull("groupComments")) {
                obj.realmSet$groupComments(null);
            } else {
                obj.realmGet$groupComments().clear();
                JSONArray array = json.getJSONArray("groupComments");
                for (int i = 0; i < array.length(); i++) {
                    // Same per-element pattern as images, through the GroupComment helper.
                    GroupComment item = com_garlero_riseliving_models_common_GroupCommentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$groupComments().add(item);
                }
            }
        }

        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment((String) json.getString("comment"));
            }
        }
        // The result is the managed object created above, with every key found in json applied.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Comment and copies it into realm
     * only at the end. Comment's own row is therefore written only after its whole object has been
     * read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Comment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain, unmanaged Comment, so the setters below only fill Java fields.
        final Comment obj = new Comment();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names may come in any order; a repeated name overwrites the value read earlier.
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue before the next nextName call,
                // which would otherwise fail on the pending value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("newsId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$newsId(null);
                } else {
                    obj.realmSet$newsId((String) reader.nextString());
                }
            } else if (name.equals("usersId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$usersId(null);
                } else {
                    // The nested call consumes the whole UsersId object, leaving the reader at the
                    // next name of this object.
                    UsersId usersIdObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$usersId(usersIdObj);
                }
            } else if (name.equals("unitsId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unitsId(null);
                } else {
                    obj.realmSet$unitsId((String) reader.nextString());
                }
            } else if (name.equals("usersTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$usersTypeId(null);
                } else {
                    // nextInt throws NumberFormatException when the number cannot be represented
                    // exactly as an int.
                    obj.realmSet$usersTypeId((int) reader.nextInt());
                }
            } else if (name.equals("v")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$v(null);
                } else {
                    obj.realmSet$v((int) reader.nextInt());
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
            } else if (name.equals("created")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$created(null);
                } else {
                    obj.realmSet$created((String) reader.nextString());
                }
            } else if (name.equals("isEdited")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isEdited(null);
                } else {
                    obj.realmSet$isEdited((boolean) reader.nextBoolean());
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$images(null);
                } else {
                    // A fresh list is installed before the array is read, so elements can be
                    // appended through realmGet$images; an empty JSON array therefore gives an
                    // empty list, not null.
                    obj.realmSet$images(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("groupComments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$groupComments(null);
                } else {
                    // Same array handling as images, with GroupComment elements read by their own
                    // stream helper.
                    obj.realmSet$groupComments(new RealmList<GroupComment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GroupComment item = com_garlero_riseliving_models_common_GroupCommentRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$groupComments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("comment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$comment(null);
                } else {
                    obj.realmSet$comment((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, however deeply
                // nested.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm inserts the Comment with its nested objects and returns the managed proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is already managed by a Realm at the same path, and rejects
     * objects tied to a Realm on another thread. Frozen objects skip these checks and go on to the
     * cache lookup and copy. Otherwise the identity cache is consulted before copy does the work.
     */
    public static Comment copyOrUpdate(Realm realm, CommentColumnInfo columnInfo, Comment object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed copies already made during this operation, so
        // an object reachable twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Comment) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row, writes the ten scalar fields through one builder, wraps the row in a new
     * proxy and then fills the three link fields, recursing through the copyOrUpdate of each
     * target type. Each link target is looked up in cache first, so shared targets map to one
     * managed copy.
     */
    public static Comment copy(Realm realm, CommentColumnInfo columnInfo, Comment newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Comment) cachedRealmObject;
        }

        Table table = realm.getTable(Comment.class);
        // flags are passed to the builder unchanged; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields are written first, links after the object exists
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.newsIdColKey, newObject.realmGet$newsId());
        builder.addString(columnInfo.unitsIdColKey, newObject.realmGet$unitsId());
        builder.addInteger(columnInfo.usersTypeIdColKey, newObject.realmGet$usersTypeId());
        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
        builder.addBoolean(columnInfo.isEditedColKey, newObject.realmGet$isEdited());
        builder.addString(columnInfo.commentColKey, newObject.realmGet$comment());

        // createNewObject writes every collected value into one new row.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false makes the Comment field initializers that run inside the
        // constructor leave the freshly written row alone; the empty list means no field is
        // excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Comment.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_CommentRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_CommentRealmProxy();
        // Clearing right after construction keeps this context from being picked up by the next
        // object built on the thread.
        objectContext.clear();
        // The copy is cached before any link is followed, so a link leading back to newObject
        // resolves to this copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        Comment realmObjectSource = newObject;

        // Links are set through the proxy's setters after construction, so every target must be
        // managed: either a copy found in cache or the result of copyOrUpdate.
        UsersId usersIdObj = realmObjectSource.realmGet$usersId();
        if (usersIdObj == null) {
            realmObjectCopy.realmSet$usersId(null);
        } else {
            UsersId cacheusersId = (UsersId) cache.get(usersIdObj);
            if (cacheusersId != null) {
                realmObjectCopy.realmSet$usersId(cacheusersId);
            } else {
                realmObjectCopy.realmSet$usersId(com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), usersIdObj, update, cache, flags));
            }
        }

        // A null source list is skipped, leaving the new row's list empty.
        RealmList<Image> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            RealmList<Image> imagesRealmList = realmObjectCopy.realmGet$images();
            // The new row's list is cleared and then refilled in source order, each element either
            // taken from cache or copied.
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                Image imagesItem = imagesList.get(i);
                Image cacheimages = (Image) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    imagesRealmList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, update, cache, flags));
                }
            }
        }

        RealmList<GroupComment> groupCommentsList = realmObjectSource.realmGet$groupComments();
        if (groupCommentsList != null) {
            // Same pattern as images: cleared, then filled with cached or newly copied
            // GroupComment objects.
            RealmList<GroupComment> groupCommentsRealmList = realmObjectCopy.realmGet$groupComments();
            groupCommentsRealmList.clear();
            for (int i = 0; i < groupCommentsList.size(); i++) {
                GroupComment groupCommentsItem = groupCommentsList.get(i);
                GroupComment cachegroupComments = (GroupComment) cache.get(groupCommentsItem);
                if (cachegroupComments != null) {
                    groupCommentsRealmList.add(cachegroupComments);
                } else {
                    groupCommentsRealmList.add(com_garlero_riseliving_models_common_GroupCommentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_GroupCommentRealmProxy.GroupCommentColumnInfo) realm.getSchema().getColumnInfo(GroupComment.class), groupCommentsItem, update, cache, flags));
                }
            }
        }

        // The managed proxy, already registered in cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without creating a proxy and returns the row's object key. An
     * object already managed by a Realm at the same path is not copied; its existing key is
     * returned instead. Null fields are skipped, so those columns keep the new row's initial
     * values.
     */
    public static long insert(Realm realm, Comment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Comment.class);
        // The raw native table pointer lets the static native setters below write without building
        // row wrappers.
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the links are followed, so a link back to this object finds its row key
        // in cache.
        cache.put(object, rowIndex);

        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        }

        String realmGet$newsId = object.realmGet$newsId();
        if (realmGet$newsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newsIdColKey, rowIndex, realmGet$newsId, false);
        }

        UsersId usersIdObj = object.realmGet$usersId();
        if (usersIdObj != null) {
            // A link target already written during this call is reused by its key; any other
            // target is inserted recursively and its new key is used.
            Long cacheusersId = cache.get(usersIdObj);
            if (cacheusersId == null) {
                cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, usersIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
        }

        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
        }

        Integer realmGet$usersTypeId = object.realmGet$usersTypeId();
        if (realmGet$usersTypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.usersTypeIdColKey, rowIndex, realmGet$usersTypeId.longValue(), false);
        }

        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
        }

        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }

        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }

        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }

        Boolean realmGet$isEdited = object.realmGet$isEdited();
        if (realmGet$isEdited != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColKey, rowIndex, realmGet$isEdited, false);
        }

        RealmList<Image> imagesList = object.realmGet$images();
        if (imagesList != null) {
            // Wraps the new row's images column; elements are appended in source order, each
            // resolved through cache or a recursive insert.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            for (Image imagesItem : imagesList) {
                Long cacheimages = cache.get(imagesItem);
                if (cacheimages == null) {
                    cacheimages = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheimages);
            }
        }

        RealmList<GroupComment> groupCommentsList = object.realmGet$groupComments();
        if (groupCommentsList != null) {
            // Same list handling as images, through the GroupComment insert.
            OsList groupCommentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupCommentsColKey);
            for (GroupComment groupCommentsItem : groupCommentsList) {
                Long cachegroupComments = cache.get(groupCommentsItem);
                if (cachegroupComments == null) {
                    cachegroupComments = com_garlero_riseliving_models_common_GroupCommentRealmProxy.insert(realm, groupCommentsItem, cache);
                }
                groupCommentsOsList.addRow(cachegroupComments);
            }
        }

        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
        }
        // The key of the created row, also stored in cache.
        return rowIndex;
    }

    /**
     * Batch form of insert, fetching the table, pointer and column info once for all objects. An
     * object already in cache is skipped, so a Comment that appears twice in the iterator, or was
     * reached earlier through another object's links, gets one row. A managed object of the same
     * Realm is cached with its existing key and not copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Comment.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
        Comment object = null;
        while (objects.hasNext()) {
            // Every element must be a Comment, or the cast throws ClassCastException.
            object = (Comment) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here the steps match the single insert, repeated for each object.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
            }

            String realmGet$newsId = object.realmGet$newsId();
            if (realmGet$newsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.newsIdColKey, rowIndex, realmGet$newsId, false);
            }

            UsersId usersIdObj = object.realmGet$usersId();
            if (usersIdObj != null) {
                Long cacheusersId = cache.get(usersIdObj);
                if (cacheusersId == null) {
                    cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, usersIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
            }

            String realmGet$unitsId = object.realmGet$unitsId();
            if (realmGet$unitsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
            }

            Integer realmGet$usersTypeId = object.realmGet$usersTypeId();
            if (realmGet$usersTypeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.usersTypeIdColKey, rowIndex, realmGet$usersTypeId.longValue(), false);
            }

            Integer realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
            }

            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
            }

            Boolean realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }

            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
            }

            Boolean realmGet$isEdited = object.realmGet$isEdited();
            if (realmGet$isEdited != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColKey, rowIndex, realmGet$isEdited, false);
            }

            RealmList<Image> imagesList = object.realmGet$images();
            if (imagesList != null) {
                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
                for (Image imagesItem : imagesList) {
                    Long cacheimages = cache.get(imagesItem);
                    if (cacheimages == null) {
                        cacheimages = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheimages);
                }
            }

            RealmList<GroupComment> groupCommentsList = object.realmGet$groupComments();
            if (groupCommentsList != null) {
                OsList groupCommentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupCommentsColKey);
                for (GroupComment groupCommentsItem : groupCommentsList) {
                    Long cachegroupComments = cache.get(groupCommentsItem);
                    if (cachegroupComments == null) {
                        cachegroupComments = com_garlero_riseliving_models_common_GroupCommentRealmProxy.insert(realm, groupCommentsItem, cache);
                    }
                    groupCommentsOsList.addRow(cachegroupComments);
                }
            }

            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
            }
        }
    }

    /**
     * Like insert, but writes every column, storing explicit nulls for null fields and clearing
     * the link when usersId is null, and calls insertOrUpdate on nested objects so they follow the
     * rules of their own types. The schema declares no primary key, so a new row is still created
     * for each unmanaged object rather than an existing one being matched.
     */
    public static long insertOrUpdate(Realm realm, Comment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Comment.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        } else {
            // Null is written explicitly instead of being left to the row's initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }

        String realmGet$newsId = object.realmGet$newsId();
        if (realmGet$newsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newsIdColKey, rowIndex, realmGet$newsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newsIdColKey, rowIndex, false);
        }

        UsersId usersIdObj = object.realmGet$usersId();
        if (usersIdObj != null) {
            Long cacheusersId = cache.get(usersIdObj);
            if (cacheusersId == null) {
                cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, usersIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
        } else {
            // With no UsersId, the link column is cleared explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex);
        }

        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, false);
        }

        Integer realmGet$usersTypeId = object.realmGet$usersTypeId();
        if (realmGet$usersTypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.usersTypeIdColKey, rowIndex, realmGet$usersTypeId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersTypeIdColKey, rowIndex, false);
        }

        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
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

        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }

        Boolean realmGet$isEdited = object.realmGet$isEdited();
        if (realmGet$isEdited != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColKey, rowIndex, realmGet$isEdited, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEditedColKey, rowIndex, false);
        }

        // The list of the row just created is read back to compare sizes. On a new row it starts
        // empty, so the in-place branch runs only for an empty source list, where it writes
        // nothing.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
        RealmList<Image> imagesList = object.realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // Lists of the same size are overwritten row by row
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                Image imagesItem = imagesList.get(i);
                Long cacheimages = cache.get(imagesItem);
                if (cacheimages == null) {
                    cacheimages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheimages);
            }
        } else {
            // removeAll also runs for a null source list, leaving the column empty.
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (Image imagesItem : imagesList) {
                    Long cacheimages = cache.get(imagesItem);
                    if (cacheimages == null) {
                        cacheimages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheimages);
                }
            }
        }

        // Same size comparison and rebuild as images, applied to groupComments.
        OsList groupCommentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupCommentsColKey);
        RealmList<GroupComment> groupCommentsList = object.realmGet$groupComments();
        if (groupCommentsList != null && groupCommentsList.size() == groupCommentsOsList.size()) {
            // Lists of the same size are overwritten row by row
            int objects = groupCommentsList.size();
            for (int i = 0; i < objects; i++) {
                GroupComment groupCommentsItem = groupCommentsList.get(i);
                Long cachegroupComments = cache.get(groupCommentsItem);
                if (cachegroupComments == null) {
                    cachegroupComments = com_garlero_riseliving_models_common_GroupCommentRealmProxy.insertOrUpdate(realm, groupCommentsItem, cache);
                }
                groupCommentsOsList.setRow(i, cachegroupComments);
            }
        } else {
            groupCommentsOsList.removeAll();
            if (groupCommentsList != null) {
                for (GroupComment groupCommentsItem : groupCommentsList) {
                    Long cachegroupComments = cache.get(groupCommentsItem);
                    if (cachegroupComments == null) {
                        cachegroupComments = com_garlero_riseliving_models_common_GroupCommentRealmProxy.insertOrUpdate(realm, groupCommentsItem, cache);
                    }
                    groupCommentsOsList.addRow(cachegroupComments);
                }
            }
        }

        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
        }
        // The key of the row created for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm skipping rules as the batch
     * insert, and explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Comment.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
        Comment object = null;
        while (objects.hasNext()) {
            object = (Comment) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // Registered before any link is followed, so links back to this object reuse its key.
            cache.put(object, rowIndex);

            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
            }

            String realmGet$newsId = object.realmGet$newsId();
            if (realmGet$newsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.newsIdColKey, rowIndex, realmGet$newsId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.newsIdColKey, rowIndex, false);
            }

            UsersId usersIdObj = object.realmGet$usersId();
            if (usersIdObj != null) {
                Long cacheusersId = cache.get(usersIdObj);
                if (cacheusersId == null) {
                    cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, usersIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex);
            }

            String realmGet$unitsId = object.realmGet$unitsId();
            if (realmGet$unitsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, false);
            }

            Integer realmGet$usersTypeId = object.realmGet$usersTypeId();
            if (realmGet$usersTypeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.usersTypeIdColKey, rowIndex, realmGet$usersTypeId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usersTypeIdColKey, rowIndex, false);
            }

            Integer realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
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

            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
            }

            Boolean realmGet$isEdited = object.realmGet$isEdited();
            if (realmGet$isEdited != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColKey, rowIndex, realmGet$isEdited, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isEditedColKey, rowIndex, false);
            }

            // The size variable is named objectsSize because objects already names the iterator in
            // this method.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            RealmList<Image> imagesList = object.realmGet$images();
            if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                // Lists of the same size are overwritten row by row
                int objectsSize = imagesList.size();
                for (int i = 0; i < objectsSize; i++) {
                    Image imagesItem = imagesList.get(i);
                    Long cacheimages = cache.get(imagesItem);
                    if (cacheimages == null) {
                        cacheimages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.setRow(i, cacheimages);
                }
            } else {
                imagesOsList.removeAll();
                if (imagesList != null) {
                    for (Image imagesItem : imagesList) {
                        Long cacheimages = cache.get(imagesItem);
                        if (cacheimages == null) {
                            cacheimages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheimages);
                    }
                }
            }

            // Same handling as images, for the groupComments column.
            OsList groupCommentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupCommentsColKey);
            RealmList<GroupComment> groupCommentsList = object.realmGet$groupComments();
            if (groupCommentsList != null && groupCommentsList.size() == groupCommentsOsList.size()) {
                // Lists of the same size are overwritten row by row
                int objectsSize = groupCommentsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    GroupComment groupCommentsItem = groupCommentsList.get(i);
                    Long cachegroupComments = cache.get(groupCommentsItem);
                    if (cachegroupComments == null) {
                        cachegroupComments = com_garlero_riseliving_models_common_GroupCommentRealmProxy.insertOrUpdate(realm, groupCommentsItem, cache);
                    }
                    groupCommentsOsList.setRow(i, cachegroupComments);
                }
            } else {
                groupCommentsOsList.removeAll();
                if (groupCommentsList != null) {
                    for (GroupComment groupCommentsItem : groupCommentsList) {
                        Long cachegroupComments = cache.get(groupCommentsItem);
                        if (cachegroupComments == null) {
                            cachegroupComments = com_garlero_riseliving_models_common_GroupCommentRealmProxy.insertOrUpdate(realm, groupCommentsItem, cache);
                        }
                        groupCommentsOsList.addRow(cachegroupComments);
                    }
                }
            }

            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Comment that mirrors realmObject, following links down to maxDepth
     * levels. It returns null when currentDepth exceeds maxDepth, so links beyond the limit become
     * null in the parent. cache maps managed objects to their unmanaged copies and the shallowest
     * depth each was filled at, so an object met twice shares one copy.
     */
    public static Comment createDetachedCopy(Comment realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Comment unmanagedObject;
        // A first encounter registers the copy before its fields are filled, so a cycle back to
        // this object returns the same instance.
        if (cachedObject == null) {
            unmanagedObject = new Comment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at the same or a shallower depth, so its links were copied at
                // least as deep as they would be now.
                return (Comment) cachedObject.object;
            }
            unmanagedObject = (Comment) cachedObject.object;
            // Met at a shallower depth than before, so the same instance is refilled below, this
            // time with more room for nested links.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        Comment unmanagedCopy = unmanagedObject;
        Comment realmSource = realmObject;
        // Scalar fields are copied by value at every depth; only links depend on the depth limit.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$newsId(realmSource.realmGet$newsId());

        // Deep copy of usersId
        unmanagedCopy.realmSet$usersId(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmSource.realmGet$usersId(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$unitsId(realmSource.realmGet$unitsId());
        unmanagedCopy.realmSet$usersTypeId(realmSource.realmGet$usersTypeId());
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$isEdited(realmSource.realmGet$isEdited());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // At the depth limit, lists are set to null rather than left empty. For example, with
            // maxDepth 0 the top-level Comment keeps its scalar fields, usersId comes back null
            // because the nested call runs at depth 1, and both lists become null.
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<Image> managedimagesList = realmSource.realmGet$images();
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            // nextDepth never exceeds maxDepth in this branch, because currentDepth is below it
            // here.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                // Each element is detached through the Image helper with the same cache, so an
                // Image shared between comments becomes one unmanaged instance.
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        // Deep copy of groupComments
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$groupComments(null);
        } else {
            RealmList<GroupComment> managedgroupCommentsList = realmSource.realmGet$groupComments();
            RealmList<GroupComment> unmanagedgroupCommentsList = new RealmList<GroupComment>();
            unmanagedCopy.realmSet$groupComments(unmanagedgroupCommentsList);
            int nextDepth = currentDepth + 1;
            int size = managedgroupCommentsList.size();
            for (int i = 0; i < size; i++) {
                // Same element-by-element detaching as images, through the GroupComment helper.
                GroupComment item = com_garlero_riseliving_models_common_GroupCommentRealmProxy.createDetachedCopy(managedgroupCommentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgroupCommentsList.add(item);
            }
        }

        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());
        // Returns the cached instance, which after a refill is the same object handed out earlier.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid gets a fixed text, and its row is not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Scalars are printed by value, the usersId link only as its type name and each list by
        // its size, for example {images:RealmList<Image>[2]}, so the output never walks into
        // linked objects.
        StringBuilder stringBuilder = new StringBuilder("Comment = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newsId:");
        stringBuilder.append(realmGet$newsId() != null ? realmGet$newsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId() != null ? "UsersId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitsId:");
        stringBuilder.append(realmGet$unitsId() != null ? realmGet$unitsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersTypeId:");
        stringBuilder.append(realmGet$usersTypeId() != null ? realmGet$usersTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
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
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEdited:");
        stringBuilder.append(realmGet$isEdited() != null ? realmGet$isEdited() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupComments:");
        stringBuilder.append("RealmList<GroupComment>[").append(realmGet$groupComments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static helpers and other proxies access to this proxy's Realm and row, for
        // example to read its object key.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the identity of the row (Realm path, table name and object key), not field
        // values, so the hash stays the same while the row's contents change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination. If both names were null, a key of 5 would give 17·31³ + 5 =
        // 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves, the same way
        // Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same object key in the same table of
        // the same Realm file, with matching frozen state and version; field values are never
        // compared.
        if (this == o) return true;
        // Comparing getClass means an unmanaged Comment is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_CommentRealmProxy aComment = (com_garlero_riseliving_models_common_CommentRealmProxy)o;

        final BaseRealm otherRealm = aComment.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String otherRealmPath = otherRealm.getPath();
        final String realmPath = thisRealm.getPath();
        // Paths are compared with null handled on both sides, so two null paths count as equal.
        if (otherRealmPath == null ? realmPath != null : !otherRealmPath.equals(realmPath)) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Different versions also count as different objects, so a frozen snapshot differs from
        // the same row seen at another version.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aComment.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Equal proxies agree on path, table and key, the only inputs to hashCode, so equal
        // objects also share a hash code.
        if (proxyState.getRow$realm().getObjectKey() != aComment.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

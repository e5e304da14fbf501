/*
 * Lets ThreadDatum objects live in a Realm database: each accessor reads or writes a column of the
 * bound row instead of a Java field. The static methods move data between unmanaged ThreadDatum
 * instances, JSON and rows. ThreadDatumColumnInfo resolves a column key for each of the eleven
 * properties, and every accessor reaches its Realm and Row through proxyState. copyOrUpdate hands
 * off to copy, which writes the scalar columns, caches the new proxy, then resolves the usersId
 * link and the images and documents lists through the matching proxy classes with the same cache,
 * so each source object is copied once per call. insert and insertOrUpdate do the same work with
 * raw object keys, and createDetachedCopy goes the other way, down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.ThreadDatum;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.newsfeed.Document;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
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
 * An instance only works once it is bound to a row: proxyState must be filled by
 * realm$injectObjectContext before any accessor runs, and the three RealmList fields hold list
 * views created on first read.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_ThreadDatumRealmProxy extends ThreadDatum
    implements RealmObjectProxy {

    /**
     * Maps each ThreadDatum property to its column key in the open Realm's schema, so accessors
     * use a stored long instead of looking a column up by name on every access.
     */
    public static final class ThreadDatumColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque values taken from the schema, not positions, so code must read
         * them from these fields rather than assume an order.
         */
        public long residentSignatureColKey;
        public long idColKey;
        public long usersIdColKey;
        public long createdColKey;
        public long isEditedColKey;
        public long imagesColKey;
        public long documentsColKey;
        public long messageColKey;
        public long isBackgroundColKey;
        public long messageDynamicKeysColKey;
        public long messageKeyColKey;

        /**
         * Finds the ThreadDatum object schema and resolves one key per property. The 11 passed to
         * super equals the number of addColumnDetails calls below, and both names given for each
         * column are the same property name.
         */
        public ThreadDatumColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ThreadDatum");
            this.residentSignatureColKey = addColumnDetails("residentSignature", "residentSignature", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.usersIdColKey = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.isEditedColKey = addColumnDetails("isEdited", "isEdited", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            this.documentsColKey = addColumnDetails("documents", "documents", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.isBackgroundColKey = addColumnDetails("isBackground", "isBackground", objectSchemaInfo);
            this.messageDynamicKeysColKey = addColumnDetails("messageDynamicKeys", "messageDynamicKeys", objectSchemaInfo);
            this.messageKeyColKey = addColumnDetails("messageKey", "messageKey", objectSchemaInfo);
        }

        /**
         * The base constructor takes over the shared state with the requested mutability, and copy
         * then fills in the eleven keys from src.
         */
        public ThreadDatumColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ThreadDatumColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final ThreadDatumColumnInfo src = (ThreadDatumColumnInfo) rawSrcColumnInfo;
            final ThreadDatumColumnInfo dst = (ThreadDatumColumnInfo) rawDstColumnInfo;
            dst.residentSignatureColKey = src.residentSignatureColKey;
            dst.idColKey = src.idColKey;
            dst.usersIdColKey = src.usersIdColKey;
            dst.createdColKey = src.createdColKey;
            dst.isEditedColKey = src.isEditedColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.documentsColKey = src.documentsColKey;
            dst.messageColKey = src.messageColKey;
            dst.isBackgroundColKey = src.isBackgroundColKey;
            dst.messageDynamicKeysColKey = src.messageDynamicKeysColKey;
            dst.messageKeyColKey = src.messageKeyColKey;
        }
    }

    /**
     * Assigned in realm$injectObjectContext together with proxyState, and the source of every
     * column key the accessors use.
     */
    public ThreadDatumColumnInfo columnInfo;
    /**
     * Holds the Realm, Row, default-value flag and excluded field names for this object; it stays
     * null until realm$injectObjectContext runs.
     */
    public ProxyState<ThreadDatum> proxyState;
    /**
     * The images, documents and messageDynamicKeys views are created lazily by their getters and
     * then reused by later reads on the same proxy.
     */
    public RealmList<Image> imagesRealmList;
    public RealmList<Document> documentsRealmList;
    public RealmList<String> messageDynamicKeysRealmList;

    /**
     * Nothing here assigns proxyState, so it must already have been set from the thread-local
     * object context by realm$injectObjectContext, or this line throws NullPointerException.
     * Marking construction finished moves every setter from its under-construction branch to the
     * normal write path.
     */
    public com_garlero_riseliving_models_common_ThreadDatumRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ThreadDatumColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ThreadDatum>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$residentSignature() {
        // The Realm's validity check runs before every row read, so using an unusable Realm fails
        // with an exception instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentSignatureColKey);
    }

    @Override
    public void realmSet$residentSignature(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here ignores values the model class assigns during construction when the
            // context does not accept defaults.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'residentSignature' to null.");
            }
            row.getTable().setString(columnInfo.residentSignatureColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'residentSignature' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.residentSignatureColKey, value);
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
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public UsersId realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null. Otherwise the linked row's key is turned into a UsersId object
        // through the Realm, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.usersIdColKey)) {
            return null;
        }
        return (UsersId) proxyState.getRealm$realm().get(UsersId.class, proxyState.getRow$realm().getLink(columnInfo.usersIdColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$usersId(UsersId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import lists usersId here when the JSON has that key, so this setter
            // ignores construction-time values and the link is set afterwards from the JSON.
            if (proxyState.getExcludeFields$realm().contains("usersId")) {
                return;
            }
            // An unmanaged UsersId is first copied into this Realm with copyToRealmOrUpdate, so a
            // row key exists to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (UsersId) realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.usersIdColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.usersIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // After construction no copy is made: the value must already be an object of this Realm,
        // and checkValidObject is applied before its row key is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.usersIdColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.usersIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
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

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isEdited() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first because getBoolean has no null to return. A stored null
        // comes back as null, not false.
        if (proxyState.getRow$realm().isNull(columnInfo.isEditedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEditedColKey);
    }

    @Override
    public void realmSet$isEdited(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEditedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isEditedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEditedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isEditedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Image> realmGet$images() {
        // The first read wraps the row's link list in a RealmList and caches it. The wrapper is a
        // live view of the row, so later changes to the links show through the cached object.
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

    @Override
    public void realmSet$images(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // An unmanaged list is rebuilt with each unmanaged item copied in through copyToRealm.
            // Null items and managed items are kept as they are, so the list can be linked by
            // object key below.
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

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        // When the lengths match, each link slot is overwritten in place with setRow. A different
        // length or a null value first empties the list; null then stops there, and a list is
        // appended item by item. Example: three stored links and a 3-item value give three setRow
        // calls, while a 2-item value gives removeAll and then two addRow calls.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item is checked with checkValidObject before its object key is read, so a
                // list item that is not a managed object of this Realm is refused.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Document> realmGet$documents() {
        // Returns a cached live view of the documents link list, built the same way as images.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (documentsRealmList != null) {
            return documentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsColKey);
            documentsRealmList = new RealmList<Document>(proxyState.getRealm$realm(), osList, Document.class);
            return documentsRealmList;
        }
    }

    @Override
    public void realmSet$documents(RealmList<Document> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("documents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Document> original = value;
                value = new RealmList<Document>();
                for (Document item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.documentsColKey);
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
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

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isBackground() {
        // Handles null the same way as isEdited: a null cell comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isBackgroundColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBackgroundColKey);
    }

    @Override
    public void realmSet$isBackground(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBackgroundColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isBackgroundColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBackgroundColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isBackgroundColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$messageDynamicKeys() {
        // This is a list of strings, not of objects, so it is read with getValueList and the
        // STRING_LIST type rather than getModelList. The RealmList is cached after the first read,
        // like the link lists.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (messageDynamicKeysRealmList != null) {
            return messageDynamicKeysRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.messageDynamicKeysColKey, RealmFieldType.STRING_LIST);
            messageDynamicKeysRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
            return messageDynamicKeysRealmList;
        }
    }

    @Override
    public void realmSet$messageDynamicKeys(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("messageDynamicKeys")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.messageDynamicKeysColKey, RealmFieldType.STRING_LIST);
        // The stored list is always emptied and refilled, with no same-length shortcut. A null
        // value leaves it empty, and null elements are kept as null entries. Example: a value of
        // "a" followed by null is stored as two entries, the second one null.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString((String) item);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$messageKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageKeyColKey);
    }

    @Override
    public void realmSet$messageKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageKeyColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the schema this class expects, which is built once when the class loads.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes eleven persisted properties and no computed ones. In each addPersistedProperty
     * call the flags mark primary key, index and required, in that order, so no property is a
     * primary key or indexed. residentSignature, id, created and message are required, which
     * matches the setters that throw on null, while isEdited, isBackground and messageKey are
     * nullable. usersId is a single link to UsersId, images and documents are link lists, and
     * messageDynamicKeys is a list of strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ThreadDatum", false, 11, 0);
        builder.addPersistedProperty("", "residentSignature", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "usersId", RealmFieldType.OBJECT, "UsersId");
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isEdited", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("", "images", RealmFieldType.LIST, "Image");
        builder.addPersistedLinkProperty("", "documents", RealmFieldType.LIST, "Document");
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isBackground", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedValueListProperty("", "messageDynamicKeys", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "messageKey", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Resolves the column keys against the given schema through the ThreadDatumColumnInfo schema
     * constructor.
     */
    public static ThreadDatumColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ThreadDatumColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name, which matches the name used in createExpectedObjectSchemaInfo and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ThreadDatum";
    }

    /**
     * Holds the same internal table name as a compile-time string constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ThreadDatum";
    }

    /**
     * Creates a managed ThreadDatum and sets only the keys present in json; absent keys keep
     * whatever the row got at creation. Link and list keys found in json are put in excludeFields
     * first, so their setters ignore construction-time values and the JSON values below are the
     * only ones written. update is only passed on to the nested UsersId, Image and Document
     * imports. A JSON null for residentSignature, id, created or message reaches a setter that
     * throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static ThreadDatum createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 4 covers the four link and list fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("usersId")) {
            excludeFields.add("usersId");
        }
        if (json.has("images")) {
            excludeFields.add("images");
        }
        if (json.has("documents")) {
            excludeFields.add("documents");
        }
        if (json.has("messageDynamicKeys")) {
            excludeFields.add("messageDynamicKeys");
        }
        // From here on obj is a managed proxy, so each realmSet$ call below writes straight to its
        // row through the normal setter path.
        ThreadDatum obj = realm.createObjectInternal(ThreadDatum.class, excludeFields);

        if (json.has("residentSignature")) {
            if (json.isNull("residentSignature")) {
                obj.realmSet$residentSignature(null);
            } else {
                obj.realmSet$residentSignature((String) json.getString("residentSignature"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                obj.realmSet$usersId(null);
            } else {
                // A non-null usersId object is imported recursively by the UsersId proxy, and the
                // managed result is then linked.
                UsersId usersIdObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("usersId"), update);
                obj.realmSet$usersId(usersIdObj);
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
                // A non-null array replaces the current list: the list is cleared, then each
                // element is imported as an Image and appended in array order. An empty array
                // leaves an empty list, and a JSON null goes to realmSet$images(null), which
                // empties the list too.
                obj.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$images().add(item);
                }
            }
        }
        if (json.has("documents")) {
            if (json.isNull("documents")) {
                obj.realmSet$documents(null);
            } else {
                // Documents follow the same clear-and-append rule as images, with each element
                // imported by the Document proxy.
                obj.realmGet$documents().clear();
                JSONArray array = json.getJSONArray("documents");
                for (int i = 0; i < array.length(); i++) {
                    Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$documents().add(item);
                }
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("isBackground")) {
            if (json.isNull("isBackground")) {
                obj.realmSet$isBackground(null);
            } else {
                obj.realmSet$isBackground((boolean) json.getBoolean("isBackground"));
            }
        }
        // The string list goes to ProxyUtils, which receives the key name and reads the array from
        // json itself.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$messageDynamicKeys(), json, "messageDynamicKeys", update);
        if (json.has("messageKey")) {
            if (json.isNull("messageKey")) {
                obj.realmSet$messageKey(null);
            } else {
                obj.realmSet$messageKey((String) json.getString("messageKey"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new plain ThreadDatum, not a proxy, so the
     * realmSet$ calls here go to the model's own setters. The object is then copied into the Realm
     * with copyToRealm. TargetApi marks the use of android.util.JsonReader, which needs API level
     * 11.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ThreadDatum createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ThreadDatum obj = new ThreadDatum();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("residentSignature")) {
                // peek chooses between reading a string and consuming the JSON null with
                // skipValue. The value must be consumed either way, or the next nextName call
                // would find an unread value.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$residentSignature((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$residentSignature(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("usersId")) {
                // A nested object is parsed by the UsersId proxy's own stream reader, which
                // continues from the reader's current position.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$usersId(null);
                } else {
                    UsersId usersIdObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$usersId(usersIdObj);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$created(null);
                }
            } else if (name.equals("isEdited")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isEdited((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isEdited(null);
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$images(null);
                } else {
                    // A fresh empty list is set before the array is read, so the images are
                    // appended to it in array order.
                    obj.realmSet$images(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("documents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$documents(null);
                } else {
                    obj.realmSet$documents(new RealmList<Document>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$documents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$message(null);
                }
            } else if (name.equals("isBackground")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isBackground((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isBackground(null);
                }
            } else if (name.equals("messageDynamicKeys")) {
                // ProxyUtils must read the whole value from the reader here, since no other step
                // consumes it before the next nextName call.
                obj.realmSet$messageDynamicKeys(ProxyUtils.<String>createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("messageKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$messageKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$messageKey(null);
                }
            } else {
                // Unknown keys are skipped whole, so extra fields in the JSON are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Persists the finished object; the method returns the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    public static ThreadDatum copyOrUpdate(Realm realm, ThreadDatumColumnInfo columnInfo, ThreadDatum object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, unfrozen managed object of a Realm at the same path is returned unchanged. The
        // thread check comes first, so a same-path object from a Realm instance on another thread
        // still throws.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied during this pass comes back from the cache, so repeated
        // references map to one row.
        @SuppressWarnings("unchecked") RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ThreadDatum) cachedRealmObject;
        }

        // update is only passed along: this class has no primary key, so nothing here looks for an
        // existing row to update.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row and a proxy for newObject. Scalar columns and the string list are written
     * in one OsObjectBuilder pass. The proxy is then built with a thread-local context that points
     * at the new row and refuses default values, so no setter call during construction overwrites
     * the builder's data.
     */
    public static ThreadDatum copy(Realm realm, ThreadDatumColumnInfo columnInfo, ThreadDatum newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ThreadDatum) cachedRealmObject;
        }

        Table table = realm.getTable(ThreadDatum.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.residentSignatureColKey, newObject.realmGet$residentSignature());
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
        builder.addBoolean(columnInfo.isEditedColKey, newObject.realmGet$isEdited());
        builder.addString(columnInfo.messageColKey, newObject.realmGet$message());
        builder.addBoolean(columnInfo.isBackgroundColKey, newObject.realmGet$isBackground());
        builder.addStringList(columnInfo.messageDynamicKeysColKey, newObject.realmGet$messageDynamicKeys());
        builder.addString(columnInfo.messageKeyColKey, newObject.realmGet$messageKey());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // The context is set only around the constructor call and cleared right after, so it
        // cannot leak into another object built later on this thread.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ThreadDatum.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_ThreadDatumRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_ThreadDatumRealmProxy();
        objectContext.clear();
        // Caching before the links are copied means that a link path leading back to newObject
        // finds this proxy instead of starting a second copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        UsersId usersIdObj = newObject.realmGet$usersId();
        // A null source link is written as null. Otherwise the target is taken from the cache if
        // it was already copied in this pass, or else copied through the UsersId proxy's
        // copyOrUpdate with the same cache and flags.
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

        RealmList<Image> imagesList = newObject.realmGet$images();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and rebuilt in source order, each item taken from the cache or copied through the Image
        // proxy's copyOrUpdate.
        if (imagesList != null) {
            RealmList<Image> imagesRealmList = realmObjectCopy.realmGet$images();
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

        RealmList<Document> documentsList = newObject.realmGet$documents();
        // Documents are copied the same way as images, in source order, reusing cached copies
        // where they exist.
        if (documentsList != null) {
            RealmList<Document> documentsRealmList = realmObjectCopy.realmGet$documents();
            documentsRealmList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                Document documentsItem = documentsList.get(i);
                Document cachedocuments = (Document) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsRealmList.add(cachedocuments);
                } else {
                    documentsRealmList.add(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class), documentsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row with raw table calls and returns its object key. cache maps each
     * written source object to its key, so repeated or cyclic references become links to one row.
     * A live managed object of a Realm at the same path is not written again; its existing key is
     * returned. Null strings and booleans are skipped, leaving those cells at the new row's
     * defaults, and a null link or list is left unset or empty.
     */
    public static long insert(Realm realm, ThreadDatum object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ThreadDatum.class);
        long tableNativePtr = table.getNativePtr();
        ThreadDatumColumnInfo columnInfo = (ThreadDatumColumnInfo) realm.getSchema().getColumnInfo(ThreadDatum.class);
        long objKey = OsObject.createRow(table);
        // The key is recorded before any field is written, so a nested insert that reaches this
        // object again gets the key from the cache instead of creating another row.
        cache.put(object, objKey);
        String realmGet$residentSignature = object.realmGet$residentSignature();
        if (realmGet$residentSignature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentSignatureColKey, objKey, realmGet$residentSignature, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }

        // The linked UsersId is inserted first if it is not yet in the cache, and its key is then
        // written as the link.
        UsersId usersIdObj = object.realmGet$usersId();
        if (usersIdObj != null) {
            Long cacheusersId = cache.get(usersIdObj);
            if (cacheusersId == null) {
                cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, usersIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, objKey, cacheusersId, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        }
        Boolean realmGet$isEdited = object.realmGet$isEdited();
        if (realmGet$isEdited != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColKey, objKey, realmGet$isEdited, false);
        }

        RealmList<Image> imagesList = object.realmGet$images();
        if (imagesList != null) {
            // Each item's key comes from the cache or from inserting the item through the Image
            // proxy, then is appended, so the stored order matches the source.
            OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
            for (Image imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }

        RealmList<Document> documentsList = object.realmGet$documents();
        if (documentsList != null) {
            // Documents are linked in the same way as images, with keys taken from the cache or
            // from the Document proxy's insert.
            OsList documentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.documentsColKey);
            for (Document documentsItem : documentsList) {
                Long cacheItemIndexdocuments = cache.get(documentsItem);
                if (cacheItemIndexdocuments == null) {
                    cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, documentsItem, cache);
                }
                documentsOsList.addRow(cacheItemIndexdocuments);
            }
        }

        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
        }
        Boolean realmGet$isBackground = object.realmGet$isBackground();
        if (realmGet$isBackground != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBackgroundColKey, objKey, realmGet$isBackground, false);
        }

        // Null entries are kept as null in the stored string list rather than dropped.
        RealmList<String> messageDynamicKeysList = object.realmGet$messageDynamicKeys();
        if (messageDynamicKeysList != null) {
            OsList messageDynamicKeysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.messageDynamicKeysColKey);
            for (String messageDynamicKeysItem : messageDynamicKeysList) {
                if (messageDynamicKeysItem == null) {
                    messageDynamicKeysOsList.addNull();
                } else {
                    messageDynamicKeysOsList.addString(messageDynamicKeysItem);
                }
            }
        }

        String realmGet$messageKey = object.realmGet$messageKey();
        if (realmGet$messageKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageKeyColKey, objKey, realmGet$messageKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once for the
     * whole batch, and nothing is returned. The same object appearing twice in the iterator
     * produces one row because of the cache check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ThreadDatum.class);
        long tableNativePtr = table.getNativePtr();
        ThreadDatumColumnInfo columnInfo = (ThreadDatumColumnInfo) realm.getSchema().getColumnInfo(ThreadDatum.class);
        ThreadDatum object = null;
        while (objects.hasNext()) {
            object = (ThreadDatum) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object of this Realm only has its existing key recorded, so later
            // links to it from other objects in the batch still resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets a new row, written with the same rules as the
            // single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$residentSignature = object.realmGet$residentSignature();
            if (realmGet$residentSignature != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentSignatureColKey, objKey, realmGet$residentSignature, false);
            }
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }

            UsersId usersIdObj = object.realmGet$usersId();
            if (usersIdObj != null) {
                Long cacheusersId = cache.get(usersIdObj);
                if (cacheusersId == null) {
                    cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, usersIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, objKey, cacheusersId, false);
            }
            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
            }
            Boolean realmGet$isEdited = object.realmGet$isEdited();
            if (realmGet$isEdited != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColKey, objKey, realmGet$isEdited, false);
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

            RealmList<Document> documentsList = object.realmGet$documents();
            if (documentsList != null) {
                OsList documentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.documentsColKey);
                for (Document documentsItem : documentsList) {
                    Long cacheItemIndexdocuments = cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, documentsItem, cache);
                    }
                    documentsOsList.addRow(cacheItemIndexdocuments);
                }
            }

            String realmGet$message = object.realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
            }
            Boolean realmGet$isBackground = object.realmGet$isBackground();
            if (realmGet$isBackground != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBackgroundColKey, objKey, realmGet$isBackground, false);
            }

            RealmList<String> messageDynamicKeysList = object.realmGet$messageDynamicKeys();
            if (messageDynamicKeysList != null) {
                OsList messageDynamicKeysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.messageDynamicKeysColKey);
                for (String messageDynamicKeysItem : messageDynamicKeysList) {
                    if (messageDynamicKeysItem == null) {
                        messageDynamicKeysOsList.addNull();
                    } else {
                        messageDynamicKeysOsList.addString(messageDynamicKeysItem);
                    }
                }
            }

            String realmGet$messageKey = object.realmGet$messageKey();
            if (realmGet$messageKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageKeyColKey, objKey, realmGet$messageKey, false);
            }
        }
    }

    /**
     * Works like insert, except that null values are written explicitly as null cells or a cleared
     * link, and nested objects go through insertOrUpdate. A new row is created for every object
     * that is not already managed in this Realm, since no primary key is looked up.
     */
    public static long insertOrUpdate(Realm realm, ThreadDatum object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ThreadDatum.class);
        long tableNativePtr = table.getNativePtr();
        ThreadDatumColumnInfo columnInfo = (ThreadDatumColumnInfo) realm.getSchema().getColumnInfo(ThreadDatum.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$residentSignature = object.realmGet$residentSignature();
        if (realmGet$residentSignature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentSignatureColKey, objKey, realmGet$residentSignature, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentSignatureColKey, objKey, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }

        UsersId usersIdObj = object.realmGet$usersId();
        if (usersIdObj != null) {
            Long cacheusersId = cache.get(usersIdObj);
            if (cacheusersId == null) {
                cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, usersIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, objKey, cacheusersId, false);
        } else {
            // A null usersId clears the link explicitly instead of leaving the cell untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.usersIdColKey, objKey);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
        }
        Boolean realmGet$isEdited = object.realmGet$isEdited();
        if (realmGet$isEdited != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColKey, objKey, realmGet$isEdited, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEditedColKey, objKey, false);
        }

        // The row was created just above, so its list starts empty. The in-place branch is
        // therefore taken only for an empty source list, where it writes nothing, and every
        // non-empty list goes through removeAll and addRow. Example: a 2-item source against the
        // empty stored list (0 is not 2) takes the else branch and appends two links.
        OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
        RealmList<Image> imagesList = object.realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // Same size: overwrite the existing rows in place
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

        // Documents take the same two branches as images, with the same result on a fresh row: a
        // non-empty source is always appended after removeAll.
        OsList documentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.documentsColKey);
        RealmList<Document> documentsList = object.realmGet$documents();
        if (documentsList != null && documentsList.size() == documentsOsList.size()) {
            // Same size: overwrite the existing rows in place
            int objects = documentsList.size();
            for (int i = 0; i < objects; i++) {
                Document documentsItem = documentsList.get(i);
                Long cacheItemIndexdocuments = cache.get(documentsItem);
                if (cacheItemIndexdocuments == null) {
                    cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                }
                documentsOsList.setRow(i, cacheItemIndexdocuments);
            }
        } else {
            documentsOsList.removeAll();
            if (documentsList != null) {
                for (Document documentsItem : documentsList) {
                    Long cacheItemIndexdocuments = cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.addRow(cacheItemIndexdocuments);
                }
            }
        }

        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
        }
        Boolean realmGet$isBackground = object.realmGet$isBackground();
        if (realmGet$isBackground != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBackgroundColKey, objKey, realmGet$isBackground, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBackgroundColKey, objKey, false);
        }

        OsList messageDynamicKeysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.messageDynamicKeysColKey);
        // The string list is always cleared and then refilled; a null source leaves it empty.
        messageDynamicKeysOsList.removeAll();
        RealmList<String> messageDynamicKeysList = object.realmGet$messageDynamicKeys();
        if (messageDynamicKeysList != null) {
            for (String messageDynamicKeysItem : messageDynamicKeysList) {
                if (messageDynamicKeysItem == null) {
                    messageDynamicKeysOsList.addNull();
                } else {
                    messageDynamicKeysOsList.addString(messageDynamicKeysItem);
                }
            }
        }

        String realmGet$messageKey = object.realmGet$messageKey();
        if (realmGet$messageKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageKeyColKey, objKey, realmGet$messageKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageKeyColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. Cached objects
     * are skipped, managed objects of this Realm only have their key recorded, and every other
     * object gets a new row with nulls written out explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ThreadDatum.class);
        long tableNativePtr = table.getNativePtr();
        ThreadDatumColumnInfo columnInfo = (ThreadDatumColumnInfo) realm.getSchema().getColumnInfo(ThreadDatum.class);
        ThreadDatum object = null;
        while (objects.hasNext()) {
            object = (ThreadDatum) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$residentSignature = object.realmGet$residentSignature();
            if (realmGet$residentSignature != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentSignatureColKey, objKey, realmGet$residentSignature, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentSignatureColKey, objKey, false);
            }
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }

            UsersId usersIdObj = object.realmGet$usersId();
            if (usersIdObj != null) {
                Long cacheusersId = cache.get(usersIdObj);
                if (cacheusersId == null) {
                    cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, usersIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, objKey, cacheusersId, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.usersIdColKey, objKey);
            }
            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
            }
            Boolean realmGet$isEdited = object.realmGet$isEdited();
            if (realmGet$isEdited != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedColKey, objKey, realmGet$isEdited, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isEditedColKey, objKey, false);
            }

            OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
            RealmList<Image> imagesList = object.realmGet$images();
            // As in the single-object form, a freshly created row has empty lists, so only an
            // empty source list takes the in-place branch.
            if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                // Same size: overwrite the existing rows in place
                int objectsSize = imagesList.size();
                for (int i = 0; i < objectsSize; i++) {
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

            OsList documentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.documentsColKey);
            RealmList<Document> documentsList = object.realmGet$documents();
            if (documentsList != null && documentsList.size() == documentsOsList.size()) {
                // Same size: overwrite the existing rows in place
                int objectsSize = documentsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    Document documentsItem = documentsList.get(i);
                    Long cacheItemIndexdocuments = cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.setRow(i, cacheItemIndexdocuments);
                }
            } else {
                documentsOsList.removeAll();
                if (documentsList != null) {
                    for (Document documentsItem : documentsList) {
                        Long cacheItemIndexdocuments = cache.get(documentsItem);
                        if (cacheItemIndexdocuments == null) {
                            cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                        }
                        documentsOsList.addRow(cacheItemIndexdocuments);
                    }
                }
            }

            String realmGet$message = object.realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
            }
            Boolean realmGet$isBackground = object.realmGet$isBackground();
            if (realmGet$isBackground != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBackgroundColKey, objKey, realmGet$isBackground, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isBackgroundColKey, objKey, false);
            }

            OsList messageDynamicKeysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.messageDynamicKeysColKey);
            messageDynamicKeysOsList.removeAll();
            RealmList<String> messageDynamicKeysList = object.realmGet$messageDynamicKeys();
            if (messageDynamicKeysList != null) {
                for (String messageDynamicKeysItem : messageDynamicKeysList) {
                    if (messageDynamicKeysItem == null) {
                        messageDynamicKeysOsList.addNull();
                    } else {
                        messageDynamicKeysOsList.addString(messageDynamicKeysItem);
                    }
                }
            }

            String realmGet$messageKey = object.realmGet$messageKey();
            if (realmGet$messageKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageKeyColKey, objKey, realmGet$messageKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageKeyColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed ThreadDatum, following links down to maxDepth. It
     * returns null for a null object or when currentDepth exceeds maxDepth. cache maps each
     * managed object to its copy and to the shallowest depth at which that copy was filled, so an
     * object reached several times maps to one unmanaged instance.
     */
    public static ThreadDatum createDetachedCopy(ThreadDatum realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ThreadDatum unmanagedObject;
        // On the first visit, the copy is cached before its fields are filled, so a link path that
        // leads back here returns this instance instead of recursing without end.
        if (cachedObject == null) {
            unmanagedObject = new ThreadDatum();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already filled at this depth or a shallower one, so the existing
                // copy holds at least as much of the graph. Example: with maxDepth 2, an object
                // first reached at depth 2 gets null lists; reached again at depth 1, it is
                // refilled in the same instance and minDepth drops to 1, so its lists are copied
                // this time.
                return (ThreadDatum) cachedObject.object;
            }
            unmanagedObject = (ThreadDatum) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ThreadDatum unmanagedCopy = unmanagedObject;
        ThreadDatum realmSource = realmObject;
        unmanagedCopy.realmSet$residentSignature(realmSource.realmGet$residentSignature());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of usersId
        unmanagedCopy.realmSet$usersId(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmSource.realmGet$usersId(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$isEdited(realmSource.realmGet$isEdited());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null rather than to empty lists. Example:
            // with maxDepth 0, the root keeps its strings, booleans and string list but gets null
            // images and documents.
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<Image> managedimagesList = realmSource.realmGet$images();
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            // Items are copied one level deeper with the same cache, and list order is kept.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        // Deep copy of documents
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$documents(null);
        } else {
            RealmList<Document> manageddocumentsList = realmSource.realmGet$documents();
            RealmList<Document> unmanageddocumentsList = new RealmList<Document>();
            unmanagedCopy.realmSet$documents(unmanageddocumentsList);
            // Documents get the same depth rule and one-level-deeper copy as images.
            int nextDepth = currentDepth + 1;
            int size = manageddocumentsList.size();
            for (int i = 0; i < size; i++) {
                Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createDetachedCopy(manageddocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanageddocumentsList.add(item);
            }
        }
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$isBackground(realmSource.realmGet$isBackground());
        // The string list is copied at every depth, including maxDepth, because it holds values,
        // not links. addAll puts the strings into a new unmanaged list, so the copy no longer
        // depends on the Realm.
        unmanagedCopy.realmSet$messageDynamicKeys(new RealmList<String>());
        unmanagedCopy.realmGet$messageDynamicKeys().addAll(realmSource.realmGet$messageDynamicKeys());
        unmanagedCopy.realmSet$messageKey(realmSource.realmGet$messageKey());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or an object from a closed Realm gives "Invalid object" here, instead
        // of throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links print only as their type name or null, and lists only as their size, e.g.
        // {images:RealmList<Image>[2]} for two images, so the output never walks into linked
        // objects.
        StringBuilder stringBuilder = new StringBuilder("ThreadDatum = proxy[");
        stringBuilder.append("{residentSignature:");
        stringBuilder.append(realmGet$residentSignature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId() != null ? "UsersId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created());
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
        stringBuilder.append("{documents:");
        stringBuilder.append("RealmList<Document>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBackground:");
        stringBuilder.append(realmGet$isBackground() != null ? realmGet$isBackground() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageDynamicKeys:");
        stringBuilder.append("RealmList<String>[").append(realmGet$messageDynamicKeys().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageKey:");
        stringBuilder.append(realmGet$messageKey() != null ? realmGet$messageKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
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

        com_garlero_riseliving_models_common_ThreadDatumRealmProxy aThreadDatum = (com_garlero_riseliving_models_common_ThreadDatumRealmProxy)o;

        BaseRealm otherRealm = aThreadDatum.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        if (otherRealmPath == null ? thisRealmPath != null : !otherRealmPath.equals(thisRealmPath)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Matching versions are also required, so frozen snapshots of one row taken at different
        // versions compare unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String otherTableName = aThreadDatum.proxyState.getRow$realm().getTable().getName();
        String thisTableName = proxyState.getRow$realm().getTable().getName();
        if (otherTableName == null ? thisTableName != null : !otherTableName.equals(thisTableName)) return false;

        if (aThreadDatum.proxyState.getRow$realm().getObjectKey() != proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

/*
 * Maps the PackageDetailsResponse model onto one row of a Realm table of that name. A nested
 * ColumnInfo resolves a column key for each persisted field, and the proxy's getters and setters
 * read and write the row through a ProxyState that holds the Realm and the Row. Static helpers do
 * the rest of the work: they create or update rows from a JSONObject or a streaming JsonReader,
 * copy unmanaged object graphs in through copyOrUpdate and copy, bulk-write through insert and
 * insertOrUpdate, and build unmanaged detached copies down to a depth limit. Linked UnitsId,
 * PackageRoom, UsersId and Document objects go to the matching static method of their own proxy
 * class. A shared identity cache map is passed down the call tree so that each source object is
 * written only once. A proxy instance takes its Realm, row and column keys from the thread-local
 * BaseRealm.objectContext, which callers set just before construction and clear right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.newsfeed.Document;
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse;
import com.garlero.riseliving.models.common.property.PackageRoom;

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
 * Every field access on an instance of this subclass goes to the database row, not to the
 * superclass fields. An instance is usable only after realm$injectObjectContext has filled
 * proxyState and columnInfo. Until then, any getter or setter hits a null proxyState.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy extends PackageDetailsResponse
    implements RealmObjectProxy {

    /**
     * Holds the thirteen column keys, one per persisted field. They are looked up from the schema
     * once, so that each accessor can address its column by a numeric key instead of by name.
     */
    public static final class PackageDetailsResponseColumnInfo extends ColumnInfo {
        public long idColKey;
        public long messageColKey;
        public long isLuxerTypeColKey;
        public long luxerConfirmationCodeColKey;
        public long luxerPictureUrlColKey;
        public long isSignedColKey;
        public long unitColKey;
        public long packageRoomColKey;
        public long residentColKey;
        public long carrierColKey;
        public long documentsColKey;
        public long authorColKey;
        public long errorMessageColKey;

        /**
         * Reads every key from the object schema registered as "PackageDetailsResponse". The 13
         * passed to super matches the thirteen addColumnDetails calls below and the capacity given
         * to the schema builder, so adding or removing a field means changing all three places.
         */
        public PackageDetailsResponseColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PackageDetailsResponse");
            // addColumnDetails maps the Java field name to the internal column name, which are the
            // same string for every field here, and returns the key that is stored in the matching
            // field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.isLuxerTypeColKey = addColumnDetails("isLuxerType", "isLuxerType", objectSchemaInfo);
            this.luxerConfirmationCodeColKey = addColumnDetails("luxerConfirmationCode", "luxerConfirmationCode", objectSchemaInfo);
            this.luxerPictureUrlColKey = addColumnDetails("luxerPictureUrl", "luxerPictureUrl", objectSchemaInfo);
            this.isSignedColKey = addColumnDetails("isSigned", "isSigned", objectSchemaInfo);
            this.unitColKey = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.packageRoomColKey = addColumnDetails("packageRoom", "packageRoom", objectSchemaInfo);
            this.residentColKey = addColumnDetails("resident", "resident", objectSchemaInfo);
            this.carrierColKey = addColumnDetails("carrier", "carrier", objectSchemaInfo);
            this.documentsColKey = addColumnDetails("documents", "documents", objectSchemaInfo);
            this.authorColKey = addColumnDetails("author", "author", objectSchemaInfo);
            this.errorMessageColKey = addColumnDetails("errorMessage", "errorMessage", objectSchemaInfo);
        }

        /**
         * Copy constructor. Super records whether the new info is mutable, then copy(src, this)
         * pulls over all thirteen keys; without that call, every key field here would keep its
         * default of zero.
         */
        public PackageDetailsResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PackageDetailsResponseColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PackageDetailsResponseColumnInfo src = (PackageDetailsResponseColumnInfo) rawSrc;
            final PackageDetailsResponseColumnInfo dst = (PackageDetailsResponseColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.messageColKey = src.messageColKey;
            dst.isLuxerTypeColKey = src.isLuxerTypeColKey;
            dst.luxerConfirmationCodeColKey = src.luxerConfirmationCodeColKey;
            dst.luxerPictureUrlColKey = src.luxerPictureUrlColKey;
            dst.isSignedColKey = src.isSignedColKey;
            dst.unitColKey = src.unitColKey;
            dst.packageRoomColKey = src.packageRoomColKey;
            dst.residentColKey = src.residentColKey;
            dst.carrierColKey = src.carrierColKey;
            dst.documentsColKey = src.documentsColKey;
            dst.authorColKey = src.authorColKey;
            dst.errorMessageColKey = src.errorMessageColKey;
        }
    }

    /**
     * Built once during class initialisation by createExpectedObjectSchemaInfo and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every getter and setter takes its column key from
     * this field, so it must match the schema of the Realm that owns the row.
     */
    public PackageDetailsResponseColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. That method treats a non-null value as
     * "already injected" and returns early.
     */
    public ProxyState<PackageDetailsResponse> proxyState;
    /**
     * Lazily built wrapper over the row's documents list. Once created it is kept, so repeated
     * realmGet$documents calls return the same RealmList instance.
     */
    public RealmList<Document> documentsRealmList;

    /**
     * Expects proxyState to have been filled by realm$injectObjectContext before this line runs;
     * if it is still null, this line throws NullPointerException. Marking construction finished
     * switches the setters from their under-construction path to their normal checked path.
     */
    public com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy can only pick up values set on the same thread
        // that constructs it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PackageDetailsResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PackageDetailsResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags steer the setters only while the proxy is under construction. The
        // callers in this class pass false and an empty list, so construction-time writes are
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid runs before every read, so a Realm instance that can no longer be used
        // fails here instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        // Returns whatever the primary-key column holds. The insert paths further down accept a
        // null id, so callers should be ready for null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        // Plain string read from the message column. A stored null comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    @Override
    public void realmSet$message(String value) {
        // During construction the write happens only when the context allowed default values. The
        // proxies created in this class pass false, so assignments made while their constructor
        // runs never reach the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // While under construction, the write goes through the table using the row's object
            // key rather than through the row's own setters.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, the Realm is validated first. The row write itself needs an open
        // write transaction, as with any change to a managed object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isLuxerType() {
        // isNull is checked first so that a stored null comes back as a null Boolean, not as a
        // primitive false.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isLuxerTypeColKey)) {
            return null;
        }
        // The primitive read is boxed into the Boolean return type. This line is only reached for
        // non-null cells.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLuxerTypeColKey);
    }

    @Override
    public void realmSet$isLuxerType(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isLuxerTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isLuxerTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isLuxerTypeColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isLuxerTypeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$luxerConfirmationCode() {
        // Reads the luxerConfirmationCode string column; null when unset.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.luxerConfirmationCodeColKey);
    }

    @Override
    public void realmSet$luxerConfirmationCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.luxerConfirmationCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.luxerConfirmationCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.luxerConfirmationCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.luxerConfirmationCodeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$luxerPictureUrl() {
        // Reads the luxerPictureUrl string column; null when unset.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.luxerPictureUrlColKey);
    }

    @Override
    public void realmSet$luxerPictureUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.luxerPictureUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.luxerPictureUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.luxerPictureUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.luxerPictureUrlColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isSigned() {
        // Nullable Boolean read. The null check comes before getBoolean, just as for isLuxerType.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSignedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSignedColKey);
    }

    @Override
    public void realmSet$isSigned(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSignedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isSignedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSignedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isSignedColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public UnitsId realmGet$unit() {
        // A null link returns null. Otherwise realm.get builds an object over the linked row with
        // an empty exclude list. Nothing is cached here, so each call asks realm.get again, unlike
        // the documents getter.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.unitColKey)) {
            return null;
        }
        // getLink yields the linked row's object key in the UnitsId table, and realm.get turns
        // that key into a UnitsId object.
        return (UnitsId) proxyState.getRealm$realm().get(UnitsId.class, proxyState.getRow$realm().getLink(columnInfo.unitColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$unit(UnitsId value) {
        // The cast means this setter expects a Realm instance. It is computed on every call,
        // though only the construction branch below uses it.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "unit" to excludeFields whenever the JSON carries
            // that key, then sets it explicitly later. Skipping here keeps the construction-time
            // value from being written first.
            if (proxyState.getExcludeFields$realm().contains("unit")) {
                return;
            }
            // During construction, an unmanaged UnitsId is first copied in with
            // copyToRealmOrUpdate, so the link always points at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.unitColKey);
            } else {
                // The value is vetted before its object key is taken from its ProxyState. The cast
                // to RealmObjectProxy on the next line depends on the value being managed.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.unitColKey, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, no copying happens: the value must already be a managed object, and
        // null just clears the link, leaving the target row in place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.unitColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.unitColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public PackageRoom realmGet$packageRoom() {
        // Same lookup as realmGet$unit, against the packageRoom column and the PackageRoom class.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.packageRoomColKey)) {
            return null;
        }
        return (PackageRoom) proxyState.getRealm$realm().get(PackageRoom.class, proxyState.getRow$realm().getLink(columnInfo.packageRoomColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$packageRoom(PackageRoom value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("packageRoom")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.packageRoomColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.packageRoomColKey, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.packageRoomColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.packageRoomColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public UsersId realmGet$resident() {
        // Reads the resident link. The same UsersId class also backs the separate author column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.residentColKey)) {
            return null;
        }
        return (UsersId) proxyState.getRealm$realm().get(UsersId.class, proxyState.getRow$realm().getLink(columnInfo.residentColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$resident(UsersId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("resident")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.residentColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.residentColKey, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.residentColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.residentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$carrier() {
        // Reads the carrier string column; null when unset.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carrierColKey);
    }

    @Override
    public void realmSet$carrier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carrierColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.carrierColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carrierColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.carrierColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Document> realmGet$documents() {
        // The RealmList is built once over the row's OsList and then cached. Because it is backed
        // by the OsList, later changes to the row's list show through the same instance.
        proxyState.getRealm$realm().checkIfValid();
        if (documentsRealmList != null) {
            return documentsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsColKey);
        documentsRealmList = new RealmList<Document>(proxyState.getRealm$realm(), osList, Document.class);
        return documentsRealmList;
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
            // Items of an unmanaged list are rebuilt into a fresh list. Null and managed items are
            // kept as they are, and unmanaged ones are copied with copyToRealm, not
            // copyToRealmOrUpdate. For example, [managedA, plainB] becomes [managedA, copy of
            // plainB].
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
        // The target is the row's live documents list. The branch below picks between overwriting
        // in place and rebuilding from scratch.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsColKey);
        // Example: if the row holds 3 links and value has 3 items, three setRow calls replace
        // positions 0 to 2 with no removal. If value has 2 items, the list is emptied and the 2
        // keys are appended.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item is vetted before its object key is read, because the cast on the next
                // line assumes a managed proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so passing null empties the list instead of
            // leaving the old links. It removes links only; the Document rows stay in their table.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (RealmModel linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public UsersId realmGet$author() {
        // Reads the author link. It is independent of resident, although both may point at the
        // same UsersId row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.authorColKey)) {
            return null;
        }
        return (UsersId) proxyState.getRealm$realm().get(UsersId.class, proxyState.getRow$realm().getLink(columnInfo.authorColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$author(UsersId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("author")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.authorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.authorColKey, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.authorColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.authorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$errorMessage() {
        // Reads the errorMessage string column; null when unset.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.errorMessageColKey);
    }

    @Override
    public void realmSet$errorMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.errorMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.errorMessageColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table the code expects: thirteen properties, matching the 13 capacity
        // given here. The property names must match the names used in the ColumnInfo constructor,
        // or addColumnDetails will not find them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PackageDetailsResponse", false, 13, 0);
        // id is the property flagged as primary key. It is the column that
        // createOrUpdateUsingJsonObject, copyOrUpdate, insert and insertOrUpdate search with
        // findFirstString.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isLuxerType", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "luxerConfirmationCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "luxerPictureUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSigned", RealmFieldType.BOOLEAN, false, false, false);
        // Link properties name their target class. "UnitsId", "PackageRoom", "UsersId" and
        // "Document" must match the schema names of those classes.
        builder.addPersistedLinkProperty("", "unit", RealmFieldType.OBJECT, "UnitsId");
        builder.addPersistedLinkProperty("", "packageRoom", RealmFieldType.OBJECT, "PackageRoom");
        builder.addPersistedLinkProperty("", "resident", RealmFieldType.OBJECT, "UsersId");
        builder.addPersistedProperty("", "carrier", RealmFieldType.STRING, false, false, false);
        // documents is declared as a LIST link to Document. That is why the accessors use OsList
        // instead of single-link calls.
        builder.addPersistedLinkProperty("", "documents", RealmFieldType.LIST, "Document");
        builder.addPersistedLinkProperty("", "author", RealmFieldType.OBJECT, "UsersId");
        builder.addPersistedProperty("", "errorMessage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built once at class initialisation, so every caller receives the same
        // instance.
        return expectedObjectSchemaInfo;
    }

    public static PackageDetailsResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column keys for the given schema. Callers pass the schema of the Realm the
        // proxies will belong to.
        return new PackageDetailsResponseColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must stay equal to the schema name used in createExpectedObjectSchemaInfo and in the
        // ColumnInfo lookup.
        return "PackageDetailsResponse";
    }

    public static final class ClassNameHelper {
        /**
         * Same table name as getSimpleClassName, exposed as a constant.
         */
        public static final String INTERNAL_CLASS_NAME = "PackageDetailsResponse";
    }

    @SuppressWarnings("cast")
    public static PackageDetailsResponse createOrUpdateUsingJsonObject(Realm realm,
                                                                       JSONObject json, boolean update)
        throws JSONException {
        // Sized for five entries, one for each link or list field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(5);
        PackageDetailsResponse obj = null;
        if (update) {
            Table table = realm.getTable(PackageDetailsResponse.class);
            PackageDetailsResponseColumnInfo columnInfo = (PackageDetailsResponseColumnInfo) realm.getSchema().getColumnInfo(PackageDetailsResponse.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. Either
            // way there is no lookup, and control falls through to creation, where a missing id
            // then throws.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false as acceptDefaultValue means setter calls made while the
                    // constructor runs do not write into the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PackageDetailsResponse.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy();
                } finally {
                    // Clearing in finally keeps the context from leaking to the next proxy
                    // constructed on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Each link key present in the JSON is excluded from construction-time writes, because
            // it is assigned explicitly further down. These names must match the strings checked
            // in the link setters.
            if (json.has("unit")) {
                excludeFields.add("unit");
            }
            if (json.has("packageRoom")) {
                excludeFields.add("packageRoom");
            }
            if (json.has("resident")) {
                excludeFields.add("resident");
            }
            if (json.has("documents")) {
                excludeFields.add("documents");
            }
            if (json.has("author")) {
                excludeFields.add("author");
            }
            if (json.has("id")) {
                // An explicit JSON null id creates a row with a null key. A missing id key throws
                // IllegalArgumentException below before anything is written.
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy) realm.createObjectInternal(PackageDetailsResponse.class, null, excludeFields);
                } else {
                    // Uses the JSON id as the primary key of the new row. The excludeFields built
                    // above are handed to createObjectInternal.
                    obj = (io.realm.com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy) realm.createObjectInternal(PackageDetailsResponse.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on, only keys that are present are applied. A JSON null clears the column, and
        // an absent key leaves the column as it was.
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("isLuxerType")) {
            if (json.isNull("isLuxerType")) {
                obj.realmSet$isLuxerType(null);
            } else {
                // getBoolean returns a primitive, which is boxed into the nullable setter's
                // argument.
                obj.realmSet$isLuxerType((boolean) json.getBoolean("isLuxerType"));
            }
        }
        if (json.has("luxerConfirmationCode")) {
            if (json.isNull("luxerConfirmationCode")) {
                obj.realmSet$luxerConfirmationCode(null);
            } else {
                obj.realmSet$luxerConfirmationCode((String) json.getString("luxerConfirmationCode"));
            }
        }
        if (json.has("luxerPictureUrl")) {
            if (json.isNull("luxerPictureUrl")) {
                obj.realmSet$luxerPictureUrl(null);
            } else {
                obj.realmSet$luxerPictureUrl((String) json.getString("luxerPictureUrl"));
            }
        }
        if (json.has("isSigned")) {
            if (json.isNull("isSigned")) {
                obj.realmSet$isSigned(null);
            } else {
                obj.realmSet$isSigned((boolean) json.getBoolean("isSigned"));
            }
        }
        // A nested object is created or updated through its own proxy class and then linked. It
        // comes back managed, so the setter's copy branch is not needed.
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                obj.realmSet$unit(null);
            } else {
                // The update flag passes through unchanged, so nested objects are upserted only
                // when this object is.
                UnitsId unitObj = com_garlero_riseliving_models_common_UnitsIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unit"), update);
                obj.realmSet$unit(unitObj);
            }
        }
        if (json.has("packageRoom")) {
            if (json.isNull("packageRoom")) {
                obj.realmSet$packageRoom(null);
            } else {
                PackageRoom packageRoomObj = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("packageRoom"), update);
                obj.realmSet$packageRoom(packageRoomObj);
            }
        }
        if (json.has("resident")) {
            if (json.isNull("resident")) {
                obj.realmSet$resident(null);
            } else {
                UsersId residentObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("resident"), update);
                obj.realmSet$resident(residentObj);
            }
        }
        if (json.has("carrier")) {
            if (json.isNull("carrier")) {
                obj.realmSet$carrier(null);
            } else {
                obj.realmSet$carrier((String) json.getString("carrier"));
            }
        }
        if (json.has("documents")) {
            if (json.isNull("documents")) {
                obj.realmSet$documents(null);
            } else {
                // The existing list is cleared first, so the result holds exactly the array's
                // items in array order. An empty array leaves the list empty; the Document rows
                // that were unlinked remain in their table.
                obj.realmGet$documents().clear();
                JSONArray array = json.getJSONArray("documents");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element becomes a managed Document through that class's JSON
                    // method, with the same update flag, and is appended in order.
                    Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createOrUpdateUsingJsonObject(
                        realm, array.getJSONObject(i), update);
                    obj.realmGet$documents().add(item);
                }
            }
        }
        if (json.has("author")) {
            if (json.isNull("author")) {
                obj.realmSet$author(null);
            } else {
                UsersId authorObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("author"), update);
                obj.realmSet$author(authorObj);
            }
        }
        if (json.has("errorMessage")) {
            if (json.isNull("errorMessage")) {
                obj.realmSet$errorMessage(null);
            } else {
                obj.realmSet$errorMessage((String) json.getString("errorMessage"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PackageDetailsResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Here the setters belong to the plain model object, not to this proxy, so realmSet$id
        // really stores the id.
        PackageDetailsResponse obj = new PackageDetailsResponse();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token is consumed with skipValue before the field is set. Without that,
                // the next nextName call would find an unread value and fail.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // The flag is set for an explicit null id as well, so only a missing id key causes
                // the exception below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$message(null);
                }
            } else if (name.equals("isLuxerType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isLuxerType((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isLuxerType(null);
                }
            } else if (name.equals("luxerConfirmationCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$luxerConfirmationCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$luxerConfirmationCode(null);
                }
            } else if (name.equals("luxerPictureUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$luxerPictureUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$luxerPictureUrl(null);
                }
            } else if (name.equals("isSigned")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isSigned((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isSigned(null);
                }
            } else if (name.equals("unit")) {
                // Link fields test for NULL first. Otherwise the nested object is read from the
                // same reader by the target class's createUsingJsonStream, which consumes that
                // whole nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unit(null);
                } else {
                    UnitsId unitObj = com_garlero_riseliving_models_common_UnitsIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$unit(unitObj);
                }
            } else if (name.equals("packageRoom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$packageRoom(null);
                } else {
                    PackageRoom packageRoomObj = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$packageRoom(packageRoomObj);
                }
            } else if (name.equals("resident")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$resident(null);
                } else {
                    UsersId residentObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$resident(residentObj);
                }
            } else if (name.equals("carrier")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$carrier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$carrier(null);
                }
            } else if (name.equals("documents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$documents(null);
                } else {
                    // A new empty list is attached first, then items are appended through
                    // realmGet$documents. That getter must return the list set on this line for
                    // the items to land in it.
                    obj.realmSet$documents(new RealmList<Document>());
                    // The array brackets are consumed here. Each element is read by Document's own
                    // stream method, which leaves the reader positioned at the next element.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$documents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("author")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$author(null);
                } else {
                    UsersId authorObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$author(authorObj);
                }
            } else if (name.equals("errorMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$errorMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$errorMessage(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, so extra fields in the
                // payload do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the id may appear anywhere in the object. A missing
        // id throws before anything is written to the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // One copyToRealmOrUpdate call writes this object and the unmanaged linked objects
        // collected above, matching rows by primary key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given source. An object already managed by a Realm at the
     * same path is returned as it is. With update set and a matching id, the existing row is
     * overwritten. Otherwise copy creates a new row.
     */
    public static PackageDetailsResponse copyOrUpdate(Realm realm, PackageDetailsResponseColumnInfo columnInfo, PackageDetailsResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and are copied. A live object from a Realm
        // at a different path on the same thread is copied as well.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Objects managed on another thread are rejected before their fields are read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across the whole recursive call. A source object seen earlier
        // returns its earlier result, which prevents duplicate rows and endless recursion over
        // cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PackageDetailsResponse) cachedRealmObject;
        }

        PackageDetailsResponse realmObject = null;
        // canUpdate drops to false when no row has this id. In that case the object is created
        // through copy even though update was requested.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PackageDetailsResponse.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue is false, so nothing written during proxy construction
                    // touches the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy();
                    // The cache entry is added before the fields are written, so a linked object
                    // that points back here resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // In the update branch every field is written, nulls included, so the stored row ends up
        // mirroring the source object exactly.
        if (canUpdate) {
            // Write every field of the source into the existing row.
            Table table = realm.getTable(PackageDetailsResponse.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.messageColKey, object.realmGet$message());
            builder.addBoolean(columnInfo.isLuxerTypeColKey, object.realmGet$isLuxerType());
            builder.addString(columnInfo.luxerConfirmationCodeColKey, object.realmGet$luxerConfirmationCode());
            builder.addString(columnInfo.luxerPictureUrlColKey, object.realmGet$luxerPictureUrl());
            builder.addBoolean(columnInfo.isSignedColKey, object.realmGet$isSigned());

            UnitsId unitObj = object.realmGet$unit();
            if (unitObj == null) {
                builder.addNull(columnInfo.unitColKey);
            } else {
                // A cached managed copy is reused. Otherwise the UnitsId is copied or updated
                // recursively with update forced to true.
                UnitsId cacheunit = (UnitsId) cache.get(unitObj);
                if (cacheunit != null) {
                    builder.addObject(columnInfo.unitColKey, cacheunit);
                } else {
                    builder.addObject(columnInfo.unitColKey, com_garlero_riseliving_models_common_UnitsIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UnitsIdRealmProxy.UnitsIdColumnInfo) realm.getSchema().getColumnInfo(UnitsId.class), unitObj, true, cache, flags));
                }
            }

            PackageRoom packageRoomObj = object.realmGet$packageRoom();
            if (packageRoomObj == null) {
                builder.addNull(columnInfo.packageRoomColKey);
            } else {
                PackageRoom cachepackageRoom = (PackageRoom) cache.get(packageRoomObj);
                if (cachepackageRoom != null) {
                    builder.addObject(columnInfo.packageRoomColKey, cachepackageRoom);
                } else {
                    // Same cache-then-recurse rule for packageRoom, again with update forced to
                    // true.
                    builder.addObject(columnInfo.packageRoomColKey, com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.PackageRoomColumnInfo) realm.getSchema().getColumnInfo(PackageRoom.class), packageRoomObj, true, cache, flags));
                }
            }

            UsersId residentObj = object.realmGet$resident();
            if (residentObj == null) {
                builder.addNull(columnInfo.residentColKey);
            } else {
                UsersId cacheresident = (UsersId) cache.get(residentObj);
                if (cacheresident != null) {
                    builder.addObject(columnInfo.residentColKey, cacheresident);
                } else {
                    // resident follows the same rule, through the UsersId proxy class.
                    builder.addObject(columnInfo.residentColKey, com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), residentObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.carrierColKey, object.realmGet$carrier());

            RealmList<Document> documentsList = object.realmGet$documents();
            // A null source list writes an empty list. A non-null one is rebuilt item by item: for
            // example, [A, B] with A already cached gives [cached A, copyOrUpdate(B)].
            if (documentsList != null) {
                RealmList<Document> documentsManagedCopy = new RealmList<Document>();
                for (int i = 0; i < documentsList.size(); i++) {
                    Document documentsItem = documentsList.get(i);
                    Document cachedocuments = (Document) cache.get(documentsItem);
                    if (cachedocuments != null) {
                        documentsManagedCopy.add(cachedocuments);
                    } else {
                        documentsManagedCopy.add(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class), documentsItem, true, cache, flags));
                    }
                }
                // The list is handed over as a whole and replaces the row's previous links.
                builder.addObjectList(columnInfo.documentsColKey, documentsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.documentsColKey, new RealmList<Document>());
            }

            UsersId authorObj = object.realmGet$author();
            if (authorObj == null) {
                builder.addNull(columnInfo.authorColKey);
            } else {
                UsersId cacheauthor = (UsersId) cache.get(authorObj);
                if (cacheauthor != null) {
                    builder.addObject(columnInfo.authorColKey, cacheauthor);
                } else {
                    builder.addObject(columnInfo.authorColKey, com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), authorObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.errorMessageColKey, object.realmGet$errorMessage());
            // Applies the collected values to the existing row. The proxy created above over that
            // row is what gets returned.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // Both the no-update case and the no-matching-id case end up here and create a new
            // row.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static PackageDetailsResponse copy(Realm realm, PackageDetailsResponseColumnInfo columnInfo, PackageDetailsResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier result when this source was already copied during the same
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PackageDetailsResponse) cachedRealmObject;
        }

        PackageDetailsResponse realmObjectSource = newObject;
        Table table = realm.getTable(PackageDetailsResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only scalar fields go into the builder. Links are set after the proxy exists and is
        // cached, because their targets may point back to this object.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addBoolean(columnInfo.isLuxerTypeColKey, realmObjectSource.realmGet$isLuxerType());
        builder.addString(columnInfo.luxerConfirmationCodeColKey, realmObjectSource.realmGet$luxerConfirmationCode());
        builder.addString(columnInfo.luxerPictureUrlColKey, realmObjectSource.realmGet$luxerPictureUrl());
        builder.addBoolean(columnInfo.isSignedColKey, realmObjectSource.realmGet$isSigned());
        builder.addString(columnInfo.carrierColKey, realmObjectSource.realmGet$carrier());
        builder.addString(columnInfo.errorMessageColKey, realmObjectSource.realmGet$errorMessage());
        // createNewObject inserts a row with the primary key and scalar values collected above and
        // returns that row.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set just before construction and cleared just after, following the same
        // pattern as copyOrUpdate.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PackageDetailsResponse.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy();
        objectContext.clear();
        // Caching before any link is resolved lets cyclic references find this copy instead of
        // creating another.
        cache.put(newObject, realmObjectCopy);

        // Link setters are called after construction, so the values passed must be managed. The
        // cache hit or the recursive copyOrUpdate result satisfies that.
        UnitsId unitObj = realmObjectSource.realmGet$unit();
        if (unitObj == null) {
            realmObjectCopy.realmSet$unit(null);
        } else {
            UnitsId cacheunit = (UnitsId) cache.get(unitObj);
            if (cacheunit != null) {
                realmObjectCopy.realmSet$unit(cacheunit);
            } else {
                // The caller's update flag is passed down here, unlike the update branch of
                // copyOrUpdate, which forces true.
                realmObjectCopy.realmSet$unit(com_garlero_riseliving_models_common_UnitsIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UnitsIdRealmProxy.UnitsIdColumnInfo) realm.getSchema().getColumnInfo(UnitsId.class), unitObj, update, cache, flags));
            }
        }

        PackageRoom packageRoomObj = realmObjectSource.realmGet$packageRoom();
        if (packageRoomObj == null) {
            realmObjectCopy.realmSet$packageRoom(null);
        } else {
            PackageRoom cachepackageRoom = (PackageRoom) cache.get(packageRoomObj);
            if (cachepackageRoom != null) {
                realmObjectCopy.realmSet$packageRoom(cachepackageRoom);
            } else {
                realmObjectCopy.realmSet$packageRoom(com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.PackageRoomColumnInfo) realm.getSchema().getColumnInfo(PackageRoom.class), packageRoomObj, update, cache, flags));
            }
        }

        UsersId residentObj = realmObjectSource.realmGet$resident();
        if (residentObj == null) {
            realmObjectCopy.realmSet$resident(null);
        } else {
            UsersId cacheresident = (UsersId) cache.get(residentObj);
            if (cacheresident != null) {
                realmObjectCopy.realmSet$resident(cacheresident);
            } else {
                realmObjectCopy.realmSet$resident(com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), residentObj, update, cache, flags));
            }
        }

        RealmList<Document> documentsList = realmObjectSource.realmGet$documents();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and refilled in source order.
        if (documentsList != null) {
            RealmList<Document> documentsRealmList = realmObjectCopy.realmGet$documents();
            // Clearing makes the result independent of anything already placed in the list.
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

        UsersId authorObj = realmObjectSource.realmGet$author();
        if (authorObj == null) {
            realmObjectCopy.realmSet$author(null);
        } else {
            UsersId cacheauthor = (UsersId) cache.get(authorObj);
            if (cacheauthor != null) {
                realmObjectCopy.realmSet$author(cacheauthor);
            } else {
                realmObjectCopy.realmSet$author(com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), authorObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, PackageDetailsResponse object, Map<RealmModel,Long> cache) {
        // Writes the object straight through native table calls without creating proxies, and
        // returns its object key. An object already managed at the same Realm path writes nothing
        // and simply returns its key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long tableNativePtr = realm.getTable(PackageDetailsResponse.class).getNativePtr();
        PackageDetailsResponseColumnInfo columnInfo = (PackageDetailsResponseColumnInfo) realm.getSchema().getColumnInfo(PackageDetailsResponse.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long objKey = Table.NO_MATCH;
        // A null id skips the lookup, so the row is created with a null primary key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(realm.getTable(PackageDetailsResponse.class), pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites: an id that already has a row throws a duplicate-primary-key
            // exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a back-reference to this object reuses
        // the key instead of inserting again.
        cache.put(object, objKey);
        String realmGet$message = object.realmGet$message();
        // Null fields are skipped, leaving the freshly created row's initial value in that column.
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
        }
        Boolean realmGet$isLuxerType = object.realmGet$isLuxerType();
        if (realmGet$isLuxerType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLuxerTypeColKey, objKey, realmGet$isLuxerType, false);
        }
        String realmGet$luxerConfirmationCode = object.realmGet$luxerConfirmationCode();
        if (realmGet$luxerConfirmationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.luxerConfirmationCodeColKey, objKey, realmGet$luxerConfirmationCode, false);
        }
        String realmGet$luxerPictureUrl = object.realmGet$luxerPictureUrl();
        if (realmGet$luxerPictureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.luxerPictureUrlColKey, objKey, realmGet$luxerPictureUrl, false);
        }
        Boolean realmGet$isSigned = object.realmGet$isSigned();
        if (realmGet$isSigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objKey, realmGet$isSigned, false);
        }

        UnitsId unitObj = object.realmGet$unit();
        if (unitObj != null) {
            // A cached key is reused. Otherwise the UnitsId is inserted through its own class with
            // the same cache, and only then is the link set.
            Long cacheunit = cache.get(unitObj);
            if (cacheunit == null) {
                cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, unitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, objKey, cacheunit, false);
        }

        PackageRoom packageRoomObj = object.realmGet$packageRoom();
        if (packageRoomObj != null) {
            Long cachepackageRoom = cache.get(packageRoomObj);
            if (cachepackageRoom == null) {
                cachepackageRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insert(realm, packageRoomObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.packageRoomColKey, objKey, cachepackageRoom, false);
        }

        UsersId residentObj = object.realmGet$resident();
        if (residentObj != null) {
            Long cacheresident = cache.get(residentObj);
            if (cacheresident == null) {
                cacheresident = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, residentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, objKey, cacheresident, false);
        }
        String realmGet$carrier = object.realmGet$carrier();
        if (realmGet$carrier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, objKey, realmGet$carrier, false);
        }

        RealmList<Document> documentsList = object.realmGet$documents();
        // Items are appended in order to an OsList over the new row. A Document that appears
        // twice, for example [D1, D1], is inserted once, and its key k is linked twice, giving [k,
        // k].
        if (documentsList != null) {
            OsList documentsOsList = new OsList(realm.getTable(PackageDetailsResponse.class).getUncheckedRow(objKey), columnInfo.documentsColKey);
            for (Document documentsItem : documentsList) {
                Long cacheItemIndexdocuments = cache.get(documentsItem);
                if (cacheItemIndexdocuments == null) {
                    cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, documentsItem, cache);
                }
                documentsOsList.addRow(cacheItemIndexdocuments);
            }
        }

        UsersId authorObj = object.realmGet$author();
        if (authorObj != null) {
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, objKey, cacheauthor, false);
        }
        String realmGet$errorMessage = object.realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, objKey, realmGet$errorMessage, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table pointer and column info are fetched once for the whole batch instead of once
        // per object.
        long tableNativePtr = realm.getTable(PackageDetailsResponse.class).getNativePtr();
        PackageDetailsResponseColumnInfo columnInfo = (PackageDetailsResponseColumnInfo) realm.getSchema().getColumnInfo(PackageDetailsResponse.class);
        long pkColumnKey = columnInfo.idColKey;
        PackageDetailsResponse object = null;
        while (objects.hasNext()) {
            object = (PackageDetailsResponse) objects.next();
            // Skips objects already written in this batch, whether reached earlier as a link or
            // repeated in the iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of the same Realm path is only recorded with its existing key.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(realm.getTable(PackageDetailsResponse.class), pkColumnKey, primaryKeyValue);
            } else {
                // Two different source objects sharing an id in one batch make the second one
                // throw here, because the first one's row already exists.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$message = object.realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
            }
            Boolean realmGet$isLuxerType = object.realmGet$isLuxerType();
            if (realmGet$isLuxerType != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLuxerTypeColKey, objKey, realmGet$isLuxerType, false);
            }
            String realmGet$luxerConfirmationCode = object.realmGet$luxerConfirmationCode();
            if (realmGet$luxerConfirmationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.luxerConfirmationCodeColKey, objKey, realmGet$luxerConfirmationCode, false);
            }
            String realmGet$luxerPictureUrl = object.realmGet$luxerPictureUrl();
            if (realmGet$luxerPictureUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.luxerPictureUrlColKey, objKey, realmGet$luxerPictureUrl, false);
            }
            Boolean realmGet$isSigned = object.realmGet$isSigned();
            if (realmGet$isSigned != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objKey, realmGet$isSigned, false);
            }

            // Link handling matches the single-object insert. Nested inserts share the batch
            // cache.
            UnitsId unitObj = object.realmGet$unit();
            if (unitObj != null) {
                Long cacheunit = cache.get(unitObj);
                if (cacheunit == null) {
                    cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, unitObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, objKey, cacheunit, false);
            }

            PackageRoom packageRoomObj = object.realmGet$packageRoom();
            if (packageRoomObj != null) {
                Long cachepackageRoom = cache.get(packageRoomObj);
                if (cachepackageRoom == null) {
                    cachepackageRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insert(realm, packageRoomObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.packageRoomColKey, objKey, cachepackageRoom, false);
            }

            UsersId residentObj = object.realmGet$resident();
            if (residentObj != null) {
                Long cacheresident = cache.get(residentObj);
                if (cacheresident == null) {
                    cacheresident = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, residentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, objKey, cacheresident, false);
            }
            String realmGet$carrier = object.realmGet$carrier();
            if (realmGet$carrier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, objKey, realmGet$carrier, false);
            }

            RealmList<Document> documentsList = object.realmGet$documents();
            // Each object gets its own OsList over its own row. Documents already in the cache are
            // linked by key without being inserted again.
            if (documentsList != null) {
                OsList documentsOsList = new OsList(realm.getTable(PackageDetailsResponse.class).getUncheckedRow(objKey), columnInfo.documentsColKey);
                for (Document documentsItem : documentsList) {
                    Long cacheItemIndexdocuments = cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, documentsItem, cache);
                    }
                    documentsOsList.addRow(cacheItemIndexdocuments);
                }
            }

            UsersId authorObj = object.realmGet$author();
            if (authorObj != null) {
                Long cacheauthor = cache.get(authorObj);
                if (cacheauthor == null) {
                    cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, authorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, objKey, cacheauthor, false);
            }
            String realmGet$errorMessage = object.realmGet$errorMessage();
            if (realmGet$errorMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, objKey, realmGet$errorMessage, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused instead of rejected.
     * Every field is then written, nulls included, so a null in the source clears the stored value
     * or link.
     */
    public static long insertOrUpdate(Realm realm, PackageDetailsResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long tableNativePtr = realm.getTable(PackageDetailsResponse.class).getNativePtr();
        PackageDetailsResponseColumnInfo columnInfo = (PackageDetailsResponseColumnInfo) realm.getSchema().getColumnInfo(PackageDetailsResponse.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // A new row is created only when no row has this id; otherwise objKey points at the
            // existing row.
            objKey = OsObject.createRowWithPrimaryKey(realm.getTable(PackageDetailsResponse.class), pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
        } else {
            // Unlike insert, a null value actively clears the column here.
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
        }
        Boolean realmGet$isLuxerType = object.realmGet$isLuxerType();
        if (realmGet$isLuxerType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLuxerTypeColKey, objKey, realmGet$isLuxerType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLuxerTypeColKey, objKey, false);
        }
        String realmGet$luxerConfirmationCode = object.realmGet$luxerConfirmationCode();
        if (realmGet$luxerConfirmationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.luxerConfirmationCodeColKey, objKey, realmGet$luxerConfirmationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.luxerConfirmationCodeColKey, objKey, false);
        }
        String realmGet$luxerPictureUrl = object.realmGet$luxerPictureUrl();
        if (realmGet$luxerPictureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.luxerPictureUrlColKey, objKey, realmGet$luxerPictureUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.luxerPictureUrlColKey, objKey, false);
        }
        Boolean realmGet$isSigned = object.realmGet$isSigned();
        if (realmGet$isSigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objKey, realmGet$isSigned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSignedColKey, objKey, false);
        }

        UnitsId unitObj = object.realmGet$unit();
        if (unitObj != null) {
            Long cacheunit = cache.get(unitObj);
            if (cacheunit == null) {
                // Nested objects are upserted with insertOrUpdate through their own class, sharing
                // the same cache.
                cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, unitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, objKey, cacheunit, false);
        } else {
            // A null link is cleared instead of being left as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, objKey);
        }

        PackageRoom packageRoomObj = object.realmGet$packageRoom();
        if (packageRoomObj != null) {
            Long cachepackageRoom = cache.get(packageRoomObj);
            if (cachepackageRoom == null) {
                cachepackageRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insertOrUpdate(realm, packageRoomObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.packageRoomColKey, objKey, cachepackageRoom, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.packageRoomColKey, objKey);
        }

        UsersId residentObj = object.realmGet$resident();
        if (residentObj != null) {
            Long cacheresident = cache.get(residentObj);
            if (cacheresident == null) {
                cacheresident = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, residentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, objKey, cacheresident, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.residentColKey, objKey);
        }
        String realmGet$carrier = object.realmGet$carrier();
        if (realmGet$carrier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, objKey, realmGet$carrier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carrierColKey, objKey, false);
        }

        // The OsList is opened before the source list is read, so that the two sizes can be
        // compared.
        OsList documentsOsList = new OsList(realm.getTable(PackageDetailsResponse.class).getUncheckedRow(objKey), columnInfo.documentsColKey);
        RealmList<Document> documentsList = object.realmGet$documents();
        // Same policy as realmSet$documents: equal sizes overwrite in place. Otherwise the list is
        // cleared and rebuilt, and a null source leaves the list empty.
        if (documentsList != null && documentsList.size() == documentsOsList.size()) {
            // Equal sizes: overwrite each element in place.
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

        UsersId authorObj = object.realmGet$author();
        if (authorObj != null) {
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, objKey, cacheauthor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, objKey);
        }
        String realmGet$errorMessage = object.realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, objKey, realmGet$errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The batch form of insertOrUpdate: the same per-object steps, with the table pointer and
        // column info fetched once and the cache shared across the whole iterator.
        long tableNativePtr = realm.getTable(PackageDetailsResponse.class).getNativePtr();
        PackageDetailsResponseColumnInfo columnInfo = (PackageDetailsResponseColumnInfo) realm.getSchema().getColumnInfo(PackageDetailsResponse.class);
        long pkColumnKey = columnInfo.idColKey;
        PackageDetailsResponse object = null;
        while (objects.hasNext()) {
            object = (PackageDetailsResponse) objects.next();
            // Objects already handled in this batch, or reached earlier as links, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // An existing id is reused, so duplicates in a batch are not an error: the last object
            // written wins for that row.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(realm.getTable(PackageDetailsResponse.class), pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$message = object.realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
            }
            Boolean realmGet$isLuxerType = object.realmGet$isLuxerType();
            if (realmGet$isLuxerType != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLuxerTypeColKey, objKey, realmGet$isLuxerType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isLuxerTypeColKey, objKey, false);
            }
            String realmGet$luxerConfirmationCode = object.realmGet$luxerConfirmationCode();
            if (realmGet$luxerConfirmationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.luxerConfirmationCodeColKey, objKey, realmGet$luxerConfirmationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.luxerConfirmationCodeColKey, objKey, false);
            }
            String realmGet$luxerPictureUrl = object.realmGet$luxerPictureUrl();
            if (realmGet$luxerPictureUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.luxerPictureUrlColKey, objKey, realmGet$luxerPictureUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.luxerPictureUrlColKey, objKey, false);
            }
            Boolean realmGet$isSigned = object.realmGet$isSigned();
            if (realmGet$isSigned != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objKey, realmGet$isSigned, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSignedColKey, objKey, false);
            }

            UnitsId unitObj = object.realmGet$unit();
            if (unitObj != null) {
                Long cacheunit = cache.get(unitObj);
                if (cacheunit == null) {
                    cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, unitObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, objKey, cacheunit, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, objKey);
            }

            PackageRoom packageRoomObj = object.realmGet$packageRoom();
            if (packageRoomObj != null) {
                Long cachepackageRoom = cache.get(packageRoomObj);
                if (cachepackageRoom == null) {
                    cachepackageRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insertOrUpdate(realm, packageRoomObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.packageRoomColKey, objKey, cachepackageRoom, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.packageRoomColKey, objKey);
            }

            UsersId residentObj = object.realmGet$resident();
            if (residentObj != null) {
                Long cacheresident = cache.get(residentObj);
                if (cacheresident == null) {
                    cacheresident = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, residentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, objKey, cacheresident, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.residentColKey, objKey);
            }
            String realmGet$carrier = object.realmGet$carrier();
            if (realmGet$carrier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, objKey, realmGet$carrier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carrierColKey, objKey, false);
            }

            OsList documentsOsList = new OsList(realm.getTable(PackageDetailsResponse.class).getUncheckedRow(objKey), columnInfo.documentsColKey);
            RealmList<Document> documentsList = object.realmGet$documents();
            // The documents list is overwritten in place when the sizes match. Otherwise it is
            // cleared and rebuilt, and a null source leaves it empty.
            if (documentsList != null && documentsList.size() == documentsOsList.size()) {
                int objectCount = documentsList.size();
                for (int i = 0; i < objectCount; i++) {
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

            UsersId authorObj = object.realmGet$author();
            if (authorObj != null) {
                Long cacheauthor = cache.get(authorObj);
                if (cacheauthor == null) {
                    cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, authorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, objKey, cacheauthor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, objKey);
            }
            String realmGet$errorMessage = object.realmGet$errorMessage();
            if (realmGet$errorMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, objKey, realmGet$errorMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageColKey, objKey, false);
            }
        }
    }

    public static PackageDetailsResponse createDetachedCopy(PackageDetailsResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond the depth limit and for a null source. For example, with maxDepth 1,
        // links followed from a depth-1 copy arrive at depth 2 and come back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds one unmanaged copy per managed object, together with the shallowest
        // depth at which it was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PackageDetailsResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PackageDetailsResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already filled at an equal or shallower depth is reused as it is. If it is
            // seen again shallower, for example first at depth 2 and now at 1, the same instance
            // is refilled and minDepth becomes 1, so deeper levels get copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (PackageDetailsResponse) cachedObject.object;
            }
            unmanagedObject = (PackageDetailsResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PackageDetailsResponse unmanagedCopy = unmanagedObject;
        PackageDetailsResponse realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied at every depth; only links and the list depend on the depth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$isLuxerType(realmSource.realmGet$isLuxerType());
        unmanagedCopy.realmSet$luxerConfirmationCode(realmSource.realmGet$luxerConfirmationCode());
        unmanagedCopy.realmSet$luxerPictureUrl(realmSource.realmGet$luxerPictureUrl());
        unmanagedCopy.realmSet$isSigned(realmSource.realmGet$isSigned());
        // Single links are handed to the target class with currentDepth + 1, leaving the depth
        // cut-off to that class.
        unmanagedCopy.realmSet$unit(com_garlero_riseliving_models_common_UnitsIdRealmProxy.createDetachedCopy(realmSource.realmGet$unit(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$packageRoom(com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createDetachedCopy(realmSource.realmGet$packageRoom(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$resident(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmSource.realmGet$resident(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$carrier(realmSource.realmGet$carrier());
        // At the maximum depth the documents list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$documents(null);
        } else {
            final RealmList<Document> managedlistValue = realmSource.realmGet$documents();
            final RealmList<Document> unmanagedlistValue = new RealmList<Document>();
            // The list is attached to the copy first and then filled through the local reference,
            // one detached Document per element, each at nextDepth.
            unmanagedCopy.realmSet$documents(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }
        unmanagedCopy.realmSet$author(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmSource.realmGet$author(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$errorMessage(realmSource.realmGet$errorMessage());

        // unmanagedCopy and unmanagedObject refer to the same instance, so this returns the filled
        // copy.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object yields a fixed text instead of touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PackageDetailsResponse = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        // Each non-null getter is called twice, once for the test and once for the value, so each
        // such field is read from the row twice.
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLuxerType:");
        stringBuilder.append(realmGet$isLuxerType() != null ? realmGet$isLuxerType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{luxerConfirmationCode:");
        stringBuilder.append(realmGet$luxerConfirmationCode() != null ? realmGet$luxerConfirmationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{luxerPictureUrl:");
        stringBuilder.append(realmGet$luxerPictureUrl() != null ? realmGet$luxerPictureUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSigned:");
        stringBuilder.append(realmGet$isSigned() != null ? realmGet$isSigned() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? "UnitsId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageRoom:");
        stringBuilder.append(realmGet$packageRoom() != null ? "PackageRoom" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resident:");
        stringBuilder.append(realmGet$resident() != null ? "UsersId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carrier:");
        stringBuilder.append(realmGet$carrier() != null ? realmGet$carrier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documents:");
        stringBuilder.append("RealmList<Document>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        stringBuilder.append(realmGet$author() != null ? "UsersId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorMessage:");
        stringBuilder.append(realmGet$errorMessage() != null ? realmGet$errorMessage() : "null");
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
        // Folds the 64-bit object key into an int by XOR of its high and low halves. For example,
        // a key of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy aPackageDetailsResponse = (com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPackageDetailsResponse.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realm instances at different versions compare unequal even when they point
        // at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPackageDetailsResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last check, after path, frozen state, version and table have all
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aPackageDetailsResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

/*
 * Maps VendorReview objects onto a Realm table of twelve nullable columns keyed by a string id.
 * Each proxy reads and writes its bound row directly, using column keys held in
 * VendorReviewColumnInfo. Static helpers move data in from JSON objects, JSON streams and
 * unmanaged objects (copy, copyOrUpdate, insert, insertOrUpdate), and back out to detached copies.
 * Every proxy is bound in the same order: a caller fills the thread-local object context with
 * realm, row and column info, creates the proxy while that context is set so
 * realm$injectObjectContext can copy it in, then clears it. Setters act differently while
 * construction is in progress, and the id column can't be changed once the object exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.concierge.VendorReview;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for VendorReview: reads and writes go to the row of the managed object.
 */
public class com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy extends com.garlero.riseliving.models.resident.concierge.VendorReview
    implements RealmObjectProxy {

    /**
     * Column keys for the twelve VendorReview properties, resolved by property name against a live
     * schema rather than by position; every getter, setter and static helper reads its key from
     * here.
     */
    public static final class VendorReviewColumnInfo extends ColumnInfo {
        public long idColKey;
        public long conciergeVendorIdColKey;
        public long propertyIdColKey;
        public long usersIdColKey;
        public long ratingColKey;
        public long ratingTextColKey;
        public long vColKey;
        public long statusColKey;
        public long isDeletedColKey;
        public long lastModifiedColKey;
        public long createdColKey;
        public long ratingTitleColKey;

        /**
         * Looks up each property of the "VendorReview" object schema by name and stores its column
         * key; the 12 passed to super matches the twelve columns registered here and in
         * expectedObjectSchemaInfo.
         */
        public VendorReviewColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VendorReview");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.conciergeVendorIdColKey = addColumnDetails("conciergeVendorId", "conciergeVendorId", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.usersIdColKey = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.ratingColKey = addColumnDetails("rating", "rating", objectSchemaInfo);
            this.ratingTextColKey = addColumnDetails("ratingText", "ratingText", objectSchemaInfo);
            this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.lastModifiedColKey = addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.ratingTitleColKey = addColumnDetails("ratingTitle", "ratingTitle", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag, then copy(src, this)
         * fills the twelve key fields, which only this subclass declares.
         */
        public VendorReviewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VendorReviewColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be VendorReviewColumnInfo or the casts throw
         * ClassCastException. A column added to the class must also be copied here, or copies
         * would keep the default 0 for its key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VendorReviewColumnInfo src = (VendorReviewColumnInfo) rawSrc;
            final VendorReviewColumnInfo dst = (VendorReviewColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.conciergeVendorIdColKey = src.conciergeVendorIdColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.usersIdColKey = src.usersIdColKey;
            dst.ratingColKey = src.ratingColKey;
            dst.ratingTextColKey = src.ratingTextColKey;
            dst.vColKey = src.vColKey;
            dst.statusColKey = src.statusColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.lastModifiedColKey = src.lastModifiedColKey;
            dst.createdColKey = src.createdColKey;
            dst.ratingTitleColKey = src.ratingTitleColKey;
        }
    }

    /**
     * The name "VendorReview" is also used by the schema builder and by the lookup in
     * VendorReviewColumnInfo; all three must agree for the table and its columns to be found.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VendorReview";
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares twelve persisted and zero computed properties; the false marks the class as not
        // embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VendorReview", false, 12, 0);
        // Only id is flagged as primary key, and no property is marked required, so every column,
        // the key included, accepts null; this is why the lookups below handle a null id with
        // findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "conciergeVendorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "usersId", RealmFieldType.STRING, false, false, false);
        // rating and v are stored as INTEGER columns, which hold 64-bit values, though the model
        // exposes Integer; the getters narrow back to int.
        builder.addPersistedProperty("", "rating", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "ratingText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        // status and isDeleted are nullable BOOLEAN columns, so each holds one of three states:
        // true, false or null.
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "lastModified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ratingTitle", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Filled once by realm$injectObjectContext from the thread's object context; every accessor
     * uses these keys to address its column.
     */
    public VendorReviewColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row and the construction flags; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<com.garlero.riseliving.models.resident.concierge.VendorReview> proxyState;

    /**
     * After this call setters write straight to the row and realmSet$id throws. proxyState is
     * dereferenced here, so the object context must already have been injected, or this throws
     * NullPointerException.
     */
    public com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and import options held in the thread-local
     * object context. Every caller in this class sets that context just before creating the proxy
     * and clears it right after, so it is only meaningful during that window.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so a proxy that is already bound is never moved to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VendorReviewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.resident.concierge.VendorReview>(this);

        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Used only during the construction phase: the setters read it to decide whether values
        // assigned then reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // Each getter first checks that the realm is still open and used on its own thread; if
        // not, it throws instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored,
     * because the key was already given when the row was created; after construction any call
     * throws RealmException, even one that passes the current value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        // The validity check runs first, so a closed realm reports that problem rather than the
        // primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$conciergeVendorId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.conciergeVendorIdColKey);
    }

    /**
     * Pattern shared by every non-key setter. During construction, values are written only if
     * acceptDefaultValue is set, and they go through the table with the default flag true. After
     * construction, writes go to the row after a validity check, and null is stored as a real
     * null.
     */
    @Override
    public void realmSet$conciergeVendorId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Every context set in this class passes false here, so values assigned while such a
            // proxy is being built are dropped and the row keeps its existing contents.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than an explicit
                // one.
                row.getTable().setNull(columnInfo.conciergeVendorIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.conciergeVendorIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction a null clears the column, which is valid for every non-key
            // field because all of them are nullable.
            proxyState.getRow$realm().setNull(columnInfo.conciergeVendorIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conciergeVendorIdColKey, value);
    }

    /**
     * Returns null for an unset property id; the string is returned exactly as stored.
     */
    @Override
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
    }

    @Override
    public String realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usersIdColKey);
    }

    @Override
    public void realmSet$usersId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usersIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.usersIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usersIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usersIdColKey, value);
    }

    /**
     * The null check comes first so an unset rating comes back as null rather than as a number.
     * The stored long is then narrowed to int; values written through this class start as Integer,
     * so they fit, e.g. a stored 4 returns Integer 4.
     */
    @Override
    public Integer realmGet$rating() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ratingColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratingColKey);
    }

    /**
     * Same two-phase logic as realmSet$conciergeVendorId. The Integer is auto-unboxed to a long
     * for setLong, so null has to be caught before that point, or unboxing would throw
     * NullPointerException.
     */
    @Override
    public void realmSet$rating(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingColKey, row.getObjectKey(), true);
                return;
            }
            // value unboxes and widens to long here; null never reaches this line.
            row.getTable().setLong(columnInfo.ratingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.ratingColKey, value);
    }

    @Override
    public String realmGet$ratingText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ratingTextColKey);
    }

    @Override
    public void realmSet$ratingText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ratingTextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ratingTextColKey, value);
    }

    /**
     * Same pattern as realmGet$rating: null for an unset cell, otherwise the stored long narrowed
     * to int.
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
     * Follows the same construction and null rules as realmSet$rating.
     */
    @Override
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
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
        proxyState.getRow$realm().setLong(columnInfo.vColKey, value);
    }

    /**
     * Returns null for an unset status rather than false, so callers must check for null before
     * unboxing the result.
     */
    @Override
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    /**
     * Boolean setter with the same construction rules; null is handled before the value is unboxed
     * for setBoolean.
     */
    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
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
        proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
    }

    /**
     * A three-state value like status: callers get null, true or false.
     */
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Same rules as realmSet$status; passing null clears the column rather than writing false.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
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
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
    }

    /**
     * Returned exactly as stored; this class never parses the text, so whatever format was written
     * comes back unchanged.
     */
    @Override
    public String realmGet$lastModified() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastModifiedColKey);
    }

    /**
     * Stored as plain text, so no date or format checks apply to the value.
     */
    @Override
    public void realmSet$lastModified(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastModifiedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastModifiedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastModifiedColKey, value);
    }

    /**
     * Like lastModified, a plain string column that is never parsed here.
     */
    @Override
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    @Override
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
    }

    /**
     * Returns null when no title was stored.
     */
    @Override
    public String realmGet$ratingTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ratingTitleColKey);
    }

    /**
     * Last of the twelve setters, following the same construction and null rules as the others.
     */
    @Override
    public void realmSet$ratingTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ratingTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ratingTitleColKey, value);
    }

    /**
     * Returns the schema built in the static block; the same instance comes back on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column keys for the given schema; each call resolves all twelve names again.
     */
    public static VendorReviewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VendorReviewColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name from ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Turns a JSONObject into a managed VendorReview. With update true a row whose id matches is
     * reused; otherwise a new row is created with the JSON id as key. Each known key present in
     * the JSON is then written; absent keys leave the column as it was, so on update a partial
     * JSON changes only the listed fields. Keys outside the twelve properties are ignored, and id
     * itself is never written after creation.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.resident.concierge.VendorReview createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // An empty list means no field is excluded when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.garlero.riseliving.models.resident.concierge.VendorReview obj = null;
        if (update) {
            Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.VendorReview.class);
            VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.VendorReview.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so
            // {"rating":3} with update true searches for a row whose id is null; if none exists,
            // the code below throws because "id" is absent.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // When a row matches, a proxy is bound to it through the thread-local context; the
            // finally clears the context even if the constructor throws, so it never stays set for
            // the next object on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.VendorReview.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached with update false or when no row matched. A missing id is an error here, while a
        // JSON null id is accepted and becomes a null key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.resident.concierge.VendorReview.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.resident.concierge.VendorReview.class, json.getString("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each block writes a key only if it is present; a present JSON null clears the column
        // instead of skipping it.
        if (json.has("conciergeVendorId")) {
            if (json.isNull("conciergeVendorId")) {
                obj.realmSet$conciergeVendorId(null);
            } else {
                obj.realmSet$conciergeVendorId((String) json.getString("conciergeVendorId"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                obj.realmSet$propertyId(null);
            } else {
                obj.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                obj.realmSet$usersId(null);
            } else {
                obj.realmSet$usersId((String) json.getString("usersId"));
            }
        }
        // getInt accepts numbers and numeric strings and truncates fractions, e.g. 4.7 becomes 4;
        // any other value throws JSONException, and fields set before the failure stay set on the
        // object.
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                obj.realmSet$rating(null);
            } else {
                obj.realmSet$rating((int) json.getInt("rating"));
            }
        }
        if (json.has("ratingText")) {
            if (json.isNull("ratingText")) {
                obj.realmSet$ratingText(null);
            } else {
                obj.realmSet$ratingText((String) json.getString("ratingText"));
            }
        }
        // v is read with the same getInt coercion as rating.
        if (json.has("v")) {
            if (json.isNull("v")) {
                obj.realmSet$v(null);
            } else {
                obj.realmSet$v((int) json.getInt("v"));
            }
        }
        // getBoolean accepts true and false, or the strings "true" and "false" in any case; any
        // other value throws JSONException.
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("lastModified")) {
            if (json.isNull("lastModified")) {
                obj.realmSet$lastModified(null);
            } else {
                obj.realmSet$lastModified((String) json.getString("lastModified"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                obj.realmSet$created(null);
            } else {
                obj.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("ratingTitle")) {
            if (json.isNull("ratingTitle")) {
                obj.realmSet$ratingTitle(null);
            } else {
                obj.realmSet$ratingTitle((String) json.getString("ratingTitle"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object, token by token, into a new unmanaged VendorReview, then stores it
     * with copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated. The
     * reader must be positioned at the start of an object and is left just past its end.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.garlero.riseliving.models.resident.concierge.VendorReview createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // objProxy is the same reference as obj. It is a plain VendorReview, not this proxy, so
        // the setters called on it fill the object's own fields and touch no row.
        final com.garlero.riseliving.models.resident.concierge.VendorReview obj = new com.garlero.riseliving.models.resident.concierge.VendorReview();
        final com.garlero.riseliving.models.resident.concierge.VendorReview objProxy = obj;
        reader.beginObject();
        // Records whether the key was seen at all; a JSON null id still counts as seen and later
        // produces a null key.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The peek is needed because a JSON null must be consumed with skipValue; calling
                // nextString on a null token throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                hasId = true;
            } else if (name.equals("conciergeVendorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conciergeVendorId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conciergeVendorId(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyId(null);
                }
            } else if (name.equals("usersId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$usersId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$usersId(null);
                }
            } else if (name.equals("rating")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt also accepts a quoted number such as "4", but throws
                    // NumberFormatException for a value that isn't a whole int, e.g. 4.5.
                    objProxy.realmSet$rating((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rating(null);
                }
            } else if (name.equals("ratingText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ratingText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ratingText(null);
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$v(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean only accepts a JSON true or false token; any other token throws.
                    objProxy.realmSet$status((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDeleted(null);
                }
            } else if (name.equals("lastModified")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastModified((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastModified(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$created(null);
                }
            } else if (name.equals("ratingTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ratingTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ratingTitle(null);
                }
            } else {
                // Unknown names are skipped together with their value, including nested objects or
                // arrays, so extra fields in the payload don't stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing id fails once the reader
        // has already consumed the object.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed VendorReview for object. A live proxy already in this realm file is
     * returned as is, and one from a realm on another thread is rejected. Otherwise, with update
     * true and an existing row with the same id, that row is overwritten with all twelve values;
     * in every other case copy adds a new row. cache maps source objects to results, so the same
     * source handled twice in one operation yields a single row.
     */
    public static com.garlero.riseliving.models.resident.concierge.VendorReview copyOrUpdate(Realm realm, VendorReviewColumnInfo columnInfo, com.garlero.riseliving.models.resident.concierge.VendorReview object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied from their values, even when they
        // come from this same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so a live object from another thread throws
                // even when both realms open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already handled earlier in the same operation, so the cached
        // proxy is returned and nothing is written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.resident.concierge.VendorReview) cachedRealmObject;
        }

        com.garlero.riseliving.models.resident.concierge.VendorReview realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.VendorReview.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // Matching follows the nullable key: a null id looks for the row whose key is null, so
            // an object with id null updates that row if one exists.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy();
                    // The proxy is recorded in cache before any field is written.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // write all fields of the given object into the existing row
            Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.VendorReview.class);
            // Collects all twelve values, id included, and writes them in one step; a null in
            // object overwrites the stored value, so this replaces the row's contents rather than
            // merging them. flags are passed to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.conciergeVendorIdColKey, object.realmGet$conciergeVendorId());
            builder.addString(columnInfo.propertyIdColKey, object.realmGet$propertyId());
            builder.addString(columnInfo.usersIdColKey, object.realmGet$usersId());
            builder.addInteger(columnInfo.ratingColKey, object.realmGet$rating());
            builder.addString(columnInfo.ratingTextColKey, object.realmGet$ratingText());
            builder.addInteger(columnInfo.vColKey, object.realmGet$v());
            builder.addBoolean(columnInfo.statusColKey, object.realmGet$status());
            builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());
            builder.addString(columnInfo.lastModifiedColKey, object.realmGet$lastModified());
            builder.addString(columnInfo.createdColKey, object.realmGet$created());
            builder.addString(columnInfo.ratingTitleColKey, object.realmGet$ratingTitle());

            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // Reached when update is false or no row had this id; copy then creates a new row with the
        // key taken from object.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all twelve values of newObject and returns a proxy bound to it. It
     * looks for no existing row with the same id, so any clash on the key is left for
     * createNewObject to report.
     */
    public static com.garlero.riseliving.models.resident.concierge.VendorReview copy(Realm realm, VendorReviewColumnInfo columnInfo, com.garlero.riseliving.models.resident.concierge.VendorReview newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.resident.concierge.VendorReview) cachedRealmObject;
        }

        Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.VendorReview.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.conciergeVendorIdColKey, newObject.realmGet$conciergeVendorId());
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
        builder.addString(columnInfo.usersIdColKey, newObject.realmGet$usersId());
        builder.addInteger(columnInfo.ratingColKey, newObject.realmGet$rating());
        builder.addString(columnInfo.ratingTextColKey, newObject.realmGet$ratingText());
        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addString(columnInfo.lastModifiedColKey, newObject.realmGet$lastModified());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
        builder.addString(columnInfo.ratingTitleColKey, newObject.realmGet$ratingTitle());

        // The row only exists after this call; the context is then set just long enough to
        // construct the proxy and cleared right after.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.VendorReview.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy realmObject = new io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy();
        objectContext.clear();
        // Cached so later references to newObject in the same operation reuse this proxy instead
        // of adding a row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Adds object as a new row without creating a proxy and returns its object key. Unlike
     * insertOrUpdate, it never writes over an existing row: an id already present throws. Only
     * non-null fields are written, so null fields are left as the new row holds them.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.resident.concierge.VendorReview object, Map<RealmModel, Long> cache) {
        // An object already live in this realm file is not copied; its current object key is
        // returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.VendorReview.class);
        // The native table pointer is fetched once and reused by every raw set call below.
        long tableNativePtr = table.getNativePtr();
        VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.VendorReview.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Lookup, then create: if a row with this id exists, throwDuplicatePrimaryKeyException
        // throws before any field is written, e.g. inserting id "a" twice fails on the second
        // call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded against the source object before the fields are set.
        cache.put(object, rowIndex);
        String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
        if (realmGet$conciergeVendorId != null) {
            // The trailing false marks these as explicit writes, not default values.
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        String realmGet$usersId = object.realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
        }
        // Read as Number so longValue widens the Integer for the 64-bit column.
        Number realmGet$rating = object.realmGet$rating();
        if (realmGet$rating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingColKey, rowIndex, realmGet$rating.longValue(), false);
        }
        String realmGet$ratingText = object.realmGet$ratingText();
        if (realmGet$ratingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingTextColKey, rowIndex, realmGet$ratingText, false);
        }
        Number realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }
        String realmGet$lastModified = object.realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        String realmGet$ratingTitle = object.realmGet$ratingTitle();
        if (realmGet$ratingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingTitleColKey, rowIndex, realmGet$ratingTitle, false);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects with a single table and column lookup. Objects already in cache are
     * skipped, and live objects of this realm file are recorded with their existing key. Every
     * other object gets a new row, and a duplicate id throws, even between two objects of this
     * same batch: with two unmanaged objects both keyed "x", the first creates the row and the
     * second finds it and throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.VendorReview.class);
        long tableNativePtr = table.getNativePtr();
        VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.VendorReview.class);
        long pkColumnKey = columnInfo.idColKey;
        com.garlero.riseliving.models.resident.concierge.VendorReview object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.resident.concierge.VendorReview) objects.next();
            // Skips any object already in the map, whether handled earlier in this batch or by an
            // outer operation sharing the cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object follows the same steps as the single-object insert.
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
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
            if (realmGet$conciergeVendorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
            }
            String realmGet$propertyId = object.realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
            }
            String realmGet$usersId = object.realmGet$usersId();
            if (realmGet$usersId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
            }
            Number realmGet$rating = object.realmGet$rating();
            if (realmGet$rating != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ratingColKey, rowIndex, realmGet$rating.longValue(), false);
            }
            String realmGet$ratingText = object.realmGet$ratingText();
            if (realmGet$ratingText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingTextColKey, rowIndex, realmGet$ratingText, false);
            }
            Number realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
            }
            Boolean realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
            }
            String realmGet$lastModified = object.realmGet$lastModified();
            if (realmGet$lastModified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
            }
            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
            }
            String realmGet$ratingTitle = object.realmGet$ratingTitle();
            if (realmGet$ratingTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingTitleColKey, rowIndex, realmGet$ratingTitle, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected, and every
     * column is written, with a null field setting the column to null. Example: a stored row with
     * rating 5, upserted from an object whose rating is null, ends with rating null, so the whole
     * row is replaced rather than merged.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.resident.concierge.VendorReview object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.VendorReview.class);
        long tableNativePtr = table.getNativePtr();
        VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.VendorReview.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // There is no error branch here: a missing row is created, and a found one is kept and
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
        } else {
            // Clearing is needed because a reused row may still hold a value from an earlier
            // write.
            Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        String realmGet$usersId = object.realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, rowIndex, false);
        }
        // The Integer is widened with longValue for the 64-bit column, or the column is cleared
        // when it is null.
        Number realmGet$rating = object.realmGet$rating();
        if (realmGet$rating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingColKey, rowIndex, realmGet$rating.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingColKey, rowIndex, false);
        }
        String realmGet$ratingText = object.realmGet$ratingText();
        if (realmGet$ratingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingTextColKey, rowIndex, realmGet$ratingText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingTextColKey, rowIndex, false);
        }
        Number realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
        }
        String realmGet$lastModified = object.realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }
        String realmGet$ratingTitle = object.realmGet$ratingTitle();
        if (realmGet$ratingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingTitleColKey, rowIndex, realmGet$ratingTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingTitleColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping rules as the batch insert; each
     * remaining object is then upserted with every column written, nulls included. Two objects
     * with the same id in one batch both reach the same row, and the values of the later one win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.resident.concierge.VendorReview.class);
        long tableNativePtr = table.getNativePtr();
        VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.concierge.VendorReview.class);
        long pkColumnKey = columnInfo.idColKey;
        com.garlero.riseliving.models.resident.concierge.VendorReview object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.resident.concierge.VendorReview) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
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
            // A found row is kept; only a missing one is created, so duplicates never throw here.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$conciergeVendorId = object.realmGet$conciergeVendorId();
            if (realmGet$conciergeVendorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, false);
            }
            String realmGet$propertyId = object.realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
            }
            String realmGet$usersId = object.realmGet$usersId();
            if (realmGet$usersId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, rowIndex, false);
            }
            Number realmGet$rating = object.realmGet$rating();
            if (realmGet$rating != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ratingColKey, rowIndex, realmGet$rating.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratingColKey, rowIndex, false);
            }
            String realmGet$ratingText = object.realmGet$ratingText();
            if (realmGet$ratingText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingTextColKey, rowIndex, realmGet$ratingText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratingTextColKey, rowIndex, false);
            }
            Number realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
            }
            Boolean realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
            }
            String realmGet$lastModified = object.realmGet$lastModified();
            if (realmGet$lastModified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, false);
            }
            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
            }
            String realmGet$ratingTitle = object.realmGet$ratingTitle();
            if (realmGet$ratingTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingTitleColKey, rowIndex, realmGet$ratingTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratingTitleColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged VendorReview holding the current values of a managed one. The depth
     * arguments limit how far the copy goes, and cache keeps one copy per source object together
     * with the smallest depth it was reached at.
     */
    public static com.garlero.riseliving.models.resident.concierge.VendorReview createDetachedCopy(com.garlero.riseliving.models.resident.concierge.VendorReview realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, nothing is copied: e.g. currentDepth 1 with
        // maxDepth 0 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.resident.concierge.VendorReview unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.resident.concierge.VendorReview();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one is reused as is; reaching the object at
            // a shallower depth than before refills the same instance and records the new minimum,
            // e.g. cached at depth 2 and reached now at depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.models.resident.concierge.VendorReview) cachedObject.object;
            }
            unmanagedObject = (com.garlero.riseliving.models.resident.concierge.VendorReview) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row and set on the unmanaged object; the getters
        // check validity, so a closed realm throws here.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$conciergeVendorId(realmObject.realmGet$conciergeVendorId());
        unmanagedObject.realmSet$propertyId(realmObject.realmGet$propertyId());
        unmanagedObject.realmSet$usersId(realmObject.realmGet$usersId());
        unmanagedObject.realmSet$rating(realmObject.realmGet$rating());
        unmanagedObject.realmSet$ratingText(realmObject.realmGet$ratingText());
        unmanagedObject.realmSet$v(realmObject.realmGet$v());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$lastModified(realmObject.realmGet$lastModified());
        unmanagedObject.realmSet$created(realmObject.realmGet$created());
        unmanagedObject.realmSet$ratingTitle(realmObject.realmGet$ratingTitle());

        return unmanagedObject;
    }

    /**
     * Renders every field as {name:value} inside "VendorReview = proxy[...]", printing "null" for
     * unset values, e.g. VendorReview =
     * proxy[{id:a1},{conciergeVendorId:null},...,{ratingTitle:Great}]. Each getter runs twice per
     * field, once for the null check and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, deleted or from a closed realm, returns early before any getter could
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VendorReview = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeVendorId:");
        stringBuilder.append(realmGet$conciergeVendorId() != null ? realmGet$conciergeVendorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId() != null ? realmGet$usersId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating:");
        stringBuilder.append(realmGet$rating() != null ? realmGet$rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratingText:");
        stringBuilder.append(realmGet$ratingText() != null ? realmGet$ratingText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModified:");
        stringBuilder.append(realmGet$lastModified() != null ? realmGet$lastModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratingTitle:");
        stringBuilder.append(realmGet$ratingTitle() != null ? realmGet$ratingTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so the static helpers can reach the realm and row of any proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 scheme. The 64-bit
     * key is folded to 32 bits by xor of its two halves, e.g. key 5 gives 5. The frozen state and
     * version that equals also compares are left out, which still keeps equal proxies hashing
     * alike, since they share path, table and key.
     */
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

    /**
     * Two proxies are equal only if they point at the same realm file, are both frozen or both
     * live, see the same version, and are bound to the same table and object key. Field values are
     * never compared, so two rows with identical contents but different keys are unequal.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only proxies of exactly this class can match.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy aVendorReview = (com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVendorReview.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen copies of the same row taken at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVendorReview.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the cheaper checks on realm and table have
        // passed.
        if (this.proxyState.getRow$realm().getObjectKey() != aVendorReview.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

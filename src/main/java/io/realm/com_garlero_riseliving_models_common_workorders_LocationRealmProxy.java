/*
 * Maps the Location model onto a Realm table of twelve columns keyed by the string field id. A
 * proxy subclass of Location reads and writes a stored row through column keys that
 * LocationColumnInfo resolves from the live schema. A proxy is wired up through the thread-local
 * BaseRealm.objectContext: a caller sets the context to a realm, row and column info, constructs
 * the proxy, then clears the context, and realm$injectObjectContext copies those values into
 * proxyState. Static helpers import from JSON, copy unmanaged objects in, insert rows through raw
 * native table calls, and build detached copies. Each of these looks up an existing row by id
 * except createUsingJsonStream and createDetachedCopy, and plain insert refuses an id that is
 * already stored.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.Location;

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
 * Subclass of Location whose realmGet$/realmSet$ accessors are overridden to go to a stored row
 * instead of plain fields, so a Location reference can stand for either an in-memory object or a
 * row. Its two instance fields are null until realm$injectObjectContext runs, and every accessor
 * depends on them.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_workorders_LocationRealmProxy extends com.garlero.riseliving.models.common.workorders.Location
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the twelve Location properties, so accessors and
     * bulk writers address columns by key rather than by name. One instance is built per schema;
     * copies can be frozen or mutable through the ColumnInfo base.
     */
    public static final class LocationColumnInfo extends ColumnInfo {
        /**
         * Each key is filled by addColumnDetails from the schema's Location table, and the values
         * are only meaningful for the schema they were read from.
         */
        public long idColKey;
        public long userIdColKey;
        public long textNameColKey;
        public long propertyIdColKey;
        public long servicesCategoryIdColKey;
        public long vColKey;
        public long createdColKey;
        public long isDeletedColKey;
        public long statusColKey;
        public long isEntrataColKey;
        public long entrataLocationIdColKey;
        public long isRealpageLocationColKey;

        public LocationColumnInfo(OsSchemaInfo schemaInfo) {
            // Twelve is the number of addColumnDetails calls below; the base class sizes its
            // bookkeeping from this count.
            super(12);
            // The lookup uses the internal class name, the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME and the name given to the schema builder below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Location");
            // The Java field name and the stored column name are passed as the same string for
            // every property here, so renaming a model field also renames its column.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.textNameColKey = addColumnDetails("textName", "textName", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.servicesCategoryIdColKey = addColumnDetails("servicesCategoryId", "servicesCategoryId", objectSchemaInfo);
            this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.isEntrataColKey = addColumnDetails("isEntrata", "isEntrata", objectSchemaInfo);
            this.entrataLocationIdColKey = addColumnDetails("entrataLocationId", "entrataLocationId", objectSchemaInfo);
            this.isRealpageLocationColKey = addColumnDetails("isRealpageLocation", "isRealpageLocation", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor records the mutable flag
         * and the copy(src, this) call then carries over all twelve keys.
         */
        public LocationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Produces an independent instance so later changes to one set of keys do not reach
            // the other.
            return new LocationColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Each assignment below copies one key; any property added to the model needs a
            // matching line here, in the schema constructor and in the field list.
            final LocationColumnInfo src = (LocationColumnInfo) rawSrc;
            final LocationColumnInfo dst = (LocationColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.textNameColKey = src.textNameColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.servicesCategoryIdColKey = src.servicesCategoryIdColKey;
            dst.vColKey = src.vColKey;
            dst.createdColKey = src.createdColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.statusColKey = src.statusColKey;
            dst.isEntrataColKey = src.isEntrataColKey;
            dst.entrataLocationIdColKey = src.entrataLocationIdColKey;
            dst.isRealpageLocationColKey = src.isRealpageLocationColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Table name under which Location rows are stored, returned by getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "Location";
    }

    /**
     * Schema this proxy expects to find on disk, built once in the static block and compared
     * against the real schema elsewhere.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The count 12 matches the twelve addPersistedProperty calls below, and the trailing 0 is
        // the count of computed properties, none here.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Location", false, 12, 0);
        // id is the only property whose first flag is set, matching its role as the primary key
        // that realmSet$id protects and every lookup in this class searches on.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "textName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "servicesCategoryId", RealmFieldType.STRING, false, false, false);
        // v is stored as an integer column, although the accessors expose it as a Java Integer and
        // narrow the stored long to int on read.
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        // The four boolean properties (isDeleted, status, isEntrata, isRealpageLocation) are
        // stored as nullable booleans, so the accessors use Boolean and keep null distinct from
        // false.
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isEntrata", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "entrataLocationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isRealpageLocation", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys for the schema of the Realm this proxy belongs to, taken from the object context
     * in realm$injectObjectContext.
     */
    public LocationColumnInfo columnInfo;
    /**
     * Per-object link to the Realm, row, default-value flag and excluded fields; it also tracks
     * whether construction is still under way, which the setters check.
     */
    public ProxyState<Location> proxyState;

    public com_garlero_riseliving_models_common_workorders_LocationRealmProxy() {
        // proxyState must already be non-null when this body runs, or this call throws
        // NullPointerException. Callers in this class set BaseRealm.objectContext just before
        // constructing the proxy so injection has values to copy. Until construction is marked
        // finished, setters write through the default-value path instead of the normal one.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context that the caller set
     * before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning early makes the method idempotent, so a proxy that is already bound keeps its
        // original realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context, which holds values only between a caller's
        // objectContext.set and objectContext.clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Location>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag decides whether field writes made during construction reach
        // the row. The copy and import paths in this class pass false, so such writes are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid, so reading a field of a closed or unusable Realm
     * throws rather than returning stale data.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key can be set only while the proxy is under construction, and even then the
     * value is discarded; the id of a managed row comes from whoever created the row.
     */
    public void realmSet$id(String value) {
        // Assignments made while the proxy is being built, such as field initialisers in Location,
        // arrive here and must not reach the primary key column.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // After construction any assignment throws, even when value equals the current id, so
        // changing an id requires creating a new object.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the userId column holds null; the cast only adapts the row's return type.
     */
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * Setter with two paths. During construction the value goes straight to the table, and only
     * when acceptDefaultValue is set. Afterwards it is written through the row after a validity
     * check, and a null value stores a null in the column.
     */
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the assignment is dropped so construction-time
            // values do not overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table with the row's object key
            // instead of through the Row setters.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the Realm is checked before writing, so a write to a closed or
        // unusable Realm throws here.
        proxyState.getRealm$realm().checkIfValid();

        // A null value is stored as a null in the column instead of being passed to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    /**
     * Reads the textName column of the bound row, returning null when it is unset.
     */
    @SuppressWarnings("cast")
    public String realmGet$textName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textNameColKey);
    }

    /**
     * Same two-path scheme as realmSet$userId: during construction the write happens only if
     * defaults are accepted, and afterwards it goes to the row with null mapped to a null column.
     */
    public void realmSet$textName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves textName with whatever the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity check for writes after construction; it runs before the null test, so even a
        // null write fails on an unusable Realm.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textNameColKey, value);
    }

    /**
     * Reads propertyId from the bound row; null stands for an unset column.
     */
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * Writes propertyId following the same construction-time and post-construction rules as the
     * other string setters.
     */
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The default-value flag gates construction-time writes, so importers that pass false
            // keep this column untouched until they assign it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity check before a post-construction write.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
    }

    /**
     * Reads servicesCategoryId from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$servicesCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicesCategoryIdColKey);
    }

    /**
     * Writes servicesCategoryId with the shared two-path rules; null becomes a null column.
     */
    public void realmSet$servicesCategoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes are skipped when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servicesCategoryIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.servicesCategoryIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity check before a post-construction write.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.servicesCategoryIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.servicesCategoryIdColKey, value);
    }

    /**
     * The column stores a long and may hold null, so the null check must come first: getLong is
     * called only when the column has a value.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        // For example, a row whose v column is null returns null here instead of 0.
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        // The stored long is narrowed to int. Values written through realmSet$v come from an
        // Integer, so they come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    /**
     * Integer setter; a non-null value is widened to long for setLong, and null is stored as a
     * null column.
     */
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes are skipped when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed and widened to long for the table call; null values took
                // the branch above, so no NullPointerException arises here.
                row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity check before a post-construction write.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.vColKey, value);
    }

    /**
     * Reads created as a string straight from the row, returning null when it is unset.
     */
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    /**
     * Writes created with the shared two-path rules; null becomes a null column.
     */
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes are skipped when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity check before a post-construction write.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
    }

    /**
     * Nullable boolean getter: isNull is checked first so an unset column reads as null, not
     * false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this test an unset column would have to be read through getBoolean, and null
        // could not be told apart from false.
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Writes isDeleted, storing null as a null column and otherwise the unboxed boolean.
     */
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes are skipped when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
            } else {
                // value is known to be non-null here, so unboxing it for setBoolean cannot throw.
                row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity check before a post-construction write.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
    }

    /**
     * Reads status, with null kept distinct from false by the isNull test.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    /**
     * Writes status under the same rules as realmSet$isDeleted.
     */
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes are skipped when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity check before a post-construction write.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
    }

    /**
     * Reads isEntrata; an unset column yields null.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isEntrata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isEntrataColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEntrataColKey);
    }

    /**
     * Writes isEntrata with the shared nullable-boolean rules.
     */
    public void realmSet$isEntrata(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes are skipped when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEntrataColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isEntrataColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity check before a post-construction write.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEntrataColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isEntrataColKey, value);
    }

    /**
     * Reads entrataLocationId from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$entrataLocationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.entrataLocationIdColKey);
    }

    /**
     * Writes entrataLocationId with the shared string-setter rules.
     */
    public void realmSet$entrataLocationId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes are skipped when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entrataLocationIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.entrataLocationIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity check before a post-construction write.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entrataLocationIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.entrataLocationIdColKey, value);
    }

    /**
     * Reads isRealpageLocation; an unset column yields null rather than false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isRealpageLocation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isRealpageLocationColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRealpageLocationColKey);
    }

    /**
     * Writes isRealpageLocation with the shared nullable-boolean rules.
     */
    public void realmSet$isRealpageLocation(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes are skipped when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isRealpageLocationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isRealpageLocationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity check before a post-construction write.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isRealpageLocationColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isRealpageLocationColKey, value);
    }

    /**
     * Gives callers access to the Realm and row behind this object. The copy and insert helpers
     * below use it to spot objects already managed by a Realm.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the schema built in the static block; it is the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys for the given schema; the result is what the copy and insert
     * helpers expect as columnInfo.
     */
    public static LocationColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new LocationColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the stored table name, not the Java class name.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Builds or updates a managed Location from a JSONObject. With update set, it first looks for
     * a row with the same id and binds a proxy to it. Otherwise, or when no row matches, it
     * creates a row with that id. It then assigns only the keys present in the JSON, so absent
     * keys keep their current values on an updated row.
     */
    public static Location createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Passed to createObjectInternal so no field is left out when the row is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_garlero_riseliving_models_common_workorders_LocationRealmProxy obj = null;
        // With update false the lookup is skipped, and creation below fails if the id already
        // exists.
        if (update) {
            Table table = realm.getTable(Location.class);
            LocationColumnInfo columnInfo = (LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for an absent key, so with update
            // set, a JSON object without "id" is matched against a row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A match binds a new proxy to the existing row instead of creating one.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Context values are taken from the object context; the false flag means
                    // construction-time writes are dropped, so binding the proxy cannot overwrite
                    // the row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Location.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_workorders_LocationRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this thread's
                    // context pointing at the row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the new row's primary key is set once
        // here, since realmSet$id cannot change it later.
        if (obj == null) {
            // has() is checked before isNull so that a missing key throws below instead of
            // creating a row with a null id.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_LocationRealmProxy) realm.createObjectInternal(Location.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_LocationRealmProxy) realm.createObjectInternal(Location.class, json.getString("id"), excludeFields);
                }
            } else {
                // A JSON object without "id" cannot create a row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here obj is a finished proxy, so each realmSet$ call writes straight to the row. A
        // key that is present but null clears the column, and an absent key leaves the column
        // unchanged.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                obj.realmSet$userId(null);
            } else {
                obj.realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("textName")) {
            if (json.isNull("textName")) {
                obj.realmSet$textName(null);
            } else {
                obj.realmSet$textName((String) json.getString("textName"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                obj.realmSet$propertyId(null);
            } else {
                obj.realmSet$propertyId((String) json.getString("propertyId"));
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
                // getInt converts the JSON value to int; the cast is a no-op and the value is
                // boxed for the Integer setter.
                obj.realmSet$v((int) json.getInt("v"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                obj.realmSet$created(null);
            } else {
                obj.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                // getBoolean reads the JSON value as a boolean before it is boxed for the setter.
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
        if (json.has("isEntrata")) {
            if (json.isNull("isEntrata")) {
                obj.realmSet$isEntrata(null);
            } else {
                obj.realmSet$isEntrata((boolean) json.getBoolean("isEntrata"));
            }
        }
        if (json.has("entrataLocationId")) {
            if (json.isNull("entrataLocationId")) {
                obj.realmSet$entrataLocationId(null);
            } else {
                obj.realmSet$entrataLocationId((String) json.getString("entrataLocationId"));
            }
        }
        if (json.has("isRealpageLocation")) {
            if (json.isNull("isRealpageLocation")) {
                obj.realmSet$isRealpageLocation(null);
            } else {
                obj.realmSet$isRealpageLocation((boolean) json.getBoolean("isRealpageLocation"));
            }
        }
        // The returned object is the managed proxy, not a copy, so later setter calls on it also
        // write to the row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged Location, then stores it with
     * copyToRealmOrUpdate. An existing row with the same id is therefore updated instead of
     * duplicated. The reader must be positioned at the start of an object, and after the call it
     * is positioned just past that object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Location createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Location holds values in memory, so the setters below only fill fields; nothing
        // reaches the Realm until the final copy.
        final Location obj = new Location();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are compared one by one in a fixed chain; a key that appears twice in the JSON
            // is applied twice, and the later value wins.
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before moving on, or the next
                // nextName call would find the null value still waiting.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((String) reader.nextString());
                }
                // The flag is set even for a null id, so a JSON object with "id": null passes the
                // check below and is stored under a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userId(null);
                } else {
                    obj.realmSet$userId((String) reader.nextString());
                }
            } else if (name.equals("textName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$textName(null);
                } else {
                    obj.realmSet$textName((String) reader.nextString());
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$propertyId(null);
                } else {
                    obj.realmSet$propertyId((String) reader.nextString());
                }
            } else if (name.equals("servicesCategoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$servicesCategoryId(null);
                } else {
                    obj.realmSet$servicesCategoryId((String) reader.nextString());
                }
            } else if (name.equals("v")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$v(null);
                } else {
                    obj.realmSet$v((int) reader.nextInt());
                }
            } else if (name.equals("created")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$created(null);
                } else {
                    obj.realmSet$created((String) reader.nextString());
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
            } else if (name.equals("isEntrata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isEntrata(null);
                } else {
                    obj.realmSet$isEntrata((boolean) reader.nextBoolean());
                }
            } else if (name.equals("entrataLocationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$entrataLocationId(null);
                } else {
                    obj.realmSet$entrataLocationId((String) reader.nextString());
                }
            } else if (name.equals("isRealpageLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isRealpageLocation(null);
                } else {
                    obj.realmSet$isRealpageLocation((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra fields in the JSON are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; it is reached only after hasNext reports no more names.
        reader.endObject();
        // The check comes after the whole object is read, so a missing id is reported only once
        // the stream has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate turns the unmanaged object into a managed one, replacing the fields
        // of any row that has the same id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed Location for the given object. An object already managed by this Realm
     * comes back unchanged, an id match is overwritten when update is set, and otherwise a new row
     * is created through copy. The cache maps source objects to their managed results so that
     * repeated references within one operation resolve to a single row.
     */
    public static Location copyOrUpdate(Realm realm, LocationColumnInfo columnInfo, Location object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this block, so they are always copied even
        // when they came from this same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects are thread-confined, so an object from another thread's Realm is
            // rejected before any data is read from it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives in this Realm, and returning it
            // avoids a needless copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in the same operation returns the proxy made for it
        // then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Location) cachedRealmObject;
        }

        Location realmObject = null;
        // canUpdate starts as the caller's update flag and is turned off when no existing row
        // carries this id, which sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Location.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // The lookup key comes from the source object. A null id is searched with
            // findFirstNull, so it can match a row whose id is null.
            String value = object.realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No matching row means nothing to update, so the object falls through to copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the proxy to the found row without accepting defaults, so constructing
                    // it leaves the row's fields as they are.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_workorders_LocationRealmProxy();
                    // The proxy is cached before the row is overwritten, so a reference back to
                    // this object met during the write would find it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this thread's
                    // context pointing at the row.
                    objectContext.clear();
                }
            }
        }

        // Writes all twelve fields, including nulls, so values absent from the source object are
        // cleared on the existing row.
        if (canUpdate) {
            // Overwrite the existing row with all field values of the given object
            Table table = realm.getTable(Location.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The primary key is written too; it equals the id just used to find the row.
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.userIdColKey, object.realmGet$userId());
            builder.addString(columnInfo.textNameColKey, object.realmGet$textName());
            builder.addString(columnInfo.propertyIdColKey, object.realmGet$propertyId());
            builder.addString(columnInfo.servicesCategoryIdColKey, object.realmGet$servicesCategoryId());
            builder.addInteger(columnInfo.vColKey, object.realmGet$v());
            builder.addString(columnInfo.createdColKey, object.realmGet$created());
            builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());
            builder.addBoolean(columnInfo.statusColKey, object.realmGet$status());
            builder.addBoolean(columnInfo.isEntrataColKey, object.realmGet$isEntrata());
            builder.addString(columnInfo.entrataLocationIdColKey, object.realmGet$entrataLocationId());
            builder.addBoolean(columnInfo.isRealpageLocationColKey, object.realmGet$isRealpageLocation());
            // Applies the collected values to the row matched by the primary key in one native
            // call.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // Reached when update was false or no row carried this id.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy bound to it. The row
     * is created even when update is set, because copyOrUpdate has already ruled out a matching id
     * in that case.
     */
    public static Location copy(Realm realm, LocationColumnInfo columnInfo, Location newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be reached directly, without passing through
        // copyOrUpdate's cache check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Location) cachedRealmObject;
        }

        Table table = realm.getTable(Location.class);
        // The import flags passed in are handed to the builder, so they govern how the new row is
        // written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addString(columnInfo.textNameColKey, newObject.realmGet$textName());
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
        builder.addString(columnInfo.servicesCategoryIdColKey, newObject.realmGet$servicesCategoryId());
        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addBoolean(columnInfo.isEntrataColKey, newObject.realmGet$isEntrata());
        builder.addString(columnInfo.entrataLocationIdColKey, newObject.realmGet$entrataLocationId());
        builder.addBoolean(columnInfo.isRealpageLocationColKey, newObject.realmGet$isRealpageLocation());
        // Creates the row from the twelve values collected above, including the primary key, in
        // one native call.
        UncheckedRow row = builder.createNewObject();

        // Wrap the new row in a managed proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info passed here is fetched again from the schema rather than taken from the
        // columnInfo argument.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Location.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_common_workorders_LocationRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_workorders_LocationRealmProxy();
        // Cleared right after construction so the context does not keep pointing at this row.
        objectContext.clear();
        // Cached under the source object so later references in the same operation reuse this
        // proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one Location through raw native table calls without creating a proxy, and returns
     * the object key of its row. A source already managed by this Realm returns its existing key.
     * A new row is created for its id, and an id already present throws. Null fields are left
     * unwritten.
     */
    public static long insert(Realm realm, Location object, Map<RealmModel, Long> cache) {
        // An unfrozen object managed by a Realm at the same path is already stored, so its key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Location.class);
        // The native pointer lets the per-field writes below call the table directly without
        // building a proxy.
        long tableNativePtr = table.getNativePtr();
        LocationColumnInfo columnInfo = (LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is searched with nativeFindFirstNull, so at most one row can hold a null key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Despite its name, rowIndex holds the object key of the row; the new row is created with
        // its primary key set in the same call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with this id makes insert throw; insertOrUpdate is the variant that
            // reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the key before the fields are written so the caller can map this object to its
        // row.
        cache.put(object, rowIndex);
        String realmGet$userId = object.realmGet$userId();
        // Null values are skipped instead of written, so each column of a new row keeps the value
        // it was created with.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        }
        String realmGet$textName = object.realmGet$textName();
        if (realmGet$textName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
        }
        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Boolean realmGet$isEntrata = object.realmGet$isEntrata();
        if (realmGet$isEntrata != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEntrataColKey, rowIndex, realmGet$isEntrata, false);
        }
        String realmGet$entrataLocationId = object.realmGet$entrataLocationId();
        if (realmGet$entrataLocationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entrataLocationIdColKey, rowIndex, realmGet$entrataLocationId, false);
        }
        Boolean realmGet$isRealpageLocation = object.realmGet$isRealpageLocation();
        if (realmGet$isRealpageLocation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRealpageLocationColKey, rowIndex, realmGet$isRealpageLocation, false);
        }
        // The returned key identifies the row within this table.
        return rowIndex;
    }

    /**
     * Bulk form of insert that pulls each object from the iterator. Table, column info and native
     * pointer are looked up once for the whole batch. Objects already in the cache are skipped, so
     * an object listed twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Location.class);
        long tableNativePtr = table.getNativePtr();
        LocationColumnInfo columnInfo = (LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class);
        long pkColumnKey = columnInfo.idColKey;
        Location object = null;
        while (objects.hasNext()) {
            object = (Location) objects.next();
            // Skipping cached objects avoids a duplicate-key error when the same instance appears
            // twice in the iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already stored in this Realm are recorded with their own key and not written
            // again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Reset for every object, so a key found for one object never carries over to the
            // next.
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // Creates the row with its primary key set before the other fields are written.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Any id already present, including one inserted earlier in this batch by a
                // different instance, throws and stops the loop; rows inserted before that point
                // stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Records the new row's key under the source object before its other fields are
            // written.
            cache.put(object, rowIndex);
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            }
            String realmGet$textName = object.realmGet$textName();
            if (realmGet$textName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
            }
            String realmGet$propertyId = object.realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
            }
            String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
            if (realmGet$servicesCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
            }
            Integer realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
            }
            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
            }
            Boolean realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            Boolean realmGet$isEntrata = object.realmGet$isEntrata();
            if (realmGet$isEntrata != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEntrataColKey, rowIndex, realmGet$isEntrata, false);
            }
            String realmGet$entrataLocationId = object.realmGet$entrataLocationId();
            if (realmGet$entrataLocationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entrataLocationIdColKey, rowIndex, realmGet$entrataLocationId, false);
            }
            Boolean realmGet$isRealpageLocation = object.realmGet$isRealpageLocation();
            if (realmGet$isRealpageLocation != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRealpageLocationColKey, rowIndex, realmGet$isRealpageLocation, false);
            }
        }
    }

    /**
     * Inserts or updates one Location by id through raw native table calls and returns the row's
     * object key. It differs from insert in two ways: a matching id reuses the row instead of
     * throwing, and null fields are written as nulls so stale values on a reused row are cleared.
     */
    public static long insertOrUpdate(Realm realm, Location object, Map<RealmModel, Long> cache) {
        // An unfrozen object managed by a Realm at the same path is already stored, so its key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Location.class);
        long tableNativePtr = table.getNativePtr();
        LocationColumnInfo columnInfo = (LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only when no row has this id is one created; otherwise the found row is overwritten in
        // place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Records the key under the source object before writing fields, for the caller to use.
        cache.put(object, rowIndex);
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        String realmGet$textName = object.realmGet$textName();
        if (realmGet$textName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textNameColKey, rowIndex, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
        }
        Integer realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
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
        Boolean realmGet$isEntrata = object.realmGet$isEntrata();
        if (realmGet$isEntrata != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEntrataColKey, rowIndex, realmGet$isEntrata, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEntrataColKey, rowIndex, false);
        }
        String realmGet$entrataLocationId = object.realmGet$entrataLocationId();
        if (realmGet$entrataLocationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entrataLocationIdColKey, rowIndex, realmGet$entrataLocationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entrataLocationIdColKey, rowIndex, false);
        }
        Boolean realmGet$isRealpageLocation = object.realmGet$isRealpageLocation();
        if (realmGet$isRealpageLocation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRealpageLocationColKey, rowIndex, realmGet$isRealpageLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRealpageLocationColKey, rowIndex, false);
        }
        // The returned key belongs to the row that was written, whether it was found or created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that pulls each object from the iterator. Table, column info and
     * native pointer are looked up once. Each object either reuses the row with its id or gets a
     * new one, and every field is written, with nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Location.class);
        long tableNativePtr = table.getNativePtr();
        LocationColumnInfo columnInfo = (LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class);
        long pkColumnKey = columnInfo.idColKey;
        Location object = null;
        while (objects.hasNext()) {
            object = (Location) objects.next();
            // An object already in the cache has been written in this call, so it is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already stored in this Realm are recorded with their own key and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // When two instances share an id, the later one overwrites the row written for the
            // earlier one instead of throwing.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                // As in the single-object form, each field writes either its value or an explicit
                // null so reused rows carry no stale data.
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
            }
            String realmGet$textName = object.realmGet$textName();
            if (realmGet$textName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textNameColKey, rowIndex, false);
            }
            String realmGet$propertyId = object.realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
            }
            String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
            if (realmGet$servicesCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
            }
            Integer realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
            }
            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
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
            Boolean realmGet$isEntrata = object.realmGet$isEntrata();
            if (realmGet$isEntrata != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEntrataColKey, rowIndex, realmGet$isEntrata, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isEntrataColKey, rowIndex, false);
            }
            String realmGet$entrataLocationId = object.realmGet$entrataLocationId();
            if (realmGet$entrataLocationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entrataLocationIdColKey, rowIndex, realmGet$entrataLocationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entrataLocationIdColKey, rowIndex, false);
            }
            Boolean realmGet$isRealpageLocation = object.realmGet$isRealpageLocation();
            if (realmGet$isRealpageLocation != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRealpageLocationColKey, rowIndex, realmGet$isRealpageLocation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isRealpageLocationColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Location holding the field values of a managed one. The cache records,
     * for each source, the copy and the shallowest depth at which it was made, so a source met
     * again at the same or a deeper level reuses its copy. Location has no object links, so
     * maxDepth matters only for the guard at the top.
     */
    public static Location createDetachedCopy(Location realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once the depth limit is passed or the source is null; for example,
        // currentDepth 2 with maxDepth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object and shared across one detach operation.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Location unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Location();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already filled, so it is returned as
            // is; for example, minDepth 0 and currentDepth 1 returns the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (Location) cachedObject.object;
            }
            // Reached when this source is met at a shallower depth than before; the existing copy
            // is refilled and minDepth lowered to the current level.
            unmanagedObject = (Location) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Location unmanagedCopy = unmanagedObject;
        Location realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        // Calling realmSet$id on an unmanaged Location sets a plain field, so the primary-key
        // guard in this proxy's setter does not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$textName(realmSource.realmGet$textName());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$servicesCategoryId(realmSource.realmGet$servicesCategoryId());
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$isEntrata(realmSource.realmGet$isEntrata());
        unmanagedCopy.realmSet$entrataLocationId(realmSource.realmGet$entrataLocationId());
        unmanagedCopy.realmSet$isRealpageLocation(realmSource.realmGet$isRealpageLocation());

        // Returns the same instance that the cache holds, so later lookups in the same operation
        // see this copy.
        return unmanagedObject;
    }

    /**
     * Builds a readable dump of all twelve fields as {name:value} pairs joined by commas inside
     * "Location = proxy[...]". Each field is read through its getter, so this method reads the
     * row.
     */
    @Override
    public String toString() {
        // Checked first, so printing a proxy whose row or Realm is gone returns a fixed text
        // instead of throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a row with id "a" and all other fields null prints as Location =
        // proxy[{id:a},{userId:null},...,{isRealpageLocation:null}].
        StringBuilder stringBuilder = new StringBuilder("Location = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        // Each getter is called twice, once for the null test and once for the append, and both
        // calls read the row.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("textName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$textName() != null ? realmGet$textName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("propertyId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("servicesCategoryId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$servicesCategoryId() != null ? realmGet$servicesCategoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("v");
        stringBuilder.append(":");
        // A non-null Integer or Boolean is appended through the Object overload, so it prints as
        // its decimal or true/false text.
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("created");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isDeleted");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isEntrata");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isEntrata() != null ? realmGet$isEntrata() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("entrataLocationId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$entrataLocationId() != null ? realmGet$entrataLocationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isRealpageLocation");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isRealpageLocation() != null ? realmGet$isRealpageLocation() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the proxy[ opened at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the identity of the row (Realm path, table name, object key), never the field values,
     * so it matches equals and stays the same when fields change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination: each part is folded in as result = 31 * result + partHash,
        // with 0 used for a null path or table name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR-ing its halves; key 7 gives 7, while key
        // 4294967297 gives 0 because the halves 1 and 1 cancel.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they address the same row of the same table in the same Realm
     * file, with the same frozen state and the same Realm version. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so an unmanaged Location is never equal to a
        // proxy even when their fields match.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_garlero_riseliving_models_common_workorders_LocationRealmProxy aLocation = (io.realm.com_garlero_riseliving_models_common_workorders_LocationRealmProxy)o;

        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aLocation.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path against a
        // non-null one counts as different.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the same Realm are unequal even when they address
        // the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final test; with path, state, version and table already matched,
        // equal keys mean the same row.
        if (this.proxyState.getRow$realm().getObjectKey() != aLocation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

/*
 * Binds the ClassesLifeStartItem model to a Realm table of twelve nullable columns keyed by an
 * integer ID. Managed instances hold a ProxyState, which realm$injectObjectContext fills from the
 * thread-local object context. Their realmGet$ and realmSet$ accessors read and write the bound
 * row through column keys cached in ClassesLifeStartItemColumnInfo. On the static side,
 * createOrUpdateUsingJsonObject and createUsingJsonStream parse JSON, copyOrUpdate routes objects
 * to copy or update through OsObjectBuilder, and the insert and insertOrUpdate pairs write
 * straight into native table rows. createDetachedCopy goes the other way, and equals and hashCode
 * identify objects by realm path, table and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Each proxy instance stands for one row of the ClassesLifeStartItem table. It is usable only once
 * proxyState and columnInfo are set, and every accessor calls checkIfValid on the owning Realm
 * before it touches the row.
 */
public class com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy extends com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
    implements RealmObjectProxy {

    /**
     * Holds the numeric column key of each of the twelve properties, looked up by name in the
     * Realm's schema. The accessors and native writers reach cells only through these keys, never
     * by property name, so the keys must come from the schema of the Realm being used.
     */
    public static final class ClassesLifeStartItemColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. findFirstLong, findFirstNull and nativeFindFirstInt
         * search on it, and realmSet$ID refuses to change it once construction is finished.
         */
        public long IDColKey;
        public long nameColKey;
        public long descriptionColKey;
        public long imageUrlColKey;
        public long startColKey;
        public long finishColKey;
        public long instructorColKey;
        public long locationColKey;
        public long slotsColKey;
        public long availableSlotsColKey;
        public long isEnrolledColKey;
        public long MessageColKey;

        /**
         * Resolves every key from the schema entry named "ClassesLifeStartItem". super(12) sizes
         * the base class's column map for the twelve columns registered below, so adding or
         * removing a property means changing the count and the addColumnDetails calls together.
         */
        public ClassesLifeStartItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClassesLifeStartItem");
            // addColumnDetails takes the Java field name and the internal column name, identical
            // here, and returns the column key kept in the field.
            this.IDColKey = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.startColKey = addColumnDetails("start", "start", objectSchemaInfo);
            this.finishColKey = addColumnDetails("finish", "finish", objectSchemaInfo);
            this.instructorColKey = addColumnDetails("instructor", "instructor", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.slotsColKey = addColumnDetails("slots", "slots", objectSchemaInfo);
            this.availableSlotsColKey = addColumnDetails("availableSlots", "availableSlots", objectSchemaInfo);
            this.isEnrolledColKey = addColumnDetails("isEnrolled", "isEnrolled", objectSchemaInfo);
            this.MessageColKey = addColumnDetails("Message", "Message", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the mutable flag goes to the base class, then copy(src, this)
         * takes over all twelve keys, so src must be a ClassesLifeStartItemColumnInfo or the cast
         * inside copy throws.
         */
        public ClassesLifeStartItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance holding the same keys, with the requested mutability.
            return new ClassesLifeStartItemColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in rawDst with the one in rawSrc. Both casts throw
         * ClassCastException if either argument is column info for another class.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ClassesLifeStartItemColumnInfo src = (ClassesLifeStartItemColumnInfo) rawSrc;
            final ClassesLifeStartItemColumnInfo dst = (ClassesLifeStartItemColumnInfo) rawDst;
            dst.IDColKey = src.IDColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.startColKey = src.startColKey;
            dst.finishColKey = src.finishColKey;
            dst.instructorColKey = src.instructorColKey;
            dst.locationColKey = src.locationColKey;
            dst.slotsColKey = src.slotsColKey;
            dst.availableSlotsColKey = src.availableSlotsColKey;
            dst.isEnrolledColKey = src.isEnrolledColKey;
            dst.MessageColKey = src.MessageColKey;
        }
    }

    /**
     * Built once during class initialisation and handed out as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. The accessors, toString,
     * hashCode and equals dereference them without a null check.
     */
    public ClassesLifeStartItemColumnInfo columnInfo;
    public ProxyState<com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem> proxyState;

    /**
     * Relies on proxyState already having been set by realm$injectObjectContext before this body
     * runs. Marking construction finished switches every setter from its default-value branch to
     * direct row writes.
     */
    public com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local object context. Callers such as copy, copyOrUpdate and
     * createOrUpdateUsingJsonObject fill that context with objectContext.set just before
     * constructing a proxy and clear it right after, so the proxy binds to the row they chose.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing state that is already bound to a row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClassesLifeStartItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the integer column as a long and narrows it to int. A null cell gives null instead,
     * which is why the return type is Integer rather than int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$ID() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.IDColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.IDColKey);
    }

    /**
     * While the proxy is under construction the call is ignored, so a field initialiser cannot set
     * the key. After that it checks the Realm and always throws, because the primary key of a
     * stored row is fixed.
     */
    @Override
    public void realmSet$ID(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field if defined, should not be taken into account.
            return;
        }
        // The validity check runs before the throw, so a Realm that can no longer be used reports
        // that problem rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'ID' cannot be changed after object was created.");
    }

    /**
     * Returns whatever the row's getString gives for the column. Unlike the numeric and boolean
     * getters, there is no separate isNull check first.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Has two paths. While under construction it writes only if the object context allowed default
     * values, going through the Table with the trailing flag set to true. Afterwards it checks the
     * Realm and writes the row directly. Null clears the cell in both paths, which the nullable
     * column accepts.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values refused, any value the model's own constructor or initialisers
            // assign is dropped and the row keeps what it holds. copyOrUpdate and
            // createOrUpdateUsingJsonObject pass false here for rows they look up.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row comes from proxyState, already bound by realm$injectObjectContext, so the
            // write lands on the object being built.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // From here on the proxy is fully built, so every write needs a usable Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Reads the description column the same way realmGet$name reads its column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Follows the same two-path pattern as realmSet$name, applied to the description column.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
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
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Same construction-time and direct-write paths as realmSet$name, on the imageUrl column; the
     * value is stored as given, with no format check.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$start() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startColKey);
    }

    /**
     * start is a plain string column, so any text or null is accepted. The same two write paths as
     * the other string setters apply.
     */
    @Override
    public void realmSet$start(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.startColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$finish() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.finishColKey);
    }

    /**
     * finish is handled exactly like start. No ordering between the two values is checked here.
     */
    @Override
    public void realmSet$finish(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.finishColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.finishColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.finishColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.finishColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$instructor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.instructorColKey);
    }

    /**
     * Same pattern for the instructor column. Null clears it both during and after construction.
     */
    @Override
    public void realmSet$instructor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instructorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.instructorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instructorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.instructorColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationColKey);
    }

    /**
     * Same pattern for the location column.
     */
    @Override
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.locationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationColKey, value);
    }

    /**
     * Like realmGet$ID: a null cell gives null, otherwise the stored long is narrowed to int. For
     * example, a stored 4294967297 (2^32 + 1) would read back as 1; values written through
     * realmSet$slots always fit.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$slots() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.slotsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.slotsColKey);
    }

    /**
     * The Integer is unboxed and widened to long for both setLong calls. Null clears the cell
     * instead, so three states survive a round trip: null, zero and any other int.
     */
    @Override
    public void realmSet$slots(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slotsColKey, row.getObjectKey(), true);
            } else {
                // The trailing true marks this as the construction-time write, unlike the direct
                // setLong below.
                row.getTable().setLong(columnInfo.slotsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slotsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.slotsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$availableSlots() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.availableSlotsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.availableSlotsColKey);
    }

    /**
     * Same two write paths as realmSet$slots, on the availableSlots column.
     */
    @Override
    public void realmSet$availableSlots(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availableSlotsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.availableSlotsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableSlotsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.availableSlotsColKey, value);
    }

    /**
     * Checks for null first, so three states come back: null, true and false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isEnrolled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isEnrolledColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEnrolledColKey);
    }

    /**
     * The Boolean is unboxed only on the non-null branches, so passing null clears the cell rather
     * than throwing.
     */
    @Override
    public void realmSet$isEnrolled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEnrolledColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isEnrolledColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEnrolledColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isEnrolledColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.MessageColKey);
    }

    /**
     * Same two-path pattern as realmSet$name, on the Message column.
     */
    @Override
    public void realmSet$Message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.MessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.MessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.MessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.MessageColKey, value);
    }

    /**
     * Describes the schema this proxy expects: twelve persisted properties and no computed ones,
     * matching the two counts given to the Builder. After the type, each property's flags are
     * primary key, indexed and required. Only ID is a primary key, none is indexed and none is
     * required, so every column, ID included, may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ClassesLifeStartItem", false, 12, 0);
        // ID is the only property with the primary-key flag set. The lookups in copyOrUpdate,
        // insert and insertOrUpdate depend on that.
        builder.addPersistedProperty("", "ID", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "start", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "finish", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "instructor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "slots", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "availableSlots", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isEnrolled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "Message", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation rather than a new one each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the twelve keys again from the given schema into a new ColumnInfo.
     */
    public static ClassesLifeStartItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClassesLifeStartItemColumnInfo(schemaInfo);
    }

    /**
     * Same name as INTERNAL_CLASS_NAME and as the schema lookup in ClassesLifeStartItemColumnInfo,
     * so all of them must change together if the table is renamed.
     */
    public static String getSimpleClassName() {
        return "ClassesLifeStartItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ClassesLifeStartItem";
    }

    /**
     * With update true, first tries to reuse the row whose ID matches the JSON. Otherwise, or when
     * no row matches, creates a new object with that ID. Then it applies only the keys present in
     * the JSON, so absent keys leave existing values untouched and explicit JSON nulls clear them.
     * For example, {"ID":3,"name":null} with update true and a stored row 3 clears name and keeps
     * every other column.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // An empty list means no field is excluded when createObjectInternal builds a new object.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem obj = null;
        if (update) {
            Table table = realm.getTable(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class);
            // Column info comes from this Realm's schema, so the keys match the table actually
            // opened.
            ClassesLifeStartItemColumnInfo columnInfo = (ClassesLifeStartItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class);
            long pkColumnKey = columnInfo.IDColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key. JSON without ID therefore still
            // searches for the null-ID row here, and if one exists it is updated instead of
            // reaching the missing-key check below.
            if (json.isNull("ID")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // Numeric lookup on the key column. Table.NO_MATCH comes back when no row has this
                // ID.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("ID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the found row from this thread-local context.
                // acceptDefaultValue false stops initialisers from overwriting stored values, and
                // finally clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the ID.
        if (obj == null) {
            // Creating a new object needs the key to be present. A JSON null is allowed and
            // becomes a null primary key.
            if (!json.has("ID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ID'.");
            }
            if (json.isNull("ID")) {
                obj = (io.realm.com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class, null, excludeFields);
            } else {
                // createObjectInternal receives the key so the row is created with it. realmSet$ID
                // could not set it later, since it throws once construction is finished.
                obj = (io.realm.com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class, json.getInt("ID"), excludeFields);
            }
        }
        // Every field below follows the same rule: skip it if the key is absent, write null for a
        // JSON null, otherwise convert and write through the proxy's direct-write path.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                // getString converts a non-string JSON value to its text form, so a number here is
                // stored as its digits.
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.realmSet$imageUrl(null);
            } else {
                obj.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("start")) {
            if (json.isNull("start")) {
                obj.realmSet$start(null);
            } else {
                obj.realmSet$start((String) json.getString("start"));
            }
        }
        if (json.has("finish")) {
            if (json.isNull("finish")) {
                obj.realmSet$finish(null);
            } else {
                obj.realmSet$finish((String) json.getString("finish"));
            }
        }
        if (json.has("instructor")) {
            if (json.isNull("instructor")) {
                obj.realmSet$instructor(null);
            } else {
                obj.realmSet$instructor((String) json.getString("instructor"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
            } else {
                obj.realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("slots")) {
            if (json.isNull("slots")) {
                obj.realmSet$slots(null);
            } else {
                // getInt throws JSONException when the value cannot be converted. Fields earlier
                // in this sequence have already been written by then.
                obj.realmSet$slots((int) json.getInt("slots"));
            }
        }
        if (json.has("availableSlots")) {
            if (json.isNull("availableSlots")) {
                obj.realmSet$availableSlots(null);
            } else {
                obj.realmSet$availableSlots((int) json.getInt("availableSlots"));
            }
        }
        if (json.has("isEnrolled")) {
            if (json.isNull("isEnrolled")) {
                obj.realmSet$isEnrolled(null);
            } else {
                // The boolean goes through the same null-versus-value branching as the other
                // fields.
                obj.realmSet$isEnrolled((boolean) json.getBoolean("isEnrolled"));
            }
        }
        if (json.has("Message")) {
            if (json.isNull("Message")) {
                obj.realmSet$Message(null);
            } else {
                obj.realmSet$Message((String) json.getString("Message"));
            }
        }
        // Returns the managed proxy, either the reused row or the newly created one, with all
        // present JSON fields applied.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged ClassesLifeStartItem, then hands
     * it to copyToRealmOrUpdate, which writes it as a stored row. Keys it does not know are
     * skipped. The primary key must appear, even as null, or it throws after the whole object has
     * been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The instance is unmanaged, so the setters below touch only the plain object and nothing
        // reaches the Realm until the final copy.
        com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem obj = new com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem();
        // The stream must be positioned at the start of a JSON object; beginObject fails
        // otherwise.
        reader.beginObject();
        boolean hasJsonPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ID")) {
                // peek decides between reading a value and consuming the null token. skipValue is
                // needed because moving on without it would leave the null as the next token for
                // nextName.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ID((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$ID(null);
                }
                // Set for a null ID too, so {"ID":null} passes the check below and yields a null
                // primary key.
                hasJsonPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageUrl(null);
                }
            } else if (name.equals("start")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$start((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$start(null);
                }
            } else if (name.equals("finish")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$finish((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$finish(null);
                }
            } else if (name.equals("instructor")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$instructor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$instructor(null);
                }
            } else if (name.equals("location")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$location((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$location(null);
                }
            } else if (name.equals("slots")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails on a value it cannot read as an int, which stops the whole
                    // import before anything is written.
                    obj.realmSet$slots((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$slots(null);
                }
            } else if (name.equals("availableSlots")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$availableSlots((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$availableSlots(null);
                }
            } else if (name.equals("isEnrolled")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isEnrolled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isEnrolled(null);
                }
            } else if (name.equals("Message")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$Message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$Message(null);
                }
            } else {
                // Unknown names have their value, including any nested object or array, consumed
                // so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for a caller
        // reading several in sequence.
        reader.endObject();
        // Checked only after endObject, so the missing key is reported once the whole object has
        // been read.
        if (!hasJsonPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ID'.");
        }
        // Nothing is written to the Realm until here. A parse failure earlier leaves the Realm
        // unchanged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the managed equivalent of object. That is the same instance if it already lives in
     * this Realm file, the cached result if this copy already handled it, an update of the row
     * with the same ID when update is true and such a row exists, or otherwise a new row via copy.
     * For example, with update true and ID 7, a stored row 7 is overwritten through update, while
     * with no row 7 canUpdate turns false and copy inserts one.
     */
    public static com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem copyOrUpdate(Realm realm, ClassesLifeStartItemColumnInfo columnInfo, com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied by value, just like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are rejected before the path comparison,
                // even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the duration of one copy, so
        // an object reached twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem) cachedRealmObject;
        } else {
            com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem realmObject = null;
            // canUpdate starts as the caller's request and drops to false when no row matches,
            // choosing between update and copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class);
                long pkColumnKey = columnInfo.IDColKey;
                // Read as Number so null and non-null IDs share one variable. A null ID searches
                // for the row whose key cell is null.
                Number value = object.realmGet$ID();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // acceptDefaultValue false stops initialisers run during the proxy's
                        // construction from overwriting the stored row. finally clears the context
                        // whether or not construction succeeds.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy();
                        // Cached before update runs, so a repeated reference to the same source
                        // object resolves to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update rewrites the matched row in place; copy creates a new row.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all twelve values of newObject, read through its getters, and
     * wraps it in a fresh proxy. The cache check first returns an earlier result for the same
     * source object, so one source never produces two rows within a single copy.
     */
    public static com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem copy(Realm realm, ClassesLifeStartItemColumnInfo columnInfo, com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem) cachedRealmObject;
        }

        Table table = realm.getTable(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class);
        // The builder collects column values under the import flags and only touches the table
        // when createNewObject or updateExistingTopLevelObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // ID goes into the builder like any other column, so the row is created with its primary
        // key already in place.
        builder.addInteger(columnInfo.IDColKey, newObject.realmGet$ID());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        builder.addString(columnInfo.startColKey, newObject.realmGet$start());
        builder.addString(columnInfo.finishColKey, newObject.realmGet$finish());
        builder.addString(columnInfo.instructorColKey, newObject.realmGet$instructor());
        builder.addString(columnInfo.locationColKey, newObject.realmGet$location());
        builder.addInteger(columnInfo.slotsColKey, newObject.realmGet$slots());
        builder.addInteger(columnInfo.availableSlotsColKey, newObject.realmGet$availableSlots());
        builder.addBoolean(columnInfo.isEnrolledColKey, newObject.realmGet$isEnrolled());
        builder.addString(columnInfo.MessageColKey, newObject.realmGet$Message());


        // Inserts the row with the collected values and returns it as an unchecked row, ready to
        // be bound to a proxy.
        UncheckedRow row = builder.createNewObject();
        // The proxy constructor reads its row and column info from the thread-local object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class), false, Collections.<String>emptyList());
        // Construction reads the context set just above. Clearing it right after means a later
        // proxy cannot pick up this row.
        io.realm.com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy();
        objectContext.clear();
        // Cached only once the proxy exists, so callers reaching newObject again within this copy
        // get this same proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row straight through native table calls, without creating a proxy,
     * and returns the row key. An object already managed by this Realm file just returns its
     * existing key. A stored row with the same ID, or a second null ID, makes
     * throwDuplicatePrimaryKeyException throw. Null fields are skipped, so those cells keep the
     * values the new row was created with.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy  && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The existing object key is returned, the same kind of value a new insert
                // returns.
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class);
        // The native pointer is what the static nativeFind and nativeSet calls below take in place
        // of the Table object.
        long tableNativePtr = table.getNativePtr();
        ClassesLifeStartItemColumnInfo columnInfo = (ClassesLifeStartItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class);
        long pkColumnKey = columnInfo.IDColKey;
        long rowIndex = Table.NO_MATCH;
        // Read once as Object for the null test and the exception message. The later calls fetch
        // realmGet$ID() again and unbox it for the native lookup and row creation.
        Object primaryKeyValue = object.realmGet$ID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$ID());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this ID, so the row is created with the key already set. Every field
            // written below goes into this row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$ID());
        } else {
            // A found row means the ID is taken. The exception is raised here, before any field is
            // written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists, before its fields are filled.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            // The trailing false leaves the write unmarked, unlike the construction-time setters
            // that pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$start = object.realmGet$start();
        if (realmGet$start != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startColKey, rowIndex, realmGet$start, false);
        }
        String realmGet$finish = object.realmGet$finish();
        if (realmGet$finish != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finishColKey, rowIndex, realmGet$finish, false);
        }
        String realmGet$instructor = object.realmGet$instructor();
        if (realmGet$instructor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructorColKey, rowIndex, realmGet$instructor, false);
        }
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
        }
        Number realmGet$slots = object.realmGet$slots();
        if (realmGet$slots != null) {
            // longValue widens the Integer for the native long setter.
            Table.nativeSetLong(tableNativePtr, columnInfo.slotsColKey, rowIndex, realmGet$slots.longValue(), false);
        }
        Number realmGet$availableSlots = object.realmGet$availableSlots();
        if (realmGet$availableSlots != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.availableSlotsColKey, rowIndex, realmGet$availableSlots.longValue(), false);
        }
        Boolean realmGet$isEnrolled = object.realmGet$isEnrolled();
        if (realmGet$isEnrolled != null) {
            // The Boolean is unboxed here, which is safe because the null case is filtered just
            // above.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnrolledColKey, rowIndex, realmGet$isEnrolled, false);
        }
        String realmGet$Message = object.realmGet$Message();
        if (realmGet$Message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MessageColKey, rowIndex, realmGet$Message, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, native pointer and column info are fetched once and reused for
     * every object. Objects already in the cache are skipped, and ones already managed by this
     * Realm file only have their existing key recorded. The first duplicate ID throws and stops
     * the loop, with the earlier objects already inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class);
        long tableNativePtr = table.getNativePtr();
        ClassesLifeStartItemColumnInfo columnInfo = (ClassesLifeStartItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class);
        long pkColumnKey = columnInfo.IDColKey;
        com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model class.
            object = (com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem) objects.next();
            // Checked before the managed test, so objects handled earlier in this batch, or
            // already cached by the caller, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The object is already stored in this file, so only its key is recorded and
                    // none of its fields are rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$ID();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                // Each object gets its own key lookup, so two objects in the batch with the same
                // ID end with the second one throwing.
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$ID());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$ID());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached right after creation, before the fields are set, so a later repeat of the
            // same object in the iterator is skipped.
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            String realmGet$imageUrl = object.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
            }
            String realmGet$start = object.realmGet$start();
            if (realmGet$start != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startColKey, rowIndex, realmGet$start, false);
            }
            String realmGet$finish = object.realmGet$finish();
            if (realmGet$finish != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.finishColKey, rowIndex, realmGet$finish, false);
            }
            String realmGet$instructor = object.realmGet$instructor();
            if (realmGet$instructor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructorColKey, rowIndex, realmGet$instructor, false);
            }
            String realmGet$location = object.realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
            }
            Number realmGet$slots = object.realmGet$slots();
            if (realmGet$slots != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.slotsColKey, rowIndex, realmGet$slots.longValue(), false);
            }
            Number realmGet$availableSlots = object.realmGet$availableSlots();
            if (realmGet$availableSlots != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.availableSlotsColKey, rowIndex, realmGet$availableSlots.longValue(), false);
            }
            Boolean realmGet$isEnrolled = object.realmGet$isEnrolled();
            if (realmGet$isEnrolled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnrolledColKey, rowIndex, realmGet$isEnrolled, false);
            }
            String realmGet$Message = object.realmGet$Message();
            if (realmGet$Message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.MessageColKey, rowIndex, realmGet$Message, false);
            }
        }
    }

    /**
     * Like insert, but a stored row with the same ID is reused instead of being an error, and
     * every column is written. Null fields set the cell to null, so old values do not survive. For
     * example, an object with ID 4 and only name set, written over a stored row 4, leaves that row
     * with name set and the other ten non-key columns null.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by this file keeps its row as is; none of its fields
                // are rewritten.
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class);
        long tableNativePtr = table.getNativePtr();
        ClassesLifeStartItemColumnInfo columnInfo = (ClassesLifeStartItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class);
        long pkColumnKey = columnInfo.IDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$ID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$ID());
        }
        // Only a missing row is created. An existing one is overwritten in place below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$ID());
        }
        // Cached before the fields are written, the same as in insert.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Explicit null writes are what set this path apart from insert, where null fields are
            // skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }
        String realmGet$start = object.realmGet$start();
        if (realmGet$start != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startColKey, rowIndex, realmGet$start, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startColKey, rowIndex, false);
        }
        String realmGet$finish = object.realmGet$finish();
        if (realmGet$finish != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finishColKey, rowIndex, realmGet$finish, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finishColKey, rowIndex, false);
        }
        String realmGet$instructor = object.realmGet$instructor();
        if (realmGet$instructor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructorColKey, rowIndex, realmGet$instructor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instructorColKey, rowIndex, false);
        }
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, rowIndex, false);
        }
        Number realmGet$slots = object.realmGet$slots();
        if (realmGet$slots != null) {
            // The non-null count is widened to long; null clears the cell so a stale count from
            // the old row cannot remain.
            Table.nativeSetLong(tableNativePtr, columnInfo.slotsColKey, rowIndex, realmGet$slots.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slotsColKey, rowIndex, false);
        }
        Number realmGet$availableSlots = object.realmGet$availableSlots();
        if (realmGet$availableSlots != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.availableSlotsColKey, rowIndex, realmGet$availableSlots.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableSlotsColKey, rowIndex, false);
        }
        Boolean realmGet$isEnrolled = object.realmGet$isEnrolled();
        if (realmGet$isEnrolled != null) {
            // Boolean columns follow the same rule: a value is written as given, and null clears
            // the cell.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnrolledColKey, rowIndex, realmGet$isEnrolled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEnrolledColKey, rowIndex, false);
        }
        String realmGet$Message = object.realmGet$Message();
        if (realmGet$Message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MessageColKey, rowIndex, realmGet$Message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MessageColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm skips as the batch insert.
     * Duplicate IDs do not throw here, because a matching row is overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class);
        long tableNativePtr = table.getNativePtr();
        ClassesLifeStartItemColumnInfo columnInfo = (ClassesLifeStartItemColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class);
        long pkColumnKey = columnInfo.IDColKey;
        com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem) objects.next();
            // Objects already recorded, by this loop or by the caller, are not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                // The row stays as it is; only its existing key goes into the cache.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$ID();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$ID());
            }
            // A new row is created only when no row carries this ID, including the null-ID case.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$ID());
            }
            // Cached immediately so the same object later in the iterator is skipped.
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                // Clearing null fields keeps each overwritten row equal to its source object.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            String realmGet$imageUrl = object.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
            }
            String realmGet$start = object.realmGet$start();
            if (realmGet$start != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startColKey, rowIndex, realmGet$start, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startColKey, rowIndex, false);
            }
            String realmGet$finish = object.realmGet$finish();
            if (realmGet$finish != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.finishColKey, rowIndex, realmGet$finish, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.finishColKey, rowIndex, false);
            }
            String realmGet$instructor = object.realmGet$instructor();
            if (realmGet$instructor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructorColKey, rowIndex, realmGet$instructor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instructorColKey, rowIndex, false);
            }
            String realmGet$location = object.realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, rowIndex, false);
            }
            Number realmGet$slots = object.realmGet$slots();
            if (realmGet$slots != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.slotsColKey, rowIndex, realmGet$slots.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.slotsColKey, rowIndex, false);
            }
            Number realmGet$availableSlots = object.realmGet$availableSlots();
            if (realmGet$availableSlots != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.availableSlotsColKey, rowIndex, realmGet$availableSlots.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.availableSlotsColKey, rowIndex, false);
            }
            Boolean realmGet$isEnrolled = object.realmGet$isEnrolled();
            if (realmGet$isEnrolled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnrolledColKey, rowIndex, realmGet$isEnrolled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isEnrolledColKey, rowIndex, false);
            }
            String realmGet$Message = object.realmGet$Message();
            if (realmGet$Message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.MessageColKey, rowIndex, realmGet$Message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.MessageColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged ClassesLifeStartItem holding the same twelve values as realmObject. It
     * returns null past maxDepth or for null input. The cache, keyed by managed object, remembers
     * the shallowest depth at which each object was copied. A later visit at that depth or deeper
     * returns the cached copy, while a shallower visit refills the same instance and lowers
     * minDepth.
     */
    public static com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem createDetachedCopy(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at depth 0 copies the object and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem();
            // Cached before the fields are copied, with the current depth as its minimum.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, an entry cached at minDepth 2 and reached again at depth 3 is returned
            // as is. Reached at depth 1, it is refilled and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem) cachedObject.object;
            }
            unmanagedObject = (com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the managed getters, so realmObject must belong to a usable
        // Realm. The setters called on the copy are the model class's own.
        unmanagedObject.realmSet$ID(realmObject.realmGet$ID());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$start(realmObject.realmGet$start());
        unmanagedObject.realmSet$finish(realmObject.realmGet$finish());
        unmanagedObject.realmSet$instructor(realmObject.realmGet$instructor());
        unmanagedObject.realmSet$location(realmObject.realmGet$location());
        unmanagedObject.realmSet$slots(realmObject.realmGet$slots());
        unmanagedObject.realmSet$availableSlots(realmObject.realmGet$availableSlots());
        unmanagedObject.realmSet$isEnrolled(realmObject.realmGet$isEnrolled());
        unmanagedObject.realmSet$Message(realmObject.realmGet$Message());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all twelve values of newObject, null
     * ones included, and returns realmObject, which copyOrUpdate already bound to that row. ID is
     * written too, and it equals the key used to find the row, so the primary key does not change.
     */
    static com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem update(Realm realm, ClassesLifeStartItemColumnInfo columnInfo, com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem realmObject, com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // newObject only needs working getters. It may be unmanaged, frozen or from another Realm
        // file.
        builder.addInteger(columnInfo.IDColKey, newObject.realmGet$ID());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        builder.addString(columnInfo.startColKey, newObject.realmGet$start());
        builder.addString(columnInfo.finishColKey, newObject.realmGet$finish());
        builder.addString(columnInfo.instructorColKey, newObject.realmGet$instructor());
        builder.addString(columnInfo.locationColKey, newObject.realmGet$location());
        builder.addInteger(columnInfo.slotsColKey, newObject.realmGet$slots());
        builder.addInteger(columnInfo.availableSlotsColKey, newObject.realmGet$availableSlots());
        builder.addBoolean(columnInfo.isEnrolledColKey, newObject.realmGet$isEnrolled());
        builder.addString(columnInfo.MessageColKey, newObject.realmGet$Message());

        // Applies the collected values to the stored row instead of creating one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a one-line dump such as ClassesLifeStartItem =
     * proxy[{ID:5},{name:Yoga},...,{Message:null}], with null cells printed as the word null. An
     * invalid object gives "Invalid object" without touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first because every getter below would otherwise fail on a
        // deleted row or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClassesLifeStartItem = proxy[");
        stringBuilder.append("{ID:");
        // Each getter runs twice, once for the null test and once for the value, and each run
        // checks the Realm again.
        stringBuilder.append(realmGet$ID() != null ? realmGet$ID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(realmGet$start() != null ? realmGet$start() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finish:");
        stringBuilder.append(realmGet$finish() != null ? realmGet$finish() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instructor:");
        stringBuilder.append(realmGet$instructor() != null ? realmGet$instructor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slots:");
        stringBuilder.append(realmGet$slots() != null ? realmGet$slots() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableSlots:");
        stringBuilder.append(realmGet$availableSlots() != null ? realmGet$availableSlots() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEnrolled:");
        stringBuilder.append(realmGet$isEnrolled() != null ? realmGet$isEnrolled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Message:");
        stringBuilder.append(realmGet$Message() != null ? realmGet$Message() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code access to the row and Realm behind any RealmObjectProxy. It returns null
     * until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not field values: realm path, table name and object key, combined with the
     * usual 17 and 31 multipliers, so proxies that equals accepts get the same hash. The key is
     * folded to int by XOR of its high and low halves; for example, key 4294967298 (2^32 + 2)
     * gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        // Path and table name are each guarded against null below, contributing 0 in that case.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm file, seen through Realms with the same frozen state and the same version. The
     * same row read from a frozen snapshot and from a live Realm, or at two different versions,
     * therefore compares unequal. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged ClassesLifeStartItem never equals a proxy
        // even if its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy aClassesLifeStartItem = (com_garlero_riseliving_models_common_burbank_ClassesLifeStartItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aClassesLifeStartItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, while a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version ID tells snapshots of the same file apart, so objects from Realms at
        // different versions fail here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClassesLifeStartItem.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is the last test, so reaching true means every identity part matched.
        if (proxyState.getRow$realm().getObjectKey() != aClassesLifeStartItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

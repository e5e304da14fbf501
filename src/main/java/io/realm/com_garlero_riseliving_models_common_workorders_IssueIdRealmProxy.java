/*
 * Maps the IssueId model onto a Realm table of eleven columns: the string key 'id', eight more
 * strings and two booleans, all of which the accessors store as nullable. IssueIdColumnInfo
 * resolves each column key by name. Each proxy takes its Realm, row and column info from the
 * object context that the factories below fill with set(...) just before constructing it and empty
 * with clear() afterwards. Accessors then check the Realm and work on that row. The static methods
 * import JSON objects, JSON streams or IssueId instances through OsObjectBuilder or native table
 * writes, and createDetachedCopy reads a row back into a plain IssueId.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.IssueId;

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
 * Managed view of one IssueId row. Every accessor is overridden so that reads and writes go to the
 * row held in proxyState instead of to inherited fields. Equality and hashing are defined by row
 * identity, not by field values.
 */
public class com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy extends IssueId
        implements RealmObjectProxy {

    /**
     * Caches the key of each of the eleven IssueId columns for one schema. super(11) passes the
     * same column count that createExpectedObjectSchemaInfo declares, so the count, the fields and
     * that schema must change together.
     */
    public static final class IssueIdColumnInfo extends ColumnInfo {
        /**
         * Column keys are looked up by name from the schema. Every Row and Table call in this file
         * takes one of these keys rather than a column position, and copy(...) must carry each of
         * them.
         */
        public long idColKey;
        public long usersIdColKey;
        public long unitsIdColKey;
        public long propertyIdColKey;
        public long problemIdColKey;
        public long nameColKey;
        public long realpageIssueIdColKey;
        public long isDeletedColKey;
        public long statusColKey;
        public long createdColKey;
        public long integrationTypeColKey;

        /**
         * Looks up every column in the 'IssueId' object schema. For every column the Java field
         * name and the stored column name are passed as the same string.
         */
        public IssueIdColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // Must use the same class name as ClassNameHelper, getSimpleClassName and the expected
            // schema, or the lookup reads a different class's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IssueId");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.usersIdColKey = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.unitsIdColKey = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.problemIdColKey = addColumnDetails("problemId", "problemId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.realpageIssueIdColKey = addColumnDetails("realpageIssueId", "realpageIssueId", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.integrationTypeColKey = addColumnDetails("integrationType", "integrationType", objectSchemaInfo);
        }

        /**
         * Duplicates another column info. The base constructor handles the shared state with the
         * given mutable flag, and copy(src, this) then fills this subclass's eleven keys, which
         * the base type has no fields for.
         */
        public IssueIdColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new IssueIdColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IssueIdColumnInfo src = (IssueIdColumnInfo) rawSrc;
            final IssueIdColumnInfo dst = (IssueIdColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.usersIdColKey = src.usersIdColKey;
            dst.unitsIdColKey = src.unitsIdColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.problemIdColKey = src.problemIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.realpageIssueIdColKey = src.realpageIssueIdColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.statusColKey = src.statusColKey;
            dst.createdColKey = src.createdColKey;
            dst.integrationTypeColKey = src.integrationTypeColKey;
        }
    }

    /**
     * Exposes the stored class name 'IssueId'. The same literal is used for the schema lookup, the
     * expected schema and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "IssueId";
    }

    /**
     * Built once when the class is initialised, then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither this field nor proxyState has an initializer, so values stored into them while a
     * superclass constructor runs are not reset when this class's constructor body starts.
     */
    public IssueIdColumnInfo columnInfo;
    /**
     * Holds the bound Realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<IssueId> proxyState;

    /**
     * The body dereferences proxyState, so the context must already have been injected when it
     * runs. After setConstructionFinished, the setters leave their construction branch and write
     * the row directly, and realmSet$id starts throwing.
     */
    public com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first row and column info instead of
        // rebinding to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // Takes whatever Realm, row and column info the context holds at this moment. The
        // factories in this class fill it with objectContext.set(...) just before calling new.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IssueIdColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IssueId>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every set(...) in this file passes false here. As a result, values that setters receive
        // during construction are dropped instead of written to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Every set(...) in this file passes an empty list, so no field is excluded for proxies
        // created here.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Checked on each read, so a Realm that can no longer be used raises an exception before
        // the row is accessed.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds nullable strings, so this can return null. The cast changes nothing.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // Besides ignoring defaults, this keeps the superclass constructor from failing on 'id'.
        // The key is written only where a row is created: createObjectInternal, OsObjectBuilder or
        // createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so a closed Realm reports that problem instead of the
        // key-change error. Once construction is over, this setter never returns normally.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed once set.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usersIdColKey);
    }

    @Override
    public void realmSet$usersId(String value) {
        // During construction, whether anything is written depends on acceptDefaultValue. When it
        // is false, as in every factory here, the value is ignored. When it is true, the value
        // goes to the table with the trailing true flag, which the normal path below does not use.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the row is addressed through its table and object key, not
            // through the Row setters used afterwards.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usersIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.usersIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, a null value clears the column and anything else overwrites it.
        // Nothing compares against the current value, so writing the same string again still
        // performs a write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usersIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usersIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitsId() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null for a null column, just like the other string getters.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIdColKey);
    }

    @Override
    public void realmSet$unitsId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitsIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.unitsIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // The Realm must be valid before the write. The write itself still needs an open write
        // transaction, which this method does not start.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitsIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unitsIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        // A value stored during construction can only appear here if the proxy was built with
        // acceptDefaultValue true, which no factory in this file does.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null argument is stored as a null column value, not as an empty string, so
            // realmGet$propertyId later returns null.
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$problemId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the column on every call. Nothing is cached in the proxy, so a change committed to
        // this row is visible on the next read.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.problemIdColKey);
    }

    @Override
    public void realmSet$problemId(String value) {
        // The construction branch returns before checkIfValid, so a value assigned during
        // construction never triggers the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.problemIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.problemIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.problemIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.problemIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // As with every getter here, an invalid Realm throws before the row is read. No null is
        // returned for that case.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once and used for both the table and the object key, so both
            // calls address the same object.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$realpageIssueId() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain string column; nothing here checks its content or format.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realpageIssueIdColKey);
    }

    @Override
    public void realmSet$realpageIssueId(String value) {
        // Like the other optional string columns, this one is written during construction only
        // when acceptDefaultValue is true, and always after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.realpageIssueIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.realpageIssueIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.realpageIssueIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.realpageIssueIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // getBoolean yields a primitive, which cannot express null, so the null test must come
        // first. Without it, a null column would come back as a non-null Boolean.
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        // The primitive result is boxed on return, giving Boolean.TRUE or Boolean.FALSE.
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is tested before setBoolean because unboxing a null Boolean would throw
            // NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction a null argument clears the column, so realmGet$isDeleted returns
            // null and not false.
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$status() {
        // Three states are possible: null when the column is null, otherwise the stored true or
        // false.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                // value is unboxed here only after the null branch has been ruled out.
                row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            // Writes the unboxed value. The earlier null branch guarantees value is non-null at
            // this point.
            proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        // Stored and returned as a plain string. Nothing here parses it or checks its format.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    @Override
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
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
        // Same order as the other setters: check validity, then store null or the string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$integrationType() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored string or null. Like all getters here, it needs a valid Realm.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.integrationTypeColKey);
    }

    @Override
    public void realmSet$integrationType(String value) {
        // Last of the two-phase setters. With acceptDefaultValue false, a value assigned during
        // construction never reaches the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.integrationTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.integrationTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.integrationTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.integrationTypeColKey, value);
        }
    }

    /**
     * Declares the eleven persisted properties in the same order in which IssueIdColumnInfo reads
     * them. The 11 passed to the builder equals the number of addPersistedProperty calls below.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IssueId", false, 11, 0);
        // Only 'id' has the first flag set. It is the one column the rest of this class treats as
        // the primary key: the lookups in copyOrUpdate, insert and insertOrUpdate, and the
        // throwing setter.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "usersId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unitsId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "problemId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "realpageIssueId", RealmFieldType.STRING, false, false, false);
        // Both boolean columns are declared with the same flags as the non-key strings, and the
        // accessors above store null for them as well.
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "integrationType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema on every call; nothing is cached here.
     */
    public static IssueIdColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IssueIdColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "IssueId";
    }

    /**
     * With update true, it first looks for a row whose 'id' equals the JSON value and wraps it. If
     * that value is null, it takes the first row with a null 'id' instead; JSONObject.isNull is
     * also true when the key is missing. Otherwise it creates a row keyed by the JSON 'id'. Each
     * other column is set only when its key is present, so absent keys leave stored values alone.
     * Example: update true, stored row '7' with name 'A', JSON {"id":"7","usersId":null} clears
     * usersId and keeps name 'A'.
     */
    public static IssueId createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Empty, so createObjectInternal below is told to exclude nothing.
        final List<String> excludeFields = Collections.emptyList();
        IssueId obj = null;
        if (update) {
            Table table = realm.getTable(IssueId.class);
            long pkColumnKey = ((IssueIdColumnInfo) realm.getSchema().getColumnInfo(IssueId.class)).idColKey;
            // NO_MATCH is the not-found result of both lookups, so the single test below covers
            // both the null case and the string case.
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // When a row matches, the proxy is built inside try/finally. This guarantees the
            // shared context is cleared even if construction throws, so the context never keeps
            // this row after the method leaves.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(IssueId.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A new row needs an explicit 'id' key,
        // even one set to null.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy) realm.createObjectInternal(IssueId.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy) realm.createObjectInternal(IssueId.class, json.getString("id"), excludeFields);
                }
            } else {
                // A missing key fails here before any row is created or any column written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each block sets a column only if its key is present, and a JSON null clears it. The
        // proxy has finished construction, so these setters write through their normal path.
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$usersId(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$usersId((String) json.getString("usersId"));
            }
        }
        if (json.has("unitsId")) {
            if (json.isNull("unitsId")) {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$unitsId(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$unitsId((String) json.getString("unitsId"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$propertyId(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("problemId")) {
            if (json.isNull("problemId")) {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$problemId(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$problemId((String) json.getString("problemId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("realpageIssueId")) {
            if (json.isNull("realpageIssueId")) {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$realpageIssueId(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$realpageIssueId((String) json.getString("realpageIssueId"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$isDeleted(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$created(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("integrationType")) {
            if (json.isNull("integrationType")) {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$integrationType(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$integrationType((String) json.getString("integrationType"));
            }
        }
        // Returns the managed proxy, whether it wraps an existing row or a new one.
        return obj;
    }

    /**
     * Reads one JSON object into a plain IssueId and only then hands it to copyToRealmOrUpdate.
     * Nothing is written while the stream is read, so a reader error or a missing 'id' leaves the
     * Realm untouched by this call. TargetApi covers android.util.JsonReader, which arrived in API
     * level 11.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static IssueId createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged instance, so the setters called on it are the model's own. The proxy's
        // throwing realmSet$id is not involved.
        final IssueId obj = new IssueId();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue, because nextString on a NULL token
                // throws. The field is then set to null explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set for a null 'id' too. A null key counts as present; only a missing key is
                // rejected after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("usersId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$usersId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$usersId(null);
                }
            } else if (name.equals("unitsId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$unitsId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$unitsId(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$propertyId(null);
                }
            } else if (name.equals("problemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$problemId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$problemId(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("realpageIssueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$realpageIssueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$realpageIssueId(null);
                }
            } else if (name.equals("isDeleted")) {
                // nextBoolean accepts only JSON true/false tokens. A quoted "true" throws here,
                // unlike the JSONObject path.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$isDeleted(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$status((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$status(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$created(null);
                }
            } else if (name.equals("integrationType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$integrationType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) obj).realmSet$integrationType(null);
                }
            } else {
                // Unknown names are skipped, and skipValue also consumes nested objects or arrays
                // under them, so extra keys never break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read, so 'id' may appear anywhere in the key order.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Keys absent from the stream leave the plain object's fields as IssueId's constructor set
        // them, and those values are what gets passed on.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Decides between returning, reusing, updating or creating. A live proxy from another thread
     * is rejected, and one from the same Realm file is returned unchanged. Otherwise the cache is
     * consulted, then a lookup by 'id' when update is true picks a row to overwrite, and
     * everything else goes to copy. Example: update true, unmanaged object with id 'A', stored row
     * 'A' exists; that row receives all eleven values and its proxy is returned.
     */
    public static IssueId copyOrUpdate(Realm realm, IssueIdColumnInfo columnInfo, IssueId object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block. Even a frozen object from this same Realm is therefore
        // copied by value through the paths below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this copy operation to their managed
        // result. A repeated source therefore yields the same proxy instead of a second write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IssueId) cachedRealmObject;
        }

        IssueId realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(IssueId.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            // A null 'id' matches the first row whose key column is null.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                // No stored row has this key, so the update falls through to a plain insert
                // through copy.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy();
                    // Cached before the columns are written, mapping the source to the proxy of
                    // the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite all fields of the existing row with the values of the given object.
            com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) object;
            Table table = realm.getTable(IssueId.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Every column is collected, including 'id' with its unchanged value, so the stored
            // row ends up mirroring the source field for field. The flags passed in are forwarded
            // to the builder.
            builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.usersIdColKey, realmObjectSource.realmGet$usersId());
            builder.addString(columnInfo.unitsIdColKey, realmObjectSource.realmGet$unitsId());
            builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
            builder.addString(columnInfo.problemIdColKey, realmObjectSource.realmGet$problemId());
            builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.realpageIssueIdColKey, realmObjectSource.realmGet$realpageIssueId());
            builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
            builder.addBoolean(columnInfo.statusColKey, realmObjectSource.realmGet$status());
            builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
            builder.addString(columnInfo.integrationTypeColKey, realmObjectSource.realmGet$integrationType());
            // Applies the collected values to the stored object instead of creating a new one. The
            // proxy built above already points at it.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static IssueId copy(Realm realm, IssueIdColumnInfo columnInfo, IssueId newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new row from all eleven fields of newObject and returns a proxy for it, unless
        // the cache already holds a result for this source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IssueId) cachedRealmObject;
        }

        // The source may be a plain IssueId, a frozen proxy, or a proxy from another Realm file.
        // All of them are read through the same accessor interface.
        com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) newObject;

        Table table = realm.getTable(IssueId.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.usersIdColKey, realmObjectSource.realmGet$usersId());
        builder.addString(columnInfo.unitsIdColKey, realmObjectSource.realmGet$unitsId());
        builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
        builder.addString(columnInfo.problemIdColKey, realmObjectSource.realmGet$problemId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.realpageIssueIdColKey, realmObjectSource.realmGet$realpageIssueId());
        builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
        builder.addString(columnInfo.integrationTypeColKey, realmObjectSource.realmGet$integrationType());
        // createNewObject inserts the row with the collected values, including the 'id', and
        // returns it for wrapping.
        UncheckedRow row = builder.createNewObject();

        // Wrap the new row in a managed proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy binds to the schema's own column info for IssueId rather than the columnInfo
        // parameter. The context is emptied right after the constructor returns.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IssueId.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy managedCopy = new io.realm.com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy();
        objectContext.clear();
        // Registered so that later references to the same source within this operation reuse this
        // copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Adds one object as a new row without building a proxy, and returns its object key. A live
     * proxy already in this Realm file just returns its own key. A stored row with the same 'id'
     * raises the duplicate-key error instead of being updated.
     */
    public static long insert(Realm realm, IssueId object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(IssueId.class);
        // The native table pointer is fetched once and reused for every write below.
        long tableNativePtr = table.getNativePtr();
        IssueIdColumnInfo columnInfo = (IssueIdColumnInfo) realm.getSchema().getColumnInfo(IssueId.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached only when the key already exists. Raising the duplicate-key error here keeps
            // insert from overwriting a stored row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached with its key before any other column is written.
        cache.put(object, rowIndex);
        String realmGet$usersId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$usersId();
        // Null values are skipped rather than written, leaving those columns of the freshly
        // created row as they were created.
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
        }
        String realmGet$unitsId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        String realmGet$problemId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$problemId();
        if (realmGet$problemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemIdColKey, rowIndex, realmGet$problemId, false);
        }
        String realmGet$name = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$realpageIssueId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$realpageIssueId();
        if (realmGet$realpageIssueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.realpageIssueIdColKey, rowIndex, realmGet$realpageIssueId, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        String realmGet$integrationType = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$integrationType();
        if (realmGet$integrationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.integrationTypeColKey, rowIndex, realmGet$integrationType, false);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects, with the table, pointer and column keys resolved once before the loop.
     * Objects already in the cache are skipped, and managed ones from this Realm are only
     * recorded. Example: two distinct plain objects both with id 'A'. The first creates row 'A',
     * and the second hits the duplicate-key error after that row has already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(IssueId.class);
        long tableNativePtr = table.getNativePtr();
        IssueIdColumnInfo columnInfo = (IssueIdColumnInfo) realm.getSchema().getColumnInfo(IssueId.class);
        long pkColumnKey = columnInfo.idColKey;
        IssueId object = null;
        while (objects.hasNext()) {
            object = (IssueId) objects.next();
            // Skips objects this operation already handled, such as the same instance appearing
            // twice in the iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm contributes its existing key, and nothing
                        // is written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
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
                String realmGet$usersId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
                }
                String realmGet$unitsId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$unitsId();
                if (realmGet$unitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                }
                String realmGet$problemId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$problemId();
                if (realmGet$problemId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.problemIdColKey, rowIndex, realmGet$problemId, false);
                }
                String realmGet$name = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$realpageIssueId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$realpageIssueId();
                if (realmGet$realpageIssueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.realpageIssueIdColKey, rowIndex, realmGet$realpageIssueId, false);
                }
                Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                }
                Boolean realmGet$status = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                String realmGet$created = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                }
                String realmGet$integrationType = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$integrationType();
                if (realmGet$integrationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.integrationTypeColKey, rowIndex, realmGet$integrationType, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same 'id' is reused instead of raising an error,
     * and every column is written, with null for null fields. Example: stored row 'A' with name
     * 'x' and an object with id 'A' and name null; the row keeps key 'A' and its name becomes
     * null.
     */
    public static long insertOrUpdate(Realm realm, IssueId object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(IssueId.class);
        long tableNativePtr = table.getNativePtr();
        IssueIdColumnInfo columnInfo = (IssueIdColumnInfo) realm.getSchema().getColumnInfo(IssueId.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; a found row is overwritten in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$usersId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
        } else {
            // The else branches write null explicitly because the row may be an existing one whose
            // old value must not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, rowIndex, false);
        }
        String realmGet$unitsId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        String realmGet$problemId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$problemId();
        if (realmGet$problemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemIdColKey, rowIndex, realmGet$problemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.problemIdColKey, rowIndex, false);
        }
        String realmGet$name = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$realpageIssueId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$realpageIssueId();
        if (realmGet$realpageIssueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.realpageIssueIdColKey, rowIndex, realmGet$realpageIssueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.realpageIssueIdColKey, rowIndex, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }
        String realmGet$integrationType = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$integrationType();
        if (realmGet$integrationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.integrationTypeColKey, rowIndex, realmGet$integrationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.integrationTypeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the lookups moved out of the loop. Duplicate ids among
     * distinct objects are not an error: each later object overwrites the same row, so the last
     * one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(IssueId.class);
        long tableNativePtr = table.getNativePtr();
        IssueIdColumnInfo columnInfo = (IssueIdColumnInfo) realm.getSchema().getColumnInfo(IssueId.class);
        long pkColumnKey = columnInfo.idColKey;
        IssueId object = null;
        while (objects.hasNext()) {
            object = (IssueId) objects.next();
            // Instances already handled in this call, or cached by the caller, are skipped
            // entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // The first object with a new key creates the row. Later objects with that key
                // find it and overwrite all of its columns.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$usersId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, rowIndex, false);
                }
                String realmGet$unitsId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$unitsId();
                if (realmGet$unitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
                }
                String realmGet$problemId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$problemId();
                if (realmGet$problemId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.problemIdColKey, rowIndex, realmGet$problemId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.problemIdColKey, rowIndex, false);
                }
                String realmGet$name = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$realpageIssueId = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$realpageIssueId();
                if (realmGet$realpageIssueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.realpageIssueIdColKey, rowIndex, realmGet$realpageIssueId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.realpageIssueIdColKey, rowIndex, false);
                }
                Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
                }
                Boolean realmGet$status = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                String realmGet$created = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
                }
                String realmGet$integrationType = ((com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface)object).realmGet$integrationType();
                if (realmGet$integrationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.integrationTypeColKey, rowIndex, realmGet$integrationType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.integrationTypeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain IssueId holding the current values of a managed one. It returns null for a
     * null input or when currentDepth exceeds maxDepth. The cache keys each source to its copy and
     * the smallest depth it was seen at. Example: a source first seen at depth 2 and visited again
     * at depth 1 gets the same copy refilled, and minDepth becomes 1; a later visit at depth 3
     * returns that copy untouched.
     */
    public static IssueId createDetachedCopy(IssueId realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IssueId unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IssueId();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (IssueId) cachedObject.object;
            }
            unmanagedObject = (IssueId) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast assumes realmObject is managed; a plain IssueId makes it throw
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_workorders_IssueIdRealmProxyInterface) realmObject;
        // Each getter reads the live row, so the copy holds the values at this moment. Later
        // changes to the row do not reach it.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$usersId(realmSource.realmGet$usersId());
        unmanagedCopy.realmSet$unitsId(realmSource.realmGet$unitsId());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$problemId(realmSource.realmGet$problemId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$realpageIssueId(realmSource.realmGet$realpageIssueId());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$integrationType(realmSource.realmGet$integrationType());

        // Returned whether freshly made or refilled, and it is the same instance held in the cache
        // entry.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects are reported with a fixed text before any getter runs, because the
        // getters need a usable Realm and row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: IssueId =
        // proxy[{id:7},{usersId:null},...,{isDeleted:false},...,{integrationType:null}], with
        // columns in schema order.
        StringBuilder stringBuilder = new StringBuilder("IssueId = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value. Each call
        // repeats the validity check and the row read.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId() != null ? realmGet$usersId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitsId:");
        stringBuilder.append(realmGet$unitsId() != null ? realmGet$unitsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{problemId:");
        stringBuilder.append(realmGet$problemId() != null ? realmGet$problemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realpageIssueId:");
        stringBuilder.append(realmGet$realpageIssueId() != null ? realmGet$realpageIssueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        // Booleans are appended as true or false, or as the text null when the column is null.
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
        stringBuilder.append("{integrationType:");
        stringBuilder.append(realmGet$integrationType() != null ? realmGet$integrationType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets static code such as copyOrUpdate and insert reach the Realm and row behind any
        // proxy.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Based on row identity rather than field values: Realm path, table name and object key.
        // Editing a column leaves the hash unchanged, and proxies for the same row hash alike.
        // Frozen state and version are left out, so objects that equals() tells apart can still
        // share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Classic 17/31 mixing: each part is folded in by multiplying the running result by 31 and
        // adding the part's hash, with 0 for a null part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves. Example: key 5 gives 5, and key
        // 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain IssueId is never equal to a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy aIssueId = (com_garlero_riseliving_models_common_workorders_IssueIdRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aIssueId.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares paths so that a null path on both sides still counts as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realm instances at different versions differ even when they point at the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIssueId.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final identity test. Matching keys within the same table, file, frozen state and
        // version mean both proxies address one object.
        if (proxyState.getRow$realm().getObjectKey() != aIssueId.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

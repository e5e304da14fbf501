/*
 * Maps the SMSData model onto a Realm table of 21 nullable string columns, and lets one object be
 * read, written, imported, copied and compared through that table. SMSDataColumnInfo resolves each
 * field name to a column key once per schema, and every accessor reads or writes the bound row
 * through those keys. The static helpers cover the ways data enters the table: JSON objects and
 * streams, copyOrUpdate and copy for object graphs, and insert and insertOrUpdate for bulk writes
 * straight into the native table. createDetachedCopy goes the other way, to plain objects. A proxy
 * is usable only after realm$injectObjectContext has taken the Realm, row and column info from the
 * thread's object context, which copy fills just before construction and clears right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.visitors.SMSData;

import io.realm.internal.ColumnInfo;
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
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of SMSData that holds no field values itself; every realmGet$ and realmSet$
 * override reads or writes a column of the bound Realm row instead. Instances are made in copy,
 * which sets the object context first so the constructor can attach to the new row. The static
 * members are the per-class hooks for schema, JSON import, copying and inserting. Equality and
 * hashing go by Realm file, table and row key, not by field values.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy extends SMSData
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 21 SMSData fields for one opened schema, so accessors
     * can address columns by key without looking up names on every call. Keys come from the schema
     * in the first constructor and are carried between instances by copy.
     */
    public static final class SMSDataColumnInfo extends ColumnInfo {
        /**
         * Each key below is filled once by addColumnDetails and then used by the accessor, insert
         * and copy code for the field of the same name. A key is only meaningful for the schema it
         * was read from.
         */
        public long validityStringColKey;
        public long residentAddressColKey;
        public long guestFirstNameColKey;
        public long guestLastNameColKey;
        public long guestEmailColKey;
        public long guestPhoneColKey;
        public long guestAddressColKey;
        public long residentFirstNameColKey;
        public long residentLastNameColKey;
        public long residentEmailColKey;
        public long residentPhoneColKey;
        public long residentIdColKey;
        public long passUrlColKey;
        public long qRImageColKey;
        public long profileLinkColKey;
        public long passValidEndDateColKey;
        public long passValidEndTimeColKey;
        public long passValidStartDateColKey;
        public long passValidStartTimeColKey;
        public long scheduleIdColKey;
        public long visitIdColKey;

        /**
         * Reads the keys from the SMSData entry of schemaInfo. The 21 passed to the base class
         * must equal the number of addColumnDetails calls below and the property count in
         * createExpectedObjectSchemaInfo. Adding or removing a field means changing all three
         * together.
         */
        public SMSDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // The class is looked up by its internal name SMSData, the same name returned by
            // getSimpleClassName and held in ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SMSData");
            // Both name arguments are the same here, so the Java field name and the stored column
            // name match. The returned key is what validityStringColKey holds from now on.
            this.validityStringColKey = addColumnDetails("validityString", "validityString", objectSchemaInfo);
            this.residentAddressColKey = addColumnDetails("residentAddress", "residentAddress", objectSchemaInfo);
            this.guestFirstNameColKey = addColumnDetails("guestFirstName", "guestFirstName", objectSchemaInfo);
            this.guestLastNameColKey = addColumnDetails("guestLastName", "guestLastName", objectSchemaInfo);
            this.guestEmailColKey = addColumnDetails("guestEmail", "guestEmail", objectSchemaInfo);
            this.guestPhoneColKey = addColumnDetails("guestPhone", "guestPhone", objectSchemaInfo);
            this.guestAddressColKey = addColumnDetails("guestAddress", "guestAddress", objectSchemaInfo);
            this.residentFirstNameColKey = addColumnDetails("residentFirstName", "residentFirstName", objectSchemaInfo);
            this.residentLastNameColKey = addColumnDetails("residentLastName", "residentLastName", objectSchemaInfo);
            this.residentEmailColKey = addColumnDetails("residentEmail", "residentEmail", objectSchemaInfo);
            this.residentPhoneColKey = addColumnDetails("residentPhone", "residentPhone", objectSchemaInfo);
            this.residentIdColKey = addColumnDetails("residentId", "residentId", objectSchemaInfo);
            this.passUrlColKey = addColumnDetails("passUrl", "passUrl", objectSchemaInfo);
            this.qRImageColKey = addColumnDetails("qRImage", "qRImage", objectSchemaInfo);
            this.profileLinkColKey = addColumnDetails("profileLink", "profileLink", objectSchemaInfo);
            this.passValidEndDateColKey = addColumnDetails("passValidEndDate", "passValidEndDate", objectSchemaInfo);
            this.passValidEndTimeColKey = addColumnDetails("passValidEndTime", "passValidEndTime", objectSchemaInfo);
            this.passValidStartDateColKey = addColumnDetails("passValidStartDate", "passValidStartDate", objectSchemaInfo);
            this.passValidStartTimeColKey = addColumnDetails("passValidStartTime", "passValidStartTime", objectSchemaInfo);
            this.scheduleIdColKey = addColumnDetails("scheduleId", "scheduleId", objectSchemaInfo);
            this.visitIdColKey = addColumnDetails("visitId", "visitId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes src and the mutable flag,
         * then copy(src, this) moves all 21 keys across, so the new instance addresses the same
         * columns as src.
         */
        public SMSDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh SMSDataColumnInfo with the same keys. It goes through the copy
         * constructor so the mutable flag reaches the base class.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SMSDataColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in rawDst with the one in rawSrc. Both arguments are cast to
         * SMSDataColumnInfo, so passing any other ColumnInfo type throws ClassCastException. A
         * field left out of this list would keep a stale key in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SMSDataColumnInfo src = (SMSDataColumnInfo) rawSrc;
            final SMSDataColumnInfo dst = (SMSDataColumnInfo) rawDst;
            dst.validityStringColKey = src.validityStringColKey;
            dst.residentAddressColKey = src.residentAddressColKey;
            dst.guestFirstNameColKey = src.guestFirstNameColKey;
            dst.guestLastNameColKey = src.guestLastNameColKey;
            dst.guestEmailColKey = src.guestEmailColKey;
            dst.guestPhoneColKey = src.guestPhoneColKey;
            dst.guestAddressColKey = src.guestAddressColKey;
            dst.residentFirstNameColKey = src.residentFirstNameColKey;
            dst.residentLastNameColKey = src.residentLastNameColKey;
            dst.residentEmailColKey = src.residentEmailColKey;
            dst.residentPhoneColKey = src.residentPhoneColKey;
            dst.residentIdColKey = src.residentIdColKey;
            dst.passUrlColKey = src.passUrlColKey;
            dst.qRImageColKey = src.qRImageColKey;
            dst.profileLinkColKey = src.profileLinkColKey;
            dst.passValidEndDateColKey = src.passValidEndDateColKey;
            dst.passValidEndTimeColKey = src.passValidEndTimeColKey;
            dst.passValidStartDateColKey = src.passValidStartDateColKey;
            dst.passValidStartTimeColKey = src.passValidStartTimeColKey;
            dst.scheduleIdColKey = src.scheduleIdColKey;
            dst.visitIdColKey = src.visitIdColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers through
     * getExpectedObjectSchemaInfo. It describes the table this proxy expects, not what a given
     * file actually holds.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to. They are set in realm$injectObjectContext
     * and read by every accessor.
     */
    public SMSDataColumnInfo columnInfo;
    /**
     * Links this object to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and that method treats null as the sign that injection has not yet happened.
     */
    public ProxyState<SMSData> proxyState;

    /**
     * proxyState is dereferenced here, so it must already be set when this body runs.
     * realm$injectObjectContext is the method that sets it, from the thread's object context that
     * copy fills right before calling this constructor. Marking construction finished moves the
     * setters off their under-construction path and onto normal writes.
     */
    public com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches this proxy to the Realm, row and column info held in the thread-local object
     * context, then copies the accept-default-value flag and exclude list into a new ProxyState.
     * It returns at once if proxyState is already set, so a second call cannot rebind the object
     * to another row. The context must be filled beforehand, as copy does with objectContext.set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are the ones set on the current
        // thread. The cast assumes the context holds SMSData column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SMSDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SMSData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These last two values decide how the setters behave while construction is still in
        // progress; without the accept flag, writes made during that phase are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the validityString column of the bound row. The Realm is checked first, so a read on a
     * closed or otherwise invalid instance fails before the row is touched. The column is
     * nullable, so null comes back when null or nothing was stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$validityString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validityStringColKey);
    }

    /**
     * Writes validityString in one of two ways. While the proxy is still under construction, the
     * write is skipped unless the context accepted default values; otherwise it goes to the table
     * by object key, and the final true flags it as a default value. No validity check is made on
     * that path. After construction the Realm is checked and the value is written through the row.
     * A null value becomes setNull, since the column is not required.
     */
    @Override
    public void realmSet$validityString(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves the new row's column exactly as it was created; the value
            // passed in is discarded.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validityStringColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.validityStringColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path: every write after construction needs a valid Realm, and the row setters
        // then write directly to the managed object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validityStringColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.validityStringColKey, value);
        }
    }

    /**
     * Same read path as realmGet$validityString, here through residentAddressColKey. The cast to
     * String matches getString's return type and changes nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$residentAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentAddressColKey);
    }

    /**
     * Same two-phase write as realmSet$validityString, on residentAddressColKey. Both JSON
     * importers call it with null when the key's value is JSON null, so an explicit null in the
     * input clears the column rather than leaving it alone.
     */
    @Override
    public void realmSet$residentAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.residentAddressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.residentAddressColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.residentAddressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.residentAddressColKey, value);
        }
    }

    /**
     * Returns the guestFirstName column. Like every getter here, it reads the row on each call
     * rather than caching a value in this object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$guestFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestFirstNameColKey);
    }

    /**
     * Two-phase write on guestFirstNameColKey. On a managed object, calls come from
     * createOrUpdateUsingJsonObject and from code holding the proxy. createDetachedCopy never uses
     * this proxy setter; it calls the one on a plain SMSData.
     */
    @Override
    public void realmSet$guestFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guestFirstNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.guestFirstNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guestFirstNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guestFirstNameColKey, value);
        }
    }

    /**
     * Reads guestLastName by key. An empty string and null are distinct results, since the column
     * stores null separately from text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$guestLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestLastNameColKey);
    }

    /**
     * Two-phase write on guestLastNameColKey. An empty string is written as text through setString
     * and is not turned into null; only a Java null reaches setNull.
     */
    @Override
    public void realmSet$guestLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guestLastNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.guestLastNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guestLastNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guestLastNameColKey, value);
        }
    }

    /**
     * Returns guestEmail as stored. Neither this getter nor the setter trims or checks the format,
     * so the value is exactly what was last written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$guestEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestEmailColKey);
    }

    /**
     * Two-phase write on guestEmailColKey. Any string is accepted unchanged, since the column has
     * no index, no primary-key role and no required flag in createExpectedObjectSchemaInfo.
     */
    @Override
    public void realmSet$guestEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guestEmailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.guestEmailColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guestEmailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guestEmailColKey, value);
        }
    }

    /**
     * Reads guestPhone. The value is stored as text, so leading zeros or symbols in the written
     * value survive a read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$guestPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestPhoneColKey);
    }

    /**
     * Two-phase write on guestPhoneColKey. Numeric JSON values reach this setter as strings: the
     * object importer uses getString and the stream importer uses nextString, and both give the
     * number's text form.
     */
    @Override
    public void realmSet$guestPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guestPhoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.guestPhoneColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guestPhoneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guestPhoneColKey, value);
        }
    }

    /**
     * Returns the guestAddress column value, or null. toString shows a stored null as the text
     * null, so there a null cannot be told apart from a stored string reading null; this getter
     * can tell them apart.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$guestAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestAddressColKey);
    }

    /**
     * Two-phase write on guestAddressColKey. During construction, if the context did not accept
     * defaults, the value passed in is dropped without error, and the getter later returns
     * whatever the row already held.
     */
    @Override
    public void realmSet$guestAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guestAddressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.guestAddressColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guestAddressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guestAddressColKey, value);
        }
    }

    /**
     * Reads residentFirstName. equals does not compare this field or any other field value, only
     * the identity of the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$residentFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentFirstNameColKey);
    }

    /**
     * Two-phase write on residentFirstNameColKey. Changing the value does not change hashCode or
     * equals for this proxy, since both depend only on file path, table name and object key.
     */
    @Override
    public void realmSet$residentFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.residentFirstNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.residentFirstNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.residentFirstNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.residentFirstNameColKey, value);
        }
    }

    /**
     * Returns residentLastName through residentLastNameColKey. The key is taken from columnInfo,
     * set at injection time, and must come from the same schema as the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$residentLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentLastNameColKey);
    }

    /**
     * Two-phase write on residentLastNameColKey. The Row used on the normal path is the one bound
     * at injection; nothing here can move the proxy to another row.
     */
    @Override
    public void realmSet$residentLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.residentLastNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.residentLastNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.residentLastNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.residentLastNameColKey, value);
        }
    }

    /**
     * Reads residentEmail. Like the other getters it calls checkIfValid first, which is why
     * toString checks RealmObject.isValid before calling any getter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$residentEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentEmailColKey);
    }

    /**
     * Two-phase write on residentEmailColKey. insert and insertOrUpdate do not use this setter;
     * they write the same column directly through Table.nativeSetString.
     */
    @Override
    public void realmSet$residentEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.residentEmailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.residentEmailColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.residentEmailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.residentEmailColKey, value);
        }
    }

    /**
     * Returns residentPhone. The column is not indexed, so lookups by its value have no index to
     * use.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$residentPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentPhoneColKey);
    }

    /**
     * Two-phase write on residentPhoneColKey. The stream importer sets this field on a plain
     * SMSData, not on this proxy, and copyToRealm then carries the value into the row.
     */
    @Override
    public void realmSet$residentPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.residentPhoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.residentPhoneColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.residentPhoneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.residentPhoneColKey, value);
        }
    }

    /**
     * Reads residentId. Although the name reads as an identifier, the column is neither primary
     * key nor indexed, so nothing here keeps its values unique across rows.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$residentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentIdColKey);
    }

    /**
     * Two-phase write on residentIdColKey. A residentId already held by another row is accepted,
     * since the schema declares no primary key for this table.
     */
    @Override
    public void realmSet$residentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.residentIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.residentIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.residentIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.residentIdColKey, value);
        }
    }

    /**
     * Returns passUrl as stored text. No parsing or checking happens on read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$passUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passUrlColKey);
    }

    /**
     * Two-phase write on passUrlColKey. The value is not checked against any format; whatever
     * string is given is stored.
     */
    @Override
    public void realmSet$passUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.passUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passUrlColKey, value);
        }
    }

    /**
     * Reads qRImage, a string column like the others. Its name keeps the capital R in the schema,
     * the JSON keys and toString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$qRImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qRImageColKey);
    }

    /**
     * Two-phase write on qRImageColKey. The JSON importers match the key qRImage exactly, so input
     * with another spelling or case falls into the skip branch and leaves this column unset.
     */
    @Override
    public void realmSet$qRImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qRImageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.qRImageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qRImageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qRImageColKey, value);
        }
    }

    /**
     * Returns profileLink through profileLinkColKey, or null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileLinkColKey);
    }

    /**
     * Two-phase write on profileLinkColKey. With a null value on the normal path, setNull is used,
     * so the stored result reads back as null rather than as text.
     */
    @Override
    public void realmSet$profileLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileLinkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profileLinkColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileLinkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profileLinkColKey, value);
        }
    }

    /**
     * Reads passValidEndDate as text. The column is a string, so no date parsing or range check
     * takes place, and comparing two values here is a text comparison.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$passValidEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidEndDateColKey);
    }

    /**
     * Two-phase write on passValidEndDateColKey. Nothing checks that the end date falls after
     * passValidStartDate; each field is stored on its own.
     */
    @Override
    public void realmSet$passValidEndDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passValidEndDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.passValidEndDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passValidEndDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passValidEndDateColKey, value);
        }
    }

    /**
     * Returns passValidEndTime as stored text. It is kept in a column separate from the end date.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$passValidEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidEndTimeColKey);
    }

    /**
     * Two-phase write on passValidEndTimeColKey. Date and time are held in separate columns, so
     * setting one leaves the other unchanged.
     */
    @Override
    public void realmSet$passValidEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passValidEndTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.passValidEndTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passValidEndTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passValidEndTimeColKey, value);
        }
    }

    /**
     * Reads passValidStartDate as a string exactly as written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$passValidStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidStartDateColKey);
    }

    /**
     * Two-phase write on passValidStartDateColKey. As with the end date, no parsing happens on
     * write.
     */
    @Override
    public void realmSet$passValidStartDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passValidStartDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.passValidStartDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passValidStartDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passValidStartDateColKey, value);
        }
    }

    /**
     * Returns passValidStartTime, the text held alongside passValidStartDate in its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$passValidStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidStartTimeColKey);
    }

    /**
     * Two-phase write on passValidStartTimeColKey. Under construction without accepted defaults
     * the call does nothing; otherwise the value, or null, reaches the table.
     */
    @Override
    public void realmSet$passValidStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passValidStartTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.passValidStartTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passValidStartTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passValidStartTimeColKey, value);
        }
    }

    /**
     * Reads scheduleId as a string. The column is not indexed and carries no uniqueness rule.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$scheduleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduleIdColKey);
    }

    /**
     * Two-phase write on scheduleIdColKey. Several rows may carry the same scheduleId, since
     * neither the schema nor this code prevents it.
     */
    @Override
    public void realmSet$scheduleId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.scheduleIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scheduleIdColKey, value);
        }
    }

    /**
     * Returns visitId, the last column in schema order and the last field printed by toString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$visitId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visitIdColKey);
    }

    /**
     * Two-phase write on visitIdColKey, the last field the JSON importers and insert methods
     * handle. A new field added after it must be added to each of those lists, as well as to the
     * schema and the column info.
     */
    @Override
    public void realmSet$visitId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.visitIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.visitIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.visitIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.visitIdColKey, value);
        }
    }

    /**
     * Describes the SMSData table as this proxy expects it: 21 string properties, each not a
     * primary key, not indexed and not required, so each may hold null. The order of
     * addPersistedProperty calls matches the field order used everywhere else in the class. With
     * no primary key, rows can only be told apart by object key, which is why insertOrUpdate
     * creates a new row on each call.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 21 and 0 size the builder for 21 persisted and no computed properties. Keep the
        // first count in step with the one in SMSDataColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SMSData", false, 21, 0);
        // The three negated flags mean not primary key, not indexed and not required; the last one
        // is what makes the column nullable.
        builder.addPersistedProperty("", "validityString", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "residentAddress", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "guestFirstName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "guestLastName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "guestEmail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "guestPhone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "guestAddress", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "residentFirstName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "residentLastName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "residentEmail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "residentPhone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "residentId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "passUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "qRImage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "profileLink", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "passValidEndDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "passValidEndTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "passValidStartDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "passValidStartTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "scheduleId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "visitId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared description built at class load, so callers get the same instance each
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new SMSDataColumnInfo holding the keys found in schemaInfo. Each call reads the
     * schema afresh.
     */
    public static SMSDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SMSDataColumnInfo(schemaInfo);
    }

    /**
     * Returns SMSData, the name under which the table and column info are looked up in the schema.
     */
    public static String getSimpleClassName() {
        return "SMSData";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SMSData";
    }

    /**
     * Creates a new managed SMSData row and then fills it from json, key by key. Only keys present
     * in json are touched. A key with JSON null sets the column to null, a key with any other
     * value is stored as the string getString returns, and a missing key leaves the column as the
     * new row was created. A new row is made on every call, because the table has no primary key
     * to match against. It writes to the Realm, so it must run inside a write transaction.
     */
    public static SMSData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The returned object is already a managed proxy, so each setter call below writes
        // straight to the new row through the normal path.
        SMSData obj = realm.createObjectInternal(SMSData.class, Collections.<String>emptyList());
        final SMSData objProxy = (SMSData) obj;
        // has is checked before isNull because isNull also reports true for a missing key; without
        // the outer test, an absent key would be written as an explicit null.
        if (json.has("validityString")) {
            if (json.isNull("validityString")) {
                objProxy.realmSet$validityString(null);
            } else {
                // getString is reached only when the key exists and is not null, so its
                // JSONException for a missing key cannot occur here. A non-string value such as 42
                // is stored as the text 42.
                objProxy.realmSet$validityString((String) json.getString("validityString"));
            }
        }
        if (json.has("residentAddress")) {
            if (json.isNull("residentAddress")) {
                objProxy.realmSet$residentAddress(null);
            } else {
                objProxy.realmSet$residentAddress((String) json.getString("residentAddress"));
            }
        }
        if (json.has("guestFirstName")) {
            if (json.isNull("guestFirstName")) {
                objProxy.realmSet$guestFirstName(null);
            } else {
                objProxy.realmSet$guestFirstName((String) json.getString("guestFirstName"));
            }
        }
        if (json.has("guestLastName")) {
            if (json.isNull("guestLastName")) {
                objProxy.realmSet$guestLastName(null);
            } else {
                objProxy.realmSet$guestLastName((String) json.getString("guestLastName"));
            }
        }
        if (json.has("guestEmail")) {
            if (json.isNull("guestEmail")) {
                objProxy.realmSet$guestEmail(null);
            } else {
                objProxy.realmSet$guestEmail((String) json.getString("guestEmail"));
            }
        }
        if (json.has("guestPhone")) {
            if (json.isNull("guestPhone")) {
                objProxy.realmSet$guestPhone(null);
            } else {
                objProxy.realmSet$guestPhone((String) json.getString("guestPhone"));
            }
        }
        if (json.has("guestAddress")) {
            if (json.isNull("guestAddress")) {
                objProxy.realmSet$guestAddress(null);
            } else {
                objProxy.realmSet$guestAddress((String) json.getString("guestAddress"));
            }
        }
        if (json.has("residentFirstName")) {
            if (json.isNull("residentFirstName")) {
                objProxy.realmSet$residentFirstName(null);
            } else {
                objProxy.realmSet$residentFirstName((String) json.getString("residentFirstName"));
            }
        }
        if (json.has("residentLastName")) {
            if (json.isNull("residentLastName")) {
                objProxy.realmSet$residentLastName(null);
            } else {
                objProxy.realmSet$residentLastName((String) json.getString("residentLastName"));
            }
        }
        if (json.has("residentEmail")) {
            if (json.isNull("residentEmail")) {
                objProxy.realmSet$residentEmail(null);
            } else {
                objProxy.realmSet$residentEmail((String) json.getString("residentEmail"));
            }
        }
        if (json.has("residentPhone")) {
            if (json.isNull("residentPhone")) {
                objProxy.realmSet$residentPhone(null);
            } else {
                objProxy.realmSet$residentPhone((String) json.getString("residentPhone"));
            }
        }
        if (json.has("residentId")) {
            if (json.isNull("residentId")) {
                objProxy.realmSet$residentId(null);
            } else {
                objProxy.realmSet$residentId((String) json.getString("residentId"));
            }
        }
        if (json.has("passUrl")) {
            if (json.isNull("passUrl")) {
                objProxy.realmSet$passUrl(null);
            } else {
                objProxy.realmSet$passUrl((String) json.getString("passUrl"));
            }
        }
        if (json.has("qRImage")) {
            if (json.isNull("qRImage")) {
                objProxy.realmSet$qRImage(null);
            } else {
                objProxy.realmSet$qRImage((String) json.getString("qRImage"));
            }
        }
        if (json.has("profileLink")) {
            if (json.isNull("profileLink")) {
                objProxy.realmSet$profileLink(null);
            } else {
                objProxy.realmSet$profileLink((String) json.getString("profileLink"));
            }
        }
        if (json.has("passValidEndDate")) {
            if (json.isNull("passValidEndDate")) {
                objProxy.realmSet$passValidEndDate(null);
            } else {
                objProxy.realmSet$passValidEndDate((String) json.getString("passValidEndDate"));
            }
        }
        if (json.has("passValidEndTime")) {
            if (json.isNull("passValidEndTime")) {
                objProxy.realmSet$passValidEndTime(null);
            } else {
                objProxy.realmSet$passValidEndTime((String) json.getString("passValidEndTime"));
            }
        }
        if (json.has("passValidStartDate")) {
            if (json.isNull("passValidStartDate")) {
                objProxy.realmSet$passValidStartDate(null);
            } else {
                objProxy.realmSet$passValidStartDate((String) json.getString("passValidStartDate"));
            }
        }
        if (json.has("passValidStartTime")) {
            if (json.isNull("passValidStartTime")) {
                objProxy.realmSet$passValidStartTime(null);
            } else {
                objProxy.realmSet$passValidStartTime((String) json.getString("passValidStartTime"));
            }
        }
        if (json.has("scheduleId")) {
            if (json.isNull("scheduleId")) {
                objProxy.realmSet$scheduleId(null);
            } else {
                objProxy.realmSet$scheduleId((String) json.getString("scheduleId"));
            }
        }
        if (json.has("visitId")) {
            if (json.isNull("visitId")) {
                objProxy.realmSet$visitId(null);
            } else {
                objProxy.realmSet$visitId((String) json.getString("visitId"));
            }
        }
        // Returns the managed object created at the start, now holding every field the JSON
        // supplied.
        return obj;
    }

    /**
     * Reads one JSON object from reader into a plain SMSData, then copies it into realm with
     * copyToRealm and returns the managed result. Keys are matched by exact name, and unknown keys
     * are skipped with skipValue, so extra input does not cause a failure. A key given twice keeps
     * its last value, because each occurrence calls the setter again. Nothing is written to the
     * Realm until the whole object has been read, so a parse error midway leaves the Realm
     * unchanged.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static SMSData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object is plain, not managed, so the setter calls below go to SMSData itself rather
        // than to this proxy.
        SMSData obj = new SMSData();
        final SMSData objProxy = (SMSData) obj;
        // beginObject throws if the next token does not start an object, and endObject below
        // requires every member to have been consumed first.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("validityString")) {
                // A JSON null must be consumed with skipValue before storing null. Otherwise the
                // reader would still sit on the null when the loop asks for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$validityString(null);
                } else {
                    // nextString also accepts a number token and returns its text, but throws
                    // IllegalStateException on true, false, objects and arrays.
                    objProxy.realmSet$validityString((String) reader.nextString());
                }
            } else if (name.equals("residentAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$residentAddress(null);
                } else {
                    objProxy.realmSet$residentAddress((String) reader.nextString());
                }
            } else if (name.equals("guestFirstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$guestFirstName(null);
                } else {
                    objProxy.realmSet$guestFirstName((String) reader.nextString());
                }
            } else if (name.equals("guestLastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$guestLastName(null);
                } else {
                    objProxy.realmSet$guestLastName((String) reader.nextString());
                }
            } else if (name.equals("guestEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$guestEmail(null);
                } else {
                    objProxy.realmSet$guestEmail((String) reader.nextString());
                }
            } else if (name.equals("guestPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$guestPhone(null);
                } else {
                    objProxy.realmSet$guestPhone((String) reader.nextString());
                }
            } else if (name.equals("guestAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$guestAddress(null);
                } else {
                    objProxy.realmSet$guestAddress((String) reader.nextString());
                }
            } else if (name.equals("residentFirstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$residentFirstName(null);
                } else {
                    objProxy.realmSet$residentFirstName((String) reader.nextString());
                }
            } else if (name.equals("residentLastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$residentLastName(null);
                } else {
                    objProxy.realmSet$residentLastName((String) reader.nextString());
                }
            } else if (name.equals("residentEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$residentEmail(null);
                } else {
                    objProxy.realmSet$residentEmail((String) reader.nextString());
                }
            } else if (name.equals("residentPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$residentPhone(null);
                } else {
                    objProxy.realmSet$residentPhone((String) reader.nextString());
                }
            } else if (name.equals("residentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$residentId(null);
                } else {
                    objProxy.realmSet$residentId((String) reader.nextString());
                }
            } else if (name.equals("passUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$passUrl(null);
                } else {
                    objProxy.realmSet$passUrl((String) reader.nextString());
                }
            } else if (name.equals("qRImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$qRImage(null);
                } else {
                    objProxy.realmSet$qRImage((String) reader.nextString());
                }
            } else if (name.equals("profileLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$profileLink(null);
                } else {
                    objProxy.realmSet$profileLink((String) reader.nextString());
                }
            } else if (name.equals("passValidEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$passValidEndDate(null);
                } else {
                    objProxy.realmSet$passValidEndDate((String) reader.nextString());
                }
            } else if (name.equals("passValidEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$passValidEndTime(null);
                } else {
                    objProxy.realmSet$passValidEndTime((String) reader.nextString());
                }
            } else if (name.equals("passValidStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$passValidStartDate(null);
                } else {
                    objProxy.realmSet$passValidStartDate((String) reader.nextString());
                }
            } else if (name.equals("passValidStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$passValidStartTime(null);
                } else {
                    objProxy.realmSet$passValidStartTime((String) reader.nextString());
                }
            } else if (name.equals("scheduleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scheduleId(null);
                } else {
                    objProxy.realmSet$scheduleId((String) reader.nextString());
                }
            } else if (name.equals("visitId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$visitId(null);
                } else {
                    objProxy.realmSet$visitId((String) reader.nextString());
                }
            } else {
                // Any other name is skipped together with its whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the plain object into a row, and it must run inside a write
        // transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed SMSData in realm for object, copying only when needed. A live object from
     * the same Realm file is returned as is, a live object from another thread is rejected, and an
     * object already copied during this operation is taken from cache. Anything else, including
     * plain objects, frozen objects and objects from another file on the same thread, goes to copy
     * and becomes a new row. The update flag and flags are passed on unchanged.
     */
    public static SMSData copyOrUpdate(Realm realm, SMSDataColumnInfo columnInfo, SMSData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch, so they are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is refused
            // even if it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object already is a row here, and returning it
            // avoids making a duplicate.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object met twice in one copy maps to a
        // single new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SMSData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new SMSData row holding all 21 values of newObject and returns a proxy bound to
     * it. Values are read through newObject's getters, so the method works for plain and managed
     * sources alike, and null values go to the builder as they are. The new proxy is stored in
     * cache under newObject, which lets copyOrUpdate and a repeated copy return the same row
     * instead of adding another.
     */
    public static SMSData copy(Realm realm, SMSDataColumnInfo columnInfo, SMSData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here so that a direct call to copy also reuses an earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SMSData) cachedRealmObject;
        }

        Table table = realm.getTable(SMSData.class);
        // The builder collects the values first and creates the row in one step, at
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.validityStringColKey, newObject.realmGet$validityString());
        builder.addString(columnInfo.residentAddressColKey, newObject.realmGet$residentAddress());
        builder.addString(columnInfo.guestFirstNameColKey, newObject.realmGet$guestFirstName());
        builder.addString(columnInfo.guestLastNameColKey, newObject.realmGet$guestLastName());
        builder.addString(columnInfo.guestEmailColKey, newObject.realmGet$guestEmail());
        builder.addString(columnInfo.guestPhoneColKey, newObject.realmGet$guestPhone());
        builder.addString(columnInfo.guestAddressColKey, newObject.realmGet$guestAddress());
        builder.addString(columnInfo.residentFirstNameColKey, newObject.realmGet$residentFirstName());
        builder.addString(columnInfo.residentLastNameColKey, newObject.realmGet$residentLastName());
        builder.addString(columnInfo.residentEmailColKey, newObject.realmGet$residentEmail());
        builder.addString(columnInfo.residentPhoneColKey, newObject.realmGet$residentPhone());
        builder.addString(columnInfo.residentIdColKey, newObject.realmGet$residentId());
        builder.addString(columnInfo.passUrlColKey, newObject.realmGet$passUrl());
        builder.addString(columnInfo.qRImageColKey, newObject.realmGet$qRImage());
        builder.addString(columnInfo.profileLinkColKey, newObject.realmGet$profileLink());
        builder.addString(columnInfo.passValidEndDateColKey, newObject.realmGet$passValidEndDate());
        builder.addString(columnInfo.passValidEndTimeColKey, newObject.realmGet$passValidEndTime());
        builder.addString(columnInfo.passValidStartDateColKey, newObject.realmGet$passValidStartDate());
        builder.addString(columnInfo.passValidStartTimeColKey, newObject.realmGet$passValidStartTime());
        builder.addString(columnInfo.scheduleIdColKey, newObject.realmGet$scheduleId());
        builder.addString(columnInfo.visitIdColKey, newObject.realmGet$visitId());

        // Create the underlying object, wrap it in a proxy and cache it
        UncheckedRow row = builder.createNewObject();
        // The context is filled just before the constructor runs, so realm$injectObjectContext can
        // bind the new proxy to row, with accept-default-values false and no excluded fields. The
        // column info comes from realm's schema, not from the columnInfo argument.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SMSData.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy realmObjectCopy = new com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy();
        // Clearing right after construction stops a later proxy on this thread from picking up
        // this row by mistake.
        objectContext.clear();
        // Mapping newObject to the copy lets other references to the same source within this
        // operation resolve to this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row straight through the native table and returns its object key,
     * without creating a proxy. If object is already a live row in the same file, its existing key
     * is returned and nothing is written. Only non-null values are set; a null field leaves the
     * column as the new row was created. The key is put in cache before any value is written, so
     * the mapping is recorded before the field writes begin.
     */
    public static long insert(Realm realm, SMSData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SMSData.class);
        long tableNativePtr = table.getNativePtr();
        SMSDataColumnInfo columnInfo = (SMSDataColumnInfo) realm.getSchema().getColumnInfo(SMSData.class);
        // OsObject.createRow adds an empty row and returns its key, which every write below
        // targets.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$validityString = object.realmGet$validityString();
        if (realmGet$validityString != null) {
            // The final false keeps the default-value flag off, since these are the values taken
            // from object.
            Table.nativeSetString(tableNativePtr, columnInfo.validityStringColKey, objKey, realmGet$validityString, false);
        }
        String realmGet$residentAddress = object.realmGet$residentAddress();
        if (realmGet$residentAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentAddressColKey, objKey, realmGet$residentAddress, false);
        }
        String realmGet$guestFirstName = object.realmGet$guestFirstName();
        if (realmGet$guestFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestFirstNameColKey, objKey, realmGet$guestFirstName, false);
        }
        String realmGet$guestLastName = object.realmGet$guestLastName();
        if (realmGet$guestLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestLastNameColKey, objKey, realmGet$guestLastName, false);
        }
        String realmGet$guestEmail = object.realmGet$guestEmail();
        if (realmGet$guestEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestEmailColKey, objKey, realmGet$guestEmail, false);
        }
        String realmGet$guestPhone = object.realmGet$guestPhone();
        if (realmGet$guestPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestPhoneColKey, objKey, realmGet$guestPhone, false);
        }
        String realmGet$guestAddress = object.realmGet$guestAddress();
        if (realmGet$guestAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestAddressColKey, objKey, realmGet$guestAddress, false);
        }
        String realmGet$residentFirstName = object.realmGet$residentFirstName();
        if (realmGet$residentFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentFirstNameColKey, objKey, realmGet$residentFirstName, false);
        }
        String realmGet$residentLastName = object.realmGet$residentLastName();
        if (realmGet$residentLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentLastNameColKey, objKey, realmGet$residentLastName, false);
        }
        String realmGet$residentEmail = object.realmGet$residentEmail();
        if (realmGet$residentEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentEmailColKey, objKey, realmGet$residentEmail, false);
        }
        String realmGet$residentPhone = object.realmGet$residentPhone();
        if (realmGet$residentPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentPhoneColKey, objKey, realmGet$residentPhone, false);
        }
        String realmGet$residentId = object.realmGet$residentId();
        if (realmGet$residentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentIdColKey, objKey, realmGet$residentId, false);
        }
        String realmGet$passUrl = object.realmGet$passUrl();
        if (realmGet$passUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passUrlColKey, objKey, realmGet$passUrl, false);
        }
        String realmGet$qRImage = object.realmGet$qRImage();
        if (realmGet$qRImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qRImageColKey, objKey, realmGet$qRImage, false);
        }
        String realmGet$profileLink = object.realmGet$profileLink();
        if (realmGet$profileLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileLinkColKey, objKey, realmGet$profileLink, false);
        }
        String realmGet$passValidEndDate = object.realmGet$passValidEndDate();
        if (realmGet$passValidEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, realmGet$passValidEndDate, false);
        }
        String realmGet$passValidEndTime = object.realmGet$passValidEndTime();
        if (realmGet$passValidEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, realmGet$passValidEndTime, false);
        }
        String realmGet$passValidStartDate = object.realmGet$passValidStartDate();
        if (realmGet$passValidStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, realmGet$passValidStartDate, false);
        }
        String realmGet$passValidStartTime = object.realmGet$passValidStartTime();
        if (realmGet$passValidStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, realmGet$passValidStartTime, false);
        }
        String realmGet$scheduleId = object.realmGet$scheduleId();
        if (realmGet$scheduleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, objKey, realmGet$scheduleId, false);
        }
        String realmGet$visitId = object.realmGet$visitId();
        if (realmGet$visitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitIdColKey, objKey, realmGet$visitId, false);
        }
        return objKey;
    }

    /**
     * Bulk version of insert over an iterator of SMSData, with the table, pointer and column info
     * resolved once before the loop. An object already in cache is skipped, so duplicates in the
     * iterator, or objects handled earlier in the same operation, produce one row. A live object
     * from the same file only has its existing key recorded. Each remaining object gets a new row
     * with its non-null fields written. Every element must be an SMSData, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SMSData.class);
        long tableNativePtr = table.getNativePtr();
        SMSDataColumnInfo columnInfo = (SMSDataColumnInfo) realm.getSchema().getColumnInfo(SMSData.class);
        SMSData object = null;
        while (objects.hasNext()) {
            object = (SMSData) objects.next();
            // Example: an iterator yielding A, B, A writes two rows, because the second A finds
            // its key in cache and is passed over.
            if(cache.containsKey(object)) {
                continue;
            }
            // Frozen objects fail this test and are written as new rows, even when they belong to
            // the same file.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$validityString = object.realmGet$validityString();
            if (realmGet$validityString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validityStringColKey, objKey, realmGet$validityString, false);
            }
            String realmGet$residentAddress = object.realmGet$residentAddress();
            if (realmGet$residentAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentAddressColKey, objKey, realmGet$residentAddress, false);
            }
            String realmGet$guestFirstName = object.realmGet$guestFirstName();
            if (realmGet$guestFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestFirstNameColKey, objKey, realmGet$guestFirstName, false);
            }
            String realmGet$guestLastName = object.realmGet$guestLastName();
            if (realmGet$guestLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestLastNameColKey, objKey, realmGet$guestLastName, false);
            }
            String realmGet$guestEmail = object.realmGet$guestEmail();
            if (realmGet$guestEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestEmailColKey, objKey, realmGet$guestEmail, false);
            }
            String realmGet$guestPhone = object.realmGet$guestPhone();
            if (realmGet$guestPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestPhoneColKey, objKey, realmGet$guestPhone, false);
            }
            String realmGet$guestAddress = object.realmGet$guestAddress();
            if (realmGet$guestAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestAddressColKey, objKey, realmGet$guestAddress, false);
            }
            String realmGet$residentFirstName = object.realmGet$residentFirstName();
            if (realmGet$residentFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentFirstNameColKey, objKey, realmGet$residentFirstName, false);
            }
            String realmGet$residentLastName = object.realmGet$residentLastName();
            if (realmGet$residentLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentLastNameColKey, objKey, realmGet$residentLastName, false);
            }
            String realmGet$residentEmail = object.realmGet$residentEmail();
            if (realmGet$residentEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentEmailColKey, objKey, realmGet$residentEmail, false);
            }
            String realmGet$residentPhone = object.realmGet$residentPhone();
            if (realmGet$residentPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentPhoneColKey, objKey, realmGet$residentPhone, false);
            }
            String realmGet$residentId = object.realmGet$residentId();
            if (realmGet$residentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentIdColKey, objKey, realmGet$residentId, false);
            }
            String realmGet$passUrl = object.realmGet$passUrl();
            if (realmGet$passUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passUrlColKey, objKey, realmGet$passUrl, false);
            }
            String realmGet$qRImage = object.realmGet$qRImage();
            if (realmGet$qRImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qRImageColKey, objKey, realmGet$qRImage, false);
            }
            String realmGet$profileLink = object.realmGet$profileLink();
            if (realmGet$profileLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileLinkColKey, objKey, realmGet$profileLink, false);
            }
            String realmGet$passValidEndDate = object.realmGet$passValidEndDate();
            if (realmGet$passValidEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, realmGet$passValidEndDate, false);
            }
            String realmGet$passValidEndTime = object.realmGet$passValidEndTime();
            if (realmGet$passValidEndTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, realmGet$passValidEndTime, false);
            }
            String realmGet$passValidStartDate = object.realmGet$passValidStartDate();
            if (realmGet$passValidStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, realmGet$passValidStartDate, false);
            }
            String realmGet$passValidStartTime = object.realmGet$passValidStartTime();
            if (realmGet$passValidStartTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, realmGet$passValidStartTime, false);
            }
            String realmGet$scheduleId = object.realmGet$scheduleId();
            if (realmGet$scheduleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, objKey, realmGet$scheduleId, false);
            }
            String realmGet$visitId = object.realmGet$visitId();
            if (realmGet$visitId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitIdColKey, objKey, realmGet$visitId, false);
            }
        }
    }

    /**
     * Like insert, but every field is written: a null value is set explicitly with nativeSetNull
     * instead of being left as the new row holds it. The schema has no primary key, so there is no
     * existing row to match and a new row is created on each call. The one exception is an object
     * that is already a live row in the same file; its key is returned unchanged.
     */
    public static long insertOrUpdate(Realm realm, SMSData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SMSData.class);
        long tableNativePtr = table.getNativePtr();
        SMSDataColumnInfo columnInfo = (SMSDataColumnInfo) realm.getSchema().getColumnInfo(SMSData.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$validityString = object.realmGet$validityString();
        if (realmGet$validityString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityStringColKey, objKey, realmGet$validityString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validityStringColKey, objKey, false);
        }
        String realmGet$residentAddress = object.realmGet$residentAddress();
        if (realmGet$residentAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentAddressColKey, objKey, realmGet$residentAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentAddressColKey, objKey, false);
        }
        String realmGet$guestFirstName = object.realmGet$guestFirstName();
        if (realmGet$guestFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestFirstNameColKey, objKey, realmGet$guestFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestFirstNameColKey, objKey, false);
        }
        String realmGet$guestLastName = object.realmGet$guestLastName();
        if (realmGet$guestLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestLastNameColKey, objKey, realmGet$guestLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestLastNameColKey, objKey, false);
        }
        String realmGet$guestEmail = object.realmGet$guestEmail();
        if (realmGet$guestEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestEmailColKey, objKey, realmGet$guestEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestEmailColKey, objKey, false);
        }
        String realmGet$guestPhone = object.realmGet$guestPhone();
        if (realmGet$guestPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestPhoneColKey, objKey, realmGet$guestPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestPhoneColKey, objKey, false);
        }
        String realmGet$guestAddress = object.realmGet$guestAddress();
        if (realmGet$guestAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestAddressColKey, objKey, realmGet$guestAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestAddressColKey, objKey, false);
        }
        String realmGet$residentFirstName = object.realmGet$residentFirstName();
        if (realmGet$residentFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentFirstNameColKey, objKey, realmGet$residentFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentFirstNameColKey, objKey, false);
        }
        String realmGet$residentLastName = object.realmGet$residentLastName();
        if (realmGet$residentLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentLastNameColKey, objKey, realmGet$residentLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentLastNameColKey, objKey, false);
        }
        String realmGet$residentEmail = object.realmGet$residentEmail();
        if (realmGet$residentEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentEmailColKey, objKey, realmGet$residentEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentEmailColKey, objKey, false);
        }
        String realmGet$residentPhone = object.realmGet$residentPhone();
        if (realmGet$residentPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentPhoneColKey, objKey, realmGet$residentPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentPhoneColKey, objKey, false);
        }
        String realmGet$residentId = object.realmGet$residentId();
        if (realmGet$residentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentIdColKey, objKey, realmGet$residentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentIdColKey, objKey, false);
        }
        String realmGet$passUrl = object.realmGet$passUrl();
        if (realmGet$passUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passUrlColKey, objKey, realmGet$passUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passUrlColKey, objKey, false);
        }
        String realmGet$qRImage = object.realmGet$qRImage();
        if (realmGet$qRImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qRImageColKey, objKey, realmGet$qRImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qRImageColKey, objKey, false);
        }
        String realmGet$profileLink = object.realmGet$profileLink();
        if (realmGet$profileLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileLinkColKey, objKey, realmGet$profileLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileLinkColKey, objKey, false);
        }
        String realmGet$passValidEndDate = object.realmGet$passValidEndDate();
        if (realmGet$passValidEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, realmGet$passValidEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, false);
        }
        String realmGet$passValidEndTime = object.realmGet$passValidEndTime();
        if (realmGet$passValidEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, realmGet$passValidEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, false);
        }
        String realmGet$passValidStartDate = object.realmGet$passValidStartDate();
        if (realmGet$passValidStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, realmGet$passValidStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, false);
        }
        String realmGet$passValidStartTime = object.realmGet$passValidStartTime();
        if (realmGet$passValidStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, realmGet$passValidStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, false);
        }
        String realmGet$scheduleId = object.realmGet$scheduleId();
        if (realmGet$scheduleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, objKey, realmGet$scheduleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleIdColKey, objKey, false);
        }
        String realmGet$visitId = object.realmGet$visitId();
        if (realmGet$visitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitIdColKey, objKey, realmGet$visitId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It applies the same cache and same-file checks as the bulk
     * insert, then creates a new row per remaining object with every field written, null included.
     * For an iterator of three new objects with all fields null, three rows are created and each
     * of the 63 writes is a nativeSetNull.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SMSData.class);
        long tableNativePtr = table.getNativePtr();
        SMSDataColumnInfo columnInfo = (SMSDataColumnInfo) realm.getSchema().getColumnInfo(SMSData.class);
        SMSData object = null;
        while (objects.hasNext()) {
            object = (SMSData) objects.next();
            // Objects already in cache, from this loop or from earlier work in the same operation,
            // are not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The key is cached before the fields are written, matching the single-object
            // insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$validityString = object.realmGet$validityString();
            if (realmGet$validityString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validityStringColKey, objKey, realmGet$validityString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.validityStringColKey, objKey, false);
            }
            String realmGet$residentAddress = object.realmGet$residentAddress();
            if (realmGet$residentAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentAddressColKey, objKey, realmGet$residentAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentAddressColKey, objKey, false);
            }
            String realmGet$guestFirstName = object.realmGet$guestFirstName();
            if (realmGet$guestFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestFirstNameColKey, objKey, realmGet$guestFirstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestFirstNameColKey, objKey, false);
            }
            String realmGet$guestLastName = object.realmGet$guestLastName();
            if (realmGet$guestLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestLastNameColKey, objKey, realmGet$guestLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestLastNameColKey, objKey, false);
            }
            String realmGet$guestEmail = object.realmGet$guestEmail();
            if (realmGet$guestEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestEmailColKey, objKey, realmGet$guestEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestEmailColKey, objKey, false);
            }
            String realmGet$guestPhone = object.realmGet$guestPhone();
            if (realmGet$guestPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestPhoneColKey, objKey, realmGet$guestPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestPhoneColKey, objKey, false);
            }
            String realmGet$guestAddress = object.realmGet$guestAddress();
            if (realmGet$guestAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestAddressColKey, objKey, realmGet$guestAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestAddressColKey, objKey, false);
            }
            String realmGet$residentFirstName = object.realmGet$residentFirstName();
            if (realmGet$residentFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentFirstNameColKey, objKey, realmGet$residentFirstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentFirstNameColKey, objKey, false);
            }
            String realmGet$residentLastName = object.realmGet$residentLastName();
            if (realmGet$residentLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentLastNameColKey, objKey, realmGet$residentLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentLastNameColKey, objKey, false);
            }
            String realmGet$residentEmail = object.realmGet$residentEmail();
            if (realmGet$residentEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentEmailColKey, objKey, realmGet$residentEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentEmailColKey, objKey, false);
            }
            String realmGet$residentPhone = object.realmGet$residentPhone();
            if (realmGet$residentPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentPhoneColKey, objKey, realmGet$residentPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentPhoneColKey, objKey, false);
            }
            String realmGet$residentId = object.realmGet$residentId();
            if (realmGet$residentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentIdColKey, objKey, realmGet$residentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentIdColKey, objKey, false);
            }
            String realmGet$passUrl = object.realmGet$passUrl();
            if (realmGet$passUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passUrlColKey, objKey, realmGet$passUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passUrlColKey, objKey, false);
            }
            String realmGet$qRImage = object.realmGet$qRImage();
            if (realmGet$qRImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qRImageColKey, objKey, realmGet$qRImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qRImageColKey, objKey, false);
            }
            String realmGet$profileLink = object.realmGet$profileLink();
            if (realmGet$profileLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileLinkColKey, objKey, realmGet$profileLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileLinkColKey, objKey, false);
            }
            String realmGet$passValidEndDate = object.realmGet$passValidEndDate();
            if (realmGet$passValidEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, realmGet$passValidEndDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, false);
            }
            String realmGet$passValidEndTime = object.realmGet$passValidEndTime();
            if (realmGet$passValidEndTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, realmGet$passValidEndTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, false);
            }
            String realmGet$passValidStartDate = object.realmGet$passValidStartDate();
            if (realmGet$passValidStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, realmGet$passValidStartDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, false);
            }
            String realmGet$passValidStartTime = object.realmGet$passValidStartTime();
            if (realmGet$passValidStartTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, realmGet$passValidStartTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, false);
            }
            String realmGet$scheduleId = object.realmGet$scheduleId();
            if (realmGet$scheduleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, objKey, realmGet$scheduleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scheduleIdColKey, objKey, false);
            }
            String realmGet$visitId = object.realmGet$visitId();
            if (realmGet$visitId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitIdColKey, objKey, realmGet$visitId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitIdColKey, objKey, false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged SMSData holding realmObject's current values. currentDepth and
     * maxDepth bound how deep copying goes: past maxDepth, or for a null source, the result is
     * null. The cache keeps one copy per source, along with the smallest depth it was met at, so
     * repeated references share one plain object. realmObject must be a managed proxy, since its
     * proxy state is read through a cast to RealmObjectProxy.
     */
    public static SMSData createDetachedCopy(SMSData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SMSData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SMSData();
            // The depth recorded with the new copy lets later visits decide whether it needs
            // refreshing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SMSData) cachedObject.object;
            }
            // Reached only when the source is met at a smaller depth than before. For example, an
            // object cached at minDepth 2 and now met at 1 reuses the same plain object, has its
            // minDepth lowered to 1, and has its fields copied again below.
            unmanagedObject = (SMSData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        SMSData unmanagedCopy = unmanagedObject;
        SMSData realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the managed row and each setter writes the plain object. The copy
        // therefore keeps the values as of this call and does not follow later changes to the row.
        unmanagedCopy.realmSet$validityString(realmSource.realmGet$validityString());
        unmanagedCopy.realmSet$residentAddress(realmSource.realmGet$residentAddress());
        unmanagedCopy.realmSet$guestFirstName(realmSource.realmGet$guestFirstName());
        unmanagedCopy.realmSet$guestLastName(realmSource.realmGet$guestLastName());
        unmanagedCopy.realmSet$guestEmail(realmSource.realmGet$guestEmail());
        unmanagedCopy.realmSet$guestPhone(realmSource.realmGet$guestPhone());
        unmanagedCopy.realmSet$guestAddress(realmSource.realmGet$guestAddress());
        unmanagedCopy.realmSet$residentFirstName(realmSource.realmGet$residentFirstName());
        unmanagedCopy.realmSet$residentLastName(realmSource.realmGet$residentLastName());
        unmanagedCopy.realmSet$residentEmail(realmSource.realmGet$residentEmail());
        unmanagedCopy.realmSet$residentPhone(realmSource.realmGet$residentPhone());
        unmanagedCopy.realmSet$residentId(realmSource.realmGet$residentId());
        unmanagedCopy.realmSet$passUrl(realmSource.realmGet$passUrl());
        unmanagedCopy.realmSet$qRImage(realmSource.realmGet$qRImage());
        unmanagedCopy.realmSet$profileLink(realmSource.realmGet$profileLink());
        unmanagedCopy.realmSet$passValidEndDate(realmSource.realmGet$passValidEndDate());
        unmanagedCopy.realmSet$passValidEndTime(realmSource.realmGet$passValidEndTime());
        unmanagedCopy.realmSet$passValidStartDate(realmSource.realmGet$passValidStartDate());
        unmanagedCopy.realmSet$passValidStartTime(realmSource.realmGet$passValidStartTime());
        unmanagedCopy.realmSet$scheduleId(realmSource.realmGet$scheduleId());
        unmanagedCopy.realmSet$visitId(realmSource.realmGet$visitId());

        // Returns the same instance held in cache, so callers sharing the cache see one object per
        // source.
        return unmanagedObject;
    }

    /**
     * Two proxies are equal only when they point to the same row of the same table, in the same
     * Realm file, both frozen or both live, and at the same version. Field values are never
     * compared, so two rows with identical contents are not equal. A plain SMSData is never equal
     * to a proxy, because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy aSMSData = (com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSMSData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on both sides counts as equal; a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of one row read at different Realm versions therefore compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSMSData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long objKey = proxyState.getRow$realm().getObjectKey();
        long otherObjKey = aSMSData.proxyState.getRow$realm().getObjectKey();
        // Object keys identify the row within its table, so this last check settles equality once
        // file, state, version and table agree.
        if (objKey != otherObjKey) return false;

        return true;
    }

    /**
     * Combines file path, table name and object key with the usual 31-multiplier scheme. Frozen
     * state and version are left out, which stays consistent with equals, because proxies that
     * equals accepts share all three inputs. Example: if path and table name both hashed to 0 and
     * the key were 5, the result would be ((17*31+0)*31+0)*31+5 = 506452.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowObjectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XORing its high and low halves; for a key of
        // 0x100000002 that gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
        return result;
    }

    /**
     * Returns Invalid object when the proxy can no longer be read, which also keeps the getters'
     * validity checks from throwing. Otherwise it lists all 21 fields in schema order, as SMSData
     * = proxy[{validityString:...},{residentAddress:...},...], and writes null for null values.
     * Each non-null field is read twice, once for the test and once to append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SMSData = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("validityString:");
        stringBuilder.append(realmGet$validityString() != null ? realmGet$validityString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("residentAddress:");
        stringBuilder.append(realmGet$residentAddress() != null ? realmGet$residentAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("guestFirstName:");
        stringBuilder.append(realmGet$guestFirstName() != null ? realmGet$guestFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("guestLastName:");
        stringBuilder.append(realmGet$guestLastName() != null ? realmGet$guestLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("guestEmail:");
        stringBuilder.append(realmGet$guestEmail() != null ? realmGet$guestEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("guestPhone:");
        stringBuilder.append(realmGet$guestPhone() != null ? realmGet$guestPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("guestAddress:");
        stringBuilder.append(realmGet$guestAddress() != null ? realmGet$guestAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("residentFirstName:");
        stringBuilder.append(realmGet$residentFirstName() != null ? realmGet$residentFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("residentLastName:");
        stringBuilder.append(realmGet$residentLastName() != null ? realmGet$residentLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("residentEmail:");
        stringBuilder.append(realmGet$residentEmail() != null ? realmGet$residentEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("residentPhone:");
        stringBuilder.append(realmGet$residentPhone() != null ? realmGet$residentPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("residentId:");
        stringBuilder.append(realmGet$residentId() != null ? realmGet$residentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("passUrl:");
        stringBuilder.append(realmGet$passUrl() != null ? realmGet$passUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("qRImage:");
        stringBuilder.append(realmGet$qRImage() != null ? realmGet$qRImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("profileLink:");
        stringBuilder.append(realmGet$profileLink() != null ? realmGet$profileLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("passValidEndDate:");
        stringBuilder.append(realmGet$passValidEndDate() != null ? realmGet$passValidEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("passValidEndTime:");
        stringBuilder.append(realmGet$passValidEndTime() != null ? realmGet$passValidEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("passValidStartDate:");
        stringBuilder.append(realmGet$passValidStartDate() != null ? realmGet$passValidStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("passValidStartTime:");
        stringBuilder.append(realmGet$passValidStartTime() != null ? realmGet$passValidStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("scheduleId:");
        stringBuilder.append(realmGet$scheduleId() != null ? realmGet$scheduleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("visitId:");
        stringBuilder.append(realmGet$visitId() != null ? realmGet$visitId() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last field directly, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so static helpers such as copyOrUpdate, insert and
     * createDetachedCopy can reach this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}

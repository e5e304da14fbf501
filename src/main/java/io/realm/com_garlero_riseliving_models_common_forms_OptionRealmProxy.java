/*
 * Maps the Option model onto Realm's native storage. Each instance of the proxy is a managed view
 * of one row in the "Option" table, and every realmGet$/realmSet$ accessor reads or writes that
 * row using the column keys held in OptionColumnInfo. The static methods move data into the table
 * (from a JSONObject, from a JSON stream, by deep copy through copyOrUpdate/copy, or by the
 * key-returning insert/insertOrUpdate) and back out as depth-limited unmanaged copies. A proxy
 * takes its realm, row and column info from the thread-local BaseRealm.objectContext, so that
 * context must be set before construction and cleared afterwards, as copy does. Links to Image
 * rows go through the Image proxy's matching static methods, and one identity cache is shared
 * across each operation so that repeated references resolve to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.forms.Option;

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

/**
 * Extends Option so it can be used wherever an Option is expected, while overriding every accessor
 * to work against the stored row. The instance fields below hold per-object state: the column
 * keys, the proxy state, and lazily built wrappers for the three list columns.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_forms_OptionRealmProxy extends Option
    implements RealmObjectProxy {

    /**
     * Holds one column key for each persisted property, resolved by name from the schema. Every
     * accessor and every static writer indexes the row through these keys. A property added to the
     * schema therefore needs a field here, a registration in the constructor and a line in
     * copy(src, dst); otherwise its key stays 0 or goes uncopied.
     */
    public static final class OptionColumnInfo extends ColumnInfo {
        public long filesColKey;
        public long idColKey;
        public long datetimeValueColKey;
        public long booleanValueColKey;
        public long valueColKey;
        public long keyColKey;
        public long fileTypeColKey;
        public long isDatetimeColKey;
        public long isDateColKey;
        public long isBooleanColKey;
        public long isFileColKey;
        public long isStringColKey;
        public long filesPathOnPhoneColKey;
        public long formsAttachmentListColKey;

        public OptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 passed to the base class matches the fourteen addColumnDetails calls below.
            // The count and the calls have to stay in step.
            super(14);
            // The lookup uses the internal class name "Option", which is also used by
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper. These
            // strings must stay identical for this lookup to find the same object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Option");
            // Each call takes a Java field name and a stored column name, identical here, and
            // returns the key the accessors use to reach that column.
            this.filesColKey = addColumnDetails("files", "files", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.datetimeValueColKey = addColumnDetails("datetimeValue", "datetimeValue", objectSchemaInfo);
            this.booleanValueColKey = addColumnDetails("booleanValue", "booleanValue", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.fileTypeColKey = addColumnDetails("fileType", "fileType", objectSchemaInfo);
            this.isDatetimeColKey = addColumnDetails("isDatetime", "isDatetime", objectSchemaInfo);
            this.isDateColKey = addColumnDetails("isDate", "isDate", objectSchemaInfo);
            this.isBooleanColKey = addColumnDetails("isBoolean", "isBoolean", objectSchemaInfo);
            this.isFileColKey = addColumnDetails("isFile", "isFile", objectSchemaInfo);
            this.isStringColKey = addColumnDetails("isString", "isString", objectSchemaInfo);
            this.filesPathOnPhoneColKey = addColumnDetails("filesPathOnPhone", "filesPathOnPhone", objectSchemaInfo);
            this.formsAttachmentListColKey = addColumnDetails("formsAttachmentList", "formsAttachmentList", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base constructor records the
         * mutability flag, then copy(src, this) transfers every key, so the result refers to
         * exactly the same columns as src.
         */
        public OptionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the schema cache a separate instance with the same keys, flagged mutable or
         * immutable as requested.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OptionColumnInfo(this, mutable);
        }

        /**
         * Transfers all fourteen keys one by one. The casts assume both arguments are
         * OptionColumnInfo, so passing column info built for another class fails with
         * ClassCastException before anything is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OptionColumnInfo src = (OptionColumnInfo) rawSrc;
            final OptionColumnInfo dst = (OptionColumnInfo) rawDst;
            dst.filesColKey = src.filesColKey;
            dst.idColKey = src.idColKey;
            dst.datetimeValueColKey = src.datetimeValueColKey;
            dst.booleanValueColKey = src.booleanValueColKey;
            dst.valueColKey = src.valueColKey;
            dst.keyColKey = src.keyColKey;
            dst.fileTypeColKey = src.fileTypeColKey;
            dst.isDatetimeColKey = src.isDatetimeColKey;
            dst.isDateColKey = src.isDateColKey;
            dst.isBooleanColKey = src.isBooleanColKey;
            dst.isFileColKey = src.isFileColKey;
            dst.isStringColKey = src.isStringColKey;
            dst.filesPathOnPhoneColKey = src.filesPathOnPhoneColKey;
            dst.formsAttachmentListColKey = src.formsAttachmentListColKey;
        }
    }

    /**
     * Built once when the class is loaded, from createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo hands out this same instance instead of rebuilding it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext. Every getter and setter reads its column key from here
     * rather than looking it up again.
     */
    public OptionColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default flag and the excluded field names for this
     * proxy. It stays null until realm$injectObjectContext fills it; that method uses the null
     * check to tell whether it has already run.
     */
    public ProxyState<Option> proxyState;
    /**
     * Lazily created wrappers over the stored lists. Once a getter creates one, it keeps returning
     * that same RealmList, so every caller sees one shared wrapper for each column.
     */
    public RealmList<String> filesRealmList;
    public RealmList<String> filesPathOnPhoneRealmList;
    public RealmList<Image> formsAttachmentListRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have populated
     * it by the time this runs. Marking construction finished switches every setter from its
     * under-construction branch, which can skip or write defaults, to the normal branch that
     * checks realm validity first.
     */
    public com_garlero_riseliving_models_common_forms_OptionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its body at most once per instance, because it returns early once proxyState exists.
     * Everything else comes from the thread-local context, which copy() fills just before invoking
     * the constructor and clears straight after. The context therefore has to be set on this
     * thread before a proxy is built, or the proxy binds to whatever the context holds.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OptionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Option>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before any native access. The STRING_LIST column is then wrapped in a
     * RealmList bound to this realm, and the wrapper is stored in filesRealmList, so later calls
     * return it without another getValueList lookup.
     */
    @Override
    public RealmList<String> realmGet$files() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (filesRealmList != null) {
            return filesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.filesColKey, RealmFieldType.STRING_LIST);
            filesRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
            return filesRealmList;
        }
    }

    /**
     * While the object is under construction, the write is dropped if defaults are not accepted or
     * if "files" is among the excluded fields. This is how createOrUpdateUsingJsonObject keeps a
     * constructor default from landing in a list it fills from JSON. Otherwise the stored list is
     * emptied and refilled in iteration order, and null elements are kept as null entries.
     */
    @Override
    public void realmSet$files(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("files")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.filesColKey, RealmFieldType.STRING_LIST);
        // Clearing first makes the setter a full replacement. For example, a stored ["a","b"] set
        // to ["c"] ends as ["c"], not ["c","b"]. A null argument returns right after this step,
        // leaving the column as an empty list rather than null.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            }
            else {
                osList.addString(item);
            }
        }
    }

    /**
     * Reads the nullable string column from the row on every call; scalar columns are never cached
     * on the proxy, so the value always reflects the current row.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The under-construction branch writes through the row's Table, passing a trailing true, and
     * returns before checkIfValid. The normal branch validates the realm and then writes through
     * the row. Both branches store a null argument as a null cell, never as an empty string.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    /**
     * datetimeValue is a STRING column, so the proxy neither parses nor checks the text; whatever
     * string was stored comes back verbatim.
     */
    @Override
    public String realmGet$datetimeValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.datetimeValueColKey);
    }

    /**
     * Follows the same two-branch pattern as realmSet$id. The text is written as given, with no
     * date validation at this layer.
     */
    @Override
    public void realmSet$datetimeValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.datetimeValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.datetimeValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.datetimeValueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.datetimeValueColKey, value);
        }
    }

    /**
     * Checks isNull first because getBoolean returns a primitive and cannot express a missing
     * value. A null cell yields null, not false.
     */
    @Override
    public Boolean realmGet$booleanValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.booleanValueColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.booleanValueColKey);
    }

    /**
     * The null test comes before any boolean write, so the Boolean is unboxed only when it is
     * non-null and a null argument never reaches setBoolean.
     */
    @Override
    public void realmSet$booleanValue(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.booleanValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.booleanValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.booleanValueColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.booleanValueColKey, value);
        }
    }

    /**
     * Reads value as a nullable string directly from the row, with no caching.
     */
    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    /**
     * Same construction-time and normal branches as the other string setters; null clears the cell
     * to null.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
        }
    }

    /**
     * Returns the key column's current string, or null when the cell is null.
     */
    @Override
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * Follows the string-setter pattern. Nothing in this method enforces uniqueness, so two rows
     * may hold the same key.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
        }
    }

    /**
     * Reads fileType from the row as a nullable string on each call.
     */
    @Override
    public String realmGet$fileType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fileTypeColKey);
    }

    /**
     * Same two-branch write as the other string setters, storing null as a null cell.
     */
    @Override
    public void realmSet$fileType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fileTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fileTypeColKey, value);
        }
    }

    /**
     * isDatetime is a nullable boolean. A null cell returns null, letting callers tell "unset"
     * apart from false.
     */
    @Override
    public Boolean realmGet$isDatetime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDatetimeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDatetimeColKey);
    }

    /**
     * Same pattern as realmSet$booleanValue: a null argument stores a null cell, anything else is
     * unboxed and stored.
     */
    @Override
    public void realmSet$isDatetime(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDatetimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDatetimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDatetimeColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDatetimeColKey, value);
        }
    }

    /**
     * Returns null for a null cell and otherwise the stored flag, exactly like the other Boolean
     * getters.
     */
    @Override
    public Boolean realmGet$isDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDateColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDateColKey);
    }

    /**
     * Writes the isDate flag through the same construction-time or normal path used by every
     * Boolean setter here.
     */
    @Override
    public void realmSet$isDate(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDateColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDateColKey, value);
        }
    }

    /**
     * Nullable boolean read; the null check must stay ahead of getBoolean.
     */
    @Override
    public Boolean realmGet$isBoolean() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isBooleanColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBooleanColKey);
    }

    /**
     * Stores null or the unboxed flag for isBoolean using the shared setter pattern.
     */
    @Override
    public void realmSet$isBoolean(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBooleanColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isBooleanColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBooleanColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isBooleanColKey, value);
        }
    }

    /**
     * Nullable read of isFile. Nothing here ties it to the files or filesPathOnPhone lists; the
     * columns are stored independently.
     */
    @Override
    public Boolean realmGet$isFile() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isFileColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFileColKey);
    }

    /**
     * Writes isFile without touching either file list; callers must keep the columns consistent
     * themselves if they depend on each other.
     */
    @Override
    public void realmSet$isFile(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFileColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isFileColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFileColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isFileColKey, value);
        }
    }

    /**
     * Returns null, true or false according to the isString cell.
     */
    @Override
    public Boolean realmGet$isString() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isStringColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isStringColKey);
    }

    /**
     * Shared Boolean setter pattern applied to isString.
     */
    @Override
    public void realmSet$isString(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isStringColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isStringColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isStringColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isStringColKey, value);
        }
    }

    /**
     * Works like realmGet$files: it validates the realm, wraps the STRING_LIST column once and
     * caches the wrapper in filesPathOnPhoneRealmList.
     */
    @Override
    public RealmList<String> realmGet$filesPathOnPhone() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (filesPathOnPhoneRealmList != null) {
            return filesPathOnPhoneRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.filesPathOnPhoneColKey, RealmFieldType.STRING_LIST);
            filesPathOnPhoneRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
            return filesPathOnPhoneRealmList;
        }
    }

    /**
     * Same exclusion and replacement rules as realmSet$files, keyed on the name
     * "filesPathOnPhone". The stored list is cleared and refilled with nulls preserved, and a null
     * argument leaves it empty.
     */
    @Override
    public void realmSet$filesPathOnPhone(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("filesPathOnPhone")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.filesPathOnPhoneColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            }
            else {
                osList.addString(item);
            }
        }
    }

    /**
     * Uses getModelList instead of getValueList because this column holds links to Image rows, not
     * primitive values. The cached RealmList resolves each link to a managed Image when it is
     * read.
     */
    @Override
    public RealmList<Image> realmGet$formsAttachmentList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (formsAttachmentListRealmList != null) {
            return formsAttachmentListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.formsAttachmentListColKey);
            formsAttachmentListRealmList = new RealmList<Image>(proxyState.getRealm$realm(), osList, Image.class);
            return formsAttachmentListRealmList;
        }
    }

    /**
     * During construction the usual accept-default and exclusion checks apply, and an unmanaged
     * list is rebuilt so every element is managed before links are written. Null items and
     * already-managed Images are added unchanged, while each unmanaged Image is copied into the
     * realm with copyToRealm. The cast to Realm means this branch expects a Realm instance.
     */
    @Override
    public void realmSet$formsAttachmentList(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("formsAttachmentList")) {
                return;
            }
            // A managed list already refers to stored rows, so only an unmanaged list needs this
            // conversion. The rebuilt list replaces the caller's list for the rest of the method
            // and leaves the original untouched.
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.formsAttachmentListColKey);
        // For lists of equal lengths we're able to just update the list.
        if (value != null && value.size() == osList.size()) {
            // With equal sizes each slot is overwritten in place. For example, stored [A,B] set to
            // [C,D] becomes setRow(0,C) then setRow(1,D), with no removals. checkValidObject runs
            // on each item before its row key is read, because only a managed proxy has a row to
            // link to.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we clear out the list and re-populate it.
            osList.removeAll();
            // Reached when the sizes differ or value is null; the list was just cleared. For
            // example, stored [A,B,C] set to [D] ends as [D]. A null value stops here, leaving an
            // empty link list.
            if (value == null) {
                return;
            }
        int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the object schema this proxy expects. It has fourteen properties named like the
     * Java fields, in the same order as OptionColumnInfo registers them, and the three list
     * properties use the list-specific builder methods.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 here equals the number of properties added below; it must be updated together
        // with them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Option", false, 14, 0);
        // String lists are declared as value-list properties of type STRING_LIST, matching the
        // getValueList calls in the files and filesPathOnPhone accessors.
        builder.addPersistedValueListProperty("", "files", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "datetimeValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "booleanValue", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fileType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDatetime", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isDate", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isBoolean", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isFile", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isString", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedValueListProperty("", "filesPathOnPhone", RealmFieldType.STRING_LIST, false);
        // The link list names its target class as "Image". That string must match the internal
        // name of the Image class for the link to resolve.
        builder.addPersistedLinkProperty("", "formsAttachmentList", RealmFieldType.LIST, "Image");
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, so repeated calls share one schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info on every call by resolving each key from the given schema.
     */
    public static OptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OptionColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name used for the schema and the column lookup; the two must
     * agree.
     */
    public static String getSimpleClassName() {
        return "Option";
    }

    /**
     * Exposes the internal class name as a constant for code that needs it without calling a
     * method. It has to match the "Option" strings used elsewhere in this class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Option";
    }

    /**
     * Always creates a new managed Option; the update flag is only passed on to the list helper
     * and the Image proxy. List keys present in the JSON are first added to excludeFields so
     * construction does not write defaults into them. Each scalar key present is then applied,
     * with an explicit JSON null setting the field to null and an absent key leaving the field as
     * construction left it.
     */
    public static Option createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three list fields that can be excluded from default values.
        final ArrayList<String> excludeFields = new ArrayList<String>(3);
        if (json.has("files")) {
            excludeFields.add("files");
        }
        if (json.has("filesPathOnPhone")) {
            excludeFields.add("filesPathOnPhone");
        }
        if (json.has("formsAttachmentList")) {
            excludeFields.add("formsAttachmentList");
        }
        Option obj = realm.createObjectInternal(Option.class, excludeFields);

        // Called with no has() check, unlike the scalar fields. ProxyUtils receives the managed
        // list and the key name and decides from the JSON what to write.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$files(), json, "files", update);
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("datetimeValue")) {
            if (json.isNull("datetimeValue")) {
                obj.realmSet$datetimeValue(null);
            } else {
                obj.realmSet$datetimeValue((String) json.getString("datetimeValue"));
            }
        }
        if (json.has("booleanValue")) {
            if (json.isNull("booleanValue")) {
                obj.realmSet$booleanValue(null);
            } else {
                // org.json's getBoolean accepts a JSON boolean or the strings "true" and "false"
                // in any letter case, and throws JSONException for anything else. getString
                // likewise coerces numbers to their text, so {"value": 5} stores "5".
                obj.realmSet$booleanValue((boolean) json.getBoolean("booleanValue"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.realmSet$value(null);
            } else {
                obj.realmSet$value((String) json.getString("value"));
            }
        }
        if (json.has("key")) {
            if (json.isNull("key")) {
                obj.realmSet$key(null);
            } else {
                obj.realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("fileType")) {
            if (json.isNull("fileType")) {
                obj.realmSet$fileType(null);
            } else {
                obj.realmSet$fileType((String) json.getString("fileType"));
            }
        }
        if (json.has("isDatetime")) {
            if (json.isNull("isDatetime")) {
                obj.realmSet$isDatetime(null);
            } else {
                obj.realmSet$isDatetime((boolean) json.getBoolean("isDatetime"));
            }
        }
        if (json.has("isDate")) {
            if (json.isNull("isDate")) {
                obj.realmSet$isDate(null);
            } else {
                obj.realmSet$isDate((boolean) json.getBoolean("isDate"));
            }
        }
        if (json.has("isBoolean")) {
            if (json.isNull("isBoolean")) {
                obj.realmSet$isBoolean(null);
            } else {
                obj.realmSet$isBoolean((boolean) json.getBoolean("isBoolean"));
            }
        }
        if (json.has("isFile")) {
            if (json.isNull("isFile")) {
                obj.realmSet$isFile(null);
            } else {
                obj.realmSet$isFile((boolean) json.getBoolean("isFile"));
            }
        }
        if (json.has("isString")) {
            if (json.isNull("isString")) {
                obj.realmSet$isString(null);
            } else {
                obj.realmSet$isString((boolean) json.getBoolean("isString"));
            }
        }
        // Handled the same way as files, after every scalar column has been written.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$filesPathOnPhone(), json, "filesPathOnPhone", update);
        if (json.has("formsAttachmentList")) {
            if (json.isNull("formsAttachmentList")) {
                obj.realmSet$formsAttachmentList(null);
            } else {
                // Clearing first makes the JSON array the full new content; an array of two items
                // yields exactly those two links. Each element is created or updated through the
                // Image proxy with the same update flag, and getJSONObject throws if an element is
                // not an object.
                obj.realmGet$formsAttachmentList().clear();
                JSONArray array = json.getJSONArray("formsAttachmentList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Image realmObj = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$formsAttachmentList().add(realmObj);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged Option and then copies it into the
     * realm in one step. Fields are applied in stream order and unknown names are skipped. A key
     * missing from the stream leaves that field as the plain Option constructor set it before the
     * copy.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Option createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Because this Option is unmanaged, the realmSet$ calls below only set ordinary fields; no
        // database write happens until copyToRealm at the end.
        final Option obj = new Option();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("files")) {
                // ProxyUtils reads the string list from the reader's current value, and the setter
                // stores it in the unmanaged object.
                obj.realmSet$files(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("id")) {
                // peek is needed because nextString fails on a JSON null token. skipValue consumes
                // that null so the reader is positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("datetimeValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$datetimeValue(null);
                } else {
                    obj.realmSet$datetimeValue((String) reader.nextString());
                }
            } else if (name.equals("booleanValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$booleanValue(null);
                } else {
                    obj.realmSet$booleanValue((boolean) reader.nextBoolean());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$value(null);
                } else {
                    obj.realmSet$value((String) reader.nextString());
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$key(null);
                } else {
                    obj.realmSet$key((String) reader.nextString());
                }
            } else if (name.equals("fileType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$fileType(null);
                } else {
                    obj.realmSet$fileType((String) reader.nextString());
                }
            } else if (name.equals("isDatetime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isDatetime(null);
                } else {
                    obj.realmSet$isDatetime((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isDate(null);
                } else {
                    obj.realmSet$isDate((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isBoolean")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isBoolean(null);
                } else {
                    obj.realmSet$isBoolean((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isFile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isFile(null);
                } else {
                    obj.realmSet$isFile((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isString(null);
                } else {
                    obj.realmSet$isString((boolean) reader.nextBoolean());
                }
            } else if (name.equals("filesPathOnPhone")) {
                // Same stream handling as files, producing an unmanaged string list for
                // filesPathOnPhone.
                obj.realmSet$filesPathOnPhone(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("formsAttachmentList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$formsAttachmentList(null);
                } else {
                    // A new unmanaged list is attached before the array is read, so each item
                    // appended through the getter lands in it. Each loop iteration lets the Image
                    // proxy's stream parser consume exactly one array element.
                    obj.realmSet$formsAttachmentList(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$formsAttachmentList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays, so extra keys in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm must run inside a write transaction on this realm. The caller receives the
        // managed result, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is already a live proxy for this realm file, and rejects a
     * live proxy owned by another thread. Anything else returns the proxy already made for the
     * same source during this operation, or a new copy. Frozen proxies, proxies of other files and
     * proxies without a realm all go down the copy path.
     */
    public static Option copyOrUpdate(Realm realm, OptionColumnInfo columnInfo, Option object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so a proxy from another
                // thread is rejected even when it belongs to the same file.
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
        // Looks the source up by identity in the per-operation cache, so an Option reached twice
        // in one copy graph produces a single row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Option) cachedProxy;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the new row in two phases. Scalar and string-list values are gathered in an
     * OsObjectBuilder and written by createNewObject; only then is a proxy built for the row and
     * entered in the cache, and the Image links come last. Caching before following links means
     * any later lookup of this source in the same operation finds the existing copy instead of
     * copying again.
     */
    public static Option copy(Realm realm, OptionColumnInfo columnInfo, Option newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This second cache check covers callers that reach copy directly instead of through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Option) cachedRealmObject;
        }

        Table table = realm.getTable(Option.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addStringList(columnInfo.filesColKey, newObject.realmGet$files());
        // Each value is read through the source's accessor, so a managed source from another file
        // is read through its own proxy.
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.datetimeValueColKey, newObject.realmGet$datetimeValue());
        builder.addBoolean(columnInfo.booleanValueColKey, newObject.realmGet$booleanValue());
        builder.addString(columnInfo.valueColKey, newObject.realmGet$value());
        builder.addString(columnInfo.keyColKey, newObject.realmGet$key());
        builder.addString(columnInfo.fileTypeColKey, newObject.realmGet$fileType());
        builder.addBoolean(columnInfo.isDatetimeColKey, newObject.realmGet$isDatetime());
        builder.addBoolean(columnInfo.isDateColKey, newObject.realmGet$isDate());
        builder.addBoolean(columnInfo.isBooleanColKey, newObject.realmGet$isBoolean());
        builder.addBoolean(columnInfo.isFileColKey, newObject.realmGet$isFile());
        builder.addBoolean(columnInfo.isStringColKey, newObject.realmGet$isString());
        builder.addStringList(columnInfo.filesPathOnPhoneColKey, newObject.realmGet$filesPathOnPhone());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The context is filled just for the constructor call below. realm$injectObjectContext
        // takes realm, row and column info from it, with default values refused (false) and no
        // excluded fields. That means construction cannot overwrite the values the builder just
        // wrote.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info passed here comes from the realm's schema, not from the columnInfo
        // parameter; the builder above wrote using the parameter's keys.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Option.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_forms_OptionRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_forms_OptionRealmProxy();
        // Cleared immediately so that a later proxy constructed on this thread cannot bind to this
        // row by mistake.
        objectContext.clear();

        // Registered before links are followed, so a path through the Image copies that leads back
        // to this source resolves to realmObjectCopy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Image> formsAttachmentListList = newObject.realmGet$formsAttachmentList();
        // A null source list leaves the new row's link list empty. Otherwise the managed list is
        // cleared and each source Image becomes either its cached copy from this operation or a
        // new one produced by the Image proxy's copyOrUpdate, using the same update flag, cache
        // and flags. The order of the source list is kept.
        if (formsAttachmentListList != null) {
            RealmList<Image> formsAttachmentListManagedCopy = realmObjectCopy.realmGet$formsAttachmentList();
            formsAttachmentListManagedCopy.clear();
            for (int i = 0; i < formsAttachmentListList.size(); i++) {
                Image formsAttachmentListItem = formsAttachmentListList.get(i);
                Image cachedformsAttachmentList = (Image) cache.get(formsAttachmentListItem);
                if (cachedformsAttachmentList != null) {
                    formsAttachmentListManagedCopy.add(cachedformsAttachmentList);
                } else {
                    formsAttachmentListManagedCopy.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), formsAttachmentListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Produces an unmanaged Option from a managed one, following links at most maxDepth levels and
     * returning null past that depth or for null input. The cache records, for each managed
     * object, its copy and the smallest depth at which it was reached. A shared object is
     * therefore copied once but refilled when it is reached again closer to the root.
     */
    public static Option createDetachedCopy(Option realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Option unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Option();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a lower depth
            if (currentDepth >= cachedObject.minDepth) {
                // For example, with maxDepth 2 an object first reached at depth 2 gets a null
                // attachment list. Reached again at depth 1, which is below 2, the same copy is
                // refilled and gets its attachments. Any later visit at depth 1 or deeper returns
                // it as it is.
                return (Option) cachedObject.object;
            }
            unmanagedObject = (Option) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Primitive lists go into new standalone RealmLists filled with addAll, so the copy holds
        // its own list objects rather than the managed wrappers.
        unmanagedObject.realmSet$files(new RealmList<String>());
        unmanagedObject.realmGet$files().addAll(realmObject.realmGet$files());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$datetimeValue(realmObject.realmGet$datetimeValue());
        unmanagedObject.realmSet$booleanValue(realmObject.realmGet$booleanValue());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$fileType(realmObject.realmGet$fileType());
        unmanagedObject.realmSet$isDatetime(realmObject.realmGet$isDatetime());
        unmanagedObject.realmSet$isDate(realmObject.realmGet$isDate());
        unmanagedObject.realmSet$isBoolean(realmObject.realmGet$isBoolean());
        unmanagedObject.realmSet$isFile(realmObject.realmGet$isFile());
        unmanagedObject.realmSet$isString(realmObject.realmGet$isString());
        unmanagedObject.realmSet$filesPathOnPhone(new RealmList<String>());
        unmanagedObject.realmGet$filesPathOnPhone().addAll(realmObject.realmGet$filesPathOnPhone());

        // Linked objects are only copied while the maximum depth is not reached
        if (currentDepth == maxDepth) {
            // At the depth limit the attachment list is set to null rather than an empty list.
            // Below the limit each Image is detached at currentDepth + 1; for example, with
            // maxDepth 1, a root copy at depth 0 gets its Images copied at depth 1.
            unmanagedObject.realmSet$formsAttachmentList(null);
        } else {
            RealmList<Image> managedformsAttachmentListList = realmObject.realmGet$formsAttachmentList();
            RealmList<Image> unmanagedformsAttachmentListList = new RealmList<Image>();
            unmanagedObject.realmSet$formsAttachmentList(unmanagedformsAttachmentListList);
            int nextDepth = currentDepth + 1;
            // The size is read once before the loop, and each detached Image, including a null one
            // past the depth limit, is appended in the original order.
            int size = managedformsAttachmentListList.size();
            for (int i = 0; i < size; i++) {
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedformsAttachmentListList.get(i), nextDepth, maxDepth, cache);
                unmanagedformsAttachmentListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes an object straight to the table with native setters, building no proxies, and returns
     * the row key. A live proxy of the same file simply returns its existing key. Null scalars are
     * skipped, leaving the new row's cells as createRow left them, and lists are written only when
     * non-null. Each linked Image is inserted through the Image proxy unless the cache already has
     * its key.
     */
    public static long insert(Realm realm, Option object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Option.class);
        // The native table pointer and the column info are fetched once and reused by every setter
        // below.
        long tableNativePtr = table.getNativePtr();
        OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before links are followed, so another reference to this same object
        // within the operation reuses the row instead of inserting a second one.
        cache.put(object, rowIndex);
        RealmList<String> filesList = object.realmGet$files();
        if (filesList != null) {
            OsList filesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filesColKey);
            for (String filesItem : filesList) {
                if (filesItem == null) {
                    filesOsList.addNull();
                } else {
                    filesOsList.addString(filesItem);
                }
            }
        }

        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        }
        String realmGet$datetimeValue = object.realmGet$datetimeValue();
        if (realmGet$datetimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datetimeValueColKey, rowIndex, realmGet$datetimeValue, false);
        }
        Boolean realmGet$booleanValue = object.realmGet$booleanValue();
        if (realmGet$booleanValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.booleanValueColKey, rowIndex, realmGet$booleanValue, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        }
        String realmGet$key = object.realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
        }
        String realmGet$fileType = object.realmGet$fileType();
        if (realmGet$fileType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileTypeColKey, rowIndex, realmGet$fileType, false);
        }
        Boolean realmGet$isDatetime = object.realmGet$isDatetime();
        if (realmGet$isDatetime != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDatetimeColKey, rowIndex, realmGet$isDatetime, false);
        }
        Boolean realmGet$isDate = object.realmGet$isDate();
        if (realmGet$isDate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDateColKey, rowIndex, realmGet$isDate, false);
        }
        Boolean realmGet$isBoolean = object.realmGet$isBoolean();
        if (realmGet$isBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBooleanColKey, rowIndex, realmGet$isBoolean, false);
        }
        Boolean realmGet$isFile = object.realmGet$isFile();
        if (realmGet$isFile != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileColKey, rowIndex, realmGet$isFile, false);
        }
        Boolean realmGet$isString = object.realmGet$isString();
        if (realmGet$isString != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStringColKey, rowIndex, realmGet$isString, false);
        }
        RealmList<String> filesPathOnPhoneList = object.realmGet$filesPathOnPhone();
        if (filesPathOnPhoneList != null) {
            OsList filesPathOnPhoneOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filesPathOnPhoneColKey);
            for (String filesPathOnPhoneItem : filesPathOnPhoneList) {
                if (filesPathOnPhoneItem == null) {
                    filesPathOnPhoneOsList.addNull();
                } else {
                    filesPathOnPhoneOsList.addString(filesPathOnPhoneItem);
                }
            }
        }

        RealmList<Image> formsAttachmentListList = object.realmGet$formsAttachmentList();
        if (formsAttachmentListList != null) {
            OsList formsAttachmentListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formsAttachmentListColKey);
            for (Image formsAttachmentListItem : formsAttachmentListList) {
                // A cached key means this Image was already inserted earlier in the same
                // operation, so the link points at that row. A missing key triggers an insert,
                // which also records the key for later references.
                Long cacheitemIndexformsAttachmentList = cache.get(formsAttachmentListItem);
                if (cacheitemIndexformsAttachmentList == null) {
                    cacheitemIndexformsAttachmentList = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, formsAttachmentListItem, cache);
                }
                formsAttachmentListOsList.addRow(cacheitemIndexformsAttachmentList);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. One cache is shared across all objects, and the table, pointer and
     * column info are fetched once. Objects already in the cache are skipped entirely, and a live
     * proxy of the same file is recorded with its existing key instead of being copied. Every
     * remaining object gets a new row filled the same way as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Option.class);
        long tableNativePtr = table.getNativePtr();
        OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
        Option object = null;
        while (objects.hasNext()) {
            object = (Option) objects.next();
            // Skips anything already keyed in the cache, such as an Option listed twice in the
            // iterator, or one inserted earlier as part of another object's links; each yields one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key lets later links in the batch point at this
                        // managed row without copying it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                RealmList<String> filesList = object.realmGet$files();
                if (filesList != null) {
                    OsList filesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filesColKey);
                    for (String filesItem : filesList) {
                        if (filesItem == null) {
                            filesOsList.addNull();
                        } else {
                            filesOsList.addString(filesItem);
                        }
                    }
                }

                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
                }
                String realmGet$datetimeValue = object.realmGet$datetimeValue();
                if (realmGet$datetimeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.datetimeValueColKey, rowIndex, realmGet$datetimeValue, false);
                }
                Boolean realmGet$booleanValue = object.realmGet$booleanValue();
                if (realmGet$booleanValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.booleanValueColKey, rowIndex, realmGet$booleanValue, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
                }
                String realmGet$key = object.realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
                }
                String realmGet$fileType = object.realmGet$fileType();
                if (realmGet$fileType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileTypeColKey, rowIndex, realmGet$fileType, false);
                }
                Boolean realmGet$isDatetime = object.realmGet$isDatetime();
                if (realmGet$isDatetime != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDatetimeColKey, rowIndex, realmGet$isDatetime, false);
                }
                Boolean realmGet$isDate = object.realmGet$isDate();
                if (realmGet$isDate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDateColKey, rowIndex, realmGet$isDate, false);
                }
                Boolean realmGet$isBoolean = object.realmGet$isBoolean();
                if (realmGet$isBoolean != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBooleanColKey, rowIndex, realmGet$isBoolean, false);
                }
                Boolean realmGet$isFile = object.realmGet$isFile();
                if (realmGet$isFile != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileColKey, rowIndex, realmGet$isFile, false);
                }
                Boolean realmGet$isString = object.realmGet$isString();
                if (realmGet$isString != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isStringColKey, rowIndex, realmGet$isString, false);
                }
                RealmList<String> filesPathOnPhoneList = object.realmGet$filesPathOnPhone();
                if (filesPathOnPhoneList != null) {
                    OsList filesPathOnPhoneOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filesPathOnPhoneColKey);
                    for (String filesPathOnPhoneItem : filesPathOnPhoneList) {
                        if (filesPathOnPhoneItem == null) {
                            filesPathOnPhoneOsList.addNull();
                        } else {
                            filesPathOnPhoneOsList.addString(filesPathOnPhoneItem);
                        }
                    }
                }

                RealmList<Image> formsAttachmentListList = object.realmGet$formsAttachmentList();
                if (formsAttachmentListList != null) {
                    OsList formsAttachmentListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formsAttachmentListColKey);
                    for (Image formsAttachmentListItem : formsAttachmentListList) {
                        Long cacheitemIndexformsAttachmentList = cache.get(formsAttachmentListItem);
                        if (cacheitemIndexformsAttachmentList == null) {
                            cacheitemIndexformsAttachmentList = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, formsAttachmentListItem, cache);
                        }
                        formsAttachmentListOsList.addRow(cacheitemIndexformsAttachmentList);
                    }
                }

            }
        }
    }

    /**
     * Like insert, except that every column is written explicitly: null scalars become null cells
     * through nativeSetNull, and each list is cleared before filling. Any object that is not
     * already a live proxy of this file still gets a new row from OsObject.createRow. Linked
     * Images go through the Image proxy's insertOrUpdate instead of insert.
     */
    public static long insertOrUpdate(Realm realm, Option object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Option.class);
        long tableNativePtr = table.getNativePtr();
        OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList filesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filesColKey);
        // The list is emptied before items are added, following the same clear-then-fill order as
        // the setters. A null source list therefore leaves an empty list.
        filesOsList.removeAll();
        RealmList<String> filesList = object.realmGet$files();
        if (filesList != null) {
            for (String filesItem : filesList) {
                if (filesItem == null) {
                    filesOsList.addNull();
                } else {
                    filesOsList.addString(filesItem);
                }
            }
        }

        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        } else {
            // Writing null explicitly, instead of skipping as insert does, makes each cell reflect
            // the source value even when the source value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }
        String realmGet$datetimeValue = object.realmGet$datetimeValue();
        if (realmGet$datetimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datetimeValueColKey, rowIndex, realmGet$datetimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.datetimeValueColKey, rowIndex, false);
        }
        Boolean realmGet$booleanValue = object.realmGet$booleanValue();
        if (realmGet$booleanValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.booleanValueColKey, rowIndex, realmGet$booleanValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.booleanValueColKey, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
        }
        String realmGet$key = object.realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowIndex, false);
        }
        String realmGet$fileType = object.realmGet$fileType();
        if (realmGet$fileType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileTypeColKey, rowIndex, realmGet$fileType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileTypeColKey, rowIndex, false);
        }
        Boolean realmGet$isDatetime = object.realmGet$isDatetime();
        if (realmGet$isDatetime != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDatetimeColKey, rowIndex, realmGet$isDatetime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDatetimeColKey, rowIndex, false);
        }
        Boolean realmGet$isDate = object.realmGet$isDate();
        if (realmGet$isDate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDateColKey, rowIndex, realmGet$isDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDateColKey, rowIndex, false);
        }
        Boolean realmGet$isBoolean = object.realmGet$isBoolean();
        if (realmGet$isBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBooleanColKey, rowIndex, realmGet$isBoolean, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBooleanColKey, rowIndex, false);
        }
        Boolean realmGet$isFile = object.realmGet$isFile();
        if (realmGet$isFile != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileColKey, rowIndex, realmGet$isFile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFileColKey, rowIndex, false);
        }
        Boolean realmGet$isString = object.realmGet$isString();
        if (realmGet$isString != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStringColKey, rowIndex, realmGet$isString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isStringColKey, rowIndex, false);
        }
        OsList filesPathOnPhoneOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filesPathOnPhoneColKey);
        filesPathOnPhoneOsList.removeAll();
        RealmList<String> filesPathOnPhoneList = object.realmGet$filesPathOnPhone();
        if (filesPathOnPhoneList != null) {
            for (String filesPathOnPhoneItem : filesPathOnPhoneList) {
                if (filesPathOnPhoneItem == null) {
                    filesPathOnPhoneOsList.addNull();
                } else {
                    filesPathOnPhoneOsList.addString(filesPathOnPhoneItem);
                }
            }
        }

        OsList formsAttachmentListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formsAttachmentListColKey);
        RealmList<Image> formsAttachmentListList = object.realmGet$formsAttachmentList();
        // Follows the setter's rule: when the source and stored lists have equal size each slot is
        // replaced with setRow, otherwise the stored list is cleared and rebuilt with addRow. On a
        // freshly created row the stored list starts empty, so an empty source takes the first
        // branch and writes nothing. A non-empty source takes the second branch.
        if (formsAttachmentListList != null && formsAttachmentListList.size() == formsAttachmentListOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = formsAttachmentListList.size();
            for (int i = 0; i < objectCount; i++) {
                Image formsAttachmentListItem = formsAttachmentListList.get(i);
                Long cacheItemIndexformsAttachmentList = cache.get(formsAttachmentListItem);
                if (cacheItemIndexformsAttachmentList == null) {
                    // A missing cache entry sends the Image through its own insertOrUpdate, which
                    // also records its key, so repeated references to that Image reuse one row.
                    cacheItemIndexformsAttachmentList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, formsAttachmentListItem, cache);
                }
                formsAttachmentListOsList.setRow(i, cacheItemIndexformsAttachmentList);
            }
        } else {
            formsAttachmentListOsList.removeAll();
            if (formsAttachmentListList != null) {
                for (Image formsAttachmentListItem : formsAttachmentListList) {
                    Long cacheItemIndexformsAttachmentList = cache.get(formsAttachmentListItem);
                    if (cacheItemIndexformsAttachmentList == null) {
                        cacheItemIndexformsAttachmentList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, formsAttachmentListItem, cache);
                    }
                    formsAttachmentListOsList.addRow(cacheItemIndexformsAttachmentList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The cache rules match the batch insert, and each object gets
     * the same explicit writes as the single-object insertOrUpdate, including null cells and
     * cleared lists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Option.class);
        long tableNativePtr = table.getNativePtr();
        OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
        Option object = null;
        while (objects.hasNext()) {
            object = (Option) objects.next();
            // Objects already present in the cache, from this batch or from earlier link
            // traversal, are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // A live proxy of the same file keeps its row; only its key is recorded
                        // for links that follow.
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OsList filesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filesColKey);
                filesOsList.removeAll();
                RealmList<String> filesList = object.realmGet$files();
                if (filesList != null) {
                    for (String filesItem : filesList) {
                        if (filesItem == null) {
                            filesOsList.addNull();
                        } else {
                            filesOsList.addString(filesItem);
                        }
                    }
                }


                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
                }
                String realmGet$datetimeValue = object.realmGet$datetimeValue();
                if (realmGet$datetimeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.datetimeValueColKey, rowIndex, realmGet$datetimeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.datetimeValueColKey, rowIndex, false);
                }
                Boolean realmGet$booleanValue = object.realmGet$booleanValue();
                if (realmGet$booleanValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.booleanValueColKey, rowIndex, realmGet$booleanValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.booleanValueColKey, rowIndex, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
                }
                String realmGet$key = object.realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowIndex, false);
                }
                String realmGet$fileType = object.realmGet$fileType();
                if (realmGet$fileType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileTypeColKey, rowIndex, realmGet$fileType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileTypeColKey, rowIndex, false);
                }
                Boolean realmGet$isDatetime = object.realmGet$isDatetime();
                if (realmGet$isDatetime != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDatetimeColKey, rowIndex, realmGet$isDatetime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDatetimeColKey, rowIndex, false);
                }
                Boolean realmGet$isDate = object.realmGet$isDate();
                if (realmGet$isDate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDateColKey, rowIndex, realmGet$isDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDateColKey, rowIndex, false);
                }
                Boolean realmGet$isBoolean = object.realmGet$isBoolean();
                if (realmGet$isBoolean != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBooleanColKey, rowIndex, realmGet$isBoolean, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isBooleanColKey, rowIndex, false);
                }
                Boolean realmGet$isFile = object.realmGet$isFile();
                if (realmGet$isFile != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileColKey, rowIndex, realmGet$isFile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isFileColKey, rowIndex, false);
                }
                Boolean realmGet$isString = object.realmGet$isString();
                if (realmGet$isString != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isStringColKey, rowIndex, realmGet$isString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isStringColKey, rowIndex, false);
                }
                OsList filesPathOnPhoneOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filesPathOnPhoneColKey);
                filesPathOnPhoneOsList.removeAll();
                RealmList<String> filesPathOnPhoneList = object.realmGet$filesPathOnPhone();
                if (filesPathOnPhoneList != null) {
                    for (String filesPathOnPhoneItem : filesPathOnPhoneList) {
                        if (filesPathOnPhoneItem == null) {
                            filesPathOnPhoneOsList.addNull();
                        } else {
                            filesPathOnPhoneOsList.addString(filesPathOnPhoneItem);
                        }
                    }
                }

                OsList formsAttachmentListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formsAttachmentListColKey);
                RealmList<Image> formsAttachmentListList = object.realmGet$formsAttachmentList();
                if (formsAttachmentListList != null && formsAttachmentListList.size() == formsAttachmentListOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = formsAttachmentListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Image formsAttachmentListItem = formsAttachmentListList.get(i);
                        Long cacheItemIndexformsAttachmentList = cache.get(formsAttachmentListItem);
                        if (cacheItemIndexformsAttachmentList == null) {
                            cacheItemIndexformsAttachmentList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, formsAttachmentListItem, cache);
                        }
                        formsAttachmentListOsList.setRow(i, cacheItemIndexformsAttachmentList);
                    }
                } else {
                    // The size mismatch, or a null source list, leads to a full clear. A null
                    // source then leaves no links at all.
                    formsAttachmentListOsList.removeAll();
                    if (formsAttachmentListList != null) {
                        for (Image formsAttachmentListItem : formsAttachmentListList) {
                            Long cacheItemIndexformsAttachmentList = cache.get(formsAttachmentListItem);
                            if (cacheItemIndexformsAttachmentList == null) {
                                cacheItemIndexformsAttachmentList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, formsAttachmentListItem, cache);
                            }
                            formsAttachmentListOsList.addRow(cacheItemIndexformsAttachmentList);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds a readable summary in which scalars print by value, null as the text "null", and
     * lists print only their element count, for example {files:RealmList<String>[2]}. A proxy
     * whose object is no longer valid prints "Invalid object" instead of reading the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Option = proxy[");
        stringBuilder.append("{files:");
        // Calling the getter here creates and caches the list wrapper if it did not exist yet,
        // which is a side effect of printing.
        stringBuilder.append("RealmList<String>[").append(realmGet$files().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{datetimeValue:");
        stringBuilder.append(realmGet$datetimeValue() != null ? realmGet$datetimeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{booleanValue:");
        stringBuilder.append(realmGet$booleanValue() != null ? realmGet$booleanValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileType:");
        stringBuilder.append(realmGet$fileType() != null ? realmGet$fileType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDatetime:");
        stringBuilder.append(realmGet$isDatetime() != null ? realmGet$isDatetime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDate:");
        stringBuilder.append(realmGet$isDate() != null ? realmGet$isDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBoolean:");
        stringBuilder.append(realmGet$isBoolean() != null ? realmGet$isBoolean() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFile:");
        stringBuilder.append(realmGet$isFile() != null ? realmGet$isFile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isString:");
        stringBuilder.append(realmGet$isString() != null ? realmGet$isString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filesPathOnPhone:");
        stringBuilder.append("RealmList<String>[").append(realmGet$filesPathOnPhone().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formsAttachmentList:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$formsAttachmentList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state. The static methods in this class read the realm path and row key
     * of other proxies through this accessor.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm file path, table name and row key using the 17/31 scheme. Equal proxies,
     * which share those values, therefore get equal hashes. Field values play no part, so editing
     * a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its upper half into the lower half. For
        // example, key 0x100000002 gives (int)(0x100000002 ^ 1) = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, refer to the same row key in the
     * same table of the same realm file, and share the same frozen state and realm version. Field
     * values are not compared, so two distinct rows with identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_forms_OptionRealmProxy aOption = (com_garlero_riseliving_models_common_forms_OptionRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aOption.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version ids means that two frozen snapshots of the same row taken at different
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOption.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row key is the last test; all the earlier checks ensure the keys being compared come
        // from the same table and realm.
        if (proxyState.getRow$realm().getObjectKey() != aOption.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}

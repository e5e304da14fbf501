/*
 * Backs the Data model with a Realm row: each proxy reads and writes four nullable integer columns
 * and one integer list column through a ProxyState that holds the Realm, the row, the
 * default-value flag and the excluded field names. DataColumnInfo maps each property to its column
 * key, and expectedObjectSchemaInfo describes the table the schema must match. The static methods
 * bring data in from JSON objects, JSON streams, unmanaged copies and bulk native inserts, and
 * createDetachedCopy brings it back out to a plain Data. A new proxy takes its realm, row and
 * column info from the thread-local BaseRealm.objectContext, so that context must be set before
 * construction and cleared after it, as copy does.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.events.Data;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of Data: every accessor is overridden so that reads and writes go to the
 * backing row instead of the inherited fields, and equality depends on row identity rather than on
 * field values.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_events_DataRealmProxy extends Data
        implements RealmObjectProxy {

    /**
     * Column keys of the five Data properties, resolved once per schema, so accessors index the
     * row by key instead of looking up a property name on each call.
     */
    public static final class DataColumnInfo extends ColumnInfo {
        public long repeatingDayColKey;
        public long repeatingWeekDaysColKey;
        public long repeatingWeekColKey;
        public long repeatingMonthColKey;
        public long repeatingYearColKey;

        public DataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 sizes the superclass map for the five properties registered below, so the
            // count has to change whenever a property is added or removed.
            super(5);
            // Every lookup below reads from the "Data" class in the schema, so the property names
            // passed here must match those used in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Data");
            this.repeatingDayColKey = addColumnDetails("repeatingDay", "repeatingDay", objectSchemaInfo);
            this.repeatingWeekDaysColKey = addColumnDetails("repeatingWeekDays", "repeatingWeekDays", objectSchemaInfo);
            this.repeatingWeekColKey = addColumnDetails("repeatingWeek", "repeatingWeek", objectSchemaInfo);
            this.repeatingMonthColKey = addColumnDetails("repeatingMonth", "repeatingMonth", objectSchemaInfo);
            this.repeatingYearColKey = addColumnDetails("repeatingYear", "repeatingYear", objectSchemaInfo);
        }

        /**
         * Copying constructor used by copy(boolean): the superclass receives the mutable flag,
         * then copy(src, this) fills in the five keys.
         */
        public DataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DataColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass; callers must pass Data column info only.
            final DataColumnInfo src = (DataColumnInfo) rawSrc;
            final DataColumnInfo dst = (DataColumnInfo) rawDst;
            dst.repeatingDayColKey = src.repeatingDayColKey;
            dst.repeatingWeekDaysColKey = src.repeatingWeekDaysColKey;
            dst.repeatingWeekColKey = src.repeatingWeekColKey;
            dst.repeatingMonthColKey = src.repeatingMonthColKey;
            dst.repeatingYearColKey = src.repeatingYearColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it without a
     * null check.
     */
    public DataColumnInfo columnInfo;
    public ProxyState<Data> proxyState;
    /**
     * Lazily built wrapper around the row's integer list; after the first getter call, that same
     * RealmList instance is returned for the life of the proxy.
     */
    public RealmList<Integer> repeatingWeekDaysRealmList;

    public com_garlero_riseliving_models_resident_events_DataRealmProxy() {
        // Ends the construction phase, so later setter calls take the normal write path instead of
        // the default-value branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls return here, so the state taken from the first context is never replaced
        // by a later one.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copy sets immediately before it calls the constructor; with no
        // context set, the realm, row and column info would all be missing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Data>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$repeatingDay() {
        // The validity check runs before any row access, so reading from a proxy whose realm is no
        // longer usable fails here.
        proxyState.getRealm$realm().checkIfValid();
        // A null column comes back as null rather than 0, so callers can tell an unset day apart
        // from day 0.
        if (proxyState.getRow$realm().isNull(columnInfo.repeatingDayColKey)) {
            return null;
        }
        // The column holds a long, and the cast keeps only the low 32 bits: a stored 4294967297
        // reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.repeatingDayColKey);
    }

    @Override
    public void realmSet$repeatingDay(Integer value) {
        // While the proxy is under construction, writes only happen when default values are
        // accepted, and they go through the Table rather than the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm())  return ;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, unlike the plain row
                // setters used once construction is over.
                row.getTable().setNull(columnInfo.repeatingDayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.repeatingDayColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, the validity check runs first, then the row is written directly,
        // with null clearing the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repeatingDayColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.repeatingDayColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Integer> realmGet$repeatingWeekDays() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (repeatingWeekDaysRealmList != null) {
            return repeatingWeekDaysRealmList;
        } else {
            // The INTEGER_LIST type passed here must match the type registered for this property
            // in createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.repeatingWeekDaysColKey, RealmFieldType.INTEGER_LIST);
            repeatingWeekDaysRealmList = new RealmList<Integer>(proxyState.getRealm$realm(), osList, Integer.class);
            return repeatingWeekDaysRealmList;
        }
    }

    @Override
    public void realmSet$repeatingWeekDays(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON import adds this name to the excluded fields so that the list is filled later
            // by ProxyUtils and not by this constructor-time setter.
            if (proxyState.getExcludeFields$realm().contains("repeatingWeekDays")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // The setter replaces the contents of the stored list rather than the list object, so a
        // RealmList the caller holds is never attached to the row.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.repeatingWeekDaysColKey, RealmFieldType.INTEGER_LIST);
        // Clearing happens before the null check, so passing null leaves an empty list rather than
        // keeping the old contents.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are appended in order, and null elements become null entries: [1, null, 3] is
        // stored as three entries.
        for (Integer integer : (RealmList<Integer>) value) {
            if (integer == null) {
                osList.addNull();
            } else {
                osList.addLong(integer.longValue());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$repeatingWeek() {
        // Uses the same null-then-narrow read as repeatingDay, on the repeatingWeek column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.repeatingWeekColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.repeatingWeekColKey);
    }

    @Override
    public void realmSet$repeatingWeek(Integer value) {
        // Uses the same construction-phase and normal write split as realmSet$repeatingDay, on the
        // repeatingWeek column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm())  return ;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repeatingWeekColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.repeatingWeekColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repeatingWeekColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.repeatingWeekColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$repeatingMonth() {
        // Uses the same null-then-narrow read as repeatingDay, on the repeatingMonth column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.repeatingMonthColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.repeatingMonthColKey);
    }

    @Override
    public void realmSet$repeatingMonth(Integer value) {
        // Uses the same construction-phase and normal write split as realmSet$repeatingDay, on the
        // repeatingMonth column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm())  return ;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repeatingMonthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.repeatingMonthColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repeatingMonthColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.repeatingMonthColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$repeatingYear() {
        // Uses the same null-then-narrow read as repeatingDay, on the repeatingYear column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.repeatingYearColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.repeatingYearColKey);
    }

    @Override
    public void realmSet$repeatingYear(Integer value) {
        // Uses the same construction-phase and normal write split as realmSet$repeatingDay, on the
        // repeatingYear column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm())  return ;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repeatingYearColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.repeatingYearColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repeatingYearColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.repeatingYearColKey, value);
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a "Data" class with room for five persisted properties and no computed ones;
        // the order of the properties below defines the expected schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Data", false, 5, 0);
        // The three false flags mean the column is not a primary key, not indexed and not
        // required, so it accepts null, matching the Integer accessors.
        builder.addPersistedProperty("", "repeatingDay", RealmFieldType.INTEGER, false, false, false);
        // The final false leaves list elements optional, which is what lets the list setters and
        // the insert methods call addNull.
        builder.addPersistedValueListProperty("", "repeatingWeekDays", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty("", "repeatingWeek", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "repeatingMonth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "repeatingYear", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Data";
    }

    public static final class ClassNameHelper {
        /**
         * Holds the same class name as getSimpleClassName and the schema builder, as a
         * compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "Data";
    }

    /**
     * Always creates a new object because Data has no primary key; update is passed only to the
     * list helper. A key missing from the JSON leaves that column untouched, while an explicit
     * JSON null stores null.
     */
    @SuppressWarnings("cast")
    public static Data createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // repeatingWeekDays is excluded only when the JSON contains it, so that
        // createObjectInternal does not fill the list that the helper below is about to set.
        final List<String> excludeFields = new ArrayList<String> (1);
        if (json.has("repeatingWeekDays")) {
            excludeFields.add("repeatingWeekDays");
        }
        Data obj = realm.createObjectInternal(Data.class, excludeFields);
        if (json.has("repeatingDay")) {
            if (json.isNull("repeatingDay")) {
                obj.realmSet$repeatingDay(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int, and the
                // object created above stays in the realm.
                obj.realmSet$repeatingDay((int) json.getInt("repeatingDay"));
            }
        }
        // Called whether or not the key is present; what happens for a missing key is left to
        // ProxyUtils.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$repeatingWeekDays(), json, "repeatingWeekDays", update);
        if (json.has("repeatingWeek")) {
            if (json.isNull("repeatingWeek")) {
                obj.realmSet$repeatingWeek(null);
            } else {
                obj.realmSet$repeatingWeek((int) json.getInt("repeatingWeek"));
            }
        }
        if (json.has("repeatingMonth")) {
            if (json.isNull("repeatingMonth")) {
                obj.realmSet$repeatingMonth(null);
            } else {
                obj.realmSet$repeatingMonth((int) json.getInt("repeatingMonth"));
            }
        }
        if (json.has("repeatingYear")) {
            if (json.isNull("repeatingYear")) {
                obj.realmSet$repeatingYear(null);
            } else {
                obj.realmSet$repeatingYear((int) json.getInt("repeatingYear"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Data createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final Data obj = new Data();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("repeatingDay")) {
                // The NULL token has to be consumed with skipValue before the setter runs, or the
                // next nextName would fail on the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$repeatingDay(null);
                } else {
                    obj.realmSet$repeatingDay((int) reader.nextInt());
                }
            } else if (name.equals("repeatingWeekDays")) {
                // The whole JSON array is read into a fresh list, which replaces whatever list the
                // unmanaged object held.
                obj.realmSet$repeatingWeekDays(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("repeatingWeek")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$repeatingWeek(null);
                } else {
                    obj.realmSet$repeatingWeek((int) reader.nextInt());
                }
            } else if (name.equals("repeatingMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$repeatingMonth(null);
                } else {
                    obj.realmSet$repeatingMonth((int) reader.nextInt());
                }
            } else if (name.equals("repeatingYear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$repeatingYear(null);
                } else {
                    obj.realmSet$repeatingYear((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object is unmanaged until this point, so the setters above wrote plain fields and
        // not the database.
        return realm.copyToRealm(obj);
    }

    public static Data copyOrUpdate(Realm realm, DataColumnInfo columnInfo, Data object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object or one with no realm skips these checks and is always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object owned by another thread is rejected instead of being read across
            // threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a realm at the same path is returned as is, without
            // creating a new row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied during the current operation, so the
        // earlier copy is reused instead of creating a duplicate row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Data) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Data copy(Realm realm, DataColumnInfo columnInfo, Data newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Data) cachedRealmObject;
        }

        Table table = realm.getTable(Data.class);
        // The builder gathers all five values first, and createNewObject then creates the row with
        // them in a single step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.repeatingDayColKey, newObject.realmGet$repeatingDay());
        builder.addIntegerList(columnInfo.repeatingWeekDaysColKey, newObject.realmGet$repeatingWeekDays());
        builder.addInteger(columnInfo.repeatingWeekColKey, newObject.realmGet$repeatingWeek());
        builder.addInteger(columnInfo.repeatingMonthColKey, newObject.realmGet$repeatingMonth());
        builder.addInteger(columnInfo.repeatingYearColKey, newObject.realmGet$repeatingYear());
        UncheckedRow row = builder.createNewObject();

        // the new proxy picks up the created row from the thread's object context
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values and the exclude list is empty, so the new proxy only
        // reads the row that was just built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Data.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_resident_events_DataRealmProxy managedCopy = new com_garlero_riseliving_models_resident_events_DataRealmProxy();
        // Clearing the context stops a later proxy on this thread from picking up this row.
        objectContext.clear();
        // Caching by source object means a later reference to the same Data within this call maps
        // to this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the object key of the written row. Null Integer columns are skipped rather than
     * written, so they keep whatever value the new row starts with.
     */
    public static long insert(Realm realm, Data object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by this realm returns its existing key, and no row is
                // created.
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        long key = OsObject.createRow(table);
        // The key is cached before the fields are written, so the batch overload can skip this
        // object if it shows up again.
        cache.put(object, key);
        Integer realmGet$repeatingDay = object.realmGet$repeatingDay();
        if (realmGet$repeatingDay != null) {
            // The trailing false marks this as an ordinary write, not a default value.
            Table.nativeSetLong(tableNativePtr, columnInfo.repeatingDayColKey, key, realmGet$repeatingDay, false);
        }
        RealmList<Integer> repeatingWeekDaysList = object.realmGet$repeatingWeekDays();
        if (repeatingWeekDaysList != null) {
            // The list of a freshly created row is appended to directly, with no clearing step,
            // unlike insertOrUpdate.
            OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.repeatingWeekDaysColKey);
            for (Integer repeatingWeekDaysItem : repeatingWeekDaysList) {
                if (repeatingWeekDaysItem == null) {
                    osList.addNull();
                } else {
                    osList.addLong(repeatingWeekDaysItem);
                }
            }
        }
        Integer realmGet$repeatingWeek = object.realmGet$repeatingWeek();
        if (realmGet$repeatingWeek != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.repeatingWeekColKey, key, realmGet$repeatingWeek, false);
        }
        Integer realmGet$repeatingMonth = object.realmGet$repeatingMonth();
        if (realmGet$repeatingMonth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.repeatingMonthColKey, key, realmGet$repeatingMonth, false);
        }
        Integer realmGet$repeatingYear = object.realmGet$repeatingYear();
        if (realmGet$repeatingYear != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.repeatingYearColKey, key, realmGet$repeatingYear, false);
        }
        return key;
    }

    /**
     * Batch form of insert: the table, pointer and column info are resolved once, then every
     * object is written with the same rules as the single-object overload.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        Data object = null;
        while (objects.hasNext()) {
            object = (Data) objects.next();
            // Objects already in the cache, from earlier in this batch or from an earlier call
            // sharing the map, are skipped, so each source object yields at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this realm record their existing key instead of
                    // creating a row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            Integer realmGet$repeatingDay = object.realmGet$repeatingDay();
            if (realmGet$repeatingDay != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.repeatingDayColKey, key, realmGet$repeatingDay, false);
            }
            RealmList<Integer> repeatingWeekDaysList = object.realmGet$repeatingWeekDays();
            if (repeatingWeekDaysList != null) {
                OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.repeatingWeekDaysColKey);
                for (Integer repeatingWeekDaysItem : repeatingWeekDaysList) {
                    if (repeatingWeekDaysItem == null) {
                        osList.addNull();
                    } else {
                        osList.addLong(repeatingWeekDaysItem);
                    }
                }
            }
            Integer realmGet$repeatingWeek = object.realmGet$repeatingWeek();
            if (realmGet$repeatingWeek != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.repeatingWeekColKey, key, realmGet$repeatingWeek, false);
            }
            Integer realmGet$repeatingMonth = object.realmGet$repeatingMonth();
            if (realmGet$repeatingMonth != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.repeatingMonthColKey, key, realmGet$repeatingMonth, false);
            }
            Integer realmGet$repeatingYear = object.realmGet$repeatingYear();
            if (realmGet$repeatingYear != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.repeatingYearColKey, key, realmGet$repeatingYear, false);
            }
        }
    }

    /**
     * Differs from insert in writing null explicitly for null fields and clearing the list before
     * filling it; with no primary key, a new row is still created each time.
     */
    public static long insertOrUpdate(Realm realm, Data object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Integer realmGet$repeatingDay = object.realmGet$repeatingDay();
        if (realmGet$repeatingDay != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.repeatingDayColKey, key, realmGet$repeatingDay, false);
        } else {
            // Null is written explicitly here, where insert would leave the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.repeatingDayColKey, key, false);
        }
        OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.repeatingWeekDaysColKey);
        // Clears the list so that only the source's elements remain; a null source list leaves the
        // list empty.
        osList.removeAll();
        RealmList<Integer> repeatingWeekDaysList = object.realmGet$repeatingWeekDays();
        if (repeatingWeekDaysList != null) {
            for (Integer repeatingWeekDaysItem : repeatingWeekDaysList) {
                if (repeatingWeekDaysItem == null) {
                    osList.addNull();
                } else {
                    osList.addLong(repeatingWeekDaysItem);
                }
            }
        }
        Integer realmGet$repeatingWeek = object.realmGet$repeatingWeek();
        if (realmGet$repeatingWeek != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.repeatingWeekColKey, key, realmGet$repeatingWeek, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repeatingWeekColKey, key, false);
        }
        Integer realmGet$repeatingMonth = object.realmGet$repeatingMonth();
        if (realmGet$repeatingMonth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.repeatingMonthColKey, key, realmGet$repeatingMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repeatingMonthColKey, key, false);
        }
        Integer realmGet$repeatingYear = object.realmGet$repeatingYear();
        if (realmGet$repeatingYear != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.repeatingYearColKey, key, realmGet$repeatingYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repeatingYearColKey, key, false);
        }
        return key;
    }

    /**
     * Batch form of insertOrUpdate, applying the same cache skip and same-realm shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        Data object = null;
        while (objects.hasNext()) {
            object = (Data) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object that is neither cached nor already managed here gets a fresh row, and
            // every column is written, nulls included.
            long key = OsObject.createRow(table);
            cache.put(object, key);
            Integer realmGet$repeatingDay = object.realmGet$repeatingDay();
            if (realmGet$repeatingDay != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.repeatingDayColKey, key, realmGet$repeatingDay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repeatingDayColKey, key, false);
            }
            OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.repeatingWeekDaysColKey);
            osList.removeAll();
            RealmList<Integer> repeatingWeekDaysList = object.realmGet$repeatingWeekDays();
            if (repeatingWeekDaysList != null) {
                for (Integer repeatingWeekDaysItem : repeatingWeekDaysList) {
                    if (repeatingWeekDaysItem == null) {
                        osList.addNull();
                    } else {
                        osList.addLong(repeatingWeekDaysItem);
                    }
                }
            }
            Integer realmGet$repeatingWeek = object.realmGet$repeatingWeek();
            if (realmGet$repeatingWeek != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.repeatingWeekColKey, key, realmGet$repeatingWeek, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repeatingWeekColKey, key, false);
            }
            Integer realmGet$repeatingMonth = object.realmGet$repeatingMonth();
            if (realmGet$repeatingMonth != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.repeatingMonthColKey, key, realmGet$repeatingMonth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repeatingMonthColKey, key, false);
            }
            Integer realmGet$repeatingYear = object.realmGet$repeatingYear();
            if (realmGet$repeatingYear != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.repeatingYearColKey, key, realmGet$repeatingYear, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repeatingYearColKey, key, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy, returning null for a null source or when currentDepth exceeds
     * maxDepth: with maxDepth 2, a call at depth 3 returns null. The cache maps each source to its
     * copy and the lowest depth at which it was seen.
     */
    public static Data createDetachedCopy(Data realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Data unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Data();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Data) cachedObject.object;
            }
            unmanagedObject = (Data) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        Data unmanagedCopy = unmanagedObject;
        Data realmSource = realmObject;
        unmanagedCopy.realmSet$repeatingDay(realmSource.realmGet$repeatingDay());

        // Deep copy of repeatingWeekDays
        unmanagedCopy.realmSet$repeatingWeekDays(new RealmList<Integer>());
        // addAll copies the Integer values into the new unmanaged list, so the detached copy keeps
        // no link to the managed list.
        unmanagedCopy.realmGet$repeatingWeekDays().addAll(realmSource.realmGet$repeatingWeekDays());
        unmanagedCopy.realmSet$repeatingWeek(realmSource.realmGet$repeatingWeek());
        unmanagedCopy.realmSet$repeatingMonth(realmSource.realmGet$repeatingMonth());
        unmanagedCopy.realmSet$repeatingYear(realmSource.realmGet$repeatingYear());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints only "Invalid object" and never touches
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Data = proxy[");
        stringBuilder.append("{repeatingDay:");
        stringBuilder.append(realmGet$repeatingDay() != null ? realmGet$repeatingDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repeatingWeekDays:");
        // Only the size of the list is printed: two entries appear as "RealmList<Integer>[2]",
        // with the values left out.
        stringBuilder.append("RealmList<Integer>[").append(realmGet$repeatingWeekDays().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repeatingWeek:");
        stringBuilder.append(realmGet$repeatingWeek() != null ? realmGet$repeatingWeek() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repeatingMonth:");
        stringBuilder.append(realmGet$repeatingMonth() != null ? realmGet$repeatingMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repeatingYear:");
        stringBuilder.append(realmGet$repeatingYear() != null ? realmGet$repeatingYear() : "null");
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
        // Folds the 64-bit key into an int: for key 0x100000001, 1 XOR 0x100000001 gives
        // 0x100000000, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of this exact proxy class can be equal, so an unmanaged Data never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_events_DataRealmProxy aData = (com_garlero_riseliving_models_resident_events_DataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aData.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen proxy and a live one never compare equal, even when both point at the same row.
        if (proxyState.getRealm$realm().isFrozen() != aData.proxyState.getRealm$realm().isFrozen()) return false;

        // Proxies from different versions of the same realm are unequal, so two frozen snapshots
        // of one row taken at different versions compare as different.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aData.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path, frozen state, version and table all matched above, so the object key is the last
        // thing that decides whether both proxies point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

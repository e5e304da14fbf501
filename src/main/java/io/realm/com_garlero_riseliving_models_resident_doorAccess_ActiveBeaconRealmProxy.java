/*
 * Maps ActiveBeacon objects onto rows of a Realm table with five nullable columns, keyed by the
 * string column uuid. The static schema and ActiveBeaconColumnInfo give each column a key. Each
 * proxy instance then reads and writes one row through proxyState, which realm$injectObjectContext
 * fills from the thread-local BaseRealm.objectContext; callers set that context just before
 * constructing a proxy and clear it afterwards. The static helpers bring data in: copy and
 * copyOrUpdate build rows with OsObjectBuilder, the JSON methods parse JSONObject or JsonReader
 * input, and insert/insertOrUpdate write straight to the native table while recording each source
 * object's row key in a caller-supplied map. createDetachedCopy takes data back out into a plain
 * ActiveBeacon.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import androidx.renderscript.Allocation$$ExternalSyntheticOutline1;

import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon;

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

import app.ble.core.ProxyTableName$$ExternalSyntheticLambda1;
import app.ble.core.ProxyObjectKey$$ExternalSyntheticOutline0;

public class com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy extends ActiveBeacon implements RealmObjectProxy {
    /**
     * Built once in the static block below and handed out unchanged by
     * getExpectedObjectSchemaInfo; it describes the table layout the proxy's column keys are
     * resolved against.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the bound row's table; it stays null until realm$injectObjectContext runs,
     * and every getter and setter below indexes the row through it.
     */
    public ActiveBeaconColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this instance; it is null until
     * realm$injectObjectContext assigns it, so the constructor and all accessors depend on that
     * call having happened first.
     */
    public ProxyState<ActiveBeacon> proxyState;

    // Schema expected for the ActiveBeacon table
    static {
        // The count 5 must equal the number of addPersistedProperty calls that follow; the
        // trailing 0 means no computed properties are declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActiveBeacon", false, 5, 0);
        // uuid is the only column whose first flag is true, which matches its use as the primary
        // key in every lookup below; all five columns are treated as nullable, including uuid,
        // which is why lookups fall back to findFirstNull.
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "major", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "minor", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "beaconInRangeTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "exitTime", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Returning early makes repeated calls no-ops, so a proxy keeps the row it was first bound
        // to even if the thread-local context changes later.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the last set(...) call on this thread stored; copy, copyOrUpdate and
        // createOrUpdateUsingJsonObject call set immediately before constructing a proxy so that
        // this picks up the intended row.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ActiveBeaconColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<ActiveBeacon> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.realm);
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Resolves each ActiveBeacon column name to the numeric key the table uses, so accessors can
     * address cells by key instead of by name.
     */
    public static final class ActiveBeaconColumnInfo extends ColumnInfo {
        public long beaconInRangeTimeColKey;
        public long exitTimeColKey;
        public long majorColKey;
        public long minorColKey;
        public long uuidColKey;

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean mutable) {
            return new ActiveBeaconColumnInfo(this, mutable);
        }

        public ActiveBeaconColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Reserves room for exactly five columns, the same count declared in the schema
            // builder.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ActiveBeacon");
            // Each addColumnDetails call looks the column up by name in the object schema and
            // returns its key; a column missing from the schema would surface here, when the
            // column info is created.
            this.uuidColKey = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.majorColKey = addColumnDetails("major", "major", objectSchemaInfo);
            this.minorColKey = addColumnDetails("minor", "minor", objectSchemaInfo);
            this.beaconInRangeTimeColKey = addColumnDetails("beaconInRangeTime", "beaconInRangeTime", objectSchemaInfo);
            this.exitTimeColKey = addColumnDetails("exitTime", "exitTime", objectSchemaInfo);
        }

        public ActiveBeaconColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            // Fills the new instance's five keys from the source through the copy override below,
            // after the superclass has handled the mutable flag.
            copy(columnInfo, this);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            ActiveBeaconColumnInfo activeBeaconColumnInfo = (ActiveBeaconColumnInfo) columnInfo;
            ActiveBeaconColumnInfo activeBeaconColumnInfo2 = (ActiveBeaconColumnInfo) columnInfo2;
            activeBeaconColumnInfo2.uuidColKey = activeBeaconColumnInfo.uuidColKey;
            activeBeaconColumnInfo2.majorColKey = activeBeaconColumnInfo.majorColKey;
            activeBeaconColumnInfo2.minorColKey = activeBeaconColumnInfo.minorColKey;
            activeBeaconColumnInfo2.beaconInRangeTimeColKey = activeBeaconColumnInfo.beaconInRangeTimeColKey;
            activeBeaconColumnInfo2.exitTimeColKey = activeBeaconColumnInfo.exitTimeColKey;
        }
    }

    public com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy() {
        // proxyState must already have been assigned by realm$injectObjectContext before this body
        // runs; otherwise this line throws NullPointerException. Marking construction finished
        // turns off the under-construction branches in the setters.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a brand-new row from an unmanaged object and returns a proxy bound to it. The map
     * ensures a source object is written only once per operation, and the update parameter is not
     * read here.
     */
    public static ActiveBeacon copy(Realm realm, ActiveBeaconColumnInfo activeBeaconColumnInfo, ActiveBeacon activeBeacon, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // If the same source was already copied in this operation, its existing proxy is returned.
        // For example, a list holding one beacon twice yields one row, not a duplicate-key
        // failure.
        RealmObjectProxy realmObjectProxy = map.get(activeBeacon);
        if (realmObjectProxy != null) {
            return (ActiveBeacon) realmObjectProxy;
        }
        ActiveBeacon unmanagedSource = activeBeacon;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(ActiveBeacon.class), set);
        osObjectBuilder.addString(activeBeaconColumnInfo.uuidColKey, unmanagedSource.realmGet$uuid());
        osObjectBuilder.addInteger(activeBeaconColumnInfo.majorColKey, unmanagedSource.realmGet$major());
        osObjectBuilder.addInteger(activeBeaconColumnInfo.minorColKey, unmanagedSource.realmGet$minor());
        osObjectBuilder.addInteger(activeBeaconColumnInfo.beaconInRangeTimeColKey, unmanagedSource.realmGet$beaconInRangeTime());
        osObjectBuilder.addString(activeBeaconColumnInfo.exitTimeColKey, unmanagedSource.realmGet$exitTime());
        // Inserts the row with all five values at once, including the uuid primary key, so no
        // separate primary-key step is needed.
        UncheckedRow createNewObject = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Binds the thread-local context to the new row, using column info taken from the realm's
        // schema, so the constructor on the next line attaches the proxy to exactly this row.
        realmObjectContext.set(realm, createNewObject, realm.getSchema().getColumnInfo(ActiveBeacon.class), false, Collections.emptyList());
        com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy activeBeaconProxy = new com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy();
        // Clearing right after construction keeps a later proxy built on this thread from binding
        // to this row.
        realmObjectContext.clear();
        map.put(activeBeacon, activeBeaconProxy);
        return activeBeaconProxy;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ActiveBeaconColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ActiveBeaconColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        return "ActiveBeacon";
    }

    /**
     * Returns an object managed by this realm for the given beacon: unchanged if it already is
     * one, the existing row overwritten when update is true and its uuid matches a row, otherwise
     * a new row made by copy.
     */
    public static ActiveBeacon copyOrUpdate(Realm realm, ActiveBeaconColumnInfo activeBeaconColumnInfo, ActiveBeacon activeBeacon, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean canUpdate;
        // Frozen objects skip these checks and are always copied, even when they come from the
        // same realm.
        if ((activeBeacon instanceof RealmObjectProxy) && !RealmObject.isFrozen(activeBeacon)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) activeBeacon;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's realm instance is rejected outright
                // rather than copied.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives here, so it is
                // returned as is with no write.
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return activeBeacon;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy2 = map.get(activeBeacon);
        if (realmObjectProxy2 != null) {
            return (ActiveBeacon) realmObjectProxy2;
        }
        com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy activeBeaconProxy = null;
        if (update) {
            Table table = realm.getTable(ActiveBeacon.class);
            long uuidColKey = activeBeaconColumnInfo.uuidColKey;
            String realmGet$uuid = activeBeacon.realmGet$uuid();
            // A null uuid is looked up with findFirstNull, so at most one row can have a null key;
            // -1 means no row matched.
            long findFirstNull = realmGet$uuid == null ? table.findFirstNull(uuidColKey) : table.findFirstString(uuidColKey, realmGet$uuid);
            if (findFirstNull != -1) {
                // try/finally guarantees the thread-local context is cleared even if constructing
                // the proxy throws.
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), activeBeaconColumnInfo, false, Collections.emptyList());
                    activeBeaconProxy = new com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy();
                    map.put(activeBeacon, activeBeaconProxy);
                } finally {
                    realmObjectContext.clear();
                }
                // canUpdate ends up true only when update was requested and a row with the same
                // uuid exists; a miss sets it false, so the method falls through to copy and
                // inserts a new row.
                canUpdate = update;
            } else {
                canUpdate = false;
            }
        } else {
            canUpdate = update;
        }
        if (canUpdate) {
            // Write the new values into the existing row with the same primary key
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(ActiveBeacon.class), set);
            osObjectBuilder.addString(activeBeaconColumnInfo.uuidColKey, activeBeacon.realmGet$uuid());
            osObjectBuilder.addInteger(activeBeaconColumnInfo.majorColKey, activeBeacon.realmGet$major());
            osObjectBuilder.addInteger(activeBeaconColumnInfo.minorColKey, activeBeacon.realmGet$minor());
            osObjectBuilder.addInteger(activeBeaconColumnInfo.beaconInRangeTimeColKey, activeBeacon.realmGet$beaconInRangeTime());
            osObjectBuilder.addString(activeBeaconColumnInfo.exitTimeColKey, activeBeacon.realmGet$exitTime());
            // Overwrites every column of the matched row in place, nulls included, and returns the
            // proxy already bound to that row.
            osObjectBuilder.updateExistingTopLevelObject();
            return activeBeaconProxy;
        }
        return copy(realm, activeBeaconColumnInfo, activeBeacon, update, map, set);
    }

    /**
     * Builds a plain, unmanaged ActiveBeacon holding the managed object's current values. Null
     * input or a depth past maxDepth yields null; for example, currentDepth 1 with maxDepth 0
     * returns null, while 0 with 0 returns a copy.
     */
    public static ActiveBeacon createDetachedCopy(ActiveBeacon activeBeacon, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        ActiveBeacon unmanagedObject;
        if (currentDepth > maxDepth || activeBeacon == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(activeBeacon);
        // The first visit creates the copy and records the depth at which it was reached.
        if (cacheData == null) {
            unmanagedObject = new ActiveBeacon();
            map.put(activeBeacon, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (ActiveBeacon) cacheData.object;
        } else {
            ActiveBeacon cachedObject = (ActiveBeacon) cacheData.object;
            // Reached at a shallower depth than before (for example 1 after 2), the depth is
            // lowered and the same object has its fields filled again below.
            cacheData.minDepth = currentDepth;
            unmanagedObject = cachedObject;
        }
        Realm realm = (Realm) ((RealmObjectProxy) activeBeacon).realmGet$proxyState().getRealm$realm();
        ActiveBeacon unmanagedCopy = unmanagedObject;
        ActiveBeacon realmSource = activeBeacon;
        // All five fields are plain values with no links to other objects, so depth only decides
        // the cutoff and never recursion.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$major(realmSource.realmGet$major());
        unmanagedCopy.realmSet$minor(realmSource.realmGet$minor());
        unmanagedCopy.realmSet$beaconInRangeTime(realmSource.realmGet$beaconInRangeTime());
        unmanagedCopy.realmSet$exitTime(realmSource.realmGet$exitTime());
        return unmanagedObject;
    }

    /**
     * Returns a managed ActiveBeacon filled from a JSONObject. With update true, an existing row
     * whose uuid matches is reused; otherwise a new row is created, which requires the "uuid" key.
     * Only keys present in the JSON are written, so absent keys leave existing values untouched.
     */
    public static ActiveBeacon createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        ActiveBeacon activeBeacon = null;
        if (update) {
            Table table = realm.getTable(ActiveBeacon.class);
            long uuidColKey = ((ActiveBeaconColumnInfo) realm.getSchema().getColumnInfo(ActiveBeacon.class)).uuidColKey;
            // org.json's isNull also returns true when the key is absent, so with update true a
            // missing "uuid" searches for the row with a null key.
            long findFirstNull = jSONObject.isNull("uuid") ? table.findFirstNull(uuidColKey) : table.findFirstString(uuidColKey, jSONObject.getString("uuid"));
            if (findFirstNull != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), realm.getSchema().getColumnInfo(ActiveBeacon.class), false, Collections.emptyList());
                    activeBeacon = new com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (activeBeacon == null) {
            // Creating a new row needs the primary key up front; a JSON object without "uuid"
            // throws even if every other field is present.
            if (!jSONObject.has("uuid")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
            if (jSONObject.isNull("uuid")) {
                // Creates the row with a null primary key; this fails if a null-key row already
                // exists and update was false.
                activeBeacon = (com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy) realm.createObjectInternal(ActiveBeacon.class, null, excludeFields);
            } else {
                activeBeacon = (com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxy) realm.createObjectInternal(ActiveBeacon.class, jSONObject.getString("uuid"), excludeFields);
            }
        }
        // Each optional field has three outcomes: key absent leaves the column alone, JSON null
        // sets null, and any other value is converted. For example, {"uuid":"a","major":null}
        // clears major and keeps minor.
        if (jSONObject.has("major")) {
            if (jSONObject.isNull("major")) {
                activeBeacon.realmSet$major(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int, for example
                // the string "abc".
                activeBeacon.realmSet$major(Integer.valueOf(jSONObject.getInt("major")));
            }
        }
        if (jSONObject.has("minor")) {
            if (jSONObject.isNull("minor")) {
                activeBeacon.realmSet$minor(null);
            } else {
                activeBeacon.realmSet$minor(Integer.valueOf(jSONObject.getInt("minor")));
            }
        }
        if (jSONObject.has("beaconInRangeTime")) {
            if (jSONObject.isNull("beaconInRangeTime")) {
                activeBeacon.realmSet$beaconInRangeTime(null);
            } else {
                // getLong is used because this column is read back as Long, so values outside the
                // int range are kept whole.
                activeBeacon.realmSet$beaconInRangeTime(Long.valueOf(jSONObject.getLong("beaconInRangeTime")));
            }
        }
        if (jSONObject.has("exitTime")) {
            if (jSONObject.isNull("exitTime")) {
                activeBeacon.realmSet$exitTime(null);
            } else {
                activeBeacon.realmSet$exitTime(jSONObject.getString("exitTime"));
            }
        }
        return activeBeacon;
    }

    @TargetApi(11)
    public static ActiveBeacon createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        ActiveBeacon activeBeacon = new ActiveBeacon();
        jsonReader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("uuid")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    activeBeacon.realmSet$uuid(jsonReader.nextString());
                } else {
                    // A JSON null must still be consumed with skipValue so the reader advances to
                    // the next name.
                    jsonReader.skipValue();
                    activeBeacon.realmSet$uuid(null);
                }
                // The key counts as present even when its value is null, so {"uuid":null} passes
                // the check below and targets the null-key row.
                jsonHasPrimaryKey = true;
            } else if (nextName.equals("major")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    activeBeacon.realmSet$major(Integer.valueOf(jsonReader.nextInt()));
                } else {
                    jsonReader.skipValue();
                    activeBeacon.realmSet$major(null);
                }
            } else if (nextName.equals("minor")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    activeBeacon.realmSet$minor(Integer.valueOf(jsonReader.nextInt()));
                } else {
                    jsonReader.skipValue();
                    activeBeacon.realmSet$minor(null);
                }
            } else if (nextName.equals("beaconInRangeTime")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    activeBeacon.realmSet$beaconInRangeTime(Long.valueOf(jsonReader.nextLong()));
                } else {
                    jsonReader.skipValue();
                    activeBeacon.realmSet$beaconInRangeTime(null);
                }
            } else if (nextName.equals("exitTime")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    activeBeacon.realmSet$exitTime(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    activeBeacon.realmSet$exitTime(null);
                }
            } else {
                // Unknown keys are consumed and ignored, so extra JSON properties never cause an
                // error.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The check runs only after the whole object is read, so a missing key is detected after
        // all other fields were parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // Because this is an update-or-copy, a row with the same uuid is overwritten instead of
        // causing a duplicate-key error.
        return realm.copyToRealmOrUpdate(activeBeacon);
    }

    /**
     * Writes one beacon directly to the native table and returns its row key. An object already
     * managed by this realm just has its existing key returned. For an unmanaged object, a uuid
     * that already exists is a duplicate-key error, and null fields are left unwritten on the new
     * row.
     */
    public static long insert(Realm realm, ActiveBeacon activeBeacon, Map<RealmModel, Long> map) {
        if ((activeBeacon instanceof RealmObjectProxy) && !RealmObject.isFrozen(activeBeacon)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) activeBeacon;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && CollectionUtils$$ExternalSyntheticOutline0.m(realmObjectProxy).equals(realm.getPath())) {
                return ProxyObjectKey$$ExternalSyntheticOutline0.getObjectKey(realmObjectProxy);
            }
        }
        Table table = realm.getTable(ActiveBeacon.class);
        long nativePtr = table.getNativePtr();
        ActiveBeaconColumnInfo activeBeaconColumnInfo = (ActiveBeaconColumnInfo) realm.getSchema().getColumnInfo(ActiveBeacon.class);
        long uuidColKey = activeBeaconColumnInfo.uuidColKey;
        String realmGet$uuid = activeBeacon.realmGet$uuid();
        long nativeFindFirstNull = realmGet$uuid == null ? Table.nativeFindFirstNull(nativePtr, uuidColKey) : Table.nativeFindFirstString(nativePtr, uuidColKey, realmGet$uuid);
        if (nativeFindFirstNull == -1) {
            // No matching row: create one carrying the primary key, and its key becomes the row
            // key used for the remaining writes.
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, uuidColKey, realmGet$uuid);
        } else {
            // A matching uuid already exists, and plain insert may not overwrite it, so this
            // raises the duplicate primary key exception.
            Table.throwDuplicatePrimaryKeyException(realmGet$uuid);
        }
        // The mapping is recorded before the column writes, so callers can resolve this object to
        // its row key.
        map.put(activeBeacon, Long.valueOf(nativeFindFirstNull));
        Number realmGet$major = activeBeacon.realmGet$major();
        // Null values are skipped because the row was just created; insertOrUpdate writes explicit
        // nulls instead because it may be reusing an existing row.
        if (realmGet$major != null) {
            Table.nativeSetLong(nativePtr, activeBeaconColumnInfo.majorColKey, nativeFindFirstNull, realmGet$major.longValue(), false);
        }
        Number realmGet$minor = activeBeacon.realmGet$minor();
        if (realmGet$minor != null) {
            Table.nativeSetLong(nativePtr, activeBeaconColumnInfo.minorColKey, nativeFindFirstNull, realmGet$minor.longValue(), false);
        }
        Number realmGet$beaconInRangeTime = activeBeacon.realmGet$beaconInRangeTime();
        if (realmGet$beaconInRangeTime != null) {
            Table.nativeSetLong(nativePtr, activeBeaconColumnInfo.beaconInRangeTimeColKey, nativeFindFirstNull, realmGet$beaconInRangeTime.longValue(), false);
        }
        String realmGet$exitTime = activeBeacon.realmGet$exitTime();
        if (realmGet$exitTime != null) {
            Table.nativeSetString(nativePtr, activeBeaconColumnInfo.exitTimeColKey, nativeFindFirstNull, realmGet$exitTime, false);
        }
        return nativeFindFirstNull;
    }

    /**
     * Batch form of insert. The table pointer and column keys are looked up once before the loop,
     * and the rules of the single-object insert apply to each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(ActiveBeacon.class);
        long nativePtr = table.getNativePtr();
        ActiveBeaconColumnInfo activeBeaconColumnInfo = (ActiveBeaconColumnInfo) realm.getSchema().getColumnInfo(ActiveBeacon.class);
        long uuidColKey = activeBeaconColumnInfo.uuidColKey;
        while (it.hasNext()) {
            ActiveBeacon activeBeacon = (ActiveBeacon) it.next();
            // Objects already in the map were handled earlier, so an object appearing twice is
            // written once and does not hit the duplicate-key check against its own row.
            if (!map.containsKey(activeBeacon)) {
                if ((activeBeacon instanceof RealmObjectProxy) && !RealmObject.isFrozen(activeBeacon)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) activeBeacon;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && CollectionUtils$$ExternalSyntheticOutline0.m(realmObjectProxy).equals(realm.getPath())) {
                        // An object already managed by this realm only has its row key recorded;
                        // nothing is written to the table.
                        map.put(activeBeacon, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String realmGet$uuid = activeBeacon.realmGet$uuid();
                long nativeFindFirstNull = realmGet$uuid == null ? Table.nativeFindFirstNull(nativePtr, uuidColKey) : Table.nativeFindFirstString(nativePtr, uuidColKey, realmGet$uuid);
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, uuidColKey, realmGet$uuid);
                } else {
                    Table.throwDuplicatePrimaryKeyException(realmGet$uuid);
                }
                map.put(activeBeacon, Long.valueOf(nativeFindFirstNull));
                Number realmGet$major = activeBeacon.realmGet$major();
                if (realmGet$major != null) {
                    Table.nativeSetLong(nativePtr, activeBeaconColumnInfo.majorColKey, nativeFindFirstNull, realmGet$major.longValue(), false);
                }
                Number realmGet$minor = activeBeacon.realmGet$minor();
                if (realmGet$minor != null) {
                    Table.nativeSetLong(nativePtr, activeBeaconColumnInfo.minorColKey, nativeFindFirstNull, realmGet$minor.longValue(), false);
                }
                Number realmGet$beaconInRangeTime = activeBeacon.realmGet$beaconInRangeTime();
                if (realmGet$beaconInRangeTime != null) {
                    Table.nativeSetLong(nativePtr, activeBeaconColumnInfo.beaconInRangeTimeColKey, nativeFindFirstNull, realmGet$beaconInRangeTime.longValue(), false);
                }
                String realmGet$exitTime = activeBeacon.realmGet$exitTime();
                if (realmGet$exitTime != null) {
                    Table.nativeSetString(nativePtr, activeBeaconColumnInfo.exitTimeColKey, nativeFindFirstNull, realmGet$exitTime, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching uuid reuses that row instead of failing, and every column is
     * written, so the row ends up mirroring the source exactly.
     */
    public static long insertOrUpdate(Realm realm, ActiveBeacon activeBeacon, Map<RealmModel, Long> map) {
        if ((activeBeacon instanceof RealmObjectProxy) && !RealmObject.isFrozen(activeBeacon)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) activeBeacon;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && CollectionUtils$$ExternalSyntheticOutline0.m(realmObjectProxy).equals(realm.getPath())) {
                return ProxyObjectKey$$ExternalSyntheticOutline0.getObjectKey(realmObjectProxy);
            }
        }
        Table table = realm.getTable(ActiveBeacon.class);
        long nativePtr = table.getNativePtr();
        ActiveBeaconColumnInfo activeBeaconColumnInfo = (ActiveBeaconColumnInfo) realm.getSchema().getColumnInfo(ActiveBeacon.class);
        long uuidColKey = activeBeaconColumnInfo.uuidColKey;
        String realmGet$uuid = activeBeacon.realmGet$uuid();
        long nativeFindFirstNull = realmGet$uuid == null ? Table.nativeFindFirstNull(nativePtr, uuidColKey) : Table.nativeFindFirstString(nativePtr, uuidColKey, realmGet$uuid);
        // Only a missing key creates a row; a found row key is kept and overwritten below.
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, uuidColKey, realmGet$uuid);
        }
        map.put(activeBeacon, Long.valueOf(nativeFindFirstNull));
        Number realmGet$major = activeBeacon.realmGet$major();
        if (realmGet$major != null) {
            Table.nativeSetLong(nativePtr, activeBeaconColumnInfo.majorColKey, nativeFindFirstNull, realmGet$major.longValue(), false);
        } else {
            // Writing an explicit null clears any value an existing row held; skipping the write
            // as insert does would leave the stale value in place.
            Table.nativeSetNull(nativePtr, activeBeaconColumnInfo.majorColKey, nativeFindFirstNull, false);
        }
        Number realmGet$minor = activeBeacon.realmGet$minor();
        if (realmGet$minor != null) {
            Table.nativeSetLong(nativePtr, activeBeaconColumnInfo.minorColKey, nativeFindFirstNull, realmGet$minor.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, activeBeaconColumnInfo.minorColKey, nativeFindFirstNull, false);
        }
        Number realmGet$beaconInRangeTime = activeBeacon.realmGet$beaconInRangeTime();
        if (realmGet$beaconInRangeTime != null) {
            Table.nativeSetLong(nativePtr, activeBeaconColumnInfo.beaconInRangeTimeColKey, nativeFindFirstNull, realmGet$beaconInRangeTime.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, activeBeaconColumnInfo.beaconInRangeTimeColKey, nativeFindFirstNull, false);
        }
        String realmGet$exitTime = activeBeacon.realmGet$exitTime();
        if (realmGet$exitTime != null) {
            Table.nativeSetString(nativePtr, activeBeaconColumnInfo.exitTimeColKey, nativeFindFirstNull, realmGet$exitTime, false);
        } else {
            Table.nativeSetNull(nativePtr, activeBeaconColumnInfo.exitTimeColKey, nativeFindFirstNull, false);
        }
        return nativeFindFirstNull;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: objects already
     * in the map are skipped, and objects managed by this realm are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(ActiveBeacon.class);
        long nativePtr = table.getNativePtr();
        ActiveBeaconColumnInfo activeBeaconColumnInfo = (ActiveBeaconColumnInfo) realm.getSchema().getColumnInfo(ActiveBeacon.class);
        long uuidColKey = activeBeaconColumnInfo.uuidColKey;
        while (it.hasNext()) {
            ActiveBeacon activeBeacon = (ActiveBeacon) it.next();
            if (!map.containsKey(activeBeacon)) {
                if ((activeBeacon instanceof RealmObjectProxy) && !RealmObject.isFrozen(activeBeacon)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) activeBeacon;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && CollectionUtils$$ExternalSyntheticOutline0.m(realmObjectProxy).equals(realm.getPath())) {
                        map.put(activeBeacon, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String realmGet$uuid = activeBeacon.realmGet$uuid();
                long nativeFindFirstNull = realmGet$uuid == null ? Table.nativeFindFirstNull(nativePtr, uuidColKey) : Table.nativeFindFirstString(nativePtr, uuidColKey, realmGet$uuid);
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, uuidColKey, realmGet$uuid);
                }
                map.put(activeBeacon, Long.valueOf(nativeFindFirstNull));
                Number realmGet$major = activeBeacon.realmGet$major();
                if (realmGet$major != null) {
                    Table.nativeSetLong(nativePtr, activeBeaconColumnInfo.majorColKey, nativeFindFirstNull, realmGet$major.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, activeBeaconColumnInfo.majorColKey, nativeFindFirstNull, false);
                }
                Number realmGet$minor = activeBeacon.realmGet$minor();
                if (realmGet$minor != null) {
                    Table.nativeSetLong(nativePtr, activeBeaconColumnInfo.minorColKey, nativeFindFirstNull, realmGet$minor.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, activeBeaconColumnInfo.minorColKey, nativeFindFirstNull, false);
                }
                Number realmGet$beaconInRangeTime = activeBeacon.realmGet$beaconInRangeTime();
                if (realmGet$beaconInRangeTime != null) {
                    Table.nativeSetLong(nativePtr, activeBeaconColumnInfo.beaconInRangeTimeColKey, nativeFindFirstNull, realmGet$beaconInRangeTime.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, activeBeaconColumnInfo.beaconInRangeTimeColKey, nativeFindFirstNull, false);
                }
                String realmGet$exitTime = activeBeacon.realmGet$exitTime();
                if (realmGet$exitTime != null) {
                    Table.nativeSetString(nativePtr, activeBeaconColumnInfo.exitTimeColKey, nativeFindFirstNull, realmGet$exitTime, false);
                } else {
                    Table.nativeSetNull(nativePtr, activeBeaconColumnInfo.exitTimeColKey, nativeFindFirstNull, false);
                }
            }
        }
    }

    @Override
    public String realmGet$uuid() {
        this.proxyState.getRealm$realm().checkIfValid();
        // checkIfValid makes reads on a closed realm, or from the wrong thread, fail before the
        // row is touched.
        return this.proxyState.getRow$realm().getString(this.columnInfo.uuidColKey);
    }

    @Override
    public Integer realmGet$major() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.majorColKey)) {
            return null;
        }
        // The column stores a 64-bit integer that is narrowed to int here; every write path shown
        // stores values that came from an Integer, so they fit.
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.majorColKey));
    }

    @Override
    public Integer realmGet$minor() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.minorColKey)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.minorColKey));
    }

    @Override
    public Long realmGet$beaconInRangeTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.beaconInRangeTimeColKey)) {
            return null;
        }
        // No narrowing here; the full 64-bit value is returned.
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.beaconInRangeTimeColKey));
    }

    @Override
    public String realmGet$exitTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.exitTimeColKey);
    }

    /**
     * Calls made while the object is under construction return silently, which lets the primary
     * key be set through createObjectInternal; after construction the primary key is immutable,
     * and any call ends in a throw.
     */
    @Override
    public void realmSet$uuid(String str) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        throw Allocation$$ExternalSyntheticOutline1.m(this.proxyState, "Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$major(Integer num) {
        // While under construction, values reach the row only when default values are accepted; in
        // that case they are written straight to the table with the default flag set to true.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (num == null) {
                    row$realm.getTable().setNull(this.columnInfo.majorColKey, row$realm.getObjectKey(), true);
                    return;
                } else {
                    row$realm.getTable().setLong(this.columnInfo.majorColKey, row$realm.getObjectKey(), num.intValue(), true);
                    return;
                }
            }
            // Under construction without default acceptance, the value is dropped.
            return;
        }
        // Once construction is done, writes go through the row after a validity check; whether a
        // write transaction is required is left to the row's setters.
        this.proxyState.getRealm$realm().checkIfValid();
        if (num == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.majorColKey);
        } else {
            this.proxyState.getRow$realm().setLong(this.columnInfo.majorColKey, num.intValue());
        }
    }

    @Override
    public void realmSet$minor(Integer num) {
        // Same construction and null handling as realm$set$major, applied to the minor column.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (num == null) {
                    row$realm.getTable().setNull(this.columnInfo.minorColKey, row$realm.getObjectKey(), true);
                    return;
                } else {
                    row$realm.getTable().setLong(this.columnInfo.minorColKey, row$realm.getObjectKey(), num.intValue(), true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (num == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.minorColKey);
        } else {
            this.proxyState.getRow$realm().setLong(this.columnInfo.minorColKey, num.intValue());
        }
    }

    @Override
    public void realmSet$beaconInRangeTime(Long l) {
        // Same rules as the integer setters, except the full long value is stored without
        // narrowing.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (l == null) {
                    row$realm.getTable().setNull(this.columnInfo.beaconInRangeTimeColKey, row$realm.getObjectKey(), true);
                    return;
                } else {
                    row$realm.getTable().setLong(this.columnInfo.beaconInRangeTimeColKey, row$realm.getObjectKey(), l.longValue(), true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (l == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.beaconInRangeTimeColKey);
        } else {
            this.proxyState.getRow$realm().setLong(this.columnInfo.beaconInRangeTimeColKey, l.longValue());
        }
    }

    @Override
    public void realmSet$exitTime(String str) {
        // Null is stored as a real null rather than an empty string, matching the nullable column.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.exitTimeColKey, row$realm.getObjectKey(), true);
                    return;
                } else {
                    row$realm.getTable().setString(this.columnInfo.exitTimeColKey, row$realm.getObjectKey(), str, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.exitTimeColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.exitTimeColKey, str);
        }
    }

    @Override
    public int hashCode() {
        // Mixes the realm path, the table name and the row key with multipliers of 31. Two proxies
        // for the same row in the same file hash equal. For a row key 0x100000002, (key >>> 32) ^
        // key is 0x100000003, which the int cast makes 3.
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = ProxyTableName$$ExternalSyntheticLambda1.getTableName(this.proxyState);
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int hashCode = path != null ? path.hashCode() : 0;
        // Starting from 527 (17 times 31) keeps a null path from collapsing the sum to zero.
        int result = ((((hashCode + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
        return result;
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name for ActiveBeacon; it must equal the name used in the schema builder
         * and in getObjectSchemaInfo above.
         */
        public static final String INTERNAL_CLASS_NAME = "ActiveBeacon";
    }
}

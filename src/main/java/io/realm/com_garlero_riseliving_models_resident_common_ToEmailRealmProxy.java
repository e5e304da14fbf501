/*
 * Maps ToEmail objects onto a one-column Realm table that holds a nullable email string, for
 * managed access and for copying data in and out. Managed instances read and write their row
 * through proxyState and columnInfo. realm$injectObjectContext fills these from the thread-local
 * object context, which copy sets just before calling the constructor and clears afterward.
 * copyOrUpdate sends unmanaged or foreign objects to copy, the two JSON readers build a new object
 * from an email key, and the insert methods write rows directly through native table calls. copy
 * and the iterator-based insert methods check a caller-supplied map from source object to result
 * before writing, so an object met twice is stored once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.common.ToEmail;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_garlero_riseliving_models_resident_common_ToEmailRealmProxy extends ToEmail
        implements RealmObjectProxy {
    /**
     * Built once when the class loads by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static final class ClassNameHelper {
        /**
         * Same name as the table looked up in ToEmailColumnInfo and built in
         * createExpectedObjectSchemaInfo; getSimpleClassName returns it.
         */
        public static final String INTERNAL_CLASS_NAME = "ToEmail";
    }

    // Column keys of the "ToEmail" table
    public static final class ToEmailColumnInfo extends ColumnInfo {
        /**
         * Key of the email column in the open Realm's table; every read and write of email on a
         * proxy goes through it.
         */
        public long emailColKey;
        public ToEmailColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Capacity for the single email column.
            super(1);
            OsObjectSchemaInfo osObjectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ToEmail");
            this.emailColKey = addColumnDetails("email", "email", osObjectSchemaInfo);
        }
        /**
         * The boolean is passed to ColumnInfo unchanged, and copy(columnInfo, this) then carries
         * over emailColKey.
         */
        public ToEmailColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }
        @Override
        public final ColumnInfo copy(boolean z) {
            return new ToEmailColumnInfo(this, z);
        }
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            ToEmailColumnInfo toEmailColumnInfo = (ToEmailColumnInfo) columnInfo;
            ToEmailColumnInfo toEmailColumnInfo2 = (ToEmailColumnInfo) columnInfo2;
            toEmailColumnInfo2.emailColKey = toEmailColumnInfo.emailColKey;
        }
    }

    /**
     * Set together with proxyState by realm$injectObjectContext; both are null until then.
     */
    public ToEmailColumnInfo columnInfo;
    public ProxyState<ToEmail> proxyState;

    public com_garlero_riseliving_models_resident_common_ToEmailRealmProxy() {
        // proxyState is not assigned in this constructor, so it must already be set by
        // realm$injectObjectContext from the thread-local context, as copy arranges before
        // constructing the proxy; setConstructionFinished ends the phase in which realmSet$email
        // only writes default values.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row holding the source's email and returns a proxy bound to it. If the map
     * already holds a proxy for this source, that proxy is returned and nothing is written, so an
     * object reached twice in one copy yields a single row.
     */
    public static ToEmail copy(Realm realm, ToEmailColumnInfo toEmailColumnInfo, ToEmail toEmail, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(toEmail);
        if (realmObjectProxy != null) {
            return (ToEmail) realmObjectProxy;
        }
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(ToEmail.class), set);
        osObjectBuilder.addString(toEmailColumnInfo.emailColKey, toEmail.realmGet$email());
        // The row must exist before the proxy is constructed, because the proxy binds to it
        // through the context set next.
        UncheckedRow createNewObject = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext threadLocalObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // acceptDefaultValue false means setter calls made during construction leave the new row
        // untouched.
        threadLocalObjectContext.set(realm, createNewObject, realm.getSchema().getColumnInfo(ToEmail.class), false, Collections.emptyList());
        com_garlero_riseliving_models_resident_common_ToEmailRealmProxy proxy = new com_garlero_riseliving_models_resident_common_ToEmailRealmProxy();
        // Cleared right after construction so a later proxy built on this thread cannot pick up
        // this row.
        threadLocalObjectContext.clear();
        // Recorded so later references to the same source in this operation reuse this proxy.
        map.put(toEmail, proxy);
        return proxy;
    }

    public static ToEmail copyOrUpdate(Realm realm, ToEmailColumnInfo toEmailColumnInfo, ToEmail toEmail, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Frozen objects skip this check and fall through to a copy, even when they belong to this
        // Realm file.
        if ((toEmail instanceof RealmObjectProxy) && !RealmObject.isFrozen(toEmail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) toEmail;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // An object managed by a Realm on another thread is rejected outright rather than
                // copied.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.getPath().equals(realm.getPath())) {
                    // Already managed by a Realm on the same file and thread, so it is returned as
                    // is and no row is written.
                    return toEmail;
                }
            }
        }
        BaseRealm.RealmObjectContext threadLocalObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy2 = map.get(toEmail);
        // A source already copied earlier in this operation gets the proxy stored in the map
        // instead of a second row.
        return realmObjectProxy2 != null ? (ToEmail) realmObjectProxy2 : copy(realm, toEmailColumnInfo, toEmail, z, map, set);
    }

    public static ToEmailColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ToEmailColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged ToEmail with the same email, where i is the current depth and i2 the
     * maximum depth; a null input or a depth past the maximum returns null. Example: with i2 = 1,
     * a call at depth 2 returns null.
     */
    public static ToEmail createDetachedCopy(ToEmail toEmail, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        ToEmail toEmail2;
        if (i <= i2 && toEmail != null) {
            RealmObjectProxy.CacheData cacheData = map.get(toEmail);
            if (cacheData == null) {
                toEmail2 = new ToEmail();
                map.put(toEmail, new RealmObjectProxy.CacheData<>(i, toEmail2));
            } else if (i >= cacheData.minDepth) {
                return (ToEmail) cacheData.object;
            } else {
                ToEmail toEmail3 = (ToEmail) cacheData.object;
                // Reached at a shallower depth than before, e.g. cached at 3 and now at 1: the
                // same object is refilled and minDepth is lowered to 1.
                cacheData.minDepth = i;
                toEmail2 = toEmail3;
            }
            // The input must be a RealmObjectProxy, or this cast throws ClassCastException.
            Realm realm = (Realm) ((RealmObjectProxy) toEmail).realmGet$proxyState().getRealm$realm();
            toEmail2.realmSet$email(toEmail.realmGet$email());
            return toEmail2;
        }
        return null;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new managed object on every call, so the same JSON passed twice gives two rows.
     * Email changes only when the key is present: a JSON null clears it, a missing key leaves the
     * new object's default, and getString converts a non-string value to text.
     */
    public static ToEmail createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean z) throws JSONException {
        ToEmail toEmail = (ToEmail) realm.createObjectInternal(ToEmail.class, Collections.emptyList());
        if (jSONObject.has("email")) {
            if (jSONObject.isNull("email")) {
                toEmail.realmSet$email(null);
            } else {
                toEmail.realmSet$email(jSONObject.getString("email"));
            }
        }
        return toEmail;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Internal name "ToEmail", with capacity for exactly one persisted property.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ToEmail", false, 1, 0);
        // The three false flags leave the STRING column without primary-key, index or required
        // constraints, so it can store the nulls written by the setters and insertOrUpdate.
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @TargetApi(11)
    public static ToEmail createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        ToEmail toEmail = new ToEmail();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            if (!jsonReader.nextName().equals("email")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                // A JSON null must still be consumed with skipValue, or the reader would stay on
                // the null token.
                jsonReader.skipValue();
                toEmail.realmSet$email(null);
            } else {
                toEmail.realmSet$email(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return realm.copyToRealm(toEmail);
    }

    /**
     * Writes one object as a new row and returns its object key. An object already managed by a
     * Realm at the same path returns its existing key without writing. The map gains source → new
     * key here but is not read first.
     */
    public static long insert(Realm realm, ToEmail toEmail, Map<RealmModel, Long> map) {
        if ((toEmail instanceof RealmObjectProxy) && !RealmObject.isFrozen(toEmail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) toEmail;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ToEmail.class);
        long nativePtr = table.getNativePtr();
        ToEmailColumnInfo toEmailColumnInfo = (ToEmailColumnInfo) realm.getSchema().getColumnInfo(ToEmail.class);
        long createRow = OsObject.createRow(table);
        map.put(toEmail, Long.valueOf(createRow));
        String realmGet$email = toEmail.realmGet$email();
        // A null email is not written, leaving the new row's column at its default; insertOrUpdate
        // writes an explicit null instead.
        if (realmGet$email != null) {
            // The final false marks the write as a real value, not a default.
            Table.nativeSetString(nativePtr, toEmailColumnInfo.emailColKey, createRow, realmGet$email, false);
        }
        return createRow;
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * With no primary key to match on, this creates a new row just as insert does for any object
     * not already managed at this path. The only difference is the explicit null written below.
     */
    public static long insertOrUpdate(Realm realm, ToEmail toEmail, Map<RealmModel, Long> map) {
        if ((toEmail instanceof RealmObjectProxy) && !RealmObject.isFrozen(toEmail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) toEmail;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ToEmail.class);
        long nativePtr = table.getNativePtr();
        ToEmailColumnInfo toEmailColumnInfo = (ToEmailColumnInfo) realm.getSchema().getColumnInfo(ToEmail.class);
        long createRow = OsObject.createRow(table);
        map.put(toEmail, Long.valueOf(createRow));
        String realmGet$email = toEmail.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(nativePtr, toEmailColumnInfo.emailColKey, createRow, realmGet$email, false);
        } else {
            Table.nativeSetNull(nativePtr, toEmailColumnInfo.emailColKey, createRow, false);
        }
        return createRow;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives "Invalid object" rather than a read of the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ToEmail = proxy[");
        stringBuilder.append("{email:");
        // Example: email "abc" gives "ToEmail = proxy[{email:abc}]", and a null email prints the
        // text null.
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_garlero_riseliving_models_resident_common_ToEmailRealmProxy com_garlero_riseliving_models_resident_common_toemailrealmproxy = (com_garlero_riseliving_models_resident_common_ToEmailRealmProxy) obj;
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        BaseRealm realm$realm2 = com_garlero_riseliving_models_resident_common_toemailrealmproxy.proxyState.getRealm$realm();
        String path = realm$realm.getPath();
        String path2 = realm$realm2.getPath();
        boolean z = false;
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (realm$realm.isFrozen() != realm$realm2.isFrozen()) {
            return false;
        }
        // Proxies read at different Realm versions are unequal even when they point to the same
        // row.
        if (!realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String tableName2 = com_garlero_riseliving_models_resident_common_toemailrealmproxy.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() == com_garlero_riseliving_models_resident_common_toemailrealmproxy.proxyState.getRow$realm().getObjectKey()) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and object key, three of the values that equals compares.
        // Frozen state and version are left out, which keeps equal objects at equal hashes.
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        String path = realm$realm.getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int i = 0;
        // 527 is 17 * 31, a seed already multiplied once; a null path contributes 0.
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (name != null) {
            i = name.hashCode();
        }
        // Folds the 64-bit key to an int by XORing its high and low halves, e.g. key 5 contributes
        // 5 and key 2^32 contributes 1.
        return ((hashCode + i) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            // Reads the thread-local context that copy set just before constructing this proxy;
            // column info, row, default-value flag and excluded fields all come from it together.
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (ToEmailColumnInfo) realmObjectContext.getColumnInfo();
            ProxyState<ToEmail> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.setRealm$realm(realmObjectContext.realm);
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    @Override
    public String realmGet$email() {
        // Fails before reading if the owning Realm is closed or is used from the wrong thread.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.emailColKey);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public void realmSet$email(String str) {
        // During construction a value is written only when acceptDefaultValue is set, and the
        // trailing true flags it as a default; otherwise the value is dropped.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.emailColKey, row$realm.getObjectKey(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.emailColKey, row$realm.getObjectKey(), str, true);
                }
            }
        } else {
            // Outside construction the Realm is checked first, and a null clears the column
            // through setNull rather than setString.
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.emailColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.emailColKey, str);
            }
        }
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once for all
     * objects. An object already in the map is skipped, so duplicates in the iterator produce one
     * row. Objects already managed at this Realm's path are recorded with their existing key and
     * not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(ToEmail.class);
        long nativePtr = table.getNativePtr();
        ToEmailColumnInfo toEmailColumnInfo = (ToEmailColumnInfo) realm.getSchema().getColumnInfo(ToEmail.class);
        while (it.hasNext()) {
            ToEmail toEmail = (ToEmail) it.next();
            if (!map.containsKey(toEmail)) {
                if ((toEmail instanceof RealmObjectProxy) && !RealmObject.isFrozen(toEmail)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) toEmail;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(toEmail, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(toEmail, Long.valueOf(createRow));
                String realmGet$email = toEmail.realmGet$email();
                // As in the single insert, a null email is left unwritten.
                if (realmGet$email != null) {
                    Table.nativeSetString(nativePtr, toEmailColumnInfo.emailColKey, createRow, realmGet$email, false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping rules as the batch insert; the only
     * difference is the explicit null written below.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(ToEmail.class);
        long nativePtr = table.getNativePtr();
        ToEmailColumnInfo toEmailColumnInfo = (ToEmailColumnInfo) realm.getSchema().getColumnInfo(ToEmail.class);
        while (it.hasNext()) {
            ToEmail toEmail = (ToEmail) it.next();
            if (!map.containsKey(toEmail)) {
                if ((toEmail instanceof RealmObjectProxy) && !RealmObject.isFrozen(toEmail)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) toEmail;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(toEmail, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(toEmail, Long.valueOf(createRow));
                String realmGet$email = toEmail.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(nativePtr, toEmailColumnInfo.emailColKey, createRow, realmGet$email, false);
                } else {
                    Table.nativeSetNull(nativePtr, toEmailColumnInfo.emailColKey, createRow, false);
                }
            }
        }
    }
}

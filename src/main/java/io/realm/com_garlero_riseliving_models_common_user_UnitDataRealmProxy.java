/*
 * Binds the UnitData model to a Realm table with two nullable string columns, three link lists and
 * one single link, and gives accessors that read and write the bound row through a ProxyState.
 * Static helpers move whole object graphs in and out: copyOrUpdate and copy build a managed copy
 * of an unmanaged graph, insert and insertOrUpdate write rows directly by object key,
 * createDetachedCopy builds an unmanaged copy down to a depth limit, and two JSON readers build
 * objects from a JSONObject or a token stream. Every cross-object path threads a per-call cache
 * keyed by the source object, so shared or cyclic references resolve to one target row or one
 * copy. Column keys come from UnitDataColumnInfo, resolved from the live schema, and every
 * accessor addresses columns only through those keys.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.user.UnitData;
import com.garlero.riseliving.models.common.user.User;
import com.garlero.riseliving.models.common.user.VisitorFloorInfo;
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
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
 * Subclass that stands in for a UnitData bound to a stored row: each realmGet$ and realmSet$
 * override goes to the row instead of plain fields, and the three RealmList fields cache list
 * wrappers so repeated reads of a list return the same instance.
 */
public class com_garlero_riseliving_models_common_user_UnitDataRealmProxy extends UnitData
        implements RealmObjectProxy {

    /**
     * Holds the six column keys of the UnitData table, looked up once by property name from the
     * schema so accessors can address columns by key instead of by name on every read or write.
     */
    public static final class UnitDataColumnInfo extends ColumnInfo {
        /**
         * Each key is filled by addColumnDetails in the schema constructor and moved one by one in
         * copy; a new property needs a new key here, a line in that constructor and a line in
         * copy, or copied ColumnInfo instances would hold a stale zero key.
         */
        public long unitsIdColKey;
        public long unitNumberColKey;
        public long residentListColKey;
        public long visitorFloorListColKey;
        public long visitorDefaultFloorColKey;
        public long visitorSuitesListColKey;

        public UnitDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to the base matches the six properties registered below and the six
            // declared in the static schema builder; the counts must change together.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnitData");
            this.unitsIdColKey = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.unitNumberColKey = addColumnDetails("unitNumber", "unitNumber", objectSchemaInfo);
            this.residentListColKey = addColumnDetails("residentList", "residentList", objectSchemaInfo);
            this.visitorFloorListColKey = addColumnDetails("visitorFloorList", "visitorFloorList", objectSchemaInfo);
            this.visitorDefaultFloorColKey = addColumnDetails("visitorDefaultFloor", "visitorDefaultFloor", objectSchemaInfo);
            this.visitorSuitesListColKey = addColumnDetails("visitorSuitesList", "visitorSuitesList", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base copies shared state with the requested
         * mutability, then copy(src, this) transfers the six keys that the base does not know
         * about.
         */
        public UnitDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance rather than this, so a mutable copy can be changed without
            // touching the original key set.
            return new UnitDataColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume UnitDataColumnInfo on each side; passing any other ColumnInfo
            // subclass fails with ClassCastException before any key is moved.
            final UnitDataColumnInfo src = (UnitDataColumnInfo) rawSrc;
            final UnitDataColumnInfo dst = (UnitDataColumnInfo) rawDst;
            dst.unitsIdColKey = src.unitsIdColKey;
            dst.unitNumberColKey = src.unitNumberColKey;
            dst.residentListColKey = src.residentListColKey;
            dst.visitorFloorListColKey = src.visitorFloorListColKey;
            dst.visitorDefaultFloorColKey = src.visitorDefaultFloorColKey;
            dst.visitorSuitesListColKey = src.visitorSuitesListColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Table name used in the schema; the same literal appears in the static builder, in
         * getSimpleClassName and in the column-info lookup, so all four must agree.
         */
        public static final String INTERNAL_CLASS_NAME = "UnitData";
    }

    /**
     * Schema this proxy expects, built once when the class loads and handed out by
     * getExpectedObjectSchemaInfo for comparison with or creation of the stored schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares the class with six persisted properties and zero computed ones, matching the
        // super(6) count in UnitDataColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UnitData", false, 6, 0);
        // The three false flags mark these strings as neither primary key, indexed nor required,
        // so null is a legal value, which is what the setters below rely on when they write null;
        // with no primary key, the insert helpers always create a new row instead of looking one
        // up.
        builder.addPersistedProperty("", "unitsId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unitNumber", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class: three LIST links to User, VisitorFloorInfo and
        // VisitorSuiteInfo, and one OBJECT link to VisitorFloorInfo that stays empty until set.
        builder.addPersistedLinkProperty("", "residentList", RealmFieldType.LIST, "User");
        builder.addPersistedLinkProperty("", "visitorFloorList", RealmFieldType.LIST, "VisitorFloorInfo");
        builder.addPersistedLinkProperty("", "visitorDefaultFloor", RealmFieldType.OBJECT, "VisitorFloorInfo");
        builder.addPersistedLinkProperty("", "visitorSuitesList", RealmFieldType.LIST, "VisitorSuiteInfo");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both stay null until realm$injectObjectContext runs; every accessor dereferences them, so an
     * accessor called before injection throws NullPointerException.
     */
    public UnitDataColumnInfo columnInfo;
    public ProxyState<UnitData> proxyState;
    /**
     * Lazily built wrappers around the row's link lists; nothing here resets them, so once built
     * each keeps pointing at this row's list for the proxy's lifetime.
     */
    public RealmList<User> residentListRealmList;
    public RealmList<VisitorFloorInfo> visitorFloorListRealmList;
    public RealmList<VisitorSuiteInfo> visitorSuitesListRealmList;

    /**
     * proxyState has to be populated by realm$injectObjectContext from the thread-local context
     * before this body runs, otherwise this call throws; copy stages that context just before
     * construction and clears it right after. Marking construction finished switches every setter
     * from its default-value branch to its normal branch.
     */
    public com_garlero_riseliving_models_common_user_UnitDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection one-shot: if the state is already set, a later call keeps the existing
        // realm and row instead of rebinding the proxy to whatever the thread-local context now
        // holds.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context carries the realm, row, column info and flags staged by
        // objectContext.set, as copy does; reading it here is what ties this proxy to a specific
        // row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UnitDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UnitData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags only matter while the object is under construction: acceptDefaultValue
        // decides whether setters write at all, and excludeFields names link fields that the
        // setters must leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());

    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$unitsId() {
        // Checks that the owning Realm is still usable before touching the row; the cast on the
        // next line is redundant and only there alongside the suppressed warning.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIdColKey);
    }

    @Override
    public void realmSet$unitsId(String value) {
        // During construction writes go through the Table with the trailing true flag, which marks
        // them as default-value writes; when defaults are not accepted the setter returns without
        // writing, and the real value arrives later from copy or a JSON reader.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitsIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitsIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: validate, then either clear the column to null or store
        // the string; a null value is allowed because the column was declared not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitsIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitsIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$unitNumber() {
        // Same read path as unitsId: validity check, then a direct string read from the bound row
        // by column key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitNumberColKey);
    }

    @Override
    public void realmSet$unitNumber(String value) {
        // Mirrors realmSet$unitsId: default-value writes during construction, ordinary row writes
        // afterwards, with null stored as a column null instead of being rejected.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitNumberColKey, value);
    }

    @Override
    public RealmList<User> realmGet$residentList() {
        // The check runs even on a cached hit, so reading a list from a closed or unusable Realm
        // still fails instead of returning the stale wrapper.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (residentListRealmList != null) {
            return residentListRealmList;
        } else {
            // The OsList is fetched only on the first call; the wrapper built around it is kept in
            // residentListRealmList and reused for every later read.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.residentListColKey);
            residentListRealmList = new RealmList<User>(proxyState.getRealm$realm(), osList, User.class);
            return residentListRealmList;
        }
    }

    @Override
    public void realmSet$residentList(RealmList<User> value) {
        // While under construction an unmanaged incoming list is rebuilt first: null and already
        // managed items are kept as they are, and every unmanaged User is copied into the Realm so
        // it gets a row key that the link list can store.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in excludeFields are skipped during construction;
            // createOrUpdateUsingJsonObject adds every link key present in its JSON to that list
            // so the JSON pass, not construction, fills them.
            if (proxyState.getExcludeFields$realm().contains("residentList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<User> original = value;
                value = new RealmList<User>();
                for (User item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // This list goes through copyToRealmOrUpdate, while the visitorFloorList
                        // and visitorSuitesList setters use copyToRealm for their unmanaged items.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.residentListColKey);
        // A null value counts as an empty list, so objects is 0 and the stored list ends up empty
        // rather than untouched.
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes overwrite entries in place with setRow; any size change clears and re-adds.
        // Example: stored 3 and new 3 gives three setRow calls, stored 3 and new 2 clears then
        // adds two, and null against an empty stored list takes the equal branch with zero
        // iterations and changes nothing.
        if (objects == modelList.size()) {
            //noinspection ConstantConditions
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked before the cast because only a managed proxy belonging
                // to this Realm has an object key that the link list can hold.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Delete all of the existing elements and add the new ones
            modelList.removeAll();
            //noinspection ConstantConditions
            if (value == null) {
                // Reached when a null value met a non-empty stored list: the list has just been
                // cleared, and there is nothing to add.
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<VisitorFloorInfo> realmGet$visitorFloorList() {
        // Same cached-wrapper pattern as realmGet$residentList, built over the visitorFloorList
        // column with VisitorFloorInfo as the element class.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (visitorFloorListRealmList != null) {
            return visitorFloorListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.visitorFloorListColKey);
            visitorFloorListRealmList = new RealmList<VisitorFloorInfo>(proxyState.getRealm$realm(), osList, VisitorFloorInfo.class);
            return visitorFloorListRealmList;
        }
    }

    @Override
    public void realmSet$visitorFloorList(RealmList<VisitorFloorInfo> value) {
        // Same construction rules as realmSet$residentList: default-value gating, excludeFields
        // skip, then conversion of an unmanaged list so every element has a row key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("visitorFloorList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VisitorFloorInfo> original = value;
                value = new RealmList<VisitorFloorInfo>();
                for (VisitorFloorInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged floor entries are added with copyToRealm, unlike the resident
                        // list which uses copyToRealmOrUpdate.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.visitorFloorListColKey);
        int objects = (value == null) ? 0 : value.size();
        // Same reconciliation as the resident list: equal length overwrites slot by slot,
        // otherwise the stored list is cleared and, unless value is null, refilled in order.
        if (objects == modelList.size()) {
            //noinspection ConstantConditions
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Delete all of the existing elements and add the new ones
            modelList.removeAll();
            //noinspection ConstantConditions
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public VisitorFloorInfo realmGet$visitorDefaultFloor() {
        proxyState.getRealm$realm().checkIfValid();
        // A cleared link reads back as null instead of a proxy; unlike the lists, the result is
        // not cached and is looked up again on every call.
        if (proxyState.getRow$realm().isNullLink(columnInfo.visitorDefaultFloorColKey)) {
            return null;
        }
        // Builds a VisitorFloorInfo bound to the linked row by its object key; the empty list
        // means no fields are excluded.
        return proxyState.getRealm$realm().get(VisitorFloorInfo.class, proxyState.getRow$realm().getLink(columnInfo.visitorDefaultFloorColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$visitorDefaultFloor(VisitorFloorInfo value) {
        // The cast is done up front but the realm is only needed in the construction branch, where
        // an unmanaged value must be copied in.
        final Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("visitorDefaultFloor")) {
                return;
            }
            // An unmanaged floor is copied into the Realm first so it has an object key; without
            // that, setLink would have no key to store.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.visitorDefaultFloorColKey);
                return;
            }

            proxyState.checkValidObject(value);
            // Writes the link as a default value through the Table, matching how the string
            // setters behave during construction.
            row.getTable().setLink(columnInfo.visitorDefaultFloorColKey,
                    row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
                    true);
            return;
        }

        // Normal path: validate the Realm, clear the link for null, otherwise check the value
        // belongs to this Realm and store its object key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.visitorDefaultFloorColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.visitorDefaultFloorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<VisitorSuiteInfo> realmGet$visitorSuitesList() {
        // Same cached-wrapper pattern as the other two list getters, over the visitorSuitesList
        // column with VisitorSuiteInfo elements.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (visitorSuitesListRealmList != null) {
            return visitorSuitesListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.visitorSuitesListColKey);
            visitorSuitesListRealmList = new RealmList<VisitorSuiteInfo>(proxyState.getRealm$realm(), osList, VisitorSuiteInfo.class);
            return visitorSuitesListRealmList;
        }
    }

    @Override
    public void realmSet$visitorSuitesList(RealmList<VisitorSuiteInfo> value) {
        // Same rules as the other list setters: gated by acceptDefaultValue and excludeFields
        // during construction, and unmanaged suite entries are copied in with copyToRealm before
        // their keys are stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("visitorSuitesList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VisitorSuiteInfo> original = value;
                value = new RealmList<VisitorSuiteInfo>();
                for (VisitorSuiteInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.visitorSuitesListColKey);
        int objects = (value == null) ? 0 : value.size();
        // Same size-based reconciliation: equal lengths overwrite each slot, different lengths
        // clear the list and append the new keys in order.
        if (objects == modelList.size()) {
            //noinspection ConstantConditions
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Delete all of the existing elements and add the new ones
            modelList.removeAll();
            //noinspection ConstantConditions
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm and row binding; the list setters and the copy and insert helpers read
        // other proxies' object keys through this method.
        return proxyState;
    }

    /**
     * Returns the schema built in the static block so it can be compared with the schema stored in
     * the Realm file.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against a concrete schema; the keys can differ between Realm
     * files, so they are not fixed at class load.
     */
    public static UnitDataColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new UnitDataColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        return "UnitData";
    }

    /**
     * Three shortcuts come before any copying: a live proxy from a Realm on another thread throws,
     * a live proxy from a Realm at the same path is returned unchanged, and an object already
     * copied in this call returns its cached copy. Frozen proxies skip the first two and are
     * copied like unmanaged objects.
     */
    public static UnitData copyOrUpdate(Realm realm, UnitDataColumnInfo columnInfo, UnitData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Matching is by file path only; a live proxy from the same file on the same thread is
            // assumed to already be stored and is not duplicated.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole copy pass, so the
        // same source appearing twice yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UnitData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies one UnitData into a new row: strings go into the builder, the row is created and
     * cached, and only then are links filled, each link element resolved through the cache or a
     * recursive copyOrUpdate on the target class's proxy.
     */
    public static UnitData copy(Realm realm, UnitDataColumnInfo columnInfo, UnitData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here because copy can be reached directly; a hit returns the earlier copy and
        // adds no row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UnitData) cachedRealmObject;
        }

        Table table = realm.getTable(UnitData.class);
        // The builder gathers the scalar values so the row is created with both strings already
        // set in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.unitsIdColKey, newObject.realmGet$unitsId());
        builder.addString(columnInfo.unitNumberColKey, newObject.realmGet$unitNumber());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is staged with acceptDefaultValue false, so any setter that runs during
        // construction writes nothing; it is cleared right after so a later construction on this
        // thread cannot pick up this row by mistake.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UnitData.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_common_user_UnitDataRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_user_UnitDataRealmProxy();
        objectContext.clear();
        // Caching before the links are filled lets a cycle that leads back to newObject resolve to
        // realmObjectCopy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<User> residentListList = newObject.realmGet$residentList();
        // A null source list leaves the new row's list as created; a non-null one is cleared and
        // refilled in the source order.
        if (residentListList != null) {
            RealmList<User> residentListRealmList = realmObjectCopy.realmGet$residentList();
            residentListRealmList.clear();
            for (int i = 0; i < residentListList.size(); i++) {
                User residentListItem = residentListList.get(i);
                User cacheresidentList = (User) cache.get(residentListItem);
                // Reusing the cached copy means a User that appears twice, or that is also
                // reachable elsewhere in the graph, maps to one row. Example: [u1, u2, u1] gives
                // three entries but only two new User rows.
                if (cacheresidentList != null) {
                    residentListRealmList.add(cacheresidentList);
                } else {
                    residentListRealmList.add(com_garlero_riseliving_models_common_user_UserRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), residentListItem, update, cache, flags));
                }
            }
        }

        RealmList<VisitorFloorInfo> visitorFloorListList = newObject.realmGet$visitorFloorList();
        if (visitorFloorListList != null) {
            RealmList<VisitorFloorInfo> visitorFloorListRealmList = realmObjectCopy.realmGet$visitorFloorList();
            visitorFloorListRealmList.clear();
            for (int i = 0; i < visitorFloorListList.size(); i++) {
                VisitorFloorInfo visitorFloorListItem = visitorFloorListList.get(i);
                VisitorFloorInfo cachevisitorFloorList = (VisitorFloorInfo) cache.get(visitorFloorListItem);
                if (cachevisitorFloorList != null) {
                    visitorFloorListRealmList.add(cachevisitorFloorList);
                } else {
                    visitorFloorListRealmList.add(com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.VisitorFloorInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorFloorInfo.class), visitorFloorListItem, update, cache, flags));
                }
            }
        }

        VisitorFloorInfo visitorDefaultFloorObj = newObject.realmGet$visitorDefaultFloor();
        // A missing floor is explicitly cleared; a present one goes through the same cache-or-copy
        // choice as the list elements.
        if (visitorDefaultFloorObj == null) {
            realmObjectCopy.realmSet$visitorDefaultFloor(null);
        } else {
            VisitorFloorInfo cachevisitorDefaultFloor = (VisitorFloorInfo) cache.get(visitorDefaultFloorObj);
            if (cachevisitorDefaultFloor != null) {
                realmObjectCopy.realmSet$visitorDefaultFloor(cachevisitorDefaultFloor);
            } else {
                realmObjectCopy.realmSet$visitorDefaultFloor(com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.VisitorFloorInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorFloorInfo.class), visitorDefaultFloorObj, update, cache, flags));
            }
        }

        RealmList<VisitorSuiteInfo> visitorSuitesListList = newObject.realmGet$visitorSuitesList();
        // The suites list follows the same pattern as the resident and floor lists, with
        // copyOrUpdate on the suite proxy for entries not yet copied.
        if (visitorSuitesListList != null) {
            RealmList<VisitorSuiteInfo> visitorSuitesListRealmList = realmObjectCopy.realmGet$visitorSuitesList();
            visitorSuitesListRealmList.clear();
            for (int i = 0; i < visitorSuitesListList.size(); i++) {
                VisitorSuiteInfo visitorSuitesListItem = visitorSuitesListList.get(i);
                VisitorSuiteInfo cachevisitorSuitesList = (VisitorSuiteInfo) cache.get(visitorSuitesListItem);
                if (cachevisitorSuitesList != null) {
                    visitorSuitesListRealmList.add(cachevisitorSuitesList);
                } else {
                    visitorSuitesListRealmList.add(com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.VisitorSuiteInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorSuiteInfo.class), visitorSuitesListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its object key; a live proxy from the
     * same path just returns its existing key. Null strings are skipped, so new rows keep their
     * empty defaults, and a null link is left unset.
     */
    public static long insert(Realm realm, UnitData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UnitData.class);
        long tableNativePtr = table.getNativePtr();
        UnitDataColumnInfo columnInfo = (UnitDataColumnInfo) realm.getSchema().getColumnInfo(UnitData.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before children are written lets a child that refers back to this object
        // reuse the key instead of inserting it again.
        cache.put(object, objKey);
        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
        }
        String realmGet$unitNumber = object.realmGet$unitNumber();
        if (realmGet$unitNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, objKey, realmGet$unitNumber, false);
        }

        RealmList<User> residentListList = object.realmGet$residentList();
        if (residentListList != null) {
            // The OsList addresses the new row's link column directly; getUncheckedRow is used
            // because the row was created a moment ago with this key.
            OsList residentListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.residentListColKey);
            for (User residentListItem : residentListList) {
                // The cache maps each source object to its object key; on a miss the child is
                // inserted recursively and its key added, so each distinct child is inserted once.
                Long cacheItemIndexresidentList = cache.get(residentListItem);
                if (cacheItemIndexresidentList == null) {
                    cacheItemIndexresidentList = com_garlero_riseliving_models_common_user_UserRealmProxy.insert(realm, residentListItem, cache);
                }
                residentListOsList.addRow(cacheItemIndexresidentList);
            }
        }

        RealmList<VisitorFloorInfo> visitorFloorListList = object.realmGet$visitorFloorList();
        if (visitorFloorListList != null) {
            OsList visitorFloorListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.visitorFloorListColKey);
            for (VisitorFloorInfo visitorFloorListItem : visitorFloorListList) {
                Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                if (cacheItemIndexvisitorFloorList == null) {
                    cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insert(realm, visitorFloorListItem, cache);
                }
                visitorFloorListOsList.addRow(cacheItemIndexvisitorFloorList);
            }
        }

        VisitorFloorInfo visitorDefaultFloorObj = object.realmGet$visitorDefaultFloor();
        if (visitorDefaultFloorObj != null) {
            Long cachevisitorDefaultFloor = cache.get(visitorDefaultFloorObj);
            if (cachevisitorDefaultFloor == null) {
                cachevisitorDefaultFloor = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insert(realm, visitorDefaultFloorObj, cache);
            }
            // Stores the floor's object key in the link column; the false flag means this is an
            // ordinary write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, objKey, cachevisitorDefaultFloor, false);
        }

        RealmList<VisitorSuiteInfo> visitorSuitesListList = object.realmGet$visitorSuitesList();
        if (visitorSuitesListList != null) {
            OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.visitorSuitesListColKey);
            for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                if (cacheItemIndexvisitorSuitesList == null) {
                    cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insert(realm, visitorSuitesListItem, cache);
                }
                visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column keys are fetched once for all
     * objects, and each object is written with the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UnitData.class);
        long tableNativePtr = table.getNativePtr();
        UnitDataColumnInfo columnInfo = (UnitDataColumnInfo) realm.getSchema().getColumnInfo(UnitData.class);
        UnitData object;
        while (objects.hasNext()) {
            object = (UnitData) objects.next();
            // Objects already in the cache are skipped, so an iterator that yields the same
            // instance twice, or yields one already inserted as someone's child, adds only one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy from the same file is recorded under its existing key and not
                    // written again, so later children that reference it link to that row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long objKey = OsObject.createRow(table);
                    cache.put(object, objKey);
                    String realmGet$unitsId = object.realmGet$unitsId();
                    if (realmGet$unitsId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
                    }
                    String realmGet$unitNumber = object.realmGet$unitNumber();
                    if (realmGet$unitNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, objKey, realmGet$unitNumber, false);
                    }

                    RealmList<User> residentListList = object.realmGet$residentList();
                    if (residentListList != null) {
                        OsList residentListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.residentListColKey);
                        for (User residentListItem : residentListList) {
                            Long cacheItemIndexresidentList = cache.get(residentListItem);
                            if (cacheItemIndexresidentList == null) {
                                cacheItemIndexresidentList = com_garlero_riseliving_models_common_user_UserRealmProxy.insert(realm, residentListItem, cache);
                            }
                            residentListOsList.addRow(cacheItemIndexresidentList);
                        }
                    }

                    RealmList<VisitorFloorInfo> visitorFloorListList = object.realmGet$visitorFloorList();
                    if (visitorFloorListList != null) {
                        OsList visitorFloorListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.visitorFloorListColKey);
                        for (VisitorFloorInfo visitorFloorListItem : visitorFloorListList) {
                            Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                            if (cacheItemIndexvisitorFloorList == null) {
                                cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insert(realm, visitorFloorListItem, cache);
                            }
                            visitorFloorListOsList.addRow(cacheItemIndexvisitorFloorList);
                        }
                    }

                    VisitorFloorInfo visitorDefaultFloorObj = object.realmGet$visitorDefaultFloor();
                    if (visitorDefaultFloorObj != null) {
                        Long cachevisitorDefaultFloor = cache.get(visitorDefaultFloorObj);
                        if (cachevisitorDefaultFloor == null) {
                            cachevisitorDefaultFloor = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insert(realm, visitorDefaultFloorObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, objKey, cachevisitorDefaultFloor, false);
                    }

                    RealmList<VisitorSuiteInfo> visitorSuitesListList = object.realmGet$visitorSuitesList();
                    if (visitorSuitesListList != null) {
                        OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.visitorSuitesListColKey);
                        for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                            Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                            if (cacheItemIndexvisitorSuitesList == null) {
                                cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insert(realm, visitorSuitesListItem, cache);
                            }
                            visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
                        }
                    }

                }
            }
        }
    }

    /**
     * Differs from insert in three ways: null strings are written as explicit nulls, a null floor
     * link is explicitly cleared, and lists are reconciled by size; children go through
     * insertOrUpdate. An unmanaged object still gets a new row on every call, since the class
     * declares no primary key to match on.
     */
    public static long insertOrUpdate(Realm realm, UnitData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UnitData.class);
        long tableNativePtr = table.getNativePtr();
        UnitDataColumnInfo columnInfo = (UnitDataColumnInfo) realm.getSchema().getColumnInfo(UnitData.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, objKey, false);
        }
        String realmGet$unitNumber = object.realmGet$unitNumber();
        if (realmGet$unitNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, objKey, realmGet$unitNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, objKey, false);
        }

        // On the row just created the list starts empty, so the equal-size branch only runs for an
        // empty source list, with zero iterations, and every other case takes the clear-and-append
        // branch.
        OsList residentListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.residentListColKey);
        RealmList<User> residentListList = object.realmGet$residentList();
        if (residentListList != null && residentListList.size() == residentListOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = residentListList.size();
            for (int i = 0; i < objects; i++) {
                User residentListItem = residentListList.get(i);
                Long cacheItemIndexresidentList = cache.get(residentListItem);
                if (cacheItemIndexresidentList == null) {
                    cacheItemIndexresidentList = com_garlero_riseliving_models_common_user_UserRealmProxy.insertOrUpdate(realm, residentListItem, cache);
                }
                residentListOsList.setRow(i, cacheItemIndexresidentList);
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            residentListOsList.removeAll();
            // A null source list lands in the else branch: the empty stored list is cleared again
            // and nothing is added, leaving it empty.
            if (residentListList != null) {
                for (User residentListItem : residentListList) {
                    Long cacheItemIndexresidentList = cache.get(residentListItem);
                    if (cacheItemIndexresidentList == null) {
                        cacheItemIndexresidentList = com_garlero_riseliving_models_common_user_UserRealmProxy.insertOrUpdate(realm, residentListItem, cache);
                    }
                    residentListOsList.addRow(cacheItemIndexresidentList);
                }
            }
        }

        // Same size-based reconciliation for floors, resolving each entry through the cache or a
        // recursive insertOrUpdate on the floor proxy.
        OsList visitorFloorListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.visitorFloorListColKey);
        RealmList<VisitorFloorInfo> visitorFloorListList = object.realmGet$visitorFloorList();
        if (visitorFloorListList != null && visitorFloorListList.size() == visitorFloorListOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = visitorFloorListList.size();
            for (int i = 0; i < objects; i++) {
                VisitorFloorInfo visitorFloorListItem = visitorFloorListList.get(i);
                Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                if (cacheItemIndexvisitorFloorList == null) {
                    cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorFloorListItem, cache);
                }
                visitorFloorListOsList.setRow(i, cacheItemIndexvisitorFloorList);
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            visitorFloorListOsList.removeAll();
            if (visitorFloorListList != null) {
                for (VisitorFloorInfo visitorFloorListItem : visitorFloorListList) {
                    Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                    if (cacheItemIndexvisitorFloorList == null) {
                        cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorFloorListItem, cache);
                    }
                    visitorFloorListOsList.addRow(cacheItemIndexvisitorFloorList);
                }
            }
        }

        VisitorFloorInfo visitorDefaultFloorObj = object.realmGet$visitorDefaultFloor();
        if (visitorDefaultFloorObj != null) {
            Long cachevisitorDefaultFloor = cache.get(visitorDefaultFloorObj);
            if (cachevisitorDefaultFloor == null) {
                cachevisitorDefaultFloor = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorDefaultFloorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, objKey, cachevisitorDefaultFloor, false);
        } else {
            // Clears the link column explicitly when the source has no floor, where insert would
            // simply leave it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, objKey);
        }

        // Same pattern again for suites, using insertOrUpdate on the suite proxy for entries not
        // yet in the cache.
        OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.visitorSuitesListColKey);
        RealmList<VisitorSuiteInfo> visitorSuitesListList = object.realmGet$visitorSuitesList();
        if (visitorSuitesListList != null && visitorSuitesListList.size() == visitorSuitesListOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = visitorSuitesListList.size();
            for (int i = 0; i < objects; i++) {
                VisitorSuiteInfo visitorSuitesListItem = visitorSuitesListList.get(i);
                Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                if (cacheItemIndexvisitorSuitesList == null) {
                    cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                }
                visitorSuitesListOsList.setRow(i, cacheItemIndexvisitorSuitesList);
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            visitorSuitesListOsList.removeAll();
            if (visitorSuitesListList != null) {
                for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                    Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                    if (cacheItemIndexvisitorSuitesList == null) {
                        cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                    }
                    visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: shared table and column lookups, duplicate skipping through the
     * cache, and per object the same null-writing and list reconciliation as the single-object
     * version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UnitData.class);
        long tableNativePtr = table.getNativePtr();
        UnitDataColumnInfo columnInfo = (UnitDataColumnInfo) realm.getSchema().getColumnInfo(UnitData.class);
        UnitData object;
        while (objects.hasNext()) {
            object = (UnitData) objects.next();
            // A repeated instance in the iterator, or one already written as a child, is skipped
            // so it is written at most once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long objKey = OsObject.createRow(table);
                    cache.put(object, objKey);
                    String realmGet$unitsId = object.realmGet$unitsId();
                    if (realmGet$unitsId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, objKey, false);
                    }
                    String realmGet$unitNumber = object.realmGet$unitNumber();
                    if (realmGet$unitNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, objKey, realmGet$unitNumber, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, objKey, false);
                    }

                    OsList residentListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.residentListColKey);
                    RealmList<User> residentListList = object.realmGet$residentList();
                    // The loop counter is objectsCount because objects already names the iterator
                    // parameter here.
                    if (residentListList != null && residentListList.size() == residentListOsList.size()) {
                        // For lists of equal lengths, set each element directly
                        int objectsCount = residentListList.size();
                        for (int i = 0; i < objectsCount; i++) {
                            User residentListItem = residentListList.get(i);
                            Long cacheItemIndexresidentList = cache.get(residentListItem);
                            if (cacheItemIndexresidentList == null) {
                                cacheItemIndexresidentList = com_garlero_riseliving_models_common_user_UserRealmProxy.insertOrUpdate(realm, residentListItem, cache);
                            }
                            residentListOsList.setRow(i, cacheItemIndexresidentList);
                        }
                    } else {
                        // Otherwise, delete the existing list and recreate it.
                        residentListOsList.removeAll();
                        if (residentListList != null) {
                            for (User residentListItem : residentListList) {
                                Long cacheItemIndexresidentList = cache.get(residentListItem);
                                if (cacheItemIndexresidentList == null) {
                                    cacheItemIndexresidentList = com_garlero_riseliving_models_common_user_UserRealmProxy.insertOrUpdate(realm, residentListItem, cache);
                                }
                                residentListOsList.addRow(cacheItemIndexresidentList);
                            }
                        }
                    }

                    OsList visitorFloorListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.visitorFloorListColKey);
                    RealmList<VisitorFloorInfo> visitorFloorListList = object.realmGet$visitorFloorList();
                    if (visitorFloorListList != null && visitorFloorListList.size() == visitorFloorListOsList.size()) {
                        // For lists of equal lengths, set each element directly
                        int objectsCount = visitorFloorListList.size();
                        for (int i = 0; i < objectsCount; i++) {
                            VisitorFloorInfo visitorFloorListItem = visitorFloorListList.get(i);
                            Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                            if (cacheItemIndexvisitorFloorList == null) {
                                cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorFloorListItem, cache);
                            }
                            visitorFloorListOsList.setRow(i, cacheItemIndexvisitorFloorList);
                        }
                    } else {
                        // Otherwise, delete the existing list and recreate it.
                        visitorFloorListOsList.removeAll();
                        if (visitorFloorListList != null) {
                            for (VisitorFloorInfo visitorFloorListItem : visitorFloorListList) {
                                Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                                if (cacheItemIndexvisitorFloorList == null) {
                                    cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorFloorListItem, cache);
                                }
                                visitorFloorListOsList.addRow(cacheItemIndexvisitorFloorList);
                            }
                        }
                    }

                    // Present floors are linked by key, absent ones explicitly nullified, matching
                    // the single-object insertOrUpdate.
                    VisitorFloorInfo visitorDefaultFloorObj = object.realmGet$visitorDefaultFloor();
                    if (visitorDefaultFloorObj != null) {
                        Long cachevisitorDefaultFloor = cache.get(visitorDefaultFloorObj);
                        if (cachevisitorDefaultFloor == null) {
                            cachevisitorDefaultFloor = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorDefaultFloorObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, objKey, cachevisitorDefaultFloor, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, objKey);
                    }

                    OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.visitorSuitesListColKey);
                    RealmList<VisitorSuiteInfo> visitorSuitesListList = object.realmGet$visitorSuitesList();
                    if (visitorSuitesListList != null && visitorSuitesListList.size() == visitorSuitesListOsList.size()) {
                        // For lists of equal lengths, set each element directly
                        int objectsCount = visitorSuitesListList.size();
                        for (int i = 0; i < objectsCount; i++) {
                            VisitorSuiteInfo visitorSuitesListItem = visitorSuitesListList.get(i);
                            Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                            if (cacheItemIndexvisitorSuitesList == null) {
                                cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                            }
                            visitorSuitesListOsList.setRow(i, cacheItemIndexvisitorSuitesList);
                        }
                    } else {
                        // Otherwise, delete the existing list and recreate it.
                        visitorSuitesListOsList.removeAll();
                        if (visitorSuitesListList != null) {
                            for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                                Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                                if (cacheItemIndexvisitorSuitesList == null) {
                                    cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                                }
                                visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Builds an unmanaged copy whose links stop at maxDepth. Example with maxDepth 1 on a root at
     * depth 0: strings are copied, list elements are copied at depth 1, and those copies get null
     * lists; with maxDepth 0 every list is null and the floor is null, because its copy would be
     * at depth 1.
     */
    public static UnitData createDetachedCopy(UnitData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null, which is how the
        // visitorDefaultFloor copy below is cut off without its own depth check.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UnitData unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (UnitData) cachedObject.object;
            }
            unmanagedObject = (UnitData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new UnitData();
            // The copy is cached before its links are followed so cycles in the stored graph
            // return this same instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$unitsId(realmObject.realmGet$unitsId());
        unmanagedObject.realmSet$unitNumber(realmObject.realmGet$unitNumber());

        // Deep copy of residentList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$residentList(null);
        } else {
            RealmList<User> managedresidentListList = realmObject.realmGet$residentList();
            RealmList<User> unmanagedresidentListList = new RealmList<User>();
            // The new list is attached before it is filled; entries added afterwards land in the
            // same list instance the object holds.
            unmanagedObject.realmSet$residentList(unmanagedresidentListList);
            int nextDepth = currentDepth + 1;
            int size = managedresidentListList.size();
            for (int i = 0; i < size; i++) {
                User item = com_garlero_riseliving_models_common_user_UserRealmProxy.createDetachedCopy(managedresidentListList.get(i), nextDepth, maxDepth, cache);
                unmanagedresidentListList.add(item);
            }
        }

        // Deep copy of visitorFloorList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$visitorFloorList(null);
        } else {
            RealmList<VisitorFloorInfo> managedvisitorFloorListList = realmObject.realmGet$visitorFloorList();
            RealmList<VisitorFloorInfo> unmanagedvisitorFloorListList = new RealmList<VisitorFloorInfo>();
            unmanagedObject.realmSet$visitorFloorList(unmanagedvisitorFloorListList);
            int nextDepth = currentDepth + 1;
            int size = managedvisitorFloorListList.size();
            for (int i = 0; i < size; i++) {
                VisitorFloorInfo item = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createDetachedCopy(managedvisitorFloorListList.get(i), nextDepth, maxDepth, cache);
                unmanagedvisitorFloorListList.add(item);
            }
        }

        // Deep copy of visitorDefaultFloor
        unmanagedObject.realmSet$visitorDefaultFloor(com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createDetachedCopy(realmObject.realmGet$visitorDefaultFloor(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of visitorSuitesList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$visitorSuitesList(null);
        } else {
            RealmList<VisitorSuiteInfo> managedvisitorSuitesListList = realmObject.realmGet$visitorSuitesList();
            RealmList<VisitorSuiteInfo> unmanagedvisitorSuitesListList = new RealmList<VisitorSuiteInfo>();
            unmanagedObject.realmSet$visitorSuitesList(unmanagedvisitorSuitesListList);
            int nextDepth = currentDepth + 1;
            int size = managedvisitorSuitesListList.size();
            for (int i = 0; i < size; i++) {
                VisitorSuiteInfo item = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.createDetachedCopy(managedvisitorSuitesListList.get(i), nextDepth, maxDepth, cache);
                unmanagedvisitorSuitesListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Applies a JSON object to a new managed UnitData: keys that are absent leave the field at its
     * creation value, a JSON null sets null, and an array replaces a list's contents. The update
     * flag is only passed on to the child readers.
     */
    public static UnitData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 matches the four link fields; every link key present in the JSON is excluded
        // from default handling at creation so only this method sets it.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("residentList")) {
            excludeFields.add("residentList");
        }
        if (json.has("visitorFloorList")) {
            excludeFields.add("visitorFloorList");
        }
        if (json.has("visitorDefaultFloor")) {
            excludeFields.add("visitorDefaultFloor");
        }
        if (json.has("visitorSuitesList")) {
            excludeFields.add("visitorSuitesList");
        }
        UnitData obj = realm.createObjectInternal(UnitData.class, excludeFields);

        if (json.has("unitsId")) {
            if (json.isNull("unitsId")) {
                obj.realmSet$unitsId(null);
            } else {
                // getString coerces non-string JSON values, so a number such as 12 is stored as
                // the string "12" instead of failing.
                obj.realmSet$unitsId((String) json.getString("unitsId"));
            }
        }
        if (json.has("unitNumber")) {
            if (json.isNull("unitNumber")) {
                obj.realmSet$unitNumber(null);
            } else {
                obj.realmSet$unitNumber((String) json.getString("unitNumber"));
            }
        }
        if (json.has("residentList")) {
            if (json.isNull("residentList")) {
                obj.realmSet$residentList(null);
            } else {
                // The managed list is cleared first, then each array entry is parsed by the User
                // proxy and appended, so the result holds exactly the array's entries in order.
                obj.realmGet$residentList().clear();
                JSONArray array = json.getJSONArray("residentList");
                for (int i = 0; i < array.length(); i++) {
                    // A non-object entry in the array makes getJSONObject throw JSONException,
                    // which leaves the method part way through.
                    User item = com_garlero_riseliving_models_common_user_UserRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$residentList().add(item);
                }
            }
        }
        if (json.has("visitorFloorList")) {
            if (json.isNull("visitorFloorList")) {
                obj.realmSet$visitorFloorList(null);
            } else {
                obj.realmGet$visitorFloorList().clear();
                JSONArray array = json.getJSONArray("visitorFloorList");
                for (int i = 0; i < array.length(); i++) {
                    VisitorFloorInfo item = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$visitorFloorList().add(item);
                }
            }
        }
        if (json.has("visitorDefaultFloor")) {
            if (json.isNull("visitorDefaultFloor")) {
                obj.realmSet$visitorDefaultFloor(null);
            } else {
                // A present, non-null floor must be a JSON object; it is parsed by the floor proxy
                // and then linked through the setter.
                VisitorFloorInfo visitorDefaultFloorObj = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visitorDefaultFloor"), update);
                obj.realmSet$visitorDefaultFloor(visitorDefaultFloorObj);
            }
        }
        if (json.has("visitorSuitesList")) {
            if (json.isNull("visitorSuitesList")) {
                obj.realmSet$visitorSuitesList(null);
            } else {
                // Same clear-then-append replacement as the other two lists, with entries parsed
                // by the suite proxy.
                obj.realmGet$visitorSuitesList().clear();
                JSONArray array = json.getJSONArray("visitorSuitesList");
                for (int i = 0; i < array.length(); i++) {
                    VisitorSuiteInfo item = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$visitorSuitesList().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static UnitData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds a plain unmanaged UnitData while reading, so fields can arrive in any order; the
        // whole graph is copied into the Realm only once the object is complete.
        final UnitData obj = new UnitData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("unitsId")) {
                // A JSON null has to be consumed with skipValue before moving on, or the next
                // nextName call would find the null token instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unitsId(null);
                } else {
                    obj.realmSet$unitsId((String) reader.nextString());
                }
            } else if (name.equals("unitNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unitNumber(null);
                } else {
                    obj.realmSet$unitNumber((String) reader.nextString());
                }
            } else if (name.equals("residentList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$residentList(null);
                } else {
                    // A fresh unmanaged list is set first, then each array element is parsed by
                    // the User reader and appended in order.
                    obj.realmSet$residentList(new RealmList<User>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        User item = com_garlero_riseliving_models_common_user_UserRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$residentList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("visitorFloorList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$visitorFloorList(null);
                } else {
                    obj.realmSet$visitorFloorList(new RealmList<VisitorFloorInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VisitorFloorInfo item = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$visitorFloorList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("visitorDefaultFloor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$visitorDefaultFloor(null);
                } else {
                    // A non-null floor is parsed by the floor reader at the current position,
                    // which must be the start of a JSON object.
                    VisitorFloorInfo visitorDefaultFloorObj = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$visitorDefaultFloor(visitorDefaultFloorObj);
                }
            } else if (name.equals("visitorSuitesList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$visitorSuitesList(null);
                } else {
                    obj.realmSet$visitorSuitesList(new RealmList<VisitorSuiteInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VisitorSuiteInfo item = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$visitorSuitesList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the finished unmanaged graph in one step and returns the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted, prints a fixed marker instead
        // of reading columns that no longer exist.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists print only their size and the floor link only its type name or null, so the output
        // never walks the linked objects. Example: UnitData =
        // proxy[{unitsId:A1},{unitNumber:null},{residentList:RealmList<User>[2]},...].
        StringBuilder stringBuilder = new StringBuilder("UnitData = proxy[");
        stringBuilder.append("{unitsId:");
        stringBuilder.append(realmGet$unitsId() != null ? realmGet$unitsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitNumber:");
        stringBuilder.append(realmGet$unitNumber() != null ? realmGet$unitNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentList:");
        stringBuilder.append("RealmList<User>[").append(realmGet$residentList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitorFloorList:");
        stringBuilder.append("RealmList<VisitorFloorInfo>[").append(realmGet$visitorFloorList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitorDefaultFloor:");
        stringBuilder.append(realmGet$visitorDefaultFloor() != null ? "VisitorFloorInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitorSuitesList:");
        stringBuilder.append("RealmList<VisitorSuiteInfo>[").append(realmGet$visitorSuitesList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three things equals compares: file path, table name and object key, so
        // equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for key 5 the high
        // half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cuts, then an exact class match, so a plain UnitData never equals a proxy
        // even if their fields match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_common_user_UnitDataRealmProxy aUnitData = (com_garlero_riseliving_models_common_user_UnitDataRealmProxy)o;

        BaseRealm otherRealm = aUnitData.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Proxies from different Realm files are never equal, even with the same table and object
        // key.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen and a live proxy of the same row are unequal, as are two proxies read at
        // different Realm versions by the next check.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUnitData.proxyState.getRow$realm().getTable().getName();
        // After file, state and version match, identity comes down to table name and object key,
        // so two proxies of one row are equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aUnitData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

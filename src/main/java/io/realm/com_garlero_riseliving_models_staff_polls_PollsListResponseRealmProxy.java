/*
 * Lets PollsListResponse objects live as rows in a Realm database. A proxy subclass reads and
 * writes each field straight from its table row. Static methods build such rows from JSON, copy
 * unmanaged objects in, insert them in bulk and make detached copies. Column keys come from
 * PollsListResponseColumnInfo, which looks each property up by name. expectedObjectSchemaInfo
 * describes the table: an integer primary key code, an integer list_count, and two link lists,
 * result (to PollsResults) and count_data (to PollsUnreadNews). A proxy gets its realm and row
 * from the thread-local BaseRealm.objectContext, which callers set just before the constructor and
 * clear after it. List work is handed to the PollsResults and PollsUnreadNews proxies along with a
 * shared cache, so an object already handled in the same call is reused rather than written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.staff.polls.PollsListResponse;
import com.garlero.riseliving.models.staff.polls.PollsResults;
import com.garlero.riseliving.models.staff.polls.PollsUnreadNews;

import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;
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
 * Overrides the realmGet$/realmSet$ accessors so that a managed instance reads and writes its row,
 * not ordinary Java fields. Code typed as PollsListResponse therefore works the same way whether
 * the object is managed or not.
 */
public class com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy extends PollsListResponse
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the four persisted properties, resolved once from the
     * schema. Every accessor and bulk method reads these keys, so a property added to the model
     * needs a field here, a line in each constructor path and a line in copy(src, dst).
     */
    public static final class PollsListResponseColumnInfo extends ColumnInfo {
        public long codeColKey;
        public long resultColKey;
        public long list_countColKey;
        public long count_dataColKey;

        public PollsListResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes 4, which matches the four addColumnDetails calls below; the two must change
            // together.
            super(4);
            // The lookup name must equal the name given to the schema builder and
            // INTERNAL_CLASS_NAME, or no column details can be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PollsListResponse");
            // Each addColumnDetails call maps the Java property name to the stored column name
            // (here they are the same) and returns that column's key.
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.resultColKey = addColumnDetails("result", "result", objectSchemaInfo);
            this.list_countColKey = addColumnDetails("list_count", "list_count", objectSchemaInfo);
            this.count_dataColKey = addColumnDetails("count_data", "count_data", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info: the base constructor copies the shared state, then
         * copy(src, this) fills in the four keys.
         */
        public PollsListResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PollsListResponseColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if the method is handed a ColumnInfo for another
            // model.
            final PollsListResponseColumnInfo src = (PollsListResponseColumnInfo) rawSrc;
            final PollsListResponseColumnInfo dst = (PollsListResponseColumnInfo) rawDst;
            dst.codeColKey = src.codeColKey;
            dst.resultColKey = src.resultColKey;
            dst.list_countColKey = src.list_countColKey;
            dst.count_dataColKey = src.count_dataColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context; every column key the
     * accessors use comes from here.
     */
    public PollsListResponseColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; a non-null value means this proxy is
     * already bound to a row.
     */
    public ProxyState<PollsListResponse> proxyState;
    /**
     * Caches the live wrapper over the row's result link list, so repeated getter calls return the
     * same RealmList.
     */
    public RealmList<PollsResults> resultRealmList;
    /**
     * Caches the live wrapper over the row's count_data link list, in the same way as
     * resultRealmList.
     */
    public RealmList<PollsUnreadNews> count_dataRealmList;

    /**
     * Relies on proxyState being filled in from the thread's object context before this body runs;
     * every place in this class that constructs a proxy sets that context first and clears it
     * afterwards. Once construction is marked finished, the setters stop taking their
     * under-construction branch.
     */
    public com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a proxy that is already bound from being moved to whatever row
        // the context now holds.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and must have been filled by objectContext.set on this thread;
        // its values are copied into a fresh ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PollsListResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PollsListResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list are read only by the setters while the
        // object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$code() {
        // Checks that the owning realm can still be used before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, which is narrowed to int; the setters write this column only
        // from int values.
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeColKey);
    }

    @Override
    public void realmSet$code(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only set while the object is being created.
            return;
        }
        // This line is reached only after construction, so any attempt to change the key ends in
        // an exception, even one that passes the current value.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<PollsResults> realmGet$result() {
        // The validity check runs before the cache test, so a cached list still fails once the
        // realm can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (resultRealmList != null) {
            // The wrapper sits on the row's OsList, so the cached object reflects later changes to
            // the stored links.
            return resultRealmList;
        } else {
            // The wrapper is built lazily on first access, bound to this proxy's realm and the
            // result column of its row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resultColKey);
            resultRealmList = new RealmList<PollsResults>(proxyState.getRealm$realm(), osList, PollsResults.class);
            return resultRealmList;
        }
    }

    @Override
    public void realmSet$result(RealmList<PollsResults> value) {
        // The counter is declared up front because both writing branches below reuse it.
        int i = 0;
        if (proxyState.isUnderConstruction()) {
            // With defaults not accepted, a value set during construction is dropped and the row
            // keeps its empty list.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude list is left alone during construction because the
            // caller fills it later. createOrUpdateUsingJsonObject excludes result whenever the
            // JSON holds it, then rebuilds the list itself.
            if (proxyState.getExcludeFields$realm().contains("result")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PollsResults> original = value;
                value = new RealmList<PollsResults>();
                for (PollsResults item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.resultColKey);
        // Equal sizes overwrite the stored links in place. For example, 3 stored links and 3 new
        // items give setRow at positions 0, 1 and 2. Any other size (say 3 stored and 2 new)
        // clears the list with removeAll and appends each item. A null value clears the list and
        // stops there.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                PollsResults linkedObject = value.get(i);
                // Each item is checked before its object key is read.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                PollsResults linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$list_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.list_countColKey);
    }

    @Override
    public void realmSet$list_count(int value) {
        // During construction the value goes through the table with the final flag set to true,
        // which marks it as a default. If defaults are not accepted, the row keeps whatever value
        // it was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.list_countColKey, row.getObjectKey(), value, true);
        } else {
            // After construction the value is a normal row write, made only once the realm has
            // been checked.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.list_countColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<PollsUnreadNews> realmGet$count_data() {
        // Works like the result getter: the check comes first, then the cached wrapper is
        // returned, or one is built on first access over the count_data column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (count_dataRealmList != null) {
            return count_dataRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.count_dataColKey);
            count_dataRealmList = new RealmList<PollsUnreadNews>(proxyState.getRealm$realm(), osList, PollsUnreadNews.class);
            return count_dataRealmList;
        }
    }

    @Override
    public void realmSet$count_data(RealmList<PollsUnreadNews> value) {
        int i = 0;
        // Follows the same rules as realmSet$result, here for the count_data column and the
        // "count_data" exclude entry.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("count_data")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PollsUnreadNews> original = value;
                value = new RealmList<PollsUnreadNews>();
                for (PollsUnreadNews item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.count_dataColKey);
        // Equal sizes replace the links position by position. Different sizes or a null value
        // clear the list first, and a null value leaves it empty.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                PollsUnreadNews linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                PollsUnreadNews linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is told to expect four persisted properties and no computed ones, matching
        // the four add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PollsListResponse", false, 4, 0);
        // code is registered as the primary key and as a required integer. realmSet$code and every
        // lookup by code depend on this flag.
        builder.addPersistedProperty("", "code", RealmFieldType.INTEGER, true, false, true);
        // Both lists are link lists, naming their target class by its stored name.
        builder.addPersistedLinkProperty("", "result", RealmFieldType.LIST, "PollsResults");
        // list_count is a required integer that is not a key, which is why the JSON paths refuse
        // null for it.
        builder.addPersistedProperty("", "list_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "count_data", RealmFieldType.LIST, "PollsUnreadNews");
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; it is never rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PollsListResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PollsListResponseColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the class name used in the schema info and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PollsListResponse";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PollsListResponse";
    }

    /**
     * With update true, finds an existing row whose code equals the JSON's code and binds a proxy
     * to it. Otherwise it creates a new object keyed by that code. It then applies result,
     * list_count and count_data from the JSON. Example: {"code":5,"list_count":2} with update true
     * and row 5 present sets list_count to 2 and leaves both lists as they were. A JSON object
     * without code throws IllegalArgumentException unless an update match was found.
     */
    @SuppressWarnings("cast")
    public static PollsListResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for the two list names that may be excluded from default handling while the object
        // is created.
        final ArrayList<String> excludeFields = new ArrayList<String>(2);
        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PollsListResponse.class);
            PollsListResponseColumnInfo columnInfo = (PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class);
            long pkColumnKey = columnInfo.codeColKey;
            long objKey = Table.NO_MATCH;
            // org.json reports a missing key as null, so an absent or null code skips the lookup
            // and leads to the creation branch.
            if (!json.isNull("code")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("code"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try/finally always clears the thread's object context, even if the
                // constructor throws, so a stale row cannot bind the next proxy built on this
                // thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(PollsListResponse.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Lists present in the JSON are excluded so the constructor leaves them untouched; the
            // blocks below then fill them from the array.
            if (json.has("result")) {
                excludeFields.add("result");
            }
            if (json.has("count_data")) {
                excludeFields.add("count_data");
            }
            if (json.has("code")) {
                if (json.isNull("code")) {
                    obj = (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy) realm.createObjectInternal(PollsListResponse.class, null, excludeFields);
                } else {
                    obj = (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy) realm.createObjectInternal(PollsListResponse.class, json.getInt("code"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
            }
        }

        // An absent key leaves the list as it is. An explicit null goes through the setter, which
        // empties the list. An array clears the list and rebuilds it element by element.
        if (json.has("result")) {
            if (json.isNull("result")) {
                obj.realmSet$result(null);
            } else {
                obj.realmGet$result().clear();
                JSONArray array = json.getJSONArray("result");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the PollsResults proxy with the same
                    // update flag, and its result is appended.
                    PollsResults item = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$result().add(item);
                }
            }
        }
        // An absent list_count keeps the row's current value, while an explicit null is rejected
        // because the column is required.
        if (json.has("list_count")) {
            if (json.isNull("list_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'list_count' to null.");
            } else {
                obj.realmSet$list_count((int) json.getInt("list_count"));
            }
        }
        // Follows the same three cases as result: absent keeps the list, null empties it, and an
        // array replaces its contents using the PollsUnreadNews proxy.
        if (json.has("count_data")) {
            if (json.isNull("count_data")) {
                obj.realmSet$count_data(null);
            } else {
                obj.realmGet$count_data().clear();
                JSONArray array = json.getJSONArray("count_data");
                for (int i = 0; i < array.length(); i++) {
                    PollsUnreadNews item = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$count_data().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged PollsListResponse and only then copies it
     * into the realm. Unknown names are skipped. code is required and may not be null, and the
     * check for it runs only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PollsListResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final PollsListResponse obj = new PollsListResponse();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                // Reading a null with nextInt would fail, so the token is peeked first. A null is
                // consumed and then rejected, because the key column is required.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$code((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("result")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$result(null);
                } else {
                    // A fresh list is set before the array is read so that each element returned
                    // by the PollsResults proxy can be appended to it in order.
                    obj.realmSet$result(new RealmList<PollsResults>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PollsResults item = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$result().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("list_count")) {
                // list_count follows the same rule as code: a number is stored and a null is
                // consumed and then rejected.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$list_count((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'list_count' to null.");
                }
            } else if (name.equals("count_data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$count_data(null);
                } else {
                    obj.realmSet$count_data(new RealmList<PollsUnreadNews>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PollsUnreadNews item = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$count_data().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skipping the value, not just the name, keeps the reader on the next name in the
                // object.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
        }
        // copyToRealmOrUpdate means a row that already has this code is updated rather than
        // duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a brand-new row from an unmanaged object. Scalars go first through the builder, then
     * the row is created and a proxy is bound to it. The proxy is cached before any list is
     * copied, so a nested reference back to this object resolves to the new copy instead of
     * recursing.
     */
    @SuppressWarnings("cast")
    public static PollsListResponse copy(Realm realm, PollsListResponseColumnInfo columnInfo,
                                         PollsListResponse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                         Set<ImportFlag> flags) {
        // If this source object was already copied during the current operation, the earlier copy
        // is returned and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PollsListResponse) cachedRealmObject;
        }

        Table table = realm.getTable(PollsListResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy realmObjectCopy;

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.codeColKey, ((PollsListResponse) newObject).realmGet$code());
        builder.addInteger(columnInfo.list_countColKey, ((PollsListResponse) newObject).realmGet$list_count());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(PollsListResponse.class), false, Collections.<String>emptyList());
        realmObjectCopy = new com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy();
        realmObjectContext.clear();
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<PollsResults> resultList = ((PollsListResponse) newObject).realmGet$result();
        // A null source list leaves the new row's list empty. Otherwise each element is taken from
        // the cache when it was already copied, or else passed to the PollsResults proxy's
        // copyOrUpdate with the caller's update flag.
        if (resultList != null) {
            RealmList<PollsResults> resultManagedCopy = realmObjectCopy.realmGet$result();
            resultManagedCopy.clear();
            for (int i = 0; i < resultList.size(); i++) {
                PollsResults resultItem = resultList.get(i);
                PollsResults cachePollsResults = (PollsResults) cache.get(resultItem);
                if (cachePollsResults != null) {
                    resultManagedCopy.add(cachePollsResults);
                } else {
                    resultManagedCopy.add(com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.PollsResultsColumnInfo) realm.getSchema().getColumnInfo(PollsResults.class), resultItem, update, cache, flags));
                }
            }
        }

        // Handles count_data the same way, using the PollsUnreadNews proxy for elements not yet in
        // the cache.
        RealmList<PollsUnreadNews> count_dataList = ((PollsListResponse) newObject).realmGet$count_data();
        if (count_dataList != null) {
            RealmList<PollsUnreadNews> count_dataManagedCopy = realmObjectCopy.realmGet$count_data();
            count_dataManagedCopy.clear();
            for (int i = 0; i < count_dataList.size(); i++) {
                PollsUnreadNews count_dataItem = count_dataList.get(i);
                PollsUnreadNews cachePollsUnreadNews = (PollsUnreadNews) cache.get(count_dataItem);
                if (cachePollsUnreadNews != null) {
                    count_dataManagedCopy.add(cachePollsUnreadNews);
                } else {
                    count_dataManagedCopy.add(com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.PollsUnreadNewsColumnInfo) realm.getSchema().getColumnInfo(PollsUnreadNews.class), count_dataItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns a managed object that corresponds to the given object. An object already managed by
     * a realm at the same path, and not frozen, is returned unchanged. One managed on another
     * thread is rejected. Otherwise the cache is consulted, and then the object is either merged
     * into an existing row or copied into a new one.
     */
    public static PollsListResponse copyOrUpdate(Realm realm, PollsListResponseColumnInfo columnInfo,
                                                 PollsListResponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread fails
            // even if it belongs to this very file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PollsListResponse) cachedRealmObject;
        }

        PollsListResponse realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row holds the key, so
        // that copy makes the row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PollsListResponse.class);
            long pkColumnKey = columnInfo.codeColKey;
            // Example: with update true and object code 7, if row 7 exists a proxy is bound to it,
            // cached, and update overwrites its fields and lists. If there is no row 7, copy
            // creates it.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$code());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy is cached inside the try, before update runs, so nested references
                    // to this object during the update resolve to the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, (PollsListResponseColumnInfo) columnInfo, realmObject, (PollsListResponse) object, cache, flags);
        } else {
            return copy(realm, (PollsListResponseColumnInfo) columnInfo, (PollsListResponse) object, update, cache, flags);
        }
    }

    /**
     * Writes one object and its lists directly through native table calls without building
     * proxies, and returns the row's object key. An object already managed by this realm only has
     * its key returned. A row that already holds the same code ends in the duplicate-primary-key
     * exception, so this path never overwrites.
     */
    public static long insert(Realm realm, PollsListResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PollsListResponse.class);
        long tableNativePtr = table.getNativePtr();
        PollsListResponseColumnInfo columnInfo = (PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class);
        long pkColumnKey = columnInfo.codeColKey;
        long objKey = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$code();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$code());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$code());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the lists are written, so a nested element that points back
        // to this object finds it in the cache.
        cache.put(object, objKey);

        RealmList<PollsResults> resultList = object.realmGet$result();
        if (resultList != null) {
            // The row is freshly created, so its list starts empty and appending in order
            // reproduces the source list. Uncached elements are inserted through the PollsResults
            // proxy first.
            OsList resultOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultColKey);
            for (PollsResults resultItem : resultList) {
                Long cacheItemIndex = cache.get(resultItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insert(realm, resultItem, cache);
                }
                resultOsList.addRow(cacheItemIndex);
            }
        }
        // list_count is written with the default flag false, as an ordinary value.
        Table.nativeSetLong(tableNativePtr, columnInfo.list_countColKey, objKey, object.realmGet$list_count(), false);

        RealmList<PollsUnreadNews> count_dataList = object.realmGet$count_data();
        if (count_dataList != null) {
            OsList count_dataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.count_dataColKey);
            for (PollsUnreadNews count_dataItem : count_dataList) {
                Long cacheItemIndex = cache.get(count_dataItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insert(realm, count_dataItem, cache);
                }
                count_dataOsList.addRow(cacheItemIndex);
            }
        }
        return objKey;
    }

    /**
     * Applies the single-object insert rules to each object in the iterator, looking up the table
     * and column keys once for the whole batch. Objects already in the cache are skipped. Objects
     * already managed by this realm only have their key recorded. A repeated code throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PollsListResponse.class);
        long tableNativePtr = table.getNativePtr();
        PollsListResponseColumnInfo columnInfo = (PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class);
        long pkColumnKey = columnInfo.codeColKey;
        PollsListResponse object = null;
        while (objects.hasNext()) {
            object = (PollsListResponse) objects.next();
            // Skipping cached objects keeps an object listed twice, or already written as a nested
            // element, from being inserted again and hitting the duplicate-key check.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$code();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$code());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$code());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);

            // Uses the same list handling as the single-object insert: uncached elements are
            // inserted first, then their keys are appended to the new row's list.
            RealmList<PollsResults> resultList = object.realmGet$result();
            if (resultList != null) {
                OsList resultOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultColKey);
                for (PollsResults resultItem : resultList) {
                    Long cacheItemIndex = cache.get(resultItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insert(realm, resultItem, cache);
                    }
                    resultOsList.addRow(cacheItemIndex);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.list_countColKey, objKey, object.realmGet$list_count(), false);

            RealmList<PollsUnreadNews> count_dataList = object.realmGet$count_data();
            if (count_dataList != null) {
                OsList count_dataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.count_dataColKey);
                for (PollsUnreadNews count_dataItem : count_dataList) {
                    Long cacheItemIndex = cache.get(count_dataItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insert(realm, count_dataItem, cache);
                    }
                    count_dataOsList.addRow(cacheItemIndex);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same code is reused and overwritten instead of
     * rejected. Both lists are always rewritten to match the source, and list_count is always
     * overwritten.
     */
    public static long insertOrUpdate(Realm realm, PollsListResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PollsListResponse.class);
        long tableNativePtr = table.getNativePtr();
        PollsListResponseColumnInfo columnInfo = (PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class);
        long pkColumnKey = columnInfo.codeColKey;
        long objKey = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$code();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$code());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$code());
        }
        cache.put(object, objKey);

        // The OsList is opened before the source list is read so that the two sizes can be
        // compared.
        OsList resultOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultColKey);
        RealmList<PollsResults> resultList = object.realmGet$result();
        // Example: 2 stored links and 3 source items differ in size, so the list is cleared and 3
        // rows are appended. With 3 stored links and 3 items, each position is overwritten. A null
        // source list leaves the stored list empty.
        if (resultList != null && resultList.size() == resultOsList.size()) {
            // same size, so just update each element in place
            int objects = resultList.size();
            for (int i = 0; i < objects; i++) {
                PollsResults resultItem = resultList.get(i);
                Long cacheItemIndex = cache.get(resultItem);
                if (cacheItemIndex == null) {
                    // Uncached elements go through the PollsResults proxy's insertOrUpdate, so
                    // nested rows are also merged by key rather than rejected.
                    cacheItemIndex = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, resultItem, cache);
                }
                resultOsList.setRow(i, cacheItemIndex);
            }
        } else {
            resultOsList.removeAll();
            if (resultList != null) {
                for (PollsResults resultItem : resultList) {
                    Long cacheItemIndex = cache.get(resultItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, resultItem, cache);
                    }
                    resultOsList.addRow(cacheItemIndex);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.list_countColKey, objKey, object.realmGet$list_count(), false);

        OsList count_dataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.count_dataColKey);
        RealmList<PollsUnreadNews> count_dataList = object.realmGet$count_data();
        // Rewrites count_data under the same size rule, merging each uncached element through the
        // PollsUnreadNews proxy.
        if (count_dataList != null && count_dataList.size() == count_dataOsList.size()) {
            // same size, so just update each element in place
            int objects = count_dataList.size();
            for (int i = 0; i < objects; i++) {
                PollsUnreadNews count_dataItem = count_dataList.get(i);
                Long cacheItemIndex = cache.get(count_dataItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, count_dataItem, cache);
                }
                count_dataOsList.setRow(i, cacheItemIndex);
            }
        } else {
            count_dataOsList.removeAll();
            if (count_dataList != null) {
                for (PollsUnreadNews count_dataItem : count_dataList) {
                    Long cacheItemIndex = cache.get(count_dataItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, count_dataItem, cache);
                    }
                    count_dataOsList.addRow(cacheItemIndex);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table and column keys are resolved once, and each object
     * is then handled as in the single-object version. Cached objects are skipped and objects
     * already managed by this realm only have their keys recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PollsListResponse.class);
        long tableNativePtr = table.getNativePtr();
        PollsListResponseColumnInfo columnInfo = (PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class);
        long pkColumnKey = columnInfo.codeColKey;
        PollsListResponse object = null;
        while (objects.hasNext()) {
            object = (PollsListResponse) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$code();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$code());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$code());
            }
            cache.put(object, objKey);

            OsList resultOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultColKey);
            RealmList<PollsResults> resultList = object.realmGet$result();
            // The same-size test is made against the list already stored on that row, which is
            // empty for a row created just above.
            if (resultList != null && resultList.size() == resultOsList.size()) {
                // same size, so just update each element in place
                int objectCount = resultList.size();
                for (int i = 0; i < objectCount; i++) {
                    PollsResults resultItem = resultList.get(i);
                    Long cacheItemIndex = cache.get(resultItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, resultItem, cache);
                    }
                    resultOsList.setRow(i, cacheItemIndex);
                }
            } else {
                resultOsList.removeAll();
                if (resultList != null) {
                    for (PollsResults resultItem : resultList) {
                        Long cacheItemIndex = cache.get(resultItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, resultItem, cache);
                        }
                        resultOsList.addRow(cacheItemIndex);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.list_countColKey, objKey, object.realmGet$list_count(), false);

            OsList count_dataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.count_dataColKey);
            RealmList<PollsUnreadNews> count_dataList = object.realmGet$count_data();
            // count_data follows the same rewrite: overwrite in place when sizes match, otherwise
            // clear and append, with a null source leaving it empty.
            if (count_dataList != null && count_dataList.size() == count_dataOsList.size()) {
                // same size, so just update each element in place
                int objectCount = count_dataList.size();
                for (int i = 0; i < objectCount; i++) {
                    PollsUnreadNews count_dataItem = count_dataList.get(i);
                    Long cacheItemIndex = cache.get(count_dataItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, count_dataItem, cache);
                    }
                    count_dataOsList.setRow(i, cacheItemIndex);
                }
            } else {
                count_dataOsList.removeAll();
                if (count_dataList != null) {
                    for (PollsUnreadNews count_dataItem : count_dataList) {
                        Long cacheItemIndex = cache.get(count_dataItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, count_dataItem, cache);
                        }
                        count_dataOsList.addRow(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the lists down to maxDepth. The
     * cache maps each managed object to its copy and the shallowest depth at which that copy was
     * filled. Example: with currentDepth 1 and maxDepth 1, code and list_count are copied but
     * result and count_data become null, while at depth 0 both lists are copied with their
     * elements at depth 1.
     */
    public static PollsListResponse createDetachedCopy(PollsListResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null element, the result is null; a list element built
        // this way is added to its list as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        PollsListResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PollsListResponse();
            // The new copy is cached before its lists are filled, so a cycle back to this object
            // returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy that was filled at the same or a shallower depth already holds at least as
            // many levels, so it is reused unchanged. Reaching it at a shallower depth refills it
            // so that it gains the extra levels.
            if (currentDepth >= cachedObject.minDepth) {
                return (PollsListResponse) cachedObject.object;
            }
            unmanagedObject = (PollsListResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PollsListResponse realmSource = realmObject;
        PollsListResponse unmanagedCopy = unmanagedObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$code(realmSource.realmGet$code());

        // Deep copy of result
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$result(null);
        } else {
            RealmList<PollsResults> managedresultList = realmSource.realmGet$result();
            RealmList<PollsResults> unmanagedresultList = new RealmList<PollsResults>();
            unmanagedCopy.realmSet$result(unmanagedresultList);
            // Elements are copied one level deeper and share the cache, so one managed element in
            // both lists becomes one unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedresultList.size();
            for (int i = 0; i < size; i++) {
                PollsResults item = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.createDetachedCopy(managedresultList.get(i), nextDepth, maxDepth, cache);
                unmanagedresultList.add(item);
            }
        }

        unmanagedCopy.realmSet$list_count(realmSource.realmGet$list_count());

        // Deep copy of count_data
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$count_data(null);
        } else {
            RealmList<PollsUnreadNews> managedcount_dataList = realmSource.realmGet$count_data();
            RealmList<PollsUnreadNews> unmanagedcount_dataList = new RealmList<PollsUnreadNews>();
            unmanagedCopy.realmSet$count_data(unmanagedcount_dataList);
            int nextDepth = currentDepth + 1;
            int size = managedcount_dataList.size();
            for (int i = 0; i < size; i++) {
                PollsUnreadNews item = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.createDetachedCopy(managedcount_dataList.get(i), nextDepth, maxDepth, cache);
                unmanagedcount_dataList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the existing row bound to realmObject in a single
     * builder call. A null list becomes an empty list, so the stored links are cleared. List
     * elements are copied or merged with update forced to true, whatever the caller passed.
     * Returns the proxy passed in, whose row now holds the new values.
     */
    static PollsListResponse update(Realm realm, PollsListResponseColumnInfo columnInfo, PollsListResponse realmObject, PollsListResponse newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PollsListResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.codeColKey, newObject.realmGet$code());

        RealmList<PollsResults> resultList = newObject.realmGet$result();
        if (resultList != null) {
            RealmList<PollsResults> resultManagedCopy = new RealmList<PollsResults>();
            for (int i = 0; i < resultList.size(); i++) {
                PollsResults resultItem = resultList.get(i);
                // Elements already handled in this operation are taken from the cache, so shared
                // elements are not written twice.
                PollsResults cachePollsResults = (PollsResults) cache.get(resultItem);
                if (cachePollsResults != null) {
                    resultManagedCopy.add(cachePollsResults);
                } else {
                    resultManagedCopy.add(com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.PollsResultsColumnInfo) realm.getSchema().getColumnInfo(PollsResults.class), resultItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.resultColKey, resultManagedCopy);
        } else {
            builder.addObjectList(columnInfo.resultColKey, new RealmList<PollsResults>());
        }

        builder.addInteger(columnInfo.list_countColKey, newObject.realmGet$list_count());

        RealmList<PollsUnreadNews> count_dataList = newObject.realmGet$count_data();
        if (count_dataList != null) {
            RealmList<PollsUnreadNews> count_dataManagedCopy = new RealmList<PollsUnreadNews>();
            for (int i = 0; i < count_dataList.size(); i++) {
                PollsUnreadNews count_dataItem = count_dataList.get(i);
                PollsUnreadNews cachePollsUnreadNews = (PollsUnreadNews) cache.get(count_dataItem);
                if (cachePollsUnreadNews != null) {
                    count_dataManagedCopy.add(cachePollsUnreadNews);
                } else {
                    count_dataManagedCopy.add(com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.PollsUnreadNewsColumnInfo) realm.getSchema().getColumnInfo(PollsUnreadNews.class), count_dataItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.count_dataColKey, count_dataManagedCopy);
        } else {
            builder.addObjectList(columnInfo.count_dataColKey, new RealmList<PollsUnreadNews>());
        }

        // All values gathered above are applied to the row in one step; nothing is written before
        // this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists are shown only by size, for example "PollsListResponse =
     * proxy[{code:5},{result:RealmList<PollsResults>[2]},{list_count:2},{count_data:RealmList<PollsUnreadNews>[0]}]".
     * An invalid object gives "Invalid object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PollsListResponse = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{result:");
        stringBuilder.append("RealmList<PollsResults>[").append(realmGet$result().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{list_count:");
        stringBuilder.append(realmGet$list_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count_data:");
        stringBuilder.append("RealmList<PollsUnreadNews>[").append(realmGet$count_data().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash is built from the realm path, the table name and the object key, starting at 17 and
     * multiplying by 31 at each step. The 64-bit key is folded by XOR of its high and low halves,
     * so key 5 adds 5. Two proxies of the same row therefore hash alike.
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
     * Two proxies are equal only if they have the same class, realm path, frozen state, realm
     * version, table name and object key. The same row seen through realms at different versions
     * compares unequal. hashCode ignores the version, which still keeps equal objects on equal
     * hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy aPollsListResponse = (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPollsListResponse.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on both sides counts as equal; a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates, for example, a frozen snapshot from a later snapshot of
        // the same file.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPollsListResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPollsListResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

/*
 * Backs a WeatherResult with a row in a Realm table, and moves data between that row, plain
 * WeatherResult objects and JSON. A column-key holder is built once per schema and shared by the
 * proxies for that type. Each proxy pairs that holder with a ProxyState that holds the realm, the
 * row and the construction flags, and its accessors check the realm before reading or writing
 * through those keys. Static helpers copy plain objects in (copy, insert, insertOrUpdate), build
 * objects from JSON, or copy managed ones out (createDetachedCopy), and each recurses into
 * WeatherIcon and WeatherMain through a cache it passes along, so an object reached twice maps to
 * one row or one copy. The thread-local object context must be set before a proxy is constructed
 * and cleared afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.home.weather.WeatherIcon;
import com.garlero.riseliving.models.resident.home.weather.WeatherMain;
import com.garlero.riseliving.models.resident.home.weather.WeatherResult;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides every field accessor of WeatherResult so that reads and writes go to the backing row
 * instead of Java fields, and adds the static helpers that create, copy and insert rows of this
 * type.
 */
public class com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy extends WeatherResult
    implements RealmObjectProxy {

    /**
     * Holds the four column keys, looked up once per schema; the two copy methods let a mutable or
     * immutable snapshot be made without reading the schema again.
     */
    public static final class WeatherResultColumnInfo extends ColumnInfo {
        /**
         * Each key is the value addColumnDetails returned for the matching property name, and the
         * accessors pass these keys to Row and Table calls.
         */
        public long weatherIconColKey;
        public long weatherMainColKey;
        public long locationNameColKey;
        public long temperatureUnitColKey;

        public WeatherResultColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 4 matches the four properties declared in
            // createExpectedObjectSchemaInfo, so adding a field means changing both places.
            super(4);
            // Looks up the table under the internal name "WeatherResult", the same name that
            // ClassNameHelper.INTERNAL_CLASS_NAME holds.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WeatherResult");
            this.weatherIconColKey = addColumnDetails("weatherIcon", "weatherIcon", objectSchemaInfo);
            this.weatherMainColKey = addColumnDetails("weatherMain", "weatherMain", objectSchemaInfo);
            this.locationNameColKey = addColumnDetails("locationName", "locationName", objectSchemaInfo);
            this.temperatureUnitColKey = addColumnDetails("temperatureUnit", "temperatureUnit", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of src: the base constructor copies the shared details, and copy(src,
         * this) then fills the four keys, which only this subclass knows about.
         */
        public WeatherResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new WeatherResultColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is the ColumnInfo of another
            // type.
            final WeatherResultColumnInfo src = (WeatherResultColumnInfo) rawSrc;
            final WeatherResultColumnInfo dst = (WeatherResultColumnInfo) rawDst;
            dst.weatherIconColKey = src.weatherIconColKey;
            dst.weatherMainColKey = src.weatherMainColKey;
            dst.locationNameColKey = src.locationNameColKey;
            dst.temperatureUnitColKey = src.temperatureUnitColKey;
        }
    }

    /**
     * Built once when the class loads; it describes the table shape that the stored schema is
     * checked against or created from.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set in realm$injectObjectContext from the thread-local context and then used by every
     * accessor to find its column.
     */
    public WeatherResultColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor below dereferences it.
     */
    public ProxyState<WeatherResult> proxyState;
    /**
     * A cached live view over the row's list column, created on first read so that later reads
     * return the same RealmList instance.
     */
    public RealmList<WeatherIcon> weatherIconRealmList;

    public com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy() {
        // proxyState must already be non-null when this body runs, so the object context has to be
        // primed before construction, as newProxyInstance does; after this call, setters write
        // normally instead of following the construction-time rules.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WeatherResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WeatherResult>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<WeatherIcon> realmGet$weatherIcon() {
        // Throws if the realm is closed or used from the wrong thread, before any row access
        // happens.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (weatherIconRealmList != null) {
            return weatherIconRealmList;
        } else {
            // The wrapper is built only on the first read; after that it stays bound to this row's
            // list column for the life of the proxy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weatherIconColKey);
            weatherIconRealmList = new RealmList<WeatherIcon>(proxyState.getRealm$realm(), osList, WeatherIcon.class);
            return weatherIconRealmList;
        }
    }

    @Override
    public void realmSet$weatherIcon(RealmList<WeatherIcon> value) {
        // A call made while the object is still being constructed is dropped unless defaults are
        // accepted and the field is not excluded; createOrUpdateUsingJsonObject excludes the
        // fields that its JSON supplies.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("weatherIcon")) {
                return;
            }
            // An unmanaged list is rebuilt so that each non-null unmanaged element is first copied
            // into the realm, while null and already-managed elements are kept. Example:
            // [managedA, newB] becomes [managedA, copy of newB].
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<WeatherIcon> original = value;
                value = new RealmList<WeatherIcon>();
                for (WeatherIcon item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both branches write to the same native list. Equal sizes overwrite slot by slot;
        // otherwise the list is emptied and refilled. Example: with 3 stored links, a value of 3
        // replaces each link in place, and a value of 2 clears the list and appends 2.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.weatherIconColKey);
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            int i = 0;
            for (WeatherIcon linkedObject : value) {
                // Each element is checked before its row key is read, because the cast to
                // RealmObjectProxy that follows needs a managed element.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            // A null value leaves the list empty; the column itself stays in place.
            if (value == null) {
                return;
            }
            for (WeatherIcon linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public WeatherMain realmGet$weatherMain() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null. Otherwise the linked row is fetched from the realm on each
        // call, with no caching as the list has.
        if (proxyState.getRow$realm().isNullLink(columnInfo.weatherMainColKey)) {
            return null;
        }
        return (WeatherMain) proxyState.getRealm$realm().get(WeatherMain.class, proxyState.getRow$realm().getLink(columnInfo.weatherMainColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$weatherMain(WeatherMain value) {
        // The cast to Realm happens before the construction check, so it applies on both paths.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("weatherMain")) {
                return;
            }
            // During construction, an unmanaged WeatherMain is copied into the realm first so that
            // the link can point at a real row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.weatherMainColKey);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks this write as a default value, unlike the plain row setLink
                // used after construction.
                row.getTable().setLink(columnInfo.weatherMainColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction, a null clears the link, and a non-null value must already be
        // managed, because no copy is made on this path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.weatherMainColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.weatherMainColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$locationName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationNameColKey);
    }

    @Override
    public void realmSet$locationName(String value) {
        // String setters skip the exclude-field check that the link setters make, so only the
        // accept-default flag decides whether a value set during construction is stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table with the default flag set to true; this is the
                // construction-time counterpart of the row setters below.
                row.getTable().setNull(columnInfo.locationNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.locationNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a null cell, which the schema allows because the property is declared
        // not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$temperatureUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.temperatureUnitColKey);
    }

    @Override
    public void realmSet$temperatureUnit(String value) {
        // Follows the same rules as realmSet$locationName, applied to the temperatureUnit column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.temperatureUnitColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.temperatureUnitColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.temperatureUnitColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.temperatureUnitColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 4 matches the four properties added below. None of them is a primary key, so
        // nothing in this class lets an import find and reuse an existing row.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WeatherResult", false, 4, 0);
        // The list link and the object link name their target tables by internal class name.
        builder.addPersistedLinkProperty("", "weatherIcon", RealmFieldType.LIST, "WeatherIcon");
        builder.addPersistedLinkProperty("", "weatherMain", RealmFieldType.OBJECT, "WeatherMain");
        // The three booleans declare the string as not a primary key, not indexed and not
        // required, so nulls are allowed.
        builder.addPersistedProperty("", "locationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "temperatureUnit", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called for each schema so that column keys are resolved against the actual table.
     */
    public static WeatherResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WeatherResultColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "WeatherResult";
    }

    public static final class ClassNameHelper {
        /**
         * The internal table name; it matches the name used for schema lookups above.
         */
        public static final String INTERNAL_CLASS_NAME = "WeatherResult";
    }

    @SuppressWarnings("cast")
    public static WeatherResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Link fields present in the JSON are excluded so that the new object's own defaults for
        // them are not written; they are filled from the JSON below instead. The capacity 2 covers
        // the two link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("weatherIcon")) {
            excludeFields.add("weatherIcon");
        }
        if (json.has("weatherMain")) {
            excludeFields.add("weatherMain");
        }
        // The object is created managed, so each setter below writes straight to its row.
        WeatherResult obj = (WeatherResult) realm.createObjectInternal(WeatherResult.class, excludeFields);
        if (json.has("weatherIcon")) {
            // A JSON null clears the list. An array replaces the list with one WeatherIcon per
            // element, built by the WeatherIcon proxy with the same update flag and added in array
            // order.
            if (json.isNull("weatherIcon")) {
                obj.realmSet$weatherIcon(null);
            } else {
                // Clearing first drops any links that remain before the array is added.
                obj.realmGet$weatherIcon().clear();
                JSONArray array = json.getJSONArray("weatherIcon");
                for (int i = 0; i < array.length(); i++) {
                    WeatherIcon item = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$weatherIcon().add(item);
                }
            }
        }
        // A key missing from the JSON leaves its field untouched, while an explicit null clears
        // the field.
        if (json.has("weatherMain")) {
            if (json.isNull("weatherMain")) {
                obj.realmSet$weatherMain(null);
            } else {
                WeatherMain weatherMainObj = com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("weatherMain"), update);
                obj.realmSet$weatherMain(weatherMainObj);
            }
        }
        if (json.has("locationName")) {
            if (json.isNull("locationName")) {
                obj.realmSet$locationName(null);
            } else {
                obj.realmSet$locationName((String) json.getString("locationName"));
            }
        }
        if (json.has("temperatureUnit")) {
            if (json.isNull("temperatureUnit")) {
                obj.realmSet$temperatureUnit(null);
            } else {
                obj.realmSet$temperatureUnit((String) json.getString("temperatureUnit"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static WeatherResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered on an unmanaged WeatherResult, and the whole object is copied into
        // the realm only after the stream object is closed. The JSON-object path instead writes to
        // a managed row as it goes.
        WeatherResult obj = new WeatherResult();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("weatherIcon")) {
                // peek detects null before anything is read, and skipValue consumes it so the
                // reader stays in step.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$weatherIcon(null);
                } else {
                    // A new unmanaged list is set first so that each streamed WeatherIcon can be
                    // appended in array order.
                    obj.realmSet$weatherIcon(new RealmList<WeatherIcon>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WeatherIcon item = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$weatherIcon().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("weatherMain")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$weatherMain(null);
                } else {
                    WeatherMain weatherMainObj = com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$weatherMain(weatherMainObj);
                }
            } else if (name.equals("locationName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$locationName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$locationName(null);
                }
            } else if (name.equals("temperatureUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$temperatureUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$temperatureUnit(null);
                }
            } else {
                // Unknown keys are skipped together with their values, so extra JSON members do
                // not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This copy turns the gathered unmanaged fields and children into rows in one step.
        return realm.copyToRealm(obj);
    }

    /**
     * A live proxy from another thread is rejected, and one from the same file is returned
     * unchanged, so managed objects are not duplicated. Frozen proxies skip this check and are
     * copied like unmanaged objects.
     */
    public static WeatherResult copyOrUpdate(Realm realm, WeatherResultColumnInfo columnInfo, WeatherResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy already made in this call tree, so a
        // shared or cyclic reference resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WeatherResult) cachedRealmObject;
        }

        // The update flag is passed along, but copy always creates a new row for this type; the
        // flag only affects the children.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static WeatherResult copy(Realm realm, WeatherResultColumnInfo columnInfo, WeatherResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WeatherResult) cachedRealmObject;
        }

        // The builder collects the plain values and writes them in a single createNewObject call,
        // and the flags are handed to it as given.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(WeatherResult.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.locationNameColKey, newObject.realmGet$locationName());
        builder.addString(columnInfo.temperatureUnitColKey, newObject.realmGet$temperatureUnit());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The copy is registered in the cache before links are followed, so a child that refers
        // back to this object gets the new proxy instead of recursing forever.
        com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<WeatherIcon> weatherIconList = newObject.realmGet$weatherIcon();
        if (weatherIconList != null) {
            // Reading through the new proxy gives the row's live list. It is cleared and then
            // filled in source order, using the cached copy of each icon or a new copy.
            RealmList<WeatherIcon> weatherIconManagedList = realmObjectCopy.realmGet$weatherIcon();
            weatherIconManagedList.clear();
            for (int i = 0; i < weatherIconList.size(); i++) {
                WeatherIcon weatherIconItem = weatherIconList.get(i);
                WeatherIcon cachedweatherIcon = (WeatherIcon) cache.get(weatherIconItem);
                if (cachedweatherIcon != null) {
                    weatherIconManagedList.add(cachedweatherIcon);
                } else {
                    weatherIconManagedList.add(com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.WeatherIconColumnInfo) realm.getSchema().getColumnInfo(WeatherIcon.class), weatherIconItem, update, cache, flags));
                }
            }
        }

        // A null source link is written as null; otherwise the cached or newly copied WeatherMain
        // is linked.
        WeatherMain weatherMainObj = newObject.realmGet$weatherMain();
        if (weatherMainObj == null) {
            realmObjectCopy.realmSet$weatherMain(null);
        } else {
            WeatherMain cachederweatherMain = (WeatherMain) cache.get(weatherMainObj);
            if (cachederweatherMain != null) {
                realmObjectCopy.realmSet$weatherMain(cachederweatherMain);
            } else {
                realmObjectCopy.realmSet$weatherMain(com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.WeatherMainColumnInfo) realm.getSchema().getColumnInfo(WeatherMain.class), weatherMainObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight to the native table without building proxies and returns the new row key. An
     * object already managed by this same file returns its existing key, and nothing is written.
     */
    public static long insert(Realm realm, WeatherResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WeatherResult.class);
        long tableNativePtr = table.getNativePtr();
        WeatherResultColumnInfo columnInfo = (WeatherResultColumnInfo) realm.getSchema().getColumnInfo(WeatherResult.class);
        // The row is created and cached before the children are inserted, so a child that links
        // back finds this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        RealmList<WeatherIcon> weatherIconList = object.realmGet$weatherIcon();
        if (weatherIconList != null) {
            // List links are appended in source order, and an icon already met in this call reuses
            // its cached key instead of getting a new row.
            OsList weatherIconOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.weatherIconColKey);
            for (WeatherIcon weatherIconItem : weatherIconList) {
                Long cacheItemIndexweatherIcon = cache.get(weatherIconItem);
                if (cacheItemIndexweatherIcon == null) {
                    cacheItemIndexweatherIcon = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insert(realm, weatherIconItem, cache);
                }
                weatherIconOsList.addRow(cacheItemIndexweatherIcon);
            }
        }

        WeatherMain weatherMainObj = object.realmGet$weatherMain();
        if (weatherMainObj != null) {
            Long cacheweatherMain = cache.get(weatherMainObj);
            if (cacheweatherMain == null) {
                cacheweatherMain = com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insert(realm, weatherMainObj, cache);
            }
            // The final false writes the link as a normal value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.weatherMainColKey, objKey, cacheweatherMain, false);
        }

        // Null strings are not written here, whereas insertOrUpdate writes an explicit null.
        String realmGet$locationName = object.realmGet$locationName();
        if (realmGet$locationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, objKey, realmGet$locationName, false);
        }
        String realmGet$temperatureUnit = object.realmGet$temperatureUnit();
        if (realmGet$temperatureUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureUnitColKey, objKey, realmGet$temperatureUnit, false);
        }
        return objKey;
    }

    /**
     * Table and column keys are fetched once for the whole batch. Objects already in the cache are
     * skipped, so repeats in the iterator yield one row, and managed objects of this file are only
     * recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WeatherResult.class);
        long tableNativePtr = table.getNativePtr();
        WeatherResultColumnInfo columnInfo = (WeatherResultColumnInfo) realm.getSchema().getColumnInfo(WeatherResult.class);
        WeatherResult object = null;
        while (objects.hasNext()) {
            object = (WeatherResult) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here on, each object goes through the same steps as the single-object
                // insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                RealmList<WeatherIcon> weatherIconList = object.realmGet$weatherIcon();
                if (weatherIconList != null) {
                    OsList weatherIconOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.weatherIconColKey);
                    for (WeatherIcon weatherIconItem : weatherIconList) {
                        Long cacheItemIndexweatherIcon = cache.get(weatherIconItem);
                        if (cacheItemIndexweatherIcon == null) {
                            cacheItemIndexweatherIcon = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insert(realm, weatherIconItem, cache);
                        }
                        weatherIconOsList.addRow(cacheItemIndexweatherIcon);
                    }
                }

                WeatherMain weatherMainObj = object.realmGet$weatherMain();
                if (weatherMainObj != null) {
                    Long cacheweatherMain = cache.get(weatherMainObj);
                    if (cacheweatherMain == null) {
                        cacheweatherMain = com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insert(realm, weatherMainObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.weatherMainColKey, objKey, cacheweatherMain, false);
                }

                String realmGet$locationName = object.realmGet$locationName();
                if (realmGet$locationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, objKey, realmGet$locationName, false);
                }
                String realmGet$temperatureUnit = object.realmGet$temperatureUnit();
                if (realmGet$temperatureUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.temperatureUnitColKey, objKey, realmGet$temperatureUnit, false);
                }
            }
        }
    }

    /**
     * Works like insert but writes every field even when it is null: a missing link is nullified
     * and a null string is stored as null. The children go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, WeatherResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WeatherResult.class);
        long tableNativePtr = table.getNativePtr();
        WeatherResultColumnInfo columnInfo = (WeatherResultColumnInfo) realm.getSchema().getColumnInfo(WeatherResult.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The list over the just-created row is read first to choose between overwriting in place
        // and clearing then appending. Equal sizes take the slot-by-slot branch; for example, a
        // source list of size 0 matches an empty stored list and loops zero times.
        OsList weatherIconOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.weatherIconColKey);
        RealmList<WeatherIcon> weatherIconList = object.realmGet$weatherIcon();
        if (weatherIconList != null && weatherIconList.size() == weatherIconOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = weatherIconList.size();
            for (int i = 0; i < objects; i++) {
                WeatherIcon weatherIconItem = weatherIconList.get(i);
                Long cacheItemIndexweatherIcon = cache.get(weatherIconItem);
                if (cacheItemIndexweatherIcon == null) {
                    cacheItemIndexweatherIcon = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insertOrUpdate(realm, weatherIconItem, cache);
                }
                weatherIconOsList.setRow(i, cacheItemIndexweatherIcon);
            }
        } else {
            // For unequal sizes or a null source, the list is emptied and each icon's key is
            // appended in order; a null source leaves it empty.
            weatherIconOsList.removeAll();
            if (weatherIconList != null) {
                for (WeatherIcon weatherIconItem : weatherIconList) {
                    Long cacheItemIndexweatherIcon = cache.get(weatherIconItem);
                    if (cacheItemIndexweatherIcon == null) {
                        cacheItemIndexweatherIcon = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insertOrUpdate(realm, weatherIconItem, cache);
                    }
                    weatherIconOsList.addRow(cacheItemIndexweatherIcon);
                }
            }
        }

        WeatherMain weatherMainObj = object.realmGet$weatherMain();
        if (weatherMainObj != null) {
            Long cacheweatherMain = cache.get(weatherMainObj);
            if (cacheweatherMain == null) {
                cacheweatherMain = com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insertOrUpdate(realm, weatherMainObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weatherMainColKey, objKey, cacheweatherMain, false);
        } else {
            // An absent WeatherMain clears the link explicitly rather than leaving its earlier
            // value.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.weatherMainColKey, objKey);
        }

        String realmGet$locationName = object.realmGet$locationName();
        if (realmGet$locationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, objKey, realmGet$locationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationNameColKey, objKey, false);
        }
        String realmGet$temperatureUnit = object.realmGet$temperatureUnit();
        if (realmGet$temperatureUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureUnitColKey, objKey, realmGet$temperatureUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.temperatureUnitColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Runs the same per-object steps as the single insertOrUpdate, shares the table lookups across
     * the batch, and skips objects that are already cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WeatherResult.class);
        long tableNativePtr = table.getNativePtr();
        WeatherResultColumnInfo columnInfo = (WeatherResultColumnInfo) realm.getSchema().getColumnInfo(WeatherResult.class);
        WeatherResult object = null;
        while (objects.hasNext()) {
            object = (WeatherResult) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                OsList weatherIconOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.weatherIconColKey);
                RealmList<WeatherIcon> weatherIconList = object.realmGet$weatherIcon();
                if (weatherIconList != null && weatherIconList.size() == weatherIconOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsSize = weatherIconList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        WeatherIcon weatherIconItem = weatherIconList.get(i);
                        Long cacheItemIndexweatherIcon = cache.get(weatherIconItem);
                        if (cacheItemIndexweatherIcon == null) {
                            cacheItemIndexweatherIcon = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insertOrUpdate(realm, weatherIconItem, cache);
                        }
                        weatherIconOsList.setRow(i, cacheItemIndexweatherIcon);
                    }
                } else {
                    weatherIconOsList.removeAll();
                    if (weatherIconList != null) {
                        for (WeatherIcon weatherIconItem : weatherIconList) {
                            Long cacheItemIndexweatherIcon = cache.get(weatherIconItem);
                            if (cacheItemIndexweatherIcon == null) {
                                cacheItemIndexweatherIcon = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insertOrUpdate(realm, weatherIconItem, cache);
                            }
                            weatherIconOsList.addRow(cacheItemIndexweatherIcon);
                        }
                    }
                }

                WeatherMain weatherMainObj = object.realmGet$weatherMain();
                if (weatherMainObj != null) {
                    Long cacheweatherMain = cache.get(weatherMainObj);
                    if (cacheweatherMain == null) {
                        cacheweatherMain = com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insertOrUpdate(realm, weatherMainObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.weatherMainColKey, objKey, cacheweatherMain, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.weatherMainColKey, objKey);
                }

                String realmGet$locationName = object.realmGet$locationName();
                if (realmGet$locationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, objKey, realmGet$locationName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationNameColKey, objKey, false);
                }
                String realmGet$temperatureUnit = object.realmGet$temperatureUnit();
                if (realmGet$temperatureUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.temperatureUnitColKey, objKey, realmGet$temperatureUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.temperatureUnitColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth, and returns null past that
     * depth or for a null source. The cache records the shallowest depth at which each object was
     * copied.
     */
    public static WeatherResult createDetachedCopy(WeatherResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the result at depth 0 has its icon list and WeatherMain
        // requested at depth 1, where the icon list is then set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WeatherResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WeatherResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WeatherResult) cachedObject.object;
            }
            unmanagedObject = (WeatherResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At the depth limit the icon list is set to null instead of being copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$weatherIcon(null);
        } else {
            RealmList<WeatherIcon> managedweatherIconList = realmObject.realmGet$weatherIcon();
            RealmList<WeatherIcon> unmanagedweatherIconList = new RealmList<WeatherIcon>();
            // The list is attached before it is filled, so a cyclic child that returns this same
            // object sees it already wired.
            unmanagedObject.realmSet$weatherIcon(unmanagedweatherIconList);
            int nextDepth = currentDepth + 1;
            int size = managedweatherIconList.size();
            for (int i = 0; i < size; i++) {
                WeatherIcon item = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.createDetachedCopy(managedweatherIconList.get(i), nextDepth, maxDepth, cache);
                unmanagedweatherIconList.add(item);
            }
        }

        // WeatherMain is always requested at currentDepth + 1, even at the limit, and the depth
        // check is left to that call.
        unmanagedObject.realmSet$weatherMain(com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.createDetachedCopy(realmObject.realmGet$weatherMain(), (currentDepth + 1), maxDepth, cache));
        // The strings are copied by value from the managed row.
        unmanagedObject.realmSet$locationName(realmObject.realmGet$locationName());
        unmanagedObject.realmSet$temperatureUnit(realmObject.realmGet$temperatureUnit());

        return unmanagedObject;
    }

    /**
     * Primes the thread-local context with this realm, row and column keys so that the constructor
     * can bind proxyState, then clears the context so the next construction on this thread starts
     * clean.
     */
    private static com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off accept-default, so setter calls made during construction are dropped and
        // no stray objects or lists are created; the exclude list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WeatherResult.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy obj = new com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the binding set by realm$injectObjectContext; the static helpers use it to reach
        // another proxy's realm and row.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row key in the same table of the
        // same file, with the same frozen state and version. Different classes never compare
        // equal, including a plain WeatherResult.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy aWeatherResult = (com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aWeatherResult.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check keeps objects from different snapshots of one file apart, even when
        // the row matches.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWeatherResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aWeatherResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the path, the table name and the row key with the usual 17/31 scheme. The
        // version and the frozen state are left out, which still gives equal proxies equal hashes
        // because equals checks them on top.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its two halves. Example: key 4294967299 has a
        // high half of 1 and a low half of 3, which gives 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object yields fixed text before any accessor is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WeatherResult = proxy[");
        stringBuilder.append("{weatherIcon:");
        // The list shows only its size and WeatherMain only whether it is set, so printing never
        // walks linked objects. Example: WeatherResult =
        // proxy[{weatherIcon:RealmList<WeatherIcon>[2]},{weatherMain:WeatherMain},{locationName:Paris},{temperatureUnit:null}].
        stringBuilder.append("RealmList<WeatherIcon>[").append(realmGet$weatherIcon().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weatherMain:");
        stringBuilder.append(realmGet$weatherMain() != null ? "WeatherMain" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationName:");
        stringBuilder.append(realmGet$locationName() != null ? realmGet$locationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperatureUnit:");
        stringBuilder.append(realmGet$temperatureUnit() != null ? realmGet$temperatureUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

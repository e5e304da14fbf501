/*
 * Maps the Amenity model onto a Realm table with nine columns: eight nullable string or boolean
 * fields and one list of strings. The static methods move data into the Realm. insert and
 * insertOrUpdate write rows directly through native table calls. copy builds a row with
 * OsObjectBuilder and wraps it in a new proxy. The JSON methods parse input into a managed object,
 * and createDetachedCopy moves data back out into a plain Amenity. Each managed instance reads and
 * writes its row through proxyState and the column keys in AmenityColumnInfo, which
 * realm$injectObjectContext sets from the thread-local object context. The cache maps passed to
 * the static methods keep one source object from being written twice in one operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.reservations.Amenity;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.ProxyUtils;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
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

public class com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy extends Amenity
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned as the same instance by
     * getExpectedObjectSchemaInfo. It describes the table this class expects: the class name, the
     * nine property names and their field types.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 matches the nine properties added below and the super(9) in AmenityColumnInfo.
        // Adding or removing a field means changing the add calls, this count, the column info and
        // every read and write path in this class together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 9, 0);
        // All three flags are false for every scalar property here, so no column is a primary key,
        // indexed or required. That is why every writer in this class accepts null for each field
        // and there is no key to look up an existing row by.
        builder.addPersistedProperty("", "bookingType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "checkinTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "checkoutTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCalendar", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isFulldayBooking", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accessAllResidentType", RealmFieldType.BOOLEAN, false, false, false);
        // residentRolesId is stored as a list of plain strings, not links to other objects. The
        // false flag lets elements be null, which is why every list writer in this class has an
        // addNull branch.
        builder.addPersistedValueListProperty("", "residentRolesId", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys are resolved from the schema passed in, not from expectedObjectSchemaInfo, so
     * they match the table in the file that was actually opened.
     */
    public static AmenityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AmenityColumnInfo(schemaInfo);
    }

    /**
     * INTERNAL_CLASS_NAME names the table in the expected schema and is what getSimpleClassName
     * returns. AmenityColumnInfo looks the same table up by its own literal "Amenity", so a rename
     * must change both places.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Amenity";
    }

    /**
     * Writes one object as a new row without creating a proxy and returns the row's object key. An
     * object that is already managed, not frozen, and belongs to a Realm with the same file path
     * is not copied; its existing key is returned. A frozen object, or one from another file, is
     * written as a fresh row.
     */
    public static long insert(Realm realm, Amenity object, Map<RealmModel, Long> cache) {
        // The path comparison decides "same Realm". Two Realm instances on one file count as the
        // same, while an object from a different file falls through and is duplicated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table, its native pointer and the column keys are looked up on every call. The batch
        // overload below fetches them once for the whole iterator instead.
        Table table = realm.getTable(Amenity.class);
        long tableNativePtr = table.getNativePtr();
        AmenityColumnInfo columnInfo = (AmenityColumnInfo) realm.getSchema().getColumnInfo(Amenity.class);
        long objKey = OsObject.createRow(table);
        // The mapping is recorded before any field is written, so a caller that meets this object
        // again later in the same operation reuses this key instead of creating a second row.
        cache.put(object, objKey);

        String realmGet$bookingType = object.realmGet$bookingType();
        // A null field is skipped, not written, so the new row keeps whatever the column holds on
        // creation. insertOrUpdate instead writes null explicitly.
        if (realmGet$bookingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingTypeColKey, objKey, realmGet$bookingType, false);
        }
        String realmGet$checkinTime = object.realmGet$checkinTime();
        if (realmGet$checkinTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkinTimeColKey, objKey, realmGet$checkinTime, false);
        }
        String realmGet$checkoutTime = object.realmGet$checkoutTime();
        if (realmGet$checkoutTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkoutTimeColKey, objKey, realmGet$checkoutTime, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        // The Boolean is unboxed into nativeSetBoolean only after the null check, so a null
        // wrapper never reaches the unboxing.
        Boolean realmGet$isCalendar = object.realmGet$isCalendar();
        if (realmGet$isCalendar != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCalendarColKey, objKey, realmGet$isCalendar, false);
        }
        Boolean realmGet$isFulldayBooking = object.realmGet$isFulldayBooking();
        if (realmGet$isFulldayBooking != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulldayBookingColKey, objKey, realmGet$isFulldayBooking, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        Boolean realmGet$accessAllResidentType = object.realmGet$accessAllResidentType();
        if (realmGet$accessAllResidentType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.accessAllResidentTypeColKey, objKey, realmGet$accessAllResidentType, false);
        }

        RealmList<String> realmGet$residentRolesId = object.realmGet$residentRolesId();
        // The native list is opened only when the source list is non-null. An empty source list
        // opens it but adds nothing. Items are appended in iteration order, and null items are
        // kept as null elements.
        if (realmGet$residentRolesId != null) {
            OsList residentRolesIdOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.residentRolesIdColKey);
            for (String residentRolesIditem : realmGet$residentRolesId) {
                if (residentRolesIditem == null) {
                    residentRolesIdOsList.addNull();
                } else {
                    residentRolesIdOsList.addString(residentRolesIditem);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert. It returns nothing, so callers read each object's key from the cache.
     * Objects already in the cache are skipped, so an object that appears twice in the iterator,
     * or was written earlier in the same operation, produces only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Amenity.class);
        long tableNativePtr = table.getNativePtr();
        AmenityColumnInfo columnInfo = (AmenityColumnInfo) realm.getSchema().getColumnInfo(Amenity.class);
        while (objects.hasNext()) {
            Amenity object = (Amenity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from the same file only has its existing key recorded, so any later
            // lookup in the cache resolves to the stored row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                // Field handling from here on matches the single-object insert. Nulls are skipped,
                // and the list is written only when non-null.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$bookingType = object.realmGet$bookingType();
                if (realmGet$bookingType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookingTypeColKey, objKey, realmGet$bookingType, false);
                }
                String realmGet$checkinTime = object.realmGet$checkinTime();
                if (realmGet$checkinTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkinTimeColKey, objKey, realmGet$checkinTime, false);
                }
                String realmGet$checkoutTime = object.realmGet$checkoutTime();
                if (realmGet$checkoutTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkoutTimeColKey, objKey, realmGet$checkoutTime, false);
                }
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                }
                Boolean realmGet$isCalendar = object.realmGet$isCalendar();
                if (realmGet$isCalendar != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCalendarColKey, objKey, realmGet$isCalendar, false);
                }
                Boolean realmGet$isFulldayBooking = object.realmGet$isFulldayBooking();
                if (realmGet$isFulldayBooking != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulldayBookingColKey, objKey, realmGet$isFulldayBooking, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                Boolean realmGet$accessAllResidentType = object.realmGet$accessAllResidentType();
                if (realmGet$accessAllResidentType != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.accessAllResidentTypeColKey, objKey, realmGet$accessAllResidentType, false);
                }

                RealmList<String> realmGet$residentRolesId = object.realmGet$residentRolesId();
                if (realmGet$residentRolesId != null) {
                    OsList residentRolesIdOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.residentRolesIdColKey);
                    for (String residentRolesIditem : realmGet$residentRolesId) {
                        if (residentRolesIditem == null) {
                            residentRolesIdOsList.addNull();
                        } else {
                            residentRolesIdOsList.addString(residentRolesIditem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the same shortcut as insert for managed objects from the same file. Because no column
     * is a primary key, there is no existing row to match, so every other object gets a new row
     * here too. The difference from insert is that null fields are written as null with
     * nativeSetNull, and the list is cleared and then filled.
     */
    public static long insertOrUpdate(Realm realm, Amenity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Amenity.class);
        long tableNativePtr = table.getNativePtr();
        AmenityColumnInfo columnInfo = (AmenityColumnInfo) realm.getSchema().getColumnInfo(Amenity.class);
        long objKey = OsObject.createRow(table);
        // Recording the key before writing fields follows the same rule as in insert: later
        // references in the operation reuse this row.
        cache.put(object, objKey);

        String realmGet$bookingType = object.realmGet$bookingType();
        if (realmGet$bookingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingTypeColKey, objKey, realmGet$bookingType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookingTypeColKey, objKey, false);
        }
        String realmGet$checkinTime = object.realmGet$checkinTime();
        if (realmGet$checkinTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkinTimeColKey, objKey, realmGet$checkinTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkinTimeColKey, objKey, false);
        }
        String realmGet$checkoutTime = object.realmGet$checkoutTime();
        if (realmGet$checkoutTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkoutTimeColKey, objKey, realmGet$checkoutTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkoutTimeColKey, objKey, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Boolean realmGet$isCalendar = object.realmGet$isCalendar();
        if (realmGet$isCalendar != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCalendarColKey, objKey, realmGet$isCalendar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCalendarColKey, objKey, false);
        }
        Boolean realmGet$isFulldayBooking = object.realmGet$isFulldayBooking();
        if (realmGet$isFulldayBooking != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulldayBookingColKey, objKey, realmGet$isFulldayBooking, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFulldayBookingColKey, objKey, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        Boolean realmGet$accessAllResidentType = object.realmGet$accessAllResidentType();
        if (realmGet$accessAllResidentType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.accessAllResidentTypeColKey, objKey, realmGet$accessAllResidentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accessAllResidentTypeColKey, objKey, false);
        }

        // The list is opened even when the source list is null, unlike in insert.
        OsList residentRolesIdOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.residentRolesIdColKey);
        // Clearing first makes the stored list hold exactly the source items in order. A null
        // source list leaves the stored list empty.
        residentRolesIdOsList.removeAll();
        RealmList<String> residentRolesIdList = object.realmGet$residentRolesId();
        if (residentRolesIdList != null) {
            for (String residentRolesIditem : residentRolesIdList) {
                if (residentRolesIditem == null) {
                    residentRolesIdOsList.addNull();
                } else {
                    residentRolesIdOsList.addString(residentRolesIditem);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Table, pointer and column info are fetched once. Objects
     * already in the cache are skipped. A live managed object from the same file only has its key
     * recorded before the loop moves on with continue.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Amenity.class);
        long tableNativePtr = table.getNativePtr();
        AmenityColumnInfo columnInfo = (AmenityColumnInfo) realm.getSchema().getColumnInfo(Amenity.class);
        while (objects.hasNext()) {
            Amenity object = (Amenity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object becomes a new row. All eight scalar columns are written, with
            // explicit nulls, and then the list is cleared and refilled, as in the single-object
            // form.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$bookingType = object.realmGet$bookingType();
            if (realmGet$bookingType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookingTypeColKey, objKey, realmGet$bookingType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bookingTypeColKey, objKey, false);
            }
            String realmGet$checkinTime = object.realmGet$checkinTime();
            if (realmGet$checkinTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checkinTimeColKey, objKey, realmGet$checkinTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checkinTimeColKey, objKey, false);
            }
            String realmGet$checkoutTime = object.realmGet$checkoutTime();
            if (realmGet$checkoutTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checkoutTimeColKey, objKey, realmGet$checkoutTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checkoutTimeColKey, objKey, false);
            }
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            Boolean realmGet$isCalendar = object.realmGet$isCalendar();
            if (realmGet$isCalendar != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCalendarColKey, objKey, realmGet$isCalendar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isCalendarColKey, objKey, false);
            }
            Boolean realmGet$isFulldayBooking = object.realmGet$isFulldayBooking();
            if (realmGet$isFulldayBooking != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulldayBookingColKey, objKey, realmGet$isFulldayBooking, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isFulldayBookingColKey, objKey, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            Boolean realmGet$accessAllResidentType = object.realmGet$accessAllResidentType();
            if (realmGet$accessAllResidentType != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.accessAllResidentTypeColKey, objKey, realmGet$accessAllResidentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accessAllResidentTypeColKey, objKey, false);
            }

            OsList residentRolesIdOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.residentRolesIdColKey);
            residentRolesIdOsList.removeAll();
            RealmList<String> residentRolesIdList = object.realmGet$residentRolesId();
            if (residentRolesIdList != null) {
                for (String residentRolesIditem : residentRolesIdList) {
                    if (residentRolesIditem == null) {
                        residentRolesIdOsList.addNull();
                    } else {
                        residentRolesIdOsList.addString(residentRolesIditem);
                    }
                }
            }
        }
    }

    /**
     * Returns a plain, unmanaged Amenity that holds the current values of a managed one. It
     * returns null when realmObject is null or currentDepth exceeds maxDepth. The cast on the
     * proxy state assumes realmObject is a managed proxy, so passing an unmanaged Amenity fails
     * with a ClassCastException.
     */
    public static Amenity createDetachedCopy(Amenity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Amenity unmanagedObject;
        // First visit: a new Amenity is created and cached with the current depth as its minimum
        // depth, then filled below.
        if (cachedObject == null) {
            unmanagedObject = new Amenity();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else {
            // On a repeat visit at the same or a deeper depth, the earlier copy is returned
            // untouched. For example, cached at depth 1 and reached again at depth 2, the depth-1
            // copy comes back as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Amenity) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example cached at 3 and now reached at
            // 1: the same instance is refilled and minDepth becomes 1, so later visits at depth 1
            // or more return it directly.
            unmanagedObject = (Amenity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each getter reads the managed row at call time, so the copy reflects the values present
        // when this runs, not any later changes.
        unmanagedObject.realmSet$bookingType(realmObject.realmGet$bookingType());
        unmanagedObject.realmSet$checkinTime(realmObject.realmGet$checkinTime());
        unmanagedObject.realmSet$checkoutTime(realmObject.realmGet$checkoutTime());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$isCalendar(realmObject.realmGet$isCalendar());
        unmanagedObject.realmSet$isFulldayBooking(realmObject.realmGet$isFulldayBooking());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$accessAllResidentType(realmObject.realmGet$accessAllResidentType());

        // The copy gets a fresh RealmList rather than the managed list itself. The managed list's
        // elements are then added to it in order, nulls included.
        unmanagedObject.realmSet$residentRolesId(new RealmList<String>());
        unmanagedObject.realmGet$residentRolesId().addAll(realmObject.realmGet$residentRolesId());
        return unmanagedObject;
    }

    /**
     * Creates a managed Amenity in the given Realm and applies the fields present in json. A key
     * missing from json leaves the field as object creation set it. A key present with a JSON null
     * sets the field to null. The update flag reaches only the list helper at the end.
     */
    public static Amenity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON supplies the list, its name is excluded from construction. A list value
        // set while the new object is still under construction is then dropped (see
        // realmSet$residentRolesId), and the JSON list is applied afterwards.
        if (json.has("residentRolesId")) {
            excludeFields.add("residentRolesId");
        }
        Amenity obj = realm.createObjectInternal(Amenity.class, excludeFields);
        if (json.has("bookingType")) {
            if (json.isNull("bookingType")) {
                obj.realmSet$bookingType(null);
            } else {
                // getString and getBoolean throw JSONException when the value can't be read as the
                // requested type. An exception here leaves the object already created by
                // createObjectInternal in the Realm.
                obj.realmSet$bookingType((String) json.getString("bookingType"));
            }
        }
        if (json.has("checkinTime")) {
            if (json.isNull("checkinTime")) {
                obj.realmSet$checkinTime(null);
            } else {
                obj.realmSet$checkinTime((String) json.getString("checkinTime"));
            }
        }
        if (json.has("checkoutTime")) {
            if (json.isNull("checkoutTime")) {
                obj.realmSet$checkoutTime(null);
            } else {
                obj.realmSet$checkoutTime((String) json.getString("checkoutTime"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("isCalendar")) {
            if (json.isNull("isCalendar")) {
                obj.realmSet$isCalendar(null);
            } else {
                // The primitive boolean from getBoolean is boxed into the nullable Boolean field,
                // which is why the null branch above is needed to store null.
                obj.realmSet$isCalendar((boolean) json.getBoolean("isCalendar"));
            }
        }
        if (json.has("isFulldayBooking")) {
            if (json.isNull("isFulldayBooking")) {
                obj.realmSet$isFulldayBooking(null);
            } else {
                obj.realmSet$isFulldayBooking((boolean) json.getBoolean("isFulldayBooking"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("accessAllResidentType")) {
            if (json.isNull("accessAllResidentType")) {
                obj.realmSet$accessAllResidentType(null);
            } else {
                obj.realmSet$accessAllResidentType((boolean) json.getBoolean("accessAllResidentType"));
            }
        }

        // The list is filled last, after construction, through ProxyUtils. The key name and update
        // flag are passed along, and the decision about an absent or null list key is left to that
        // helper.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$residentRolesId(), json, "residentRolesId", update);
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain Amenity and only then copies it into the
     * Realm. A malformed stream throws IOException before this method stores anything. Unknown
     * keys are skipped. A key that appears twice keeps its last value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Amenity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final Amenity obj = new Amenity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bookingType")) {
                // The JSON null token has to be consumed with skipValue before moving on. If it
                // were left in place, the next nextName call would find a value where a name is
                // expected.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bookingType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bookingType(null);
                }
            } else if (name.equals("checkinTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$checkinTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$checkinTime(null);
                }
            } else if (name.equals("checkoutTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$checkoutTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$checkoutTime(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("isCalendar")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean throws when the token is not a JSON boolean, for example a
                    // quoted "true". Those values are not coerced the way the JSONObject path can
                    // coerce them.
                    obj.realmSet$isCalendar((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isCalendar(null);
                }
            } else if (name.equals("isFulldayBooking")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isFulldayBooking((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isFulldayBooking(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("accessAllResidentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accessAllResidentType((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$accessAllResidentType(null);
                }
            } else if (name.equals("residentRolesId")) {
                // The whole array is consumed by ProxyUtils and the resulting list replaces any
                // list set earlier in the loop.
                obj.realmSet$residentRolesId(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // skipValue drops the entire value of an unknown key, including nested objects or
                // arrays, so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        // endObject requires the closing brace. Trailing keys were already handled by the loop, so
        // reaching here means the object was fully read.
        reader.endObject();
        // The returned instance is the managed copy produced by copyToRealm, not obj. Changes made
        // to obj afterwards do not reach the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Amenity for object. A live managed object from another thread's Realm
     * raises IllegalArgumentException. One from the same file is returned unchanged. Anything else
     * is resolved through the cache or copied. Frozen objects skip all of these checks and are
     * always looked up or copied.
     */
    public static Amenity copyOrUpdate(
            Realm realm,
            AmenityColumnInfo columnInfo,
            Amenity object,
            boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags
    ) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objT = (RealmObjectProxy) object;
            if (objT.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objT.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread's instance throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already copied earlier in the same operation returns the proxy created
        // then, which avoids a second row.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (Amenity) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding newObject's values and wraps it in a fresh proxy. The cache is
     * checked again because this method can be reached without going through copyOrUpdate.
     */
    public static Amenity copy(
            Realm realm,
            AmenityColumnInfo columnInfo,
            Amenity newObject,
            boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags
    ) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Amenity) cachedRealmObject;
        }

        Table table = realm.getTable(Amenity.class);
        // The builder collects all nine values, nulls and the list included, and createNewObject
        // writes them as one new row, applying the import flags passed in.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.bookingTypeColKey, newObject.realmGet$bookingType());
        builder.addString(columnInfo.checkinTimeColKey, newObject.realmGet$checkinTime());
        builder.addString(columnInfo.checkoutTimeColKey, newObject.realmGet$checkoutTime());
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addBoolean(columnInfo.isCalendarColKey, newObject.realmGet$isCalendar());
        builder.addBoolean(columnInfo.isFulldayBookingColKey, newObject.realmGet$isFulldayBooking());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addBoolean(columnInfo.accessAllResidentTypeColKey, newObject.realmGet$accessAllResidentType());
        // The string list goes in with the other values, so the row is created with its list
        // already filled instead of being appended to afterwards.
        builder.addStringList(columnInfo.residentRolesIdColKey, newObject.realmGet$residentRolesId());

        UncheckedRow row = builder.createNewObject();

        // The thread-local context must be filled before the proxy is constructed, because
        // construction reads the realm, row and column info from it. It is cleared right after, so
        // the next object built on this thread does not pick up this row.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so any realmSet$ call made while the new proxy is under
        // construction returns without writing, leaving the values just stored by the builder in
        // place.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Amenity.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy realmObjectCopy = new com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy();
        objectContext.clear();

        // Maps the source object to its proxy, so later references to the same source object in
        // this operation resolve to this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Holds the native column key for each property. Keys are resolved by property name from the
     * opened schema, and every getter, setter and native write in this class uses them.
     */
    public static final class AmenityColumnInfo extends ColumnInfo {
        
        public long bookingTypeColKey;
        public long checkinTimeColKey;
        public long checkoutTimeColKey;
        public long idColKey;
        public long isCalendarColKey;
        public long isFulldayBookingColKey;
        public long nameColKey;
        public long accessAllResidentTypeColKey;
        public long residentRolesIdColKey;

        public AmenityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 sizes the base class for nine columns and has to agree with the nine
            // addColumnDetails calls below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Amenity");
            // Both names are the same because no property is stored under a different name.
            // addColumnDetails returns the key used for all later reads and writes of that column.
            this.bookingTypeColKey = addColumnDetails("bookingType", "bookingType", objectSchemaInfo);
            this.checkinTimeColKey = addColumnDetails("checkinTime", "checkinTime", objectSchemaInfo);
            this.checkoutTimeColKey = addColumnDetails("checkoutTime", "checkoutTime", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.isCalendarColKey = addColumnDetails("isCalendar", "isCalendar", objectSchemaInfo);
            this.isFulldayBookingColKey = addColumnDetails("isFulldayBooking", "isFulldayBooking", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.accessAllResidentTypeColKey = addColumnDetails("accessAllResidentType", "accessAllResidentType", objectSchemaInfo);
            this.residentRolesIdColKey = addColumnDetails("residentRolesId", "residentRolesId", objectSchemaInfo);
        }

        /**
         * Builds a copy of src, with the mutable flag passed to the base class. The base
         * constructor copies the shared column details, and copy fills in the nine per-field keys.
         */
        public AmenityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AmenityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AmenityColumnInfo src = (AmenityColumnInfo) rawSrc;
            final AmenityColumnInfo dst = (AmenityColumnInfo) rawDst;
            dst.bookingTypeColKey = src.bookingTypeColKey;
            dst.checkinTimeColKey = src.checkinTimeColKey;
            dst.checkoutTimeColKey = src.checkoutTimeColKey;
            dst.idColKey = src.idColKey;
            dst.isCalendarColKey = src.isCalendarColKey;
            dst.isFulldayBookingColKey = src.isFulldayBookingColKey;
            dst.nameColKey = src.nameColKey;
            dst.accessAllResidentTypeColKey = src.accessAllResidentTypeColKey;
            dst.residentRolesIdColKey = src.residentRolesIdColKey;
        }
    }

    /**
     * columnInfo and proxyState are set once, by realm$injectObjectContext.
     * residentRolesIdRealmList starts null and is filled the first time the list getter runs.
     */
    public AmenityColumnInfo columnInfo;
    public ProxyState<Amenity> proxyState;
    public RealmList<String> residentRolesIdRealmList;

    /**
     * proxyState must already be set when this body runs, or this line throws
     * NullPointerException. It is set by realm$injectObjectContext from the context that copy
     * prepares before it constructs the proxy. Marking construction finished switches every setter
     * from the construction rules to normal writes.
     */
    public com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so state injected earlier is never replaced by whatever the
        // thread-local context holds later.
        if (this.proxyState != null) {
            return;
        }
        // The context has to hold this object's realm, row and column info at this point. copy
        // fills it just before construction and clears it just after.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (AmenityColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<Amenity>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list is what lets realmSet$residentRolesId skip the list during construction
        // when JSON import supplies it separately.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$bookingType() {
        // checkIfValid throws when the Realm instance can't be used, for example after it is
        // closed or from the wrong thread, so reads never touch a closed file.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookingTypeColKey);
    }

    @Override
    public void realmSet$bookingType(String value) {
        // While under construction, writes depend on acceptDefaultValue. When it is false, as in
        // copy, the value is dropped. When it is true, the value goes through the table with the
        // trailing flag true, unlike the false used by insert.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookingTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bookingTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, every write checks validity first and then goes to this proxy's row.
        // Null clears the column, since the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookingTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bookingTypeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$checkinTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checkinTimeColKey);
    }

    @Override
    public void realmSet$checkinTime(String value) {
        // Follows the same construction rule as the other setters: dropped unless defaults are
        // accepted, and written through the table with the default flag once they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkinTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.checkinTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // A normal write changes the managed row directly. Like every Realm write, it needs the
        // Realm to be in a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkinTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.checkinTimeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$checkoutTime() {
        proxyState.getRealm$realm().checkIfValid();
        // A stored null comes back as Java null, because the column is nullable and the getter
        // adds no fallback.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checkoutTimeColKey);
    }

    @Override
    public void realmSet$checkoutTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkoutTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.checkoutTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkoutTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.checkoutTimeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // The id column is not a primary key, so setting it, even to a value another row already
        // has, is an ordinary write with no uniqueness check.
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

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isCalendar() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first so a stored null comes back as null instead of being read as a
        // boolean value.
        if (proxyState.getRow$realm().isNull(columnInfo.isCalendarColKey)) {
            return null;
        }
        // The primitive read is boxed into the Boolean return, so callers get either true, false
        // or null.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCalendarColKey);
    }

    @Override
    public void realmSet$isCalendar(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCalendarColKey, row.getObjectKey(), true);
            } else {
                // The Boolean is unboxed only on the non-null branch, so passing null never throws
                // here.
                row.getTable().setBoolean(columnInfo.isCalendarColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCalendarColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isCalendarColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isFulldayBooking() {
        proxyState.getRealm$realm().checkIfValid();
        // This getter has the same null-first rule as realmGet$isCalendar, so null, true and false
        // all stay distinct.
        if (proxyState.getRow$realm().isNull(columnInfo.isFulldayBookingColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFulldayBookingColKey);
    }

    @Override
    public void realmSet$isFulldayBooking(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFulldayBookingColKey, row.getObjectKey(), true);
            } else {
                // This setter uses the same construction rules as the other setters. A non-null
                // Boolean is unboxed and written with the default flag.
                row.getTable().setBoolean(columnInfo.isFulldayBookingColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFulldayBookingColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isFulldayBookingColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // The value is read from the row on every call, with no caching, so it always reflects the
        // row's current content.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                // This setter uses the same construction and validity rules as bookingType. Only
                // the column key differs.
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

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$accessAllResidentType() {
        proxyState.getRealm$realm().checkIfValid();
        // The same null-first read applies here, so a missing value is never reported as false.
        if (proxyState.getRow$realm().isNull(columnInfo.accessAllResidentTypeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.accessAllResidentTypeColKey);
    }

    @Override
    public void realmSet$accessAllResidentType(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accessAllResidentTypeColKey, row.getObjectKey(), true);
            } else {
                // While under construction with defaults accepted, the value is written through
                // the table rather than the row, using the default flag.
                row.getTable().setBoolean(columnInfo.accessAllResidentTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accessAllResidentTypeColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.accessAllResidentTypeColKey, value);
        }
    }

    @Override
    public RealmList<String> realmGet$residentRolesId() {
        // Validity is checked on every call, even when the wrapper is already cached, so a closed
        // Realm fails here and not later.
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is built once and then reused. It stays backed by the row's native list, so
        // later changes to the stored list show through the same instance.
        if (residentRolesIdRealmList != null) {
            return residentRolesIdRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.residentRolesIdColKey, RealmFieldType.STRING_LIST);
            residentRolesIdRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
            return residentRolesIdRealmList;
        }
    }

    @Override
    public void realmSet$residentRolesId(RealmList<String> value) {
        // Under construction, the list is skipped entirely when defaults are not accepted or when
        // the property name is in excludeFields. JSON import uses the exclude rule to apply the
        // list afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("residentRolesId")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.residentRolesIdColKey, RealmFieldType.STRING_LIST);
                // Clearing first makes the stored list hold exactly the given items. A null value
                // leaves the stored list empty rather than storing null.
                osList.removeAll();
                if (value == null) {
                    return;
                }
                for (String linkedObject : (RealmList<String>) value) {
                    if (linkedObject == null) {
                        osList.addNull();
                    } else {
                        osList.addString(linkedObject);
                    }
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.residentRolesIdColKey, RealmFieldType.STRING_LIST);
        // After construction, assignment always replaces the whole list content: the old items are
        // removed and the new ones appended in order, with null items kept as null.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : (RealmList<String>) value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they have the same class, the same Realm path, the same
     * frozen state, the same Realm version, the same table name and the same object key. Neither
     * Realm's validity is checked first.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy aPassType = (com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy) o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aPassType.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy for the same row are not equal, even when all their values
        // match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions, such as two frozen snapshots taken at different
        // times, compare unequal even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPassType.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return proxyState.getRow$realm().getObjectKey() == aPassType.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines only the path, the table name and the object key. Version and frozen state are left
     * out, so proxies equal under equals always share a hash, while unequal proxies of the same
     * row at different versions collide.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The usual 17/31 fold. For a null path and a null table name, the result is 31 * (31 *
        // 17) plus the folded key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its high and low halves before the cast, so both
        // halves contribute. For example, key 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Deleted objects, or objects whose Realm is closed, return a fixed text instead of
        // calling getters that would throw.
        if (!RealmObject.isValid(this)) return "Invalid object";

        // Produces text such as Amenity =
        // proxy[{bookingType:...},...,{residentRolesId:RealmList<String>[2]}]. Each scalar getter
        // runs twice, once for the null test and once for the append.
        StringBuilder stringBuilder = new StringBuilder("Amenity = proxy[");
        stringBuilder.append("{bookingType:");
        stringBuilder.append(realmGet$bookingType() != null ? realmGet$bookingType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkinTime:");
        stringBuilder.append(realmGet$checkinTime() != null ? realmGet$checkinTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkoutTime:");
        stringBuilder.append(realmGet$checkoutTime() != null ? realmGet$checkoutTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCalendar:");
        stringBuilder.append(realmGet$isCalendar() != null ? realmGet$isCalendar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFulldayBooking:");
        stringBuilder.append(realmGet$isFulldayBooking() != null ? realmGet$isFulldayBooking() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessAllResidentType:");
        stringBuilder.append(realmGet$accessAllResidentType() != null ? realmGet$accessAllResidentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentRolesId:");
        // The list is shown only by its size, not its elements, so the text stays short for long
        // lists.
        stringBuilder.append("RealmList<String>[").append(realmGet$residentRolesId().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

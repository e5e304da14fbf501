/*
 * Maps the Service model onto a Realm table and back. Static methods write Service objects into
 * that table row by row: insert skips null fields, while insertOrUpdate writes explicit nulls.
 * Other static methods copy unmanaged objects into managed proxies, build them from JSON, or make
 * unmanaged detached copies down to a chosen depth, and each hands the images list to the Image
 * proxy. Instances are managed proxies: copy() fills the per-thread object context, the new proxy
 * binds to it, and every accessor then reads or writes the bound row through the column keys held
 * in ServiceColumnInfo. The Map caches passed between these calls make an object that is reached
 * twice map to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.Service;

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
 * A managed view of one Service row. Each overridden accessor reads or writes the bound row
 * instead of a Java field, so values live in the database and reflect its current state. It
 * extends Service so code written against the model type works unchanged with managed instances.
 * It implements RealmObjectProxy so the static helpers can reach any managed Service's Realm and
 * row through realmGet$proxyState.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_ServiceRealmProxy extends Service
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and then returned
     * unchanged by getExpectedObjectSchemaInfo. It lists the 40 columns a Service table is
     * expected to have, with their types and nullability.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Writes one Service into the table and returns its object key. An object already managed by
     * this same Realm file is not written again; its existing key is returned instead. Otherwise a
     * new row is created, its key is stored in cache, and each non-null field is copied. The cache
     * maps every written object to its key, so that an image linked from several services is
     * written only once.
     */
    public static long insert(Realm realm, Service object, Map<RealmModel, Long> cache) {
        // The shortcut applies only when the object is a live (not frozen) proxy bound to a Realm
        // whose path equals this Realm's path. A frozen proxy, or a proxy of a different file,
        // falls through and is written as a brand new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
            .equals(realm.getPath())) {
            // Returning here does not record the object in cache. The iterator overload differs:
            // it records such objects in the map before moving on.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table, its native pointer and the column keys are fetched once per call. Every
        // nativeSet call below needs the pointer plus the key of its own column.
        Table table = realm.getTable(Service.class);
        long tableNativePtr = table.getNativePtr();
        ServiceColumnInfo columnInfo = (ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
        // The row is created empty and filled afterwards. Its key goes into cache at once, before
        // any field or link is written, so a lookup of this same object later in the pass finds
        // this row instead of making a second one.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        // For String fields a null value is skipped rather than written, so the column keeps
        // whatever the new row started with. The trailing false is the same flag position that the
        // setters below pass as true while an object is under construction.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objectKey, realmGet$id, false);
        }
        // Each remaining field follows the same read-test-write shape. A maintainer adding a
        // column needs a matching block here, in the iterator overload, and in both insertOrUpdate
        // methods, or the new column is never written by these paths.
        String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, objectKey, realmGet$servicesCategoryId, false);
        }
        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objectKey, realmGet$unitsId, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objectKey, realmGet$propertyId, false);
        }
        String realmGet$usersId = object.realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, objectKey, realmGet$usersId, false);
        }
        String realmGet$catSlug = object.realmGet$catSlug();
        if (realmGet$catSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catSlugColKey, objectKey, realmGet$catSlug, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objectKey, realmGet$message, false);
        }
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objectKey, realmGet$location, false);
        }
        String realmGet$problem = object.realmGet$problem();
        if (realmGet$problem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemColKey, objectKey, realmGet$problem, false);
        }
        // Boolean fields are boxed in the model, so null means no value and the block is skipped.
        // A non-null value is unboxed into nativeSetBoolean.
        Boolean realmGet$havePet = object.realmGet$havePet();
        if (realmGet$havePet != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetColKey, objectKey, realmGet$havePet, false);
        }
        Boolean realmGet$estimateNeeded = object.realmGet$estimateNeeded();
        if (realmGet$estimateNeeded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededColKey, objectKey, realmGet$estimateNeeded, false);
        }
        Boolean realmGet$permissionToEnter = object.realmGet$permissionToEnter();
        if (realmGet$permissionToEnter != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterColKey, objectKey, realmGet$permissionToEnter, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objectKey, realmGet$description, false);
        }
        String realmGet$entryNote = object.realmGet$entryNote();
        if (realmGet$entryNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entryNoteColKey, objectKey, realmGet$entryNote, false);
        }
        // workOrderStatus is an Integer that is widened to long for nativeSetLong; for example 3
        // is stored as 3L. Reading it back through realmGet$workOrderStatus narrows it to int
        // again.
        Integer realmGet$workOrderStatus = object.realmGet$workOrderStatus();
        if (realmGet$workOrderStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusColKey, objectKey, realmGet$workOrderStatus, false);
        }
        Boolean realmGet$residentConfirmedDisclaimer = object.realmGet$residentConfirmedDisclaimer();
        if (realmGet$residentConfirmedDisclaimer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.residentConfirmedDisclaimerColKey, objectKey, realmGet$residentConfirmedDisclaimer, false);
        }
        String realmGet$lastUpdated = object.realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, objectKey, realmGet$lastUpdated, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objectKey, realmGet$created, false);
        }
        Boolean realmGet$isClosed = object.realmGet$isClosed();
        if (realmGet$isClosed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objectKey, realmGet$isClosed, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objectKey, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objectKey, realmGet$status, false);
        }
        Boolean realmGet$isSigned = object.realmGet$isSigned();
        if (realmGet$isSigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objectKey, realmGet$isSigned, false);
        }
        Boolean realmGet$isConfirmByResident = object.realmGet$isConfirmByResident();
        if (realmGet$isConfirmByResident != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentColKey, objectKey, realmGet$isConfirmByResident, false);
        }
        Boolean realmGet$validPass = object.realmGet$validPass();
        if (realmGet$validPass != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassColKey, objectKey, realmGet$validPass, false);
        }
        Boolean realmGet$isAddedbyKios = object.realmGet$isAddedbyKios();
        if (realmGet$isAddedbyKios != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosColKey, objectKey, realmGet$isAddedbyKios, false);
        }
        // Images are links, not values: each Image needs a row key before it can be appended. The
        // OsList is opened only when the model list is non-null, so a null list leaves the row's
        // link list as it was when the row was created.
        RealmList<Image> imagesList = object.realmGet$images();
        if (imagesList != null) {
            OsList imagesOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.imagesColKey);
            for (Image imagesItem : imagesList) {
                // An Image already written during this pass is found in cache and linked by its
                // existing key. For example, two services sharing one Image produce one Image row
                // and two links to it.
                Long cacheitem = cache.get(imagesItem);
                if (cacheitem == null) {
                    // An Image not seen before is written through the Image proxy's insert, using
                    // the same cache, and the key it returns is appended to the list.
                    cacheitem = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                }
                // addRow appends, so links keep the model list's order. A model list of [a, b, a]
                // yields three links, the first and third pointing at the same Image row.
                imagesOsList.addRow(cacheitem);
            }
        }
        // v is read as a Number and stored through longValue(), so whichever numeric subtype the
        // model returns is widened to a long before it is written.
        Number realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objectKey, realmGet$v.longValue(), false);
        }
        String realmGet$serviceNumber = object.realmGet$serviceNumber();
        if (realmGet$serviceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberColKey, objectKey, realmGet$serviceNumber, false);
        }
        String realmGet$startedBy = object.realmGet$startedBy();
        if (realmGet$startedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedByColKey, objectKey, realmGet$startedBy, false);
        }
        String realmGet$startedDate = object.realmGet$startedDate();
        if (realmGet$startedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedDateColKey, objectKey, realmGet$startedDate, false);
        }
        Boolean realmGet$isEntrataType = object.realmGet$isEntrataType();
        if (realmGet$isEntrataType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEntrataTypeColKey, objectKey, realmGet$isEntrataType, false);
        }
        Boolean realmGet$isUpdateEntrata = object.realmGet$isUpdateEntrata();
        if (realmGet$isUpdateEntrata != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateEntrataColKey, objectKey, realmGet$isUpdateEntrata, false);
        }
        Boolean realmGet$isSendEntrata = object.realmGet$isSendEntrata();
        if (realmGet$isSendEntrata != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendEntrataColKey, objectKey, realmGet$isSendEntrata, false);
        }
        String realmGet$closedBy = object.realmGet$closedBy();
        if (realmGet$closedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closedByColKey, objectKey, realmGet$closedBy, false);
        }
        String realmGet$serviceCloseDate = object.realmGet$serviceCloseDate();
        if (realmGet$serviceCloseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCloseDateColKey, objectKey, realmGet$serviceCloseDate, false);
        }
        String realmGet$closureNote = object.realmGet$closureNote();
        if (realmGet$closureNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closureNoteColKey, objectKey, realmGet$closureNote, false);
        }
        // Float fields go through nativeSetFloat and keep float precision. For example 19.99f is
        // stored as the float nearest to 19.99, not as a double.
        Float realmGet$amountPaid = object.realmGet$amountPaid();
        if (realmGet$amountPaid != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountPaidColKey, objectKey, realmGet$amountPaid, false);
        }
        Float realmGet$amountDue = object.realmGet$amountDue();
        if (realmGet$amountDue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueColKey, objectKey, realmGet$amountDue, false);
        }
        String realmGet$reOpenedBy = object.realmGet$reOpenedBy();
        if (realmGet$reOpenedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reOpenedByColKey, objectKey, realmGet$reOpenedBy, false);
        }
        String realmGet$reOpenedDate = object.realmGet$reOpenedDate();
        if (realmGet$reOpenedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reOpenedDateColKey, objectKey, realmGet$reOpenedDate, false);
        }
        // The caller receives the key of the row created above; the same key is also in cache
        // under this object.
        return objectKey;
    }

    /**
     * Bulk form of insert. It walks the iterator and writes one new row per Service not seen
     * before. The table, pointer and column keys are looked up once for the whole batch instead of
     * once per object. Per-field handling matches the single-object insert, including skipping
     * null fields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objectIterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Service.class);
        long tableNativePtr = table.getNativePtr();
        ServiceColumnInfo columnInfo = (ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
        Service object = null;
        while (objectIterator.hasNext()) {
            // The cast assumes every element is a Service; an element of another model type throws
            // ClassCastException here.
            object = (Service) objectIterator.next();
            // Objects already in cache were written earlier in this batch or by the caller, so
            // they are skipped. Duplicates in the iterator therefore produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live proxies of this same Realm file are not copied. Their existing key is put into
            // cache, so later lookups in the batch resolve to it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here on a new row is made, and it is registered in cache before any field or
            // link is written.
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objectKey, realmGet$id, false);
            }
            String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
            if (realmGet$servicesCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, objectKey, realmGet$servicesCategoryId, false);
            }
            String realmGet$unitsId = object.realmGet$unitsId();
            if (realmGet$unitsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objectKey, realmGet$unitsId, false);
            }
            String realmGet$propertyId = object.realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objectKey, realmGet$propertyId, false);
            }
            String realmGet$usersId = object.realmGet$usersId();
            if (realmGet$usersId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, objectKey, realmGet$usersId, false);
            }
            String realmGet$catSlug = object.realmGet$catSlug();
            if (realmGet$catSlug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catSlugColKey, objectKey, realmGet$catSlug, false);
            }
            String realmGet$message = object.realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objectKey, realmGet$message, false);
            }
            String realmGet$location = object.realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objectKey, realmGet$location, false);
            }
            String realmGet$problem = object.realmGet$problem();
            if (realmGet$problem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.problemColKey, objectKey, realmGet$problem, false);
            }
            // The boxed Boolean is unboxed only after the null test; calling nativeSetBoolean with
            // a null Boolean would throw NullPointerException during unboxing.
            Boolean realmGet$havePet = object.realmGet$havePet();
            if (realmGet$havePet != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetColKey, objectKey, realmGet$havePet, false);
            }
            Boolean realmGet$estimateNeeded = object.realmGet$estimateNeeded();
            if (realmGet$estimateNeeded != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededColKey, objectKey, realmGet$estimateNeeded, false);
            }
            Boolean realmGet$permissionToEnter = object.realmGet$permissionToEnter();
            if (realmGet$permissionToEnter != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterColKey, objectKey, realmGet$permissionToEnter, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objectKey, realmGet$description, false);
            }
            String realmGet$entryNote = object.realmGet$entryNote();
            if (realmGet$entryNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entryNoteColKey, objectKey, realmGet$entryNote, false);
            }
            // Integer to long widening keeps the sign. For example -1 is stored as -1L.
            Integer realmGet$workOrderStatus = object.realmGet$workOrderStatus();
            if (realmGet$workOrderStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusColKey, objectKey, realmGet$workOrderStatus, false);
            }
            Boolean realmGet$residentConfirmedDisclaimer = object.realmGet$residentConfirmedDisclaimer();
            if (realmGet$residentConfirmedDisclaimer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.residentConfirmedDisclaimerColKey, objectKey, realmGet$residentConfirmedDisclaimer, false);
            }
            String realmGet$lastUpdated = object.realmGet$lastUpdated();
            if (realmGet$lastUpdated != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, objectKey, realmGet$lastUpdated, false);
            }
            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objectKey, realmGet$created, false);
            }
            Boolean realmGet$isClosed = object.realmGet$isClosed();
            if (realmGet$isClosed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objectKey, realmGet$isClosed, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objectKey, realmGet$isDeleted, false);
            }
            Boolean realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objectKey, realmGet$status, false);
            }
            Boolean realmGet$isSigned = object.realmGet$isSigned();
            if (realmGet$isSigned != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objectKey, realmGet$isSigned, false);
            }
            Boolean realmGet$isConfirmByResident = object.realmGet$isConfirmByResident();
            if (realmGet$isConfirmByResident != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentColKey, objectKey, realmGet$isConfirmByResident, false);
            }
            Boolean realmGet$validPass = object.realmGet$validPass();
            if (realmGet$validPass != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassColKey, objectKey, realmGet$validPass, false);
            }
            Boolean realmGet$isAddedbyKios = object.realmGet$isAddedbyKios();
            if (realmGet$isAddedbyKios != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosColKey, objectKey, realmGet$isAddedbyKios, false);
            }
            // Image links are built as in the single-object insert. They share this batch's cache,
            // so an Image referenced by several services in the batch is written once.
            RealmList<Image> imagesList = object.realmGet$images();
            if (imagesList != null) {
                OsList imagesOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.imagesColKey);
                for (Image imagesItem : imagesList) {
                    Long cacheitem = cache.get(imagesItem);
                    if (cacheitem == null) {
                        cacheitem = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheitem);
                }
            }
            // Same rule as the single-object path: v is stored through longValue() when present
            // and skipped when null.
            Number realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objectKey, realmGet$v.longValue(), false);
            }
            String realmGet$serviceNumber = object.realmGet$serviceNumber();
            if (realmGet$serviceNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberColKey, objectKey, realmGet$serviceNumber, false);
            }
            String realmGet$startedBy = object.realmGet$startedBy();
            if (realmGet$startedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startedByColKey, objectKey, realmGet$startedBy, false);
            }
            String realmGet$startedDate = object.realmGet$startedDate();
            if (realmGet$startedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startedDateColKey, objectKey, realmGet$startedDate, false);
            }
            Boolean realmGet$isEntrataType = object.realmGet$isEntrataType();
            if (realmGet$isEntrataType != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEntrataTypeColKey, objectKey, realmGet$isEntrataType, false);
            }
            Boolean realmGet$isUpdateEntrata = object.realmGet$isUpdateEntrata();
            if (realmGet$isUpdateEntrata != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateEntrataColKey, objectKey, realmGet$isUpdateEntrata, false);
            }
            Boolean realmGet$isSendEntrata = object.realmGet$isSendEntrata();
            if (realmGet$isSendEntrata != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendEntrataColKey, objectKey, realmGet$isSendEntrata, false);
            }
            String realmGet$closedBy = object.realmGet$closedBy();
            if (realmGet$closedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closedByColKey, objectKey, realmGet$closedBy, false);
            }
            String realmGet$serviceCloseDate = object.realmGet$serviceCloseDate();
            if (realmGet$serviceCloseDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceCloseDateColKey, objectKey, realmGet$serviceCloseDate, false);
            }
            String realmGet$closureNote = object.realmGet$closureNote();
            if (realmGet$closureNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closureNoteColKey, objectKey, realmGet$closureNote, false);
            }
            // amountPaid and amountDue are written only when non-null. A row written by insert
            // therefore keeps its initial content for either amount that is missing.
            Float realmGet$amountPaid = object.realmGet$amountPaid();
            if (realmGet$amountPaid != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountPaidColKey, objectKey, realmGet$amountPaid, false);
            }
            Float realmGet$amountDue = object.realmGet$amountDue();
            if (realmGet$amountDue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueColKey, objectKey, realmGet$amountDue, false);
            }
            String realmGet$reOpenedBy = object.realmGet$reOpenedBy();
            if (realmGet$reOpenedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reOpenedByColKey, objectKey, realmGet$reOpenedBy, false);
            }
            String realmGet$reOpenedDate = object.realmGet$reOpenedDate();
            if (realmGet$reOpenedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reOpenedDateColKey, objectKey, realmGet$reOpenedDate, false);
            }
        }
    }

    /**
     * Like insert, but every column is written: a null model value becomes an explicit null in the
     * row instead of being skipped. A new row is still created for each object not already managed
     * by this Realm file, and its key is cached and returned.
     */
    public static long insertOrUpdate(Realm realm, Service object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
            .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Service.class);
        long tableNativePtr = table.getNativePtr();
        ServiceColumnInfo columnInfo = (ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
        // No existing row is looked up by field value before this step. Writing every column,
        // nulls included, and rewriting the link list are what set this path apart from insert.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        // Every field now has two branches: the value when non-null, else nativeSetNull. For
        // example, a Service whose message is null gets a null message column here, whereas insert
        // would leave that column as the new row created it.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objectKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objectKey, false);
        }
        String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, objectKey, realmGet$servicesCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, objectKey, false);
        }
        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objectKey, realmGet$unitsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, objectKey, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objectKey, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objectKey, false);
        }
        String realmGet$usersId = object.realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, objectKey, realmGet$usersId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, objectKey, false);
        }
        String realmGet$catSlug = object.realmGet$catSlug();
        if (realmGet$catSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catSlugColKey, objectKey, realmGet$catSlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.catSlugColKey, objectKey, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objectKey, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objectKey, false);
        }
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objectKey, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, objectKey, false);
        }
        String realmGet$problem = object.realmGet$problem();
        if (realmGet$problem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemColKey, objectKey, realmGet$problem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.problemColKey, objectKey, false);
        }
        // For Boolean columns the else branch stores null instead of false, so a missing flag
        // stays distinguishable from a false one.
        Boolean realmGet$havePet = object.realmGet$havePet();
        if (realmGet$havePet != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetColKey, objectKey, realmGet$havePet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.havePetColKey, objectKey, false);
        }
        Boolean realmGet$estimateNeeded = object.realmGet$estimateNeeded();
        if (realmGet$estimateNeeded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededColKey, objectKey, realmGet$estimateNeeded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estimateNeededColKey, objectKey, false);
        }
        Boolean realmGet$permissionToEnter = object.realmGet$permissionToEnter();
        if (realmGet$permissionToEnter != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterColKey, objectKey, realmGet$permissionToEnter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.permissionToEnterColKey, objectKey, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objectKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objectKey, false);
        }
        String realmGet$entryNote = object.realmGet$entryNote();
        if (realmGet$entryNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entryNoteColKey, objectKey, realmGet$entryNote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entryNoteColKey, objectKey, false);
        }
        // workOrderStatus is widened to long when present and nulled when absent, matching the
        // nullable INTEGER column in the schema.
        Integer realmGet$workOrderStatus = object.realmGet$workOrderStatus();
        if (realmGet$workOrderStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusColKey, objectKey, realmGet$workOrderStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workOrderStatusColKey, objectKey, false);
        }
        Boolean realmGet$residentConfirmedDisclaimer = object.realmGet$residentConfirmedDisclaimer();
        if (realmGet$residentConfirmedDisclaimer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.residentConfirmedDisclaimerColKey, objectKey, realmGet$residentConfirmedDisclaimer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentConfirmedDisclaimerColKey, objectKey, false);
        }
        String realmGet$lastUpdated = object.realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, objectKey, realmGet$lastUpdated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, objectKey, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objectKey, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objectKey, false);
        }
        Boolean realmGet$isClosed = object.realmGet$isClosed();
        if (realmGet$isClosed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objectKey, realmGet$isClosed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isClosedColKey, objectKey, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objectKey, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objectKey, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objectKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objectKey, false);
        }
        Boolean realmGet$isSigned = object.realmGet$isSigned();
        if (realmGet$isSigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objectKey, realmGet$isSigned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSignedColKey, objectKey, false);
        }
        Boolean realmGet$isConfirmByResident = object.realmGet$isConfirmByResident();
        if (realmGet$isConfirmByResident != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentColKey, objectKey, realmGet$isConfirmByResident, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isConfirmByResidentColKey, objectKey, false);
        }
        Boolean realmGet$validPass = object.realmGet$validPass();
        if (realmGet$validPass != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassColKey, objectKey, realmGet$validPass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validPassColKey, objectKey, false);
        }
        Boolean realmGet$isAddedbyKios = object.realmGet$isAddedbyKios();
        if (realmGet$isAddedbyKios != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosColKey, objectKey, realmGet$isAddedbyKios, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAddedbyKiosColKey, objectKey, false);
        }
        // The stored link list is opened before the model list is read, so its current length can
        // be compared. That comparison chooses between replacing links in place and clearing then
        // appending.
        OsList imagesOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.imagesColKey);
        RealmList<Image> imagesList = object.realmGet$images();
        // With equal lengths, for example 3 stored links and 3 model images, each index is
        // overwritten with setRow. The list keeps its size and nothing is removed.
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                Image imagesItem = imagesList.get(i);
                Long cacheItemIndex = cache.get(imagesItem);
                if (cacheItemIndex == null) {
                    // Images not yet in cache go through the Image proxy's insertOrUpdate, so
                    // their own null fields are also written explicitly.
                    cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // With different lengths, or a null model list, all stored links are removed first.
            // For null the list stays empty; otherwise every image is appended in order. For
            // example, 2 stored links and 5 model images end as 5 links.
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndex = cache.get(imagesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndex);
                }
            }
        }
        // v follows the rule of the other nullable numbers: longValue() when set, explicit null
        // when not.
        Number realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objectKey, realmGet$v.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objectKey, false);
        }
        String realmGet$serviceNumber = object.realmGet$serviceNumber();
        if (realmGet$serviceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberColKey, objectKey, realmGet$serviceNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNumberColKey, objectKey, false);
        }
        String realmGet$startedBy = object.realmGet$startedBy();
        if (realmGet$startedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedByColKey, objectKey, realmGet$startedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startedByColKey, objectKey, false);
        }
        String realmGet$startedDate = object.realmGet$startedDate();
        if (realmGet$startedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedDateColKey, objectKey, realmGet$startedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startedDateColKey, objectKey, false);
        }
        Boolean realmGet$isEntrataType = object.realmGet$isEntrataType();
        if (realmGet$isEntrataType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEntrataTypeColKey, objectKey, realmGet$isEntrataType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEntrataTypeColKey, objectKey, false);
        }
        Boolean realmGet$isUpdateEntrata = object.realmGet$isUpdateEntrata();
        if (realmGet$isUpdateEntrata != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateEntrataColKey, objectKey, realmGet$isUpdateEntrata, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isUpdateEntrataColKey, objectKey, false);
        }
        Boolean realmGet$isSendEntrata = object.realmGet$isSendEntrata();
        if (realmGet$isSendEntrata != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendEntrataColKey, objectKey, realmGet$isSendEntrata, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSendEntrataColKey, objectKey, false);
        }
        String realmGet$closedBy = object.realmGet$closedBy();
        if (realmGet$closedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closedByColKey, objectKey, realmGet$closedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closedByColKey, objectKey, false);
        }
        String realmGet$serviceCloseDate = object.realmGet$serviceCloseDate();
        if (realmGet$serviceCloseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCloseDateColKey, objectKey, realmGet$serviceCloseDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceCloseDateColKey, objectKey, false);
        }
        String realmGet$closureNote = object.realmGet$closureNote();
        if (realmGet$closureNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closureNoteColKey, objectKey, realmGet$closureNote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closureNoteColKey, objectKey, false);
        }
        // A null amountPaid is written as null, not as 0.0f, so a missing amount remains
        // distinguishable from zero.
        Float realmGet$amountPaid = object.realmGet$amountPaid();
        if (realmGet$amountPaid != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountPaidColKey, objectKey, realmGet$amountPaid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountPaidColKey, objectKey, false);
        }
        Float realmGet$amountDue = object.realmGet$amountDue();
        if (realmGet$amountDue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueColKey, objectKey, realmGet$amountDue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountDueColKey, objectKey, false);
        }
        String realmGet$reOpenedBy = object.realmGet$reOpenedBy();
        if (realmGet$reOpenedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reOpenedByColKey, objectKey, realmGet$reOpenedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reOpenedByColKey, objectKey, false);
        }
        String realmGet$reOpenedDate = object.realmGet$reOpenedDate();
        if (realmGet$reOpenedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reOpenedDateColKey, objectKey, realmGet$reOpenedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reOpenedDateColKey, objectKey, false);
        }
        // The key returned is always that of the row created in this call, except in the
        // same-Realm shortcut at the top.
        return objectKey;
    }

    /**
     * Bulk form of insertOrUpdate, with one lookup of table, pointer and column info for all
     * objects. Each Service that is not yet in cache and not already managed by this Realm file
     * gets a new row, and every column of it is written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objectIterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Service.class);
        long tableNativePtr = table.getNativePtr();
        ServiceColumnInfo columnInfo = (ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
        Service object = null;
        while (objectIterator.hasNext()) {
            object = (Service) objectIterator.next();
            // Skipping cached objects means a Service that appears twice in the iterator is
            // written once and keeps the key from its first appearance.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy of this same Realm file is only registered in cache under its own key;
            // none of its columns are rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            // From here on the field handling is identical to the single-object insertOrUpdate:
            // the value if present, nativeSetNull otherwise.
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objectKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objectKey, false);
            }
            String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
            if (realmGet$servicesCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, objectKey, realmGet$servicesCategoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, objectKey, false);
            }
            String realmGet$unitsId = object.realmGet$unitsId();
            if (realmGet$unitsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objectKey, realmGet$unitsId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, objectKey, false);
            }
            String realmGet$propertyId = object.realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objectKey, realmGet$propertyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objectKey, false);
            }
            String realmGet$usersId = object.realmGet$usersId();
            if (realmGet$usersId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, objectKey, realmGet$usersId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, objectKey, false);
            }
            String realmGet$catSlug = object.realmGet$catSlug();
            if (realmGet$catSlug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catSlugColKey, objectKey, realmGet$catSlug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.catSlugColKey, objectKey, false);
            }
            String realmGet$message = object.realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objectKey, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objectKey, false);
            }
            String realmGet$location = object.realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objectKey, realmGet$location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, objectKey, false);
            }
            String realmGet$problem = object.realmGet$problem();
            if (realmGet$problem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.problemColKey, objectKey, realmGet$problem, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.problemColKey, objectKey, false);
            }
            Boolean realmGet$havePet = object.realmGet$havePet();
            if (realmGet$havePet != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetColKey, objectKey, realmGet$havePet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.havePetColKey, objectKey, false);
            }
            Boolean realmGet$estimateNeeded = object.realmGet$estimateNeeded();
            if (realmGet$estimateNeeded != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededColKey, objectKey, realmGet$estimateNeeded, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.estimateNeededColKey, objectKey, false);
            }
            Boolean realmGet$permissionToEnter = object.realmGet$permissionToEnter();
            if (realmGet$permissionToEnter != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterColKey, objectKey, realmGet$permissionToEnter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.permissionToEnterColKey, objectKey, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objectKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objectKey, false);
            }
            String realmGet$entryNote = object.realmGet$entryNote();
            if (realmGet$entryNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entryNoteColKey, objectKey, realmGet$entryNote, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entryNoteColKey, objectKey, false);
            }
            Integer realmGet$workOrderStatus = object.realmGet$workOrderStatus();
            if (realmGet$workOrderStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusColKey, objectKey, realmGet$workOrderStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workOrderStatusColKey, objectKey, false);
            }
            Boolean realmGet$residentConfirmedDisclaimer = object.realmGet$residentConfirmedDisclaimer();
            if (realmGet$residentConfirmedDisclaimer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.residentConfirmedDisclaimerColKey, objectKey, realmGet$residentConfirmedDisclaimer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentConfirmedDisclaimerColKey, objectKey, false);
            }
            String realmGet$lastUpdated = object.realmGet$lastUpdated();
            if (realmGet$lastUpdated != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, objectKey, realmGet$lastUpdated, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, objectKey, false);
            }
            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objectKey, realmGet$created, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objectKey, false);
            }
            Boolean realmGet$isClosed = object.realmGet$isClosed();
            if (realmGet$isClosed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objectKey, realmGet$isClosed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isClosedColKey, objectKey, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objectKey, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objectKey, false);
            }
            Boolean realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objectKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objectKey, false);
            }
            Boolean realmGet$isSigned = object.realmGet$isSigned();
            if (realmGet$isSigned != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objectKey, realmGet$isSigned, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSignedColKey, objectKey, false);
            }
            Boolean realmGet$isConfirmByResident = object.realmGet$isConfirmByResident();
            if (realmGet$isConfirmByResident != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentColKey, objectKey, realmGet$isConfirmByResident, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isConfirmByResidentColKey, objectKey, false);
            }
            Boolean realmGet$validPass = object.realmGet$validPass();
            if (realmGet$validPass != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassColKey, objectKey, realmGet$validPass, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.validPassColKey, objectKey, false);
            }
            Boolean realmGet$isAddedbyKios = object.realmGet$isAddedbyKios();
            if (realmGet$isAddedbyKios != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosColKey, objectKey, realmGet$isAddedbyKios, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isAddedbyKiosColKey, objectKey, false);
            }
            // Link replacement for each row mirrors the single-object insertOrUpdate. Links are
            // overwritten by index when lengths match, otherwise cleared and re-appended. Unseen
            // images are written through the Image proxy with the shared cache.
            OsList imagesOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.imagesColKey);
            RealmList<Image> imagesList = object.realmGet$images();
            if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectsCount = imagesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Image imagesItem = imagesList.get(i);
                    Long cacheItemIndex = cache.get(imagesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                imagesOsList.removeAll();
                if (imagesList != null) {
                    for (Image imagesItem : imagesList) {
                        Long cacheItemIndex = cache.get(imagesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndex);
                    }
                }
            }
            // v is written through longValue() or nulled; it sits after the link list only because
            // the fields are processed in schema order.
            Number realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objectKey, realmGet$v.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objectKey, false);
            }
            String realmGet$serviceNumber = object.realmGet$serviceNumber();
            if (realmGet$serviceNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberColKey, objectKey, realmGet$serviceNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceNumberColKey, objectKey, false);
            }
            String realmGet$startedBy = object.realmGet$startedBy();
            if (realmGet$startedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startedByColKey, objectKey, realmGet$startedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startedByColKey, objectKey, false);
            }
            String realmGet$startedDate = object.realmGet$startedDate();
            if (realmGet$startedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startedDateColKey, objectKey, realmGet$startedDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startedDateColKey, objectKey, false);
            }
            Boolean realmGet$isEntrataType = object.realmGet$isEntrataType();
            if (realmGet$isEntrataType != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEntrataTypeColKey, objectKey, realmGet$isEntrataType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isEntrataTypeColKey, objectKey, false);
            }
            Boolean realmGet$isUpdateEntrata = object.realmGet$isUpdateEntrata();
            if (realmGet$isUpdateEntrata != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateEntrataColKey, objectKey, realmGet$isUpdateEntrata, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isUpdateEntrataColKey, objectKey, false);
            }
            Boolean realmGet$isSendEntrata = object.realmGet$isSendEntrata();
            if (realmGet$isSendEntrata != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendEntrataColKey, objectKey, realmGet$isSendEntrata, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSendEntrataColKey, objectKey, false);
            }
            String realmGet$closedBy = object.realmGet$closedBy();
            if (realmGet$closedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closedByColKey, objectKey, realmGet$closedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closedByColKey, objectKey, false);
            }
            String realmGet$serviceCloseDate = object.realmGet$serviceCloseDate();
            if (realmGet$serviceCloseDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceCloseDateColKey, objectKey, realmGet$serviceCloseDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceCloseDateColKey, objectKey, false);
            }
            String realmGet$closureNote = object.realmGet$closureNote();
            if (realmGet$closureNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closureNoteColKey, objectKey, realmGet$closureNote, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closureNoteColKey, objectKey, false);
            }
            Float realmGet$amountPaid = object.realmGet$amountPaid();
            if (realmGet$amountPaid != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountPaidColKey, objectKey, realmGet$amountPaid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountPaidColKey, objectKey, false);
            }
            Float realmGet$amountDue = object.realmGet$amountDue();
            if (realmGet$amountDue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueColKey, objectKey, realmGet$amountDue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountDueColKey, objectKey, false);
            }
            String realmGet$reOpenedBy = object.realmGet$reOpenedBy();
            if (realmGet$reOpenedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reOpenedByColKey, objectKey, realmGet$reOpenedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reOpenedByColKey, objectKey, false);
            }
            String realmGet$reOpenedDate = object.realmGet$reOpenedDate();
            if (realmGet$reOpenedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reOpenedDateColKey, objectKey, realmGet$reOpenedDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reOpenedDateColKey, objectKey, false);
            }
        }
    }

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every accessor uses them to address its column in the bound row.
     */
    public ServiceColumnInfo columnInfo;
    /**
     * Holds this instance's Realm, row, default-value flag and excluded field names. It stays null
     * until realm$injectObjectContext runs, and that method returns early once it is set.
     */
    public ProxyState<Service> proxyState;
    /**
     * Wrapper over the images link list, created on the first realmGet$images call and reused by
     * later calls on this instance.
     */
    public RealmList<Image> imagesRealmList;

    /**
     * Ends the construction phase, during which setters write values flagged as defaults.
     * proxyState is dereferenced here without a null check, so it must already be set when this
     * line runs.
     */
    public com_garlero_riseliving_models_common_ServiceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this instance to the Realm, row, column info and flags currently held in the shared
     * objectContext. copy() fills that context just before constructing a proxy and clears it just
     * after. Once proxyState exists a second call does nothing, so the first binding stays.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Values are read from the context at this moment. The set, construct, clear order used in
        // copy() is what gives this proxy the intended row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast ties this proxy to ServiceColumnInfo, so the context must hold the column info
        // of the Service table.
        this.columnInfo = (ServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Service>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction write to the
        // row or are ignored. excludeFields names list fields whose construction-time setter is
        // skipped; realmSet$images checks it for "images".
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads id straight from the bound row. checkIfValid runs first, so the Realm instance is
     * checked before the row is touched. The schema marks this column required, so there is no
     * null branch.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Takes one of two paths. While the proxy is under construction, the value is written through
     * the table with the default flag true, or dropped entirely when the context does not accept
     * defaults. Afterwards the Realm is checked and the value is written to the row. Both paths
     * reject null with IllegalArgumentException, matching the required id column.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes after the accept-default test. During construction a null is
            // therefore dropped silently when defaults are not accepted, and throws only when they
            // are.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        // Outside construction, checkIfValid runs before the null test, so an invalid Realm is
        // reported ahead of a null argument.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, (String) value);
    }

    /**
     * Same pattern as realmGet$id: a validity check, then a direct string read from
     * servicesCategoryIdColKey. Nothing is stored on the proxy, so each call returns the row's
     * current content.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$servicesCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicesCategoryIdColKey);
    }

    /**
     * Follows realmSet$id. Construction-time writes are flagged as defaults, later writes go
     * through the row, and null throws on both paths because the column is required.
     */
    @Override
    public void realmSet$servicesCategoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'servicesCategoryId' to null.");
            }
            row.getTable().setString(columnInfo.servicesCategoryIdColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'servicesCategoryId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.servicesCategoryIdColKey, (String) value);
    }

    /**
     * Returns the row's current unitsId; no copy of it is kept on the proxy between calls.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIdColKey);
    }

    /**
     * A null value is rejected before the row is touched, so a failed call leaves the stored
     * unitsId unchanged.
     */
    @Override
    public void realmSet$unitsId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitsId' to null.");
            }
            row.getTable().setString(columnInfo.unitsIdColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'unitsId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.unitsIdColKey, (String) value);
    }

    /**
     * Reads propertyIdColKey. ServiceColumnInfo resolved that key by column name, so this read
     * does not depend on the column's position in the table.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * Under construction with defaults not accepted, the call returns before checking for null. In
     * that mode construction-time assignments never reach the row.
     */
    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'propertyId' to null.");
            }
            row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'propertyId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, (String) value);
    }

    /**
     * String read of usersIdColKey after the Realm validity check. toString and createDetachedCopy
     * both read the value through this method.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usersIdColKey);
    }

    /**
     * The write is routed by construction state, and both routes refuse null for this required
     * string column.
     */
    @Override
    public void realmSet$usersId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'usersId' to null.");
            }
            row.getTable().setString(columnInfo.usersIdColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'usersId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.usersIdColKey, (String) value);
    }

    /**
     * A plain string read of catSlugColKey. Unlike the Boolean getters there is no isNull branch,
     * because the schema marks this column required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$catSlug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.catSlugColKey);
    }

    /**
     * Same rules as the other required-string setters. The exception text names catSlug, so a
     * failed import can be traced to this field.
     */
    @Override
    public void realmSet$catSlug(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'catSlug' to null.");
            }
            row.getTable().setString(columnInfo.catSlugColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'catSlug' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.catSlugColKey, (String) value);
    }

    /**
     * The message is fetched from the row on every call rather than stored on the proxy, so
     * toString and callers see the persisted text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    /**
     * During construction the write goes through the table with the row's key and the default
     * flag; afterwards it goes through the row directly. Both routes refuse null.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.messageColKey, (String) value);
    }

    /**
     * Same shape as the other string getters: checkIfValid guards the read, and the value comes
     * from locationColKey of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationColKey);
    }

    /**
     * A null location fails with IllegalArgumentException on a live object, so this column always
     * receives a non-null string from this setter.
     */
    @Override
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'location' to null.");
            }
            row.getTable().setString(columnInfo.locationColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'location' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.locationColKey, (String) value);
    }

    /**
     * Returns the problem text of the bound row; createDetachedCopy and toString read it through
     * here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$problem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.problemColKey);
    }

    /**
     * If acceptDefaultValue is false during construction, the assigned problem is discarded
     * without any write and without the null check.
     */
    @Override
    public void realmSet$problem(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'problem' to null.");
            }
            row.getTable().setString(columnInfo.problemColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'problem' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.problemColKey, (String) value);
    }

    /**
     * Boolean columns are nullable, so isNull is checked first and null is returned. Only after
     * that is getBoolean read, since the boxed result must be able to express a missing value.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$havePet() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.havePetColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.havePetColKey);
    }

    /**
     * Unlike the string setters, this setter allows null: on either path it clears the column with
     * setNull instead of throwing. A non-null value is unboxed by the (boolean) cast before it is
     * written.
     */
    @Override
    public void realmSet$havePet(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.havePetColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.havePetColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.havePetColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.havePetColKey, (boolean) value);
    }

    /**
     * Gives one of three results: null when the column holds null, otherwise true or false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$estimateNeeded() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.estimateNeededColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.estimateNeededColKey);
    }

    /**
     * Passing null stores a null, which realmGet$estimateNeeded then reports as null rather than
     * false.
     */
    @Override
    public void realmSet$estimateNeeded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estimateNeededColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.estimateNeededColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estimateNeededColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.estimateNeededColKey, (boolean) value);
    }

    /**
     * The isNull test precedes getBoolean, so a stored null comes back as null instead of as a
     * flag value.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$permissionToEnter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.permissionToEnterColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.permissionToEnterColKey);
    }

    /**
     * On a live object null stores null and true or false store the value. The only check that can
     * fail before the write is checkIfValid.
     */
    @Override
    public void realmSet$permissionToEnter(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.permissionToEnterColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.permissionToEnterColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.permissionToEnterColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.permissionToEnterColKey, (boolean) value);
    }

    /**
     * String read of descriptionColKey after the Realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Null is refused for description, as for id and the other required string columns.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, (String) value);
    }

    /**
     * Returns the entryNote text of the bound row, read anew on each call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$entryNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.entryNoteColKey);
    }

    /**
     * Construction-time writes use the table with the default flag; afterwards the row is written
     * directly. A null entryNote throws on both paths.
     */
    @Override
    public void realmSet$entryNote(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'entryNote' to null.");
            }
            row.getTable().setString(columnInfo.entryNoteColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'entryNote' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.entryNoteColKey, (String) value);
    }

    /**
     * An Integer stored in a long column. After the null check, the long is narrowed with (int),
     * so a larger stored value wraps. For example, 4294967297 reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$workOrderStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.workOrderStatusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.workOrderStatusColKey);
    }

    /**
     * value is auto-unboxed and widened to long for setLong; a null value stores null instead.
     */
    @Override
    public void realmSet$workOrderStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workOrderStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.workOrderStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workOrderStatusColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.workOrderStatusColKey, value);
    }

    /**
     * Nullable Boolean read: a null column gives null, otherwise the stored flag boxed as a
     * Boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$residentConfirmedDisclaimer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.residentConfirmedDisclaimerColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.residentConfirmedDisclaimerColKey);
    }

    /**
     * A construction-time null goes to table.setNull with the default flag, so the column stays
     * null rather than false.
     */
    @Override
    public void realmSet$residentConfirmedDisclaimer(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.residentConfirmedDisclaimerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.residentConfirmedDisclaimerColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.residentConfirmedDisclaimerColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.residentConfirmedDisclaimerColKey, (boolean) value);
    }

    /**
     * Stored as text and returned exactly as written; no date parsing happens on read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastUpdatedColKey);
    }

    /**
     * Stores the string as given. Nothing here checks its format; the only check is that it is not
     * null.
     */
    @Override
    public void realmSet$lastUpdated(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdated' to null.");
            }
            row.getTable().setString(columnInfo.lastUpdatedColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdated' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lastUpdatedColKey, (String) value);
    }

    /**
     * created is a text column read after the validity check, with no conversion to a date type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    /**
     * Required text column: null throws, and any non-null string, including an empty one, is
     * stored as is.
     */
    @Override
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
            }
            row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.createdColKey, (String) value);
    }

    /**
     * Returns null, true or false, depending on whether the nullable isClosed column holds a
     * value.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isClosed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isClosedColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClosedColKey);
    }

    /**
     * null clears isClosed and a Boolean is unboxed and written. The construction path uses the
     * table with the default flag, the live path uses the row.
     */
    @Override
    public void realmSet$isClosed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isClosedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isClosedColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isClosedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isClosedColKey, (boolean) value);
    }

    /**
     * Reads the nullable isDeleted flag. Within this class it is only a stored value; nothing here
     * removes the row.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Writes or clears isDeleted like the other nullable Boolean setters; it does not delete the
     * row.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, (boolean) value);
    }

    /**
     * status is a nullable Boolean column, not an enum or a number, and null means no value is
     * stored.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    /**
     * A null status is stored as null on both paths rather than being turned into false.
     */
    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, (boolean) value);
    }

    /**
     * Nullable flag read of isSignedColKey, with the isNull test first.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isSigned() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSignedColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSignedColKey);
    }

    /**
     * isSigned accepts null, which clears the column. Under construction the call is ignored when
     * defaults are not accepted.
     */
    @Override
    public void realmSet$isSigned(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSignedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isSignedColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSignedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isSignedColKey, (boolean) value);
    }

    /**
     * isConfirmByResident is read as a nullable Boolean, with null for an empty column.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isConfirmByResident() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isConfirmByResidentColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isConfirmByResidentColKey);
    }

    /**
     * Same write rules as the other Boolean setters: null clears, a value is unboxed and stored.
     */
    @Override
    public void realmSet$isConfirmByResident(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isConfirmByResidentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isConfirmByResidentColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isConfirmByResidentColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isConfirmByResidentColKey, (boolean) value);
    }

    /**
     * validPass: null when unset, otherwise the stored flag.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$validPass() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.validPassColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.validPassColKey);
    }

    /**
     * Writes validPass or clears it on null. The default flag is set only on the construction
     * path.
     */
    @Override
    public void realmSet$validPass(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validPassColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.validPassColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validPassColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.validPassColKey, (boolean) value);
    }

    /**
     * Nullable Boolean read of isAddedbyKiosColKey; the name is used as it stands in the schema
     * and in JSON.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isAddedbyKios() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAddedbyKiosColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAddedbyKiosColKey);
    }

    /**
     * Clears the column for null and writes the unboxed flag otherwise, following the shared
     * construction and live split.
     */
    @Override
    public void realmSet$isAddedbyKios(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAddedbyKiosColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isAddedbyKiosColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAddedbyKiosColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isAddedbyKiosColKey, (boolean) value);
    }

    /**
     * Returns a RealmList backed by the row's link list. It is created on the first call and kept
     * in imagesRealmList, so later calls return that same instance and changes through it write
     * the row's links directly. The result is never null, even when the list is empty.
     */
    @Override
    public RealmList<Image> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
            imagesRealmList = new RealmList<Image>(proxyState.getRealm$realm(), osList, Image.class);
            return imagesRealmList;
        }
    }

    /**
     * Replaces the row's image links with the given list. During construction the call is dropped
     * if defaults are not accepted or if "images" is an excluded field; otherwise an unmanaged
     * list is first rebuilt to hold managed images. Then, as in insertOrUpdate, equal lengths are
     * overwritten by index and other lengths are cleared and re-appended; null empties the list.
     */
    @Override
    public void realmSet$images(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // Only unmanaged lists are rebuilt. Null items and already managed images are kept as
            // they are, and every other item goes through copyToRealm, so the new list holds
            // managed copies rather than the caller's objects.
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

        // Both paths end here. Each element is passed to checkValidObject and then cast to
        // RealmObjectProxy to get its row key, so the elements must be managed proxies by this
        // point.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        // For lists of equal lengths, we need to set each element directly
        if (value != null && value.size() == osList.size()) {
            // For example, 4 stored links and a 4-element list lead to 4 setRow calls and no
            // removal.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // With a different length or null, removeAll runs first. Passing null therefore leaves
            // an empty list, and so does an empty list when the stored one was non-empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * v is declared as Integer but stored as a long. The (int) narrowing applies as for
     * workOrderStatus, and a null column returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    /**
     * Writes value.longValue(), so an Integer 7 becomes 7L in the column; a null value stores
     * null.
     */
    @Override
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.vColKey, value.longValue());
    }

    /**
     * Stored as a string, so leading zeros and separators in a service number survive the round
     * trip unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceNumberColKey);
    }

    /**
     * Required string: a null serviceNumber throws, on a live object and during construction with
     * defaults accepted.
     */
    @Override
    public void realmSet$serviceNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceNumber' to null.");
            }
            row.getTable().setString(columnInfo.serviceNumberColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serviceNumber' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serviceNumberColKey, (String) value);
    }

    /**
     * Reads the startedBy text from the bound row after the Realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$startedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startedByColKey);
    }

    /**
     * startedBy follows the required-string setter rules; the error message names the field.
     */
    @Override
    public void realmSet$startedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startedBy' to null.");
            }
            row.getTable().setString(columnInfo.startedByColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'startedBy' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.startedByColKey, (String) value);
    }

    /**
     * startedDate is kept as text and returned without parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$startedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startedDateColKey);
    }

    /**
     * Any non-null text is accepted for startedDate; only null is rejected.
     */
    @Override
    public void realmSet$startedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startedDate' to null.");
            }
            row.getTable().setString(columnInfo.startedDateColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'startedDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.startedDateColKey, (String) value);
    }

    /**
     * Nullable Boolean read of isEntrataTypeColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isEntrataType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isEntrataTypeColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEntrataTypeColKey);
    }

    /**
     * null clears isEntrataType; true or false is written after unboxing.
     */
    @Override
    public void realmSet$isEntrataType(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEntrataTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isEntrataTypeColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEntrataTypeColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isEntrataTypeColKey, (boolean) value);
    }

    /**
     * Returns null when isUpdateEntrata was never set or was cleared, otherwise the stored flag.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isUpdateEntrata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isUpdateEntrataColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUpdateEntrataColKey);
    }

    /**
     * Same construction and live split as the other Boolean setters, with setNull for null on both
     * paths.
     */
    @Override
    public void realmSet$isUpdateEntrata(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isUpdateEntrataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isUpdateEntrataColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isUpdateEntrataColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isUpdateEntrataColKey, (boolean) value);
    }

    /**
     * Nullable Boolean read of isSendEntrataColKey after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isSendEntrata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSendEntrataColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSendEntrataColKey);
    }

    /**
     * Writes or clears isSendEntrata; the default flag is passed only while under construction.
     */
    @Override
    public void realmSet$isSendEntrata(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSendEntrataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isSendEntrataColKey, row.getObjectKey(), (boolean) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSendEntrataColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isSendEntrataColKey, (boolean) value);
    }

    /**
     * Reads the closedBy text of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$closedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.closedByColKey);
    }

    /**
     * closedBy is required, so a null value throws IllegalArgumentException instead of clearing
     * the column.
     */
    @Override
    public void realmSet$closedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'closedBy' to null.");
            }
            row.getTable().setString(columnInfo.closedByColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'closedBy' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.closedByColKey, (String) value);
    }

    /**
     * serviceCloseDate is text, returned exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceCloseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceCloseDateColKey);
    }

    /**
     * Rejects null serviceCloseDate on both paths and otherwise stores the string unchanged.
     */
    @Override
    public void realmSet$serviceCloseDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceCloseDate' to null.");
            }
            row.getTable().setString(columnInfo.serviceCloseDateColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serviceCloseDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serviceCloseDateColKey, (String) value);
    }

    /**
     * Reads the closureNote text of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$closureNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.closureNoteColKey);
    }

    /**
     * Required closureNote: the null check throws before any write, so the previous note stays on
     * failure.
     */
    @Override
    public void realmSet$closureNote(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'closureNote' to null.");
            }
            row.getTable().setString(columnInfo.closureNoteColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'closureNote' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.closureNoteColKey, (String) value);
    }

    /**
     * A nullable float: isNull is checked first, then getFloat is read; the (float) cast leaves
     * the value as read.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$amountPaid() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amountPaidColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.amountPaidColKey);
    }

    /**
     * The Float is auto-unboxed for setFloat. A null stores null instead of 0.0f, so a missing
     * amount stays distinguishable from zero.
     */
    @Override
    public void realmSet$amountPaid(Float value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountPaidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.amountPaidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountPaidColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.amountPaidColKey, value);
    }

    /**
     * amountDue: null when the column is null, otherwise the stored float.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$amountDue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amountDueColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.amountDueColKey);
    }

    /**
     * Same rules as realmSet$amountPaid: null clears the column and a value is unboxed into
     * setFloat.
     */
    @Override
    public void realmSet$amountDue(Float value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountDueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.amountDueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountDueColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.amountDueColKey, value);
    }

    /**
     * Reads the reOpenedBy text from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reOpenedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reOpenedByColKey);
    }

    /**
     * Required string: null throws, otherwise the value is written through the table during
     * construction or through the row afterwards.
     */
    @Override
    public void realmSet$reOpenedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reOpenedBy' to null.");
            }
            row.getTable().setString(columnInfo.reOpenedByColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reOpenedBy' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.reOpenedByColKey, (String) value);
    }

    /**
     * reOpenedDate is text, read without conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reOpenedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reOpenedDateColKey);
    }

    /**
     * Refuses null reOpenedDate and stores any other string as given.
     */
    @Override
    public void realmSet$reOpenedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reOpenedDate' to null.");
            }
            row.getTable().setString(columnInfo.reOpenedDateColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reOpenedDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.reOpenedDateColKey, (String) value);
    }

    /**
     * Hands out this instance's ProxyState. The static helpers use it, through RealmObjectProxy,
     * to reach the Realm and row of any managed Service.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds a one-line dump of every column by calling the getters, so each read goes through the
     * validity check; an invalid object yields "Invalid object" instead. Images are shown only by
     * count. For example, a service with id a1 and two images produces text starting "Service =
     * proxy[{id:a1}," and containing "{images:RealmList<Image>[2]}".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Service = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicesCategoryId:");
        stringBuilder.append(realmGet$servicesCategoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitsId:");
        stringBuilder.append(realmGet$unitsId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catSlug:");
        stringBuilder.append(realmGet$catSlug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{problem:");
        stringBuilder.append(realmGet$problem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{havePet:");
        // Each nullable getter is called twice, once for the test and once for the value; a null
        // prints the literal text null.
        stringBuilder.append(realmGet$havePet() != null ? realmGet$havePet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimateNeeded:");
        stringBuilder.append(realmGet$estimateNeeded() != null ? realmGet$estimateNeeded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissionToEnter:");
        stringBuilder.append(realmGet$permissionToEnter() != null ? realmGet$permissionToEnter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entryNote:");
        stringBuilder.append(realmGet$entryNote());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workOrderStatus:");
        stringBuilder.append(realmGet$workOrderStatus() != null ? realmGet$workOrderStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentConfirmedDisclaimer:");
        stringBuilder.append(realmGet$residentConfirmedDisclaimer() != null ? realmGet$residentConfirmedDisclaimer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdated:");
        stringBuilder.append(realmGet$lastUpdated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClosed:");
        stringBuilder.append(realmGet$isClosed() != null ? realmGet$isClosed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSigned:");
        stringBuilder.append(realmGet$isSigned() != null ? realmGet$isSigned() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isConfirmByResident:");
        stringBuilder.append(realmGet$isConfirmByResident() != null ? realmGet$isConfirmByResident() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validPass:");
        stringBuilder.append(realmGet$validPass() != null ? realmGet$validPass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAddedbyKios:");
        stringBuilder.append(realmGet$isAddedbyKios() != null ? realmGet$isAddedbyKios() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<Image>[");
        // size() of the list from realmGet$images, so calling toString also creates and caches
        // imagesRealmList if it did not exist yet.
        stringBuilder.append(realmGet$images().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceNumber:");
        stringBuilder.append(realmGet$serviceNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedBy:");
        stringBuilder.append(realmGet$startedBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedDate:");
        stringBuilder.append(realmGet$startedDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEntrataType:");
        stringBuilder.append(realmGet$isEntrataType() != null ? realmGet$isEntrataType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUpdateEntrata:");
        stringBuilder.append(realmGet$isUpdateEntrata() != null ? realmGet$isUpdateEntrata() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSendEntrata:");
        stringBuilder.append(realmGet$isSendEntrata() != null ? realmGet$isSendEntrata() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closedBy:");
        stringBuilder.append(realmGet$closedBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceCloseDate:");
        stringBuilder.append(realmGet$serviceCloseDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closureNote:");
        stringBuilder.append(realmGet$closureNote());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountPaid:");
        stringBuilder.append(realmGet$amountPaid() != null ? realmGet$amountPaid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountDue:");
        stringBuilder.append(realmGet$amountDue() != null ? realmGet$amountDue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reOpenedBy:");
        stringBuilder.append(realmGet$reOpenedBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reOpenedDate:");
        stringBuilder.append(realmGet$reOpenedDate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derived from the Realm file path, the table name and the row key, not from column values. It
     * therefore stays fixed while fields change, and it agrees with equals, which compares the
     * same three parts plus version and frozen state.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // The usual 17 and 31 combination. The long key is folded to an int by XOR of its high and
        // low halves; for example key 0x100000002 gives 1 ^ 2 = 3, and key 5 gives 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are of exactly this class and point at the same row: same
     * Realm path, same frozen state, same Realm version, same table name and same object key.
     * Field values are never compared, so two rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison excludes plain unmanaged Service objects and any other subclass.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_common_ServiceRealmProxy aService = (com_garlero_riseliving_models_common_ServiceRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aService.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row differ here. Two proxies of the same row
        // taken at different versions differ at the version check that follows.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aService.proxyState.getRow$realm().getTable().getName();
        // A null-safe name comparison: two null names count as equal, while one null and one
        // non-null count as different.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aService.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Describes the Service table as 40 persisted columns in declaration order. Every STRING
     * column passes true as the last flag, and these are the columns whose setters reject null.
     * Every BOOLEAN, INTEGER and FLOAT column passes false, and their setters accept null. images
     * is a LIST link to the Image table. The 40 given to the Builder matches the number of
     * properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Service", false, 40, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "servicesCategoryId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "unitsId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "usersId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "catSlug", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "location", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "problem", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "havePet", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "estimateNeeded", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "permissionToEnter", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "entryNote", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "workOrderStatus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "residentConfirmedDisclaimer", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "lastUpdated", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isClosed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isSigned", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isConfirmByResident", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "validPass", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isAddedbyKios", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("", "images", RealmFieldType.LIST, "Image");
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "serviceNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "startedBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "startedDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isEntrataType", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isUpdateEntrata", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isSendEntrata", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "closedBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "serviceCloseDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "closureNote", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "amountPaid", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "amountDue", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "reOpenedBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "reOpenedDate", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, so repeated calls share one instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the 40 column keys against a loaded schema; see ServiceColumnInfo.
     */
    public static ServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceColumnInfo(schemaInfo);
    }

    /**
     * Returns "Service", the same table name that the schema builder and ServiceColumnInfo use.
     */
    public static String getSimpleClassName() {
        return "Service";
    }

    /**
     * Creates a new managed Service and fills it from a JSONObject. Only keys present in the JSON
     * are set, and absent keys leave the new object's initial values. createObjectInternal is
     * called on every invocation, so each call adds a row. The update flag does not affect this
     * object; it is only passed on when nested images are created.
     */
    public static Service createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // "images" is excluded from construction-time defaults when the JSON carries that key.
        // realmSet$images then returns early during construction, and only the JSON list is
        // written.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("images")) {
            excludeFields.add("images");
        }
        Service obj = (Service) realm.createObjectInternal(Service.class, excludeFields);

        // A key present with a JSON null maps to realmSet$...(null). For required string columns
        // such as id that setter throws IllegalArgumentException, so {"id": null} ends this method
        // with that exception; a null for a Boolean column just stores null.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getString returns the value's text, and the (String) cast only restates that
                // type.
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("servicesCategoryId")) {
            if (json.isNull("servicesCategoryId")) {
                obj.realmSet$servicesCategoryId(null);
            } else {
                obj.realmSet$servicesCategoryId((String) json.getString("servicesCategoryId"));
            }
        }
        if (json.has("unitsId")) {
            if (json.isNull("unitsId")) {
                obj.realmSet$unitsId(null);
            } else {
                obj.realmSet$unitsId((String) json.getString("unitsId"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                obj.realmSet$propertyId(null);
            } else {
                obj.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                obj.realmSet$usersId(null);
            } else {
                obj.realmSet$usersId((String) json.getString("usersId"));
            }
        }
        if (json.has("catSlug")) {
            if (json.isNull("catSlug")) {
                obj.realmSet$catSlug(null);
            } else {
                obj.realmSet$catSlug((String) json.getString("catSlug"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
            } else {
                obj.realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("problem")) {
            if (json.isNull("problem")) {
                obj.realmSet$problem(null);
            } else {
                obj.realmSet$problem((String) json.getString("problem"));
            }
        }
        // getBoolean is cast to boolean and autoboxed by the setter's Boolean parameter. A value
        // that org.json cannot read as a boolean raises JSONException.
        if (json.has("havePet")) {
            if (json.isNull("havePet")) {
                obj.realmSet$havePet(null);
            } else {
                obj.realmSet$havePet((boolean) json.getBoolean("havePet"));
            }
        }
        if (json.has("estimateNeeded")) {
            if (json.isNull("estimateNeeded")) {
                obj.realmSet$estimateNeeded(null);
            } else {
                obj.realmSet$estimateNeeded((boolean) json.getBoolean("estimateNeeded"));
            }
        }
        if (json.has("permissionToEnter")) {
            if (json.isNull("permissionToEnter")) {
                obj.realmSet$permissionToEnter(null);
            } else {
                obj.realmSet$permissionToEnter((boolean) json.getBoolean("permissionToEnter"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("entryNote")) {
            if (json.isNull("entryNote")) {
                obj.realmSet$entryNote(null);
            } else {
                obj.realmSet$entryNote((String) json.getString("entryNote"));
            }
        }
        if (json.has("workOrderStatus")) {
            if (json.isNull("workOrderStatus")) {
                obj.realmSet$workOrderStatus(null);
            } else {
                // getInt converts the JSON value to int; a value that is not numeric raises
                // JSONException.
                obj.realmSet$workOrderStatus((int) json.getInt("workOrderStatus"));
            }
        }
        if (json.has("residentConfirmedDisclaimer")) {
            if (json.isNull("residentConfirmedDisclaimer")) {
                obj.realmSet$residentConfirmedDisclaimer(null);
            } else {
                obj.realmSet$residentConfirmedDisclaimer((boolean) json.getBoolean("residentConfirmedDisclaimer"));
            }
        }
        if (json.has("lastUpdated")) {
            if (json.isNull("lastUpdated")) {
                obj.realmSet$lastUpdated(null);
            } else {
                obj.realmSet$lastUpdated((String) json.getString("lastUpdated"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                obj.realmSet$created(null);
            } else {
                obj.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("isClosed")) {
            if (json.isNull("isClosed")) {
                obj.realmSet$isClosed(null);
            } else {
                obj.realmSet$isClosed((boolean) json.getBoolean("isClosed"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        if (json.has("isSigned")) {
            if (json.isNull("isSigned")) {
                obj.realmSet$isSigned(null);
            } else {
                obj.realmSet$isSigned((boolean) json.getBoolean("isSigned"));
            }
        }
        if (json.has("isConfirmByResident")) {
            if (json.isNull("isConfirmByResident")) {
                obj.realmSet$isConfirmByResident(null);
            } else {
                obj.realmSet$isConfirmByResident((boolean) json.getBoolean("isConfirmByResident"));
            }
        }
        if (json.has("validPass")) {
            if (json.isNull("validPass")) {
                obj.realmSet$validPass(null);
            } else {
                obj.realmSet$validPass((boolean) json.getBoolean("validPass"));
            }
        }
        if (json.has("isAddedbyKios")) {
            if (json.isNull("isAddedbyKios")) {
                obj.realmSet$isAddedbyKios(null);
            } else {
                obj.realmSet$isAddedbyKios((boolean) json.getBoolean("isAddedbyKios"));
            }
        }
        // A JSON null empties the link list through realmSet$images(null). An array first clears
        // the current links, then appends one Image per element in array order, each created by
        // the Image proxy with the same update flag.
        if (json.has("images")) {
            if (json.isNull("images")) {
                obj.realmSet$images(null);
            } else {
                obj.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                // Elements are read with getJSONObject, so a non-object element in the images
                // array raises JSONException partway through, after earlier images have already
                // been added.
                for (int i = 0; i < array.length(); i++) {
                    Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$images().add(item);
                }
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                obj.realmSet$v(null);
            } else {
                // Same int conversion as workOrderStatus; the setter then widens the value to long
                // for storage.
                obj.realmSet$v((int) json.getInt("v"));
            }
        }
        if (json.has("serviceNumber")) {
            if (json.isNull("serviceNumber")) {
                obj.realmSet$serviceNumber(null);
            } else {
                obj.realmSet$serviceNumber((String) json.getString("serviceNumber"));
            }
        }
        if (json.has("startedBy")) {
            if (json.isNull("startedBy")) {
                obj.realmSet$startedBy(null);
            } else {
                obj.realmSet$startedBy((String) json.getString("startedBy"));
            }
        }
        if (json.has("startedDate")) {
            if (json.isNull("startedDate")) {
                obj.realmSet$startedDate(null);
            } else {
                obj.realmSet$startedDate((String) json.getString("startedDate"));
            }
        }
        if (json.has("isEntrataType")) {
            if (json.isNull("isEntrataType")) {
                obj.realmSet$isEntrataType(null);
            } else {
                obj.realmSet$isEntrataType((boolean) json.getBoolean("isEntrataType"));
            }
        }
        if (json.has("isUpdateEntrata")) {
            if (json.isNull("isUpdateEntrata")) {
                obj.realmSet$isUpdateEntrata(null);
            } else {
                obj.realmSet$isUpdateEntrata((boolean) json.getBoolean("isUpdateEntrata"));
            }
        }
        if (json.has("isSendEntrata")) {
            if (json.isNull("isSendEntrata")) {
                obj.realmSet$isSendEntrata(null);
            } else {
                obj.realmSet$isSendEntrata((boolean) json.getBoolean("isSendEntrata"));
            }
        }
        if (json.has("closedBy")) {
            if (json.isNull("closedBy")) {
                obj.realmSet$closedBy(null);
            } else {
                obj.realmSet$closedBy((String) json.getString("closedBy"));
            }
        }
        if (json.has("serviceCloseDate")) {
            if (json.isNull("serviceCloseDate")) {
                obj.realmSet$serviceCloseDate(null);
            } else {
                obj.realmSet$serviceCloseDate((String) json.getString("serviceCloseDate"));
            }
        }
        if (json.has("closureNote")) {
            if (json.isNull("closureNote")) {
                obj.realmSet$closureNote(null);
            } else {
                obj.realmSet$closureNote((String) json.getString("closureNote"));
            }
        }
        if (json.has("amountPaid")) {
            if (json.isNull("amountPaid")) {
                obj.realmSet$amountPaid(null);
            } else {
                // getDouble is narrowed to float, so digits beyond float precision are lost; for
                // example 0.1 becomes the float nearest to 0.1.
                obj.realmSet$amountPaid((float) json.getDouble("amountPaid"));
            }
        }
        if (json.has("amountDue")) {
            if (json.isNull("amountDue")) {
                obj.realmSet$amountDue(null);
            } else {
                obj.realmSet$amountDue((float) json.getDouble("amountDue"));
            }
        }
        if (json.has("reOpenedBy")) {
            if (json.isNull("reOpenedBy")) {
                obj.realmSet$reOpenedBy(null);
            } else {
                obj.realmSet$reOpenedBy((String) json.getString("reOpenedBy"));
            }
        }
        if (json.has("reOpenedDate")) {
            if (json.isNull("reOpenedDate")) {
                obj.realmSet$reOpenedDate(null);
            } else {
                obj.realmSet$reOpenedDate((String) json.getString("reOpenedDate"));
            }
        }
        // The returned object is the managed proxy created above, already part of the Realm.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Service, then copies it into the
     * Realm and returns the managed copy. Names are matched exactly, and unknown names have their
     * values skipped. The setters here run on the plain model object, not on a proxy, so the
     * proxy's null checks are not applied while reading.
     */
    @TargetApi(11)
    public static Service createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Service obj = new Service();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek() chooses the branch without consuming anything. A NULL token must still be
                // consumed with skipValue, or the following nextName would fail on the unread
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so "id": 12 is
                    // read as "12".
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("servicesCategoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$servicesCategoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$servicesCategoryId(null);
                }
            } else if (name.equals("unitsId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitsId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitsId(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyId(null);
                }
            } else if (name.equals("usersId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$usersId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$usersId(null);
                }
            } else if (name.equals("catSlug")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$catSlug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$catSlug(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$message(null);
                }
            } else if (name.equals("location")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$location((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$location(null);
                }
            } else if (name.equals("problem")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$problem((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$problem(null);
                }
            } else if (name.equals("havePet")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean requires a boolean token; a quoted "true" is a string token and
                    // raises IllegalStateException.
                    obj.realmSet$havePet((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$havePet(null);
                }
            } else if (name.equals("estimateNeeded")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$estimateNeeded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$estimateNeeded(null);
                }
            } else if (name.equals("permissionToEnter")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$permissionToEnter((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$permissionToEnter(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("entryNote")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$entryNote((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$entryNote(null);
                }
            } else if (name.equals("workOrderStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the token is not a number exactly
                    // representable as an int, for example 2.5.
                    obj.realmSet$workOrderStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$workOrderStatus(null);
                }
            } else if (name.equals("residentConfirmedDisclaimer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$residentConfirmedDisclaimer((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$residentConfirmedDisclaimer(null);
                }
            } else if (name.equals("lastUpdated")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastUpdated((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastUpdated(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$created(null);
                }
            } else if (name.equals("isClosed")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isClosed((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isClosed(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("isSigned")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isSigned((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isSigned(null);
                }
            } else if (name.equals("isConfirmByResident")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isConfirmByResident((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isConfirmByResident(null);
                }
            } else if (name.equals("validPass")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$validPass((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$validPass(null);
                }
            } else if (name.equals("isAddedbyKios")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isAddedbyKios((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isAddedbyKios(null);
                }
            } else if (name.equals("images")) {
                // A null value sets images to null. Otherwise a fresh RealmList is set and filled
                // element by element, each parsed by the Image proxy's stream reader from this
                // same JsonReader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$images(null);
                } else {
                    obj.realmSet$images(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$images().add(item);
                    }
                    // endArray runs only after the inner loop has consumed every element; the
                    // Image reader must leave the reader after each element's closing brace.
                    reader.endArray();
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$v(null);
                }
            } else if (name.equals("serviceNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceNumber(null);
                }
            } else if (name.equals("startedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startedBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$startedBy(null);
                }
            } else if (name.equals("startedDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startedDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$startedDate(null);
                }
            } else if (name.equals("isEntrataType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isEntrataType((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isEntrataType(null);
                }
            } else if (name.equals("isUpdateEntrata")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isUpdateEntrata((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isUpdateEntrata(null);
                }
            } else if (name.equals("isSendEntrata")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isSendEntrata((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isSendEntrata(null);
                }
            } else if (name.equals("closedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$closedBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$closedBy(null);
                }
            } else if (name.equals("serviceCloseDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceCloseDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceCloseDate(null);
                }
            } else if (name.equals("closureNote")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$closureNote((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$closureNote(null);
                }
            } else if (name.equals("amountPaid")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble is narrowed to float, as in the JSONObject path.
                    obj.realmSet$amountPaid((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$amountPaid(null);
                }
            } else if (name.equals("amountDue")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$amountDue((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$amountDue(null);
                }
            } else if (name.equals("reOpenedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$reOpenedBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$reOpenedBy(null);
                }
            } else if (name.equals("reOpenedDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$reOpenedDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$reOpenedDate(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects or
                // arrays included, so extra JSON fields do not stop the read.
                reader.skipValue();
            }
        }
        // endObject requires that every name inside the object was consumed, which the skipValue
        // fallback ensures.
        reader.endObject();
        // copyToRealm turns the filled object and its images into managed rows. The managed copy
        // it returns, not obj, is what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Service for object. A live proxy from another thread is refused with
     * IllegalArgumentException, a proxy of this same Realm file is returned unchanged, and an
     * object already copied in this operation comes back from cache. Anything else goes to copy(),
     * including frozen objects and proxies of another file on this thread.
     */
    public static Service copyOrUpdate(Realm realm, ServiceColumnInfo columnInfo, Service object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so a proxy of this very file opened on
            // another thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to managed copies made earlier in the same copy operation. An
        // object reached twice, for example through two parents, therefore yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Service) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all scalar columns of newObject in one builder step, wraps it in a
     * fresh proxy, registers that proxy in cache, and only then copies the image links. The update
     * flag does not affect this row; it is passed to the Image proxy for each linked image.
     */
    public static Service copy(Realm realm, ServiceColumnInfo columnInfo, Service newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Service) cachedRealmObject;
        }

        Table table = realm.getTable(Service.class);
        // Values are collected in the builder, and the row is created only at createNewObject, so
        // all scalar columns are set together. flags is handed to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.servicesCategoryIdColKey, newObject.realmGet$servicesCategoryId());
        builder.addString(columnInfo.unitsIdColKey, newObject.realmGet$unitsId());
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
        builder.addString(columnInfo.usersIdColKey, newObject.realmGet$usersId());
        builder.addString(columnInfo.catSlugColKey, newObject.realmGet$catSlug());
        builder.addString(columnInfo.messageColKey, newObject.realmGet$message());
        builder.addString(columnInfo.locationColKey, newObject.realmGet$location());
        builder.addString(columnInfo.problemColKey, newObject.realmGet$problem());
        builder.addBoolean(columnInfo.havePetColKey, newObject.realmGet$havePet());
        builder.addBoolean(columnInfo.estimateNeededColKey, newObject.realmGet$estimateNeeded());
        builder.addBoolean(columnInfo.permissionToEnterColKey, newObject.realmGet$permissionToEnter());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.entryNoteColKey, newObject.realmGet$entryNote());
        builder.addInteger(columnInfo.workOrderStatusColKey, newObject.realmGet$workOrderStatus());
        builder.addBoolean(columnInfo.residentConfirmedDisclaimerColKey, newObject.realmGet$residentConfirmedDisclaimer());
        builder.addString(columnInfo.lastUpdatedColKey, newObject.realmGet$lastUpdated());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
        builder.addBoolean(columnInfo.isClosedColKey, newObject.realmGet$isClosed());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addBoolean(columnInfo.isSignedColKey, newObject.realmGet$isSigned());
        builder.addBoolean(columnInfo.isConfirmByResidentColKey, newObject.realmGet$isConfirmByResident());
        builder.addBoolean(columnInfo.validPassColKey, newObject.realmGet$validPass());
        builder.addBoolean(columnInfo.isAddedbyKiosColKey, newObject.realmGet$isAddedbyKios());
        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        builder.addString(columnInfo.serviceNumberColKey, newObject.realmGet$serviceNumber());
        builder.addString(columnInfo.startedByColKey, newObject.realmGet$startedBy());
        builder.addString(columnInfo.startedDateColKey, newObject.realmGet$startedDate());
        builder.addBoolean(columnInfo.isEntrataTypeColKey, newObject.realmGet$isEntrataType());
        builder.addBoolean(columnInfo.isUpdateEntrataColKey, newObject.realmGet$isUpdateEntrata());
        builder.addBoolean(columnInfo.isSendEntrataColKey, newObject.realmGet$isSendEntrata());
        builder.addString(columnInfo.closedByColKey, newObject.realmGet$closedBy());
        builder.addString(columnInfo.serviceCloseDateColKey, newObject.realmGet$serviceCloseDate());
        builder.addString(columnInfo.closureNoteColKey, newObject.realmGet$closureNote());
        builder.addFloat(columnInfo.amountPaidColKey, newObject.realmGet$amountPaid());
        builder.addFloat(columnInfo.amountDueColKey, newObject.realmGet$amountDue());
        builder.addString(columnInfo.reOpenedByColKey, newObject.realmGet$reOpenedBy());
        builder.addString(columnInfo.reOpenedDateColKey, newObject.realmGet$reOpenedDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        // Set, construct, clear. The proxy constructor takes realm, row and column info from this
        // context with acceptDefaultValue false, so construction-time setter calls are ignored.
        // Clearing afterwards keeps the next proxy built on this thread from starting with this
        // row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Service.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_ServiceRealmProxy managedCopy = new com_garlero_riseliving_models_common_ServiceRealmProxy();
        objectContext.clear();
        // Registering the copy before links are followed means an image graph that leads back to
        // this source object gets this proxy instead of a second copy.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Image> imagesUnmanagedList = newObject.realmGet$images();
        // A null source list leaves the managed list as created. Otherwise the managed list is
        // cleared and refilled in source order, reusing cached managed images and copying the rest
        // through the Image proxy's copyOrUpdate.
        if (imagesUnmanagedList != null) {
            RealmList<Image> imagesManagedList = managedCopy.realmGet$images();
            imagesManagedList.clear();
            for (int i = 0; i < imagesUnmanagedList.size(); i++) {
                Image imagesUnmanagedItem = imagesUnmanagedList.get(i);
                Image cacheimages = (Image) cache.get(imagesUnmanagedItem);
                if (cacheimages != null) {
                    imagesManagedList.add(cacheimages);
                } else {
                    imagesManagedList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Makes an unmanaged Service from a managed one, copying scalars and following image links
     * down to maxDepth. It returns null when realmObject is null or currentDepth exceeds maxDepth.
     * The cache, keyed by managed object, lets shared images and repeated services map to one
     * unmanaged copy.
     */
    public static Service createDetachedCopy(Service realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Service unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Service();
            // A first visit records the copy with its depth before any field is filled, so a later
            // visit during the same traversal reuses it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Service) cachedObject.object;
            }
            // Seen before, but only deeper; for example first at depth 2 and now at depth 1. The
            // same unmanaged object is refilled and minDepth is lowered to 1, so its images can
            // now be followed one level further.
            unmanagedObject = (Service) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied through the getters and setters, so each read on the managed object
        // goes through its validity check.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$servicesCategoryId(realmObject.realmGet$servicesCategoryId());
        unmanagedObject.realmSet$unitsId(realmObject.realmGet$unitsId());
        unmanagedObject.realmSet$propertyId(realmObject.realmGet$propertyId());
        unmanagedObject.realmSet$usersId(realmObject.realmGet$usersId());
        unmanagedObject.realmSet$catSlug(realmObject.realmGet$catSlug());
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        unmanagedObject.realmSet$location(realmObject.realmGet$location());
        unmanagedObject.realmSet$problem(realmObject.realmGet$problem());
        unmanagedObject.realmSet$havePet(realmObject.realmGet$havePet());
        unmanagedObject.realmSet$estimateNeeded(realmObject.realmGet$estimateNeeded());
        unmanagedObject.realmSet$permissionToEnter(realmObject.realmGet$permissionToEnter());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$entryNote(realmObject.realmGet$entryNote());
        unmanagedObject.realmSet$workOrderStatus(realmObject.realmGet$workOrderStatus());
        unmanagedObject.realmSet$residentConfirmedDisclaimer(realmObject.realmGet$residentConfirmedDisclaimer());
        unmanagedObject.realmSet$lastUpdated(realmObject.realmGet$lastUpdated());
        unmanagedObject.realmSet$created(realmObject.realmGet$created());
        unmanagedObject.realmSet$isClosed(realmObject.realmGet$isClosed());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$isSigned(realmObject.realmGet$isSigned());
        unmanagedObject.realmSet$isConfirmByResident(realmObject.realmGet$isConfirmByResident());
        unmanagedObject.realmSet$validPass(realmObject.realmGet$validPass());
        unmanagedObject.realmSet$isAddedbyKios(realmObject.realmGet$isAddedbyKios());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // At the depth limit images becomes null rather than an empty list. With maxDepth 0
            // the top-level copy has images null; with maxDepth 1 each image is copied at depth 1.
            unmanagedObject.realmSet$images(null);
        } else {
            RealmList<Image> managedimagesList = realmObject.realmGet$images();
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            unmanagedObject.realmSet$images(unmanagedimagesList);
            // Images are copied at currentDepth + 1 through the Image proxy, with the same cache
            // and limit, and keep their original order.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }
        unmanagedObject.realmSet$v(realmObject.realmGet$v());
        unmanagedObject.realmSet$serviceNumber(realmObject.realmGet$serviceNumber());
        unmanagedObject.realmSet$startedBy(realmObject.realmGet$startedBy());
        unmanagedObject.realmSet$startedDate(realmObject.realmGet$startedDate());
        unmanagedObject.realmSet$isEntrataType(realmObject.realmGet$isEntrataType());
        unmanagedObject.realmSet$isUpdateEntrata(realmObject.realmGet$isUpdateEntrata());
        unmanagedObject.realmSet$isSendEntrata(realmObject.realmGet$isSendEntrata());
        unmanagedObject.realmSet$closedBy(realmObject.realmGet$closedBy());
        unmanagedObject.realmSet$serviceCloseDate(realmObject.realmGet$serviceCloseDate());
        unmanagedObject.realmSet$closureNote(realmObject.realmGet$closureNote());
        unmanagedObject.realmSet$amountPaid(realmObject.realmGet$amountPaid());
        unmanagedObject.realmSet$amountDue(realmObject.realmGet$amountDue());
        unmanagedObject.realmSet$reOpenedBy(realmObject.realmGet$reOpenedBy());
        unmanagedObject.realmSet$reOpenedDate(realmObject.realmGet$reOpenedDate());

        return unmanagedObject;
    }

    /**
     * Holds the 40 column keys of the Service table, looked up by name from the loaded schema, so
     * accessors and insert methods address columns by key rather than by position. Instances can
     * be duplicated, so a copy carries the same keys, mutable or not as requested.
     */
    public static final class ServiceColumnInfo extends ColumnInfo {
        public long idColKey;
        public long servicesCategoryIdColKey;
        public long unitsIdColKey;
        public long propertyIdColKey;
        public long usersIdColKey;
        public long catSlugColKey;
        public long messageColKey;
        public long locationColKey;
        public long problemColKey;
        public long havePetColKey;
        public long estimateNeededColKey;
        public long permissionToEnterColKey;
        public long descriptionColKey;
        public long entryNoteColKey;
        public long workOrderStatusColKey;
        public long residentConfirmedDisclaimerColKey;
        public long lastUpdatedColKey;
        public long createdColKey;
        public long isClosedColKey;
        public long isDeletedColKey;
        public long statusColKey;
        public long isSignedColKey;
        public long isConfirmByResidentColKey;
        public long validPassColKey;
        public long isAddedbyKiosColKey;
        public long imagesColKey;
        public long vColKey;
        public long serviceNumberColKey;
        public long startedByColKey;
        public long startedDateColKey;
        public long isEntrataTypeColKey;
        public long isUpdateEntrataColKey;
        public long isSendEntrataColKey;
        public long closedByColKey;
        public long serviceCloseDateColKey;
        public long closureNoteColKey;
        public long amountPaidColKey;
        public long amountDueColKey;
        public long reOpenedByColKey;
        public long reOpenedDateColKey;

        public ServiceColumnInfo(OsSchemaInfo schemaInfo) {
            // 40 is the number of columns registered below. The table is looked up as "Service",
            // the same name createExpectedObjectSchemaInfo uses.
            super(40);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Service");
            // addColumnDetails takes the Java field name and the stored column name, which are
            // identical for every column here, and returns the key kept in the matching field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.servicesCategoryIdColKey = addColumnDetails("servicesCategoryId", "servicesCategoryId", objectSchemaInfo);
            this.unitsIdColKey = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.usersIdColKey = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.catSlugColKey = addColumnDetails("catSlug", "catSlug", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.problemColKey = addColumnDetails("problem", "problem", objectSchemaInfo);
            this.havePetColKey = addColumnDetails("havePet", "havePet", objectSchemaInfo);
            this.estimateNeededColKey = addColumnDetails("estimateNeeded", "estimateNeeded", objectSchemaInfo);
            this.permissionToEnterColKey = addColumnDetails("permissionToEnter", "permissionToEnter", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.entryNoteColKey = addColumnDetails("entryNote", "entryNote", objectSchemaInfo);
            this.workOrderStatusColKey = addColumnDetails("workOrderStatus", "workOrderStatus", objectSchemaInfo);
            this.residentConfirmedDisclaimerColKey = addColumnDetails("residentConfirmedDisclaimer", "residentConfirmedDisclaimer", objectSchemaInfo);
            this.lastUpdatedColKey = addColumnDetails("lastUpdated", "lastUpdated", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.isClosedColKey = addColumnDetails("isClosed", "isClosed", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.isSignedColKey = addColumnDetails("isSigned", "isSigned", objectSchemaInfo);
            this.isConfirmByResidentColKey = addColumnDetails("isConfirmByResident", "isConfirmByResident", objectSchemaInfo);
            this.validPassColKey = addColumnDetails("validPass", "validPass", objectSchemaInfo);
            this.isAddedbyKiosColKey = addColumnDetails("isAddedbyKios", "isAddedbyKios", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
            this.serviceNumberColKey = addColumnDetails("serviceNumber", "serviceNumber", objectSchemaInfo);
            this.startedByColKey = addColumnDetails("startedBy", "startedBy", objectSchemaInfo);
            this.startedDateColKey = addColumnDetails("startedDate", "startedDate", objectSchemaInfo);
            this.isEntrataTypeColKey = addColumnDetails("isEntrataType", "isEntrataType", objectSchemaInfo);
            this.isUpdateEntrataColKey = addColumnDetails("isUpdateEntrata", "isUpdateEntrata", objectSchemaInfo);
            this.isSendEntrataColKey = addColumnDetails("isSendEntrata", "isSendEntrata", objectSchemaInfo);
            this.closedByColKey = addColumnDetails("closedBy", "closedBy", objectSchemaInfo);
            this.serviceCloseDateColKey = addColumnDetails("serviceCloseDate", "serviceCloseDate", objectSchemaInfo);
            this.closureNoteColKey = addColumnDetails("closureNote", "closureNote", objectSchemaInfo);
            this.amountPaidColKey = addColumnDetails("amountPaid", "amountPaid", objectSchemaInfo);
            this.amountDueColKey = addColumnDetails("amountDue", "amountDue", objectSchemaInfo);
            this.reOpenedByColKey = addColumnDetails("reOpenedBy", "reOpenedBy", objectSchemaInfo);
            this.reOpenedDateColKey = addColumnDetails("reOpenedDate", "reOpenedDate", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state with the mutable flag, then
         * copy(src, this) fills in the 40 keys.
         */
        public ServiceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ServiceColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServiceColumnInfo src = (ServiceColumnInfo) rawSrc;
            final ServiceColumnInfo dst = (ServiceColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.servicesCategoryIdColKey = src.servicesCategoryIdColKey;
            dst.unitsIdColKey = src.unitsIdColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.usersIdColKey = src.usersIdColKey;
            dst.catSlugColKey = src.catSlugColKey;
            dst.messageColKey = src.messageColKey;
            dst.locationColKey = src.locationColKey;
            dst.problemColKey = src.problemColKey;
            dst.havePetColKey = src.havePetColKey;
            dst.estimateNeededColKey = src.estimateNeededColKey;
            dst.permissionToEnterColKey = src.permissionToEnterColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.entryNoteColKey = src.entryNoteColKey;
            dst.workOrderStatusColKey = src.workOrderStatusColKey;
            dst.residentConfirmedDisclaimerColKey = src.residentConfirmedDisclaimerColKey;
            dst.lastUpdatedColKey = src.lastUpdatedColKey;
            dst.createdColKey = src.createdColKey;
            dst.isClosedColKey = src.isClosedColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.statusColKey = src.statusColKey;
            dst.isSignedColKey = src.isSignedColKey;
            dst.isConfirmByResidentColKey = src.isConfirmByResidentColKey;
            dst.validPassColKey = src.validPassColKey;
            dst.isAddedbyKiosColKey = src.isAddedbyKiosColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.vColKey = src.vColKey;
            dst.serviceNumberColKey = src.serviceNumberColKey;
            dst.startedByColKey = src.startedByColKey;
            dst.startedDateColKey = src.startedDateColKey;
            dst.isEntrataTypeColKey = src.isEntrataTypeColKey;
            dst.isUpdateEntrataColKey = src.isUpdateEntrataColKey;
            dst.isSendEntrataColKey = src.isSendEntrataColKey;
            dst.closedByColKey = src.closedByColKey;
            dst.serviceCloseDateColKey = src.serviceCloseDateColKey;
            dst.closureNoteColKey = src.closureNoteColKey;
            dst.amountPaidColKey = src.amountPaidColKey;
            dst.amountDueColKey = src.amountDueColKey;
            dst.reOpenedByColKey = src.reOpenedByColKey;
            dst.reOpenedDateColKey = src.reOpenedDateColKey;
        }
    }

    /**
     * Exposes the table's internal name as a constant. Its value matches getSimpleClassName and
     * the name used by the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Service";
    }
}

/*
 * Backs the Results model with a managed database row through a proxy subclass whose accessors
 * read and write a to-one link to PropertySettings and a list of links to QuickActions, using
 * column keys held in ResultsColumnInfo. Static helpers move data between plain Results objects
 * and the realm: copy and copyOrUpdate build a managed proxy, insert and insertOrUpdate write rows
 * directly through native table calls, createDetachedCopy builds an unmanaged snapshot down to a
 * depth limit, and two readers build objects from a JSONObject or a JsonReader. The copy, insert
 * and detach helpers share a cache map keyed by source object, so an object reached twice, or
 * through a cycle, is written or copied once. A proxy gets its state from
 * realm$injectObjectContext, which reads a per-thread context that copy sets right before
 * constructing the proxy and clears right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.home.property.PropertySettings;
import com.garlero.riseliving.models.resident.home.property.QuickActions;
import com.garlero.riseliving.models.resident.home.property.Results;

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

public class com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy extends Results
  implements RealmObjectProxy {

  /**
   * Column keys for this object's table, taken from the per-thread context during injection; every
   * accessor uses them to find the propertySettings and quickActions columns of the row.
   */
  public ResultsColumnInfo columnInfo;
  /**
   * Holds the realm, the row, the accept-default-value flag and the excluded field names; it stays
   * null until realm$injectObjectContext runs.
   */
  public ProxyState<Results> proxyState;
  /**
   * Lazily created managed wrapper around the row's native list, kept so repeated getter calls
   * return the same RealmList instance.
   */
  public RealmList<QuickActions> quickActionsRealmList;

  public com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy() {
    // After this call the setters no longer treat writes as default values from field
    // initializers; proxyState must already be non-null here or the call throws.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns early, so state that was already injected is never replaced.
    if (proxyState != null) {
      return;
    }

    // The context is per thread; copy fills it with the new row and column info just before
    // constructing the proxy and clears it afterwards, so the values read here belong to that
    // construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ResultsColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<Results>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public PropertySettings realmGet$propertySettings() {
    // Fails fast if the owning realm can no longer be used before the row is read.
    proxyState.getRealm$realm().checkIfValid();
    // An empty link yields null without any object lookup.
    if (proxyState.getRow$realm().isNullLink(columnInfo.propertySettingsColKey)) {
      return null;
    }
    // Resolves the stored object key to a PropertySettings object in the same realm, with no
    // fields excluded.
    return (PropertySettings) proxyState.getRealm$realm().get(PropertySettings.class, proxyState.getRow$realm().getLink(columnInfo.propertySettingsColKey), Collections.<String>emptyList());
  }

  @Override
  public void realmSet$propertySettings(PropertySettings value) {
    // Both branches need a Realm, because copyToRealm is used to manage a plain value.
    Realm realm = (Realm) proxyState.getRealm$realm();
    // While the proxy is being built, this setter runs on behalf of the model's field
    // initializers; the value is written only when defaults are accepted and the field is not in
    // the exclude list.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // JSON import adds fields that appear in the JSON to this list, so the initializer's value
      // is not written before the parsed value arrives.
      if (proxyState.getExcludeFields$realm().contains("propertySettings")) {
        return;
      }
      // A link can only point at a managed row, so a plain value is first copied into the realm
      // and its managed copy is linked instead.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.propertySettingsColKey);
      } else {
        proxyState.checkValidObject(value);
        // Links by object key on the table; the trailing true marks this write as a default value
        // rather than a normal set.
        row.getTable().setLink(columnInfo.propertySettingsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // Outside construction a plain value is not copied: checkValidObject rejects it, and only a
    // managed object from this realm can be linked.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.propertySettingsColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.propertySettingsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public RealmList<QuickActions> realmGet$quickActions() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (quickActionsRealmList != null) {
      return quickActionsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.quickActionsColKey);
      quickActionsRealmList = new RealmList<QuickActions>(proxyState.getRealm$realm(), osList, QuickActions.class);
      return quickActionsRealmList;
    }
  }

  @Override
  public void realmSet$quickActions(RealmList<QuickActions> value) {
    // During construction the same default-value and exclude rules apply as for propertySettings,
    // but accepted values fall through to the write below instead of returning.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("quickActions")) {
        return;
      }
      // Only a plain list is rebuilt: each unmanaged item is replaced by its managed copy in a new
      // list, while managed items and nulls are kept as they are, in the same order.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<QuickActions> original = value;
        value = new RealmList<QuickActions>();
        for (QuickActions item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // The actual write: the row's native list is brought into line with value.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.quickActionsColKey);
    // For lists of equal lengths, set each element directly.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        QuickActions linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      // A null value leaves the list empty rather than unset.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        QuickActions linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Schema this proxy expects for the Results table, built once when the class loads.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys for Results from the live schema.
   */
  public static ResultsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ResultsColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return ClassNameHelper.INTERNAL_CLASS_NAME;
  }

  /**
   * Builds an unmanaged Results from a managed one, following links until currentDepth exceeds
   * maxDepth, at which point null is returned; with maxDepth 0 the root is copied but
   * propertySettings is requested at depth 1 and comes back null, and quickActions is set to null.
   */
  public static Results createDetachedCopy(Results realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Results unmanagedObject;
    if (cachedObject == null) {
      // Object does not exist in cache, create a new one
      unmanagedObject = new Results();
      // Put the new object in the cache before traversing any companion object
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Object exists in cache: return it if the cached depth allows it,
      // otherwise lower its minDepth and fill it again
      if (currentDepth >= cachedObject.minDepth) {
        return (Results) cachedObject.object;
      } else {
        unmanagedObject = (Results) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // Copy object and deep copy all supported fields
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$propertySettings(com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.createDetachedCopy(realmObject.realmGet$propertySettings(), currentDepth + 1, maxDepth, cache));
    // At the depth limit the list is set to null rather than to an empty list.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$quickActions(null);
    } else {
      RealmList<QuickActions> managedquickActionsList = realmObject.realmGet$quickActions();
      RealmList<QuickActions> unmanagedquickActionsList = new RealmList<QuickActions>();
      // The empty list is attached first and filled afterwards, item by item in source order, each
      // item at one level deeper.
      unmanagedObject.realmSet$quickActions(unmanagedquickActionsList);
      int nextDepth = currentDepth + 1;
      int size = managedquickActionsList.size();
      for (int i = 0; i < size; i++) {
        QuickActions item = com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.createDetachedCopy(managedquickActionsList.get(i), nextDepth, maxDepth, cache);
        unmanagedquickActionsList.add(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * Returns the same object when it is already managed by a realm at the same path, throws when it
   * belongs to a realm on another thread, and otherwise reuses a copy made earlier in this pass or
   * makes a new one; frozen objects skip the shortcut and are copied.
   */
  public static Results copyOrUpdate(Realm realm, ResultsColumnInfo columnInfo,
      Results newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
      RealmObjectProxy existingRealmObject = (RealmObjectProxy) newObject;
      if (existingRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = existingRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return newObject;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Results) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, newObject, update, cache, flags);
    }
  }

  /**
   * Creates a new row and managed proxy for newObject and copies its links into it; update is only
   * forwarded to the linked objects' copyOrUpdate calls.
   */
  public static Results copy(Realm realm, ResultsColumnInfo columnInfo, Results newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Results) cachedRealmObject;
    }
    Table table = realm.getTable(Results.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    UncheckedRow row = builder.createNewObject();
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Passing false for accepting default values makes the setters ignore the model's field
    // initializers while the proxy is constructed.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Results.class), false, Collections.<String> emptyList());
    com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy managedObject = new com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy();
    // Cleared at once so a later construction on this thread cannot pick up this row.
    objectContext.clear();
    // Cached before links are copied, so a link back to newObject resolves to this proxy.
    cache.put(newObject, managedObject);
    // handle linked object fields
    PropertySettings propertySettingsObj = newObject.realmGet$propertySettings();
    if (propertySettingsObj == null) {
      managedObject.realmSet$propertySettings(null);
    } else {
      // A linked object that was already copied in this pass is reused, so a shared object is not
      // duplicated.
      PropertySettings cachepropertySettings = (PropertySettings) cache.get(propertySettingsObj);
      if (cachepropertySettings != null) {
        managedObject.realmSet$propertySettings(cachepropertySettings);
      } else {
        com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.PropertySettingsColumnInfo propertySettingsColumnInfo = (com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.PropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PropertySettings.class);
        managedObject.realmSet$propertySettings(com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.copyOrUpdate(realm, propertySettingsColumnInfo, propertySettingsObj, update, cache, flags));
      }
    }
    // handle RealmList fields
    RealmList<QuickActions> quickActionsList = newObject.realmGet$quickActions();
    // A null source list leaves the managed list as it is after creation.
    if (quickActionsList != null) {
      RealmList<QuickActions> quickActionsManagedCopy = managedObject.realmGet$quickActions();
      // Cleared before adding, so the managed list ends with exactly the source items in source
      // order.
      quickActionsManagedCopy.clear();
      for (int i = 0; i < quickActionsList.size(); i++) {
        QuickActions quickActionsItem = quickActionsList.get(i);
        QuickActions cachequickActions = (QuickActions) cache.get(quickActionsItem);
        if (cachequickActions != null) {
          quickActionsManagedCopy.add(cachequickActions);
        } else {
          com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.QuickActionsColumnInfo quickActionsColumnInfo = (com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.QuickActionsColumnInfo) realm.getSchema().getColumnInfo(QuickActions.class);
          quickActionsManagedCopy.add(com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.copyOrUpdate(realm, quickActionsColumnInfo, quickActionsItem, update, cache, flags));
        }
      }
    }
    return managedObject;
  }

  /**
   * Writes newObject and its linked objects straight into the tables without creating proxies and
   * returns the new object key; an object already managed by a realm at this path is not written
   * again and its existing key is returned.
   */
  public static long insert(Realm realm, Results object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null
        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Results.class);
    long tableNativePtr = table.getNativePtr();
    ResultsColumnInfo columnInfo = (ResultsColumnInfo) realm.getSchema().getColumnInfo(Results.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before links are written, so a cycle back to this object links to this
    // row.
    cache.put(object, objKey);
    Long cacheproperty;
    PropertySettings propertySettingsObj = object.realmGet$propertySettings();
    // A null propertySettings writes nothing, leaving the new row's link empty.
    if (propertySettingsObj != null) {
      cacheproperty = cache.get(propertySettingsObj);
      if (cacheproperty == null) {
        cacheproperty = com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insert(realm, propertySettingsObj, cache);
      }
      // The final false marks this as a normal write, not a default value.
      Table.nativeSetLink(tableNativePtr, columnInfo.propertySettingsColKey, objKey, cacheproperty, false);
    }
    RealmList<QuickActions> quickActionsList = object.realmGet$quickActions();
    if (quickActionsList != null) {
      OsList quickActionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.quickActionsColKey);
      for (QuickActions quickActionsItem : quickActionsList) {
        // Items already written in this pass reuse their cached key instead of being inserted
        // again.
        Long cacheItemIndexquickActions = cache.get(quickActionsItem);
        if (cacheItemIndexquickActions == null) {
          cacheItemIndexquickActions = com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insert(realm, quickActionsItem, cache);
        }
        quickActionsOsList.addRow(cacheItemIndexquickActions);
      }
    }
    return objKey;
  }

  /**
   * Same per-object steps as the single-object insert, but the table, its native pointer and
   * column info are looked up once for the whole batch.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Results.class);
    long tableNativePtr = table.getNativePtr();
    ResultsColumnInfo columnInfo = (ResultsColumnInfo) realm.getSchema().getColumnInfo(Results.class);
    Results object;
    while (objects.hasNext()) {
      object = (Results) objects.next();
      // Objects already in the cache were handled earlier in this pass and are skipped.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
           // An object managed by a realm at this path only has its existing key recorded, so
           // later links to it use that row.
           if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Long cacheproperty;
        PropertySettings propertySettingsObj = ((Results) object).realmGet$propertySettings();
        if (propertySettingsObj != null) {
          cacheproperty = cache.get(propertySettingsObj);
          if (cacheproperty == null) {
            cacheproperty = com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insert(realm, propertySettingsObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.propertySettingsColKey, objKey, cacheproperty, false);
        }
        RealmList<QuickActions> quickActionsList = ((Results) object).realmGet$quickActions();
        if (quickActionsList != null) {
          OsList quickActionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.quickActionsColKey);
          for (QuickActions quickActionsItem : quickActionsList) {
            Long cacheItemIndexquickActions = cache.get(quickActionsItem);
            if (cacheItemIndexquickActions == null) {
              cacheItemIndexquickActions = com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insert(realm, quickActionsItem, cache);
            }
            quickActionsOsList.addRow(cacheItemIndexquickActions);
          }
        }
      }
    }
  }

  /**
   * Like insert, but linked objects go through insertOrUpdate, an absent propertySettings
   * explicitly clears the link, and the list is reconciled with the native list instead of only
   * appended to; a new row is still created for each call.
   */
  public static long insertOrUpdate(Realm realm, Results object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null
        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Results.class);
    long tableNativePtr = table.getNativePtr();
    ResultsColumnInfo columnInfo = (ResultsColumnInfo) realm.getSchema().getColumnInfo(Results.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Long cacheproperty;
    PropertySettings propertySettingsObj = object.realmGet$propertySettings();
    if (propertySettingsObj != null) {
      cacheproperty = cache.get(propertySettingsObj);
      if (cacheproperty == null) {
        cacheproperty = com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insertOrUpdate(realm, propertySettingsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.propertySettingsColKey, objKey, cacheproperty, false);
    } else {
      // Clears the link explicitly instead of leaving it untouched.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.propertySettingsColKey, objKey);
    }
    OsList quickActionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.quickActionsColKey);
    RealmList<QuickActions> quickActionsList = object.realmGet$quickActions();
    // The in-place path needs a non-null source list whose size matches the native list; a null
    // source list takes the else branch and ends empty.
    if (quickActionsList != null && quickActionsList.size() == quickActionsOsList.size()) {
      // For lists of equal lengths, set each element directly.
      int objects = quickActionsList.size();
      for (int i = 0; i < objects; i++) {
        QuickActions quickActionsItem = quickActionsList.get(i);
        Long cacheItemIndexquickActions = cache.get(quickActionsItem);
        if (cacheItemIndexquickActions == null) {
          cacheItemIndexquickActions = com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insertOrUpdate(realm, quickActionsItem, cache);
        }
        quickActionsOsList.setRow(i, cacheItemIndexquickActions);
      }
    } else {
      quickActionsOsList.removeAll();
      if (quickActionsList != null) {
        for (QuickActions quickActionsItem : quickActionsList) {
          Long cacheItemIndexquickActions = cache.get(quickActionsItem);
          if (cacheItemIndexquickActions == null) {
            cacheItemIndexquickActions = com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insertOrUpdate(realm, quickActionsItem, cache);
          }
          quickActionsOsList.addRow(cacheItemIndexquickActions);
        }
      }
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate, with the same lookups hoisted out of the loop and the same skip
   * rules for cached and already managed objects.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Results.class);
    long tableNativePtr = table.getNativePtr();
    ResultsColumnInfo columnInfo = (ResultsColumnInfo) realm.getSchema().getColumnInfo(Results.class);
    Results object;
    while (objects.hasNext()) {
      object = (Results) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
           if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Long cacheproperty;
        PropertySettings propertySettingsObj = ((Results) object).realmGet$propertySettings();
        if (propertySettingsObj != null) {
          cacheproperty = cache.get(propertySettingsObj);
          if (cacheproperty == null) {
            cacheproperty = com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insertOrUpdate(realm, propertySettingsObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.propertySettingsColKey, objKey, cacheproperty, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.propertySettingsColKey, objKey);
        }
        OsList quickActionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.quickActionsColKey);
        RealmList<QuickActions> quickActionsList = ((Results) object).realmGet$quickActions();
        // Same reconciliation as the single-object form: equal sizes overwrite by index, anything
        // else clears and appends in source order.
        if (quickActionsList != null && quickActionsList.size() == quickActionsOsList.size()) {
          // For lists of equal lengths, set each element directly.
          int objectCount = quickActionsList.size();
          for (int i = 0; i < objectCount; i++) {
            QuickActions quickActionsItem = quickActionsList.get(i);
            Long cacheItemIndexquickActions = cache.get(quickActionsItem);
            if (cacheItemIndexquickActions == null) {
              cacheItemIndexquickActions = com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insertOrUpdate(realm, quickActionsItem, cache);
            }
            quickActionsOsList.setRow(i, cacheItemIndexquickActions);
          }
        } else {
          quickActionsOsList.removeAll();
          if (quickActionsList != null) {
            for (QuickActions quickActionsItem : quickActionsList) {
              Long cacheItemIndexquickActions = cache.get(quickActionsItem);
              if (cacheItemIndexquickActions == null) {
                cacheItemIndexquickActions = com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insertOrUpdate(realm, quickActionsItem, cache);
              }
              quickActionsOsList.addRow(cacheItemIndexquickActions);
            }
          }
        }
      }
    }
  }

  /**
   * Builds a managed Results from a JSONObject; keys that are absent keep the model's initializer
   * values, an explicit JSON null clears the field, and update is forwarded to the nested objects.
   */
  public static Results createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Capacity 2 matches the two fields that can be excluded.
    final List<String> excludeFields = new ArrayList<String>(2);
    if (json.has("propertySettings")) {
      excludeFields.add("propertySettings");
    }
    if (json.has("quickActions")) {
      excludeFields.add("quickActions");
    }
    // Fields present in the JSON are excluded from defaults, so their initializer values are not
    // written before the parsed ones.
    Results obj = realm.createObjectInternal(Results.class, excludeFields);
    if (json.has("propertySettings")) {
      if (json.isNull("propertySettings")) {
        obj.realmSet$propertySettings(null);
      } else {
        PropertySettings propertySettingsObj = com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("propertySettings"), update);
        obj.realmSet$propertySettings(propertySettingsObj);
      }
    }
    if (json.has("quickActions")) {
      if (json.isNull("quickActions")) {
        obj.realmSet$quickActions(null);
      } else {
        // Existing entries are cleared, then one QuickActions is created per array element and
        // appended in array order.
        obj.realmGet$quickActions().clear();
        JSONArray array = json.getJSONArray("quickActions");
        for (int i = 0; i < array.length(); i++) {
          QuickActions item = com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$quickActions().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a plain Results, then copies it into the realm;
   * JsonReader needs API level 11.
   */
  @TargetApi(11)
  public static Results createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    Results obj = new Results();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("propertySettings")) {
        // A JSON null is consumed with skipValue so the reader moves past it before the field is
        // cleared.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$propertySettings(null);
        } else {
          PropertySettings propertySettingsObj = com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$propertySettings(propertySettingsObj);
        }
      } else if (name.equals("quickActions")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$quickActions(null);
        } else {
          // A new list replaces any initializer value before the array elements are appended in
          // order.
          obj.realmSet$quickActions(new RealmList<QuickActions>());
          reader.beginArray();
          while (reader.hasNext()) {
            QuickActions item = com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$quickActions().add(item);
          }
          reader.endArray();
        }
      } else {
        // Names other than the two fields are skipped together with their values.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The returned object is the managed copy, not the plain object built above.
    return realm.copyToRealm(obj);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy otherProxy= (com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy) o;
    BaseRealm proxyBaseRealm = (BaseRealm) this.proxyState.getRealm$realm();
    BaseRealm otherProxyBaseRealm = (BaseRealm) otherProxy.proxyState.getRealm$realm();
    String proxyBaseRealmPath = proxyBaseRealm.getPath();
    String otherProxybaseRealmPath = otherProxyBaseRealm.getPath();
    if(proxyBaseRealmPath != null ? !proxyBaseRealmPath.equals(otherProxybaseRealmPath) : otherProxybaseRealmPath != null) {
      return false;
    }
    if(proxyBaseRealm.isFrozen() != otherProxyBaseRealm.isFrozen()) {
      return false;
    }
    if(!proxyBaseRealm.sharedRealm.getVersionID().equals(otherProxyBaseRealm.sharedRealm.getVersionID())) {
      return false;
    }
    String proxyObjectSchemaName = proxyState.getRow$realm().getTable().getName();
    String otherProxyObjectSchemaName = otherProxy.proxyState.getRow$realm().getTable().getName();
    if(proxyObjectSchemaName != null ? !proxyObjectSchemaName.equals(otherProxyObjectSchemaName) : otherProxyObjectSchemaName != null) {
      return false;
    }
    long objectKey = proxyState.getRow$realm().getObjectKey();
    long otherObjectKey = otherProxy.proxyState.getRow$realm().getObjectKey();
    return objectKey == otherObjectKey;
  }

  /**
   * Combines the realm path, table name and object key; version and frozen state are not included,
   * so any two equal proxies still produce the same hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its high and low halves; key 5 contributes 5,
    // since its high half is 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Results = proxy[");
    {
      stringBuilder.append("{propertySettings:");
      stringBuilder.append(realmGet$propertySettings() != null ? "PropertySettings" : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{quickActions:");
      stringBuilder.append("RealmList<QuickActions>[").append(realmGet$quickActions().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the Results class, not embedded, sized for two persisted properties and no computed
    // ones, matching the two link properties added below.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Results", false, 2, 0);
    builder.addPersistedLinkProperty("", "propertySettings", RealmFieldType.OBJECT, "PropertySettings");
    builder.addPersistedLinkProperty("", "quickActions", RealmFieldType.LIST, "QuickActions");
    return builder.build();
  }

  public static final class ClassNameHelper {
    /**
     * The name the schema uses for this table, also returned by getSimpleClassName.
     */
    public static final String INTERNAL_CLASS_NAME = "Results";
  }

  @SuppressWarnings("cast")
  public static final class ResultsColumnInfo extends ColumnInfo {
    public long propertySettingsColKey;
    public long quickActionsColKey;

    public ResultsColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the two columns registered below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Results");
      this.propertySettingsColKey = addColumnDetails("propertySettings", "propertySettings", objectSchemaInfo);
      this.quickActionsColKey = addColumnDetails("quickActions", "quickActions", objectSchemaInfo);
    }

    /**
     * Builds a copy of another ResultsColumnInfo with the requested mutability, then takes over
     * its column keys.
     */
    public ResultsColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new ResultsColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ResultsColumnInfo src = (ResultsColumnInfo) rawSrc;
      final ResultsColumnInfo dst = (ResultsColumnInfo) rawDst;
      dst.propertySettingsColKey = src.propertySettingsColKey;
      dst.quickActionsColKey = src.quickActionsColKey;
    }
  }
}

/*
 * Maps the User model onto a Realm table with a string primary key "id" and three nullable string
 * columns, and gives managed User instances their accessors. Managed proxies are built by placing
 * a realm, row and column info in the thread's BaseRealm.objectContext, constructing the proxy and
 * then clearing the context. realm$injectObjectContext copies those values into proxyState, which
 * every getter and setter reads. copy, copyOrUpdate and the JSON entry points go through
 * OsObjectBuilder or the managed setters. The insert family writes straight to the native table by
 * row key and records each object's key in the caller's map, and UserColumnInfo supplies the
 * column keys to all of these paths.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.user.User;

import io.realm.exceptions.RealmException;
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

public class com_garlero_riseliving_models_common_user_UserRealmProxy extends User
  implements RealmObjectProxy
{
  /**
   * Schema the Realm expects for User, built once in the static block and returned by
   * getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column keys for this proxy's table, taken from the thread's object context in
   * realm$injectObjectContext; every getter and setter indexes the row through them.
   */
  public UserColumnInfo columnInfo;
  /**
   * Realm, row and construction state of this managed object; it stays null until
   * realm$injectObjectContext runs, and that method returns early once it is set.
   */
  public ProxyState<User> proxyState;

  static
  {
    // Schema of the "User" table: string primary key "id" plus three nullable string columns
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("", "User", false, 4, 0);
    RealmFieldType localRealmFieldType = RealmFieldType.STRING;
    localBuilder.addPersistedProperty("", "id", localRealmFieldType, true, false, false);
    localBuilder.addPersistedProperty("", "firstname", localRealmFieldType, false, false, false);
    localBuilder.addPersistedProperty("", "lastname", localRealmFieldType, false, false, false);
    localBuilder.addPersistedProperty("", "profileImg", localRealmFieldType, false, false, false);
    expectedObjectSchemaInfo = localBuilder.build();
  }

  /**
   * Marks construction finished, so later realmSet$ calls write to the row normally instead of
   * taking the under-construction branch; callers set the thread's object context before calling
   * new and clear it after.
   */
  public com_garlero_riseliving_models_common_user_UserRealmProxy()
  {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Creates a new row from all four fields of an unmanaged User in one OsObjectBuilder call and
   * returns a proxy over it. paramMap is the identity cache of one copy operation: a source
   * already copied returns its proxy, and the new proxy is stored under its source so a later
   * reference to the same instance reuses it. paramBoolean is not read here.
   */
  public static User copy(Realm paramRealm, UserColumnInfo paramUserColumnInfo, User paramUser, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap, Set<ImportFlag> paramSet) {
    RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy) paramMap.get(paramUser);
    if (localRealmObjectProxy != null)
    {
      return (User)localRealmObjectProxy;
    }

    Table localTable = paramRealm.getTable(User.class);
    OsObjectBuilder localOsObjectBuilder = new OsObjectBuilder(localTable, paramSet);
    localOsObjectBuilder.addString(paramUserColumnInfo.idColKey, paramUser.realmGet$id());
    localOsObjectBuilder.addString(paramUserColumnInfo.firstnameColKey, paramUser.realmGet$firstname());
    localOsObjectBuilder.addString(paramUserColumnInfo.lastnameColKey, paramUser.realmGet$lastname());
    localOsObjectBuilder.addString(paramUserColumnInfo.profileImgColKey, paramUser.realmGet$profileImg());

    UncheckedRow localUncheckedRow = localOsObjectBuilder.createNewObject();
    // Set the context, construct, then clear: the new proxy takes its realm, row and column info
    // from this context, and clearing it keeps a later construction on this thread from picking up
    // this row.
    BaseRealm.RealmObjectContext localRealmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    localRealmObjectContext.set(paramRealm, localUncheckedRow, paramRealm.getSchema().getColumnInfo(User.class), false, Collections.<String>emptyList());
    com_garlero_riseliving_models_common_user_UserRealmProxy localCom_garlero_riseliving_models_common_user_UserRealmProxy = new com_garlero_riseliving_models_common_user_UserRealmProxy();
    localRealmObjectContext.clear();
    paramMap.put(paramUser,localCom_garlero_riseliving_models_common_user_UserRealmProxy);
    return localCom_garlero_riseliving_models_common_user_UserRealmProxy;
  }

  /**
   * paramBoolean selects update mode. An unfrozen managed User whose realm has the same path is
   * returned unchanged, and one whose realm belongs to another thread is rejected. In update mode
   * a hit on the id caches a proxy over the found row and rewrites all four columns into it, while
   * a miss, or no update, goes through copy. Example: update on, id "u1" stored, so the u1 row is
   * overwritten and its proxy returned; id "u2" not stored, so a new row is made.
   */
  public static User copyOrUpdate(Realm paramRealm, UserColumnInfo paramUserColumnInfo, User paramUser, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap, Set<ImportFlag> paramSet) {
    boolean bool;
    User localUser = null;
    if (((paramUser instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(paramUser)))
    {
      RealmObjectProxy localProxy = (RealmObjectProxy)paramUser;

      if (localProxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm localBaseRealm = localProxy.realmGet$proxyState().getRealm$realm();
        // Thread ids are checked before paths, so a realm on the same file but another thread
        // throws instead of being returned as is.
        if (localBaseRealm.threadId != paramRealm.threadId)
        {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }

        if (localBaseRealm.getPath().equals(paramRealm.getPath()))
        {
          return paramUser;
        }
      }
    }
    BaseRealm.RealmObjectContext localRealmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramMap.get(paramUser);
    if (localRealmObjectProxy != null)
    {
      return (User)localRealmObjectProxy;
    }

    if (paramBoolean)
    {
      Table localTable = paramRealm.getTable(User.class);
      long l = paramUserColumnInfo.idColKey;
      String str = paramUser.realmGet$id();
      // A null id matches the row whose key is null; both lookups return the row key, or -1 when
      // no row holds that id.
      l = str == null ? localTable.findFirstNull(l) : localTable.findFirstString(l, str);

      if (l == -1L)
      {
        bool = false;
      }
      else
      {
        try
        {
          // The try/finally clears the thread's context even if constructing the proxy throws.
          localRealmObjectContext.set(paramRealm, localTable.getUncheckedRow(l), paramUserColumnInfo, false, Collections.<String>emptyList());

          localUser = new com_garlero_riseliving_models_common_user_UserRealmProxy();

          paramMap.put(paramUser, (RealmObjectProxy)localUser);
        }
        finally
        {
          localRealmObjectContext.clear();
        }
        bool = paramBoolean;
      }
    }
    else
    {
      bool = paramBoolean;
    }

    // bool is true only when update was requested and a row with the same id was found.
    if (bool)
    {
      Table localTable = paramRealm.getTable(User.class);
      OsObjectBuilder localOsObjectBuilder = new OsObjectBuilder(localTable, paramSet);

      localOsObjectBuilder.addString(paramUserColumnInfo.idColKey, paramUser.realmGet$id());
      localOsObjectBuilder.addString(paramUserColumnInfo.firstnameColKey, paramUser.realmGet$firstname());
      localOsObjectBuilder.addString(paramUserColumnInfo.lastnameColKey, paramUser.realmGet$lastname());
      localOsObjectBuilder.addString(paramUserColumnInfo.profileImgColKey, paramUser.realmGet$profileImg());

      // Writes the collected values into the existing row with the matching primary key; localUser
      // already wraps that row, so it is what gets returned.
      localOsObjectBuilder.updateExistingTopLevelObject();
    }
    else
    {
      localUser = copy(paramRealm, paramUserColumnInfo, paramUser, paramBoolean, paramMap, paramSet);
    }

    return localUser;
  }

  public static UserColumnInfo createColumnInfo(OsSchemaInfo paramOsSchemaInfo)
  {
    return new UserColumnInfo(paramOsSchemaInfo);
  }

  /**
   * paramInt1 is the current depth and paramInt2 the maximum; past the maximum, or for null input,
   * null is returned. paramMap keeps each source with the shallowest depth it was reached at: a
   * hit at the same or greater depth returns the cached copy, and a shallower hit refills it and
   * lowers minDepth. Example: cached at minDepth 2 and reached at depth 1, so 1 >= 2 fails, the
   * fields are copied again and minDepth becomes 1.
   */
  public static User createDetachedCopy(User paramUser, int paramInt1, int paramInt2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    if ((paramInt1 <= paramInt2) && (paramUser != null))
    {
      RealmObjectProxy.CacheData<RealmModel> localCacheData = paramMap.get(paramUser);
      User localUser;
      if (localCacheData == null)
      {
        localUser = new User();
        paramMap.put(paramUser, new RealmObjectProxy.CacheData<RealmModel>(paramInt1, localUser));
      }
      else
      {
        if (paramInt1 >= localCacheData.minDepth)
        {
          return (User)localCacheData.object;
        }
        localUser = (User)localCacheData.object;
        localCacheData.minDepth = paramInt1;
      }

      Realm localRealm=(Realm)((RealmObjectProxy)paramUser).realmGet$proxyState().getRealm$realm();

      localUser.realmSet$id(paramUser.realmGet$id());

      localUser.realmSet$firstname(paramUser.realmGet$firstname());

      localUser.realmSet$lastname(paramUser.realmGet$lastname());

      localUser.realmSet$profileImg(paramUser.realmGet$profileImg());

      return localUser;
    }
    return null;
  }

  /**
   * With paramBoolean, a row matching the JSON id is wrapped; otherwise, or on a miss, a row is
   * created with that id, and an object without an "id" key is rejected. The other three keys then
   * go through the managed setters: an absent key leaves the column untouched and a JSON null
   * stores null. org.json's isNull is also true for a missing key, so in update mode an object
   * without "id" looks up the row whose id is null.
   */
  public static User createOrUpdateUsingJsonObject(Realm paramRealm, JSONObject paramJSONObject, boolean paramBoolean)
    throws JSONException
  {
    List<String> localList = Collections.emptyList();
    com_garlero_riseliving_models_common_user_UserRealmProxy localProxy = null;

    if (paramBoolean)
    {
      Table localTable = paramRealm.getTable(User.class);
      long l = ((UserColumnInfo)paramRealm.getSchema().getColumnInfo(User.class)).idColKey;
      if (paramJSONObject.isNull("id"))
      {
        l = localTable.findFirstNull(l);
      }
      else
      {
        l = localTable.findFirstString(l, paramJSONObject.getString("id"));
      }

      if (l != -1L)
      {
        BaseRealm.RealmObjectContext localRealmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        try
        {
          localRealmObjectContext.set(paramRealm, localTable.getUncheckedRow(l), paramRealm.getSchema().getColumnInfo(User.class), false, Collections.<String>emptyList());

          localProxy = new com_garlero_riseliving_models_common_user_UserRealmProxy();
        }
        finally
        {
          localRealmObjectContext.clear();
        }
      }
    }

    if (localProxy == null)
    {
      if (paramJSONObject.has("id")) {
        if (paramJSONObject.isNull("id"))
        {
          // The primary key is passed at creation because realmSet$id throws once a proxy has
          // finished construction.
          localProxy = (com_garlero_riseliving_models_common_user_UserRealmProxy)paramRealm.createObjectInternal(User.class, null, localList);
        }
        else
        {
          localProxy = (com_garlero_riseliving_models_common_user_UserRealmProxy)paramRealm.createObjectInternal(User.class, paramJSONObject.getString("id"), localList);
        }
      }
      else
      {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }

    if (paramJSONObject.has("firstname"))
    {
      if (paramJSONObject.isNull("firstname"))
      {
        localProxy.realmSet$firstname(null);
      }
      else
      {
        localProxy.realmSet$firstname(paramJSONObject.getString("firstname"));
      }
    }

    if (paramJSONObject.has("lastname"))
    {
      if (paramJSONObject.isNull("lastname"))
      {
        localProxy.realmSet$lastname(null);
      }
      else
      {
        localProxy.realmSet$lastname(paramJSONObject.getString("lastname"));
      }
    }

    if (paramJSONObject.has("profileImg"))
    {
      if (paramJSONObject.isNull("profileImg"))
      {
        localProxy.realmSet$profileImg(null);
      }
      else
      {
        localProxy.realmSet$profileImg(paramJSONObject.getString("profileImg"));
      }
    }
    return localProxy;
  }

  /**
   * Reads one JSON object into an unmanaged User, skipping unknown names, then stores it through
   * copyToRealmOrUpdate, so a stored row with the same id is overwritten. i records that an "id"
   * name was seen, even with a null value; an object without it is rejected only after the reader
   * has consumed it through endObject.
   */
  @TargetApi(11)
  public static User createUsingJsonStream(Realm paramRealm, JsonReader paramJsonReader)
    throws IOException
  {
    User localUser = new User();
    paramJsonReader.beginObject();
    int i = 0;
    while (paramJsonReader.hasNext())
    {
      String str = paramJsonReader.nextName();
      if (str.equals("id"))
      {
        if (paramJsonReader.peek() != JsonToken.NULL)
        {
          localUser.realmSet$id(paramJsonReader.nextString());
        }
        else
        {
          // A null token must still be consumed, or the next nextName call would hit the unread
          // value.
          paramJsonReader.skipValue();
          localUser.realmSet$id(null);
        }
        i = 1;
      }
      else if (str.equals("firstname"))
      {
        if (paramJsonReader.peek() != JsonToken.NULL)
        {
          localUser.realmSet$firstname(paramJsonReader.nextString());
        }
        else {
          paramJsonReader.skipValue();
          localUser.realmSet$firstname(null);
        }
      }
      else if (str.equals("lastname"))
      {
        if (paramJsonReader.peek() != JsonToken.NULL)
        {
          localUser.realmSet$lastname(paramJsonReader.nextString());
        }
        else {
          paramJsonReader.skipValue();
          localUser.realmSet$lastname(null);
        }
      }
      else if (str.equals("profileImg"))
      {
        if (paramJsonReader.peek() != JsonToken.NULL)
        {
          localUser.realmSet$profileImg(paramJsonReader.nextString());
        }
        else {
          paramJsonReader.skipValue();
          localUser.realmSet$profileImg(null);
        }
      }
      else
      {
        paramJsonReader.skipValue();
      }
    }
    paramJsonReader.endObject();
    if (i != 0)
    {
      return (User)paramRealm.copyToRealmOrUpdate(localUser);
    }

    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }

  /**
   * Adds one User as a new row and returns its object key without making a proxy; an unfrozen
   * managed User from a realm with the same path just returns its existing key. The key is put in
   * paramMap before the fields are written. Null fields are skipped, so those columns keep the
   * value the row was created with.
   */
  public static long insert(Realm paramRealm, User paramUser, Map<RealmModel, Long> paramMap)
  {
    if (((paramUser instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(paramUser)))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramUser;

      if (localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null)
      {
        String str1 = localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath();
        String str2 = paramRealm.getPath();
        if (str1.equals(str2))
        {
          return localRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Object localObject1 = paramRealm.getTable(User.class);
    long nativePtr = ((Table)localObject1).getNativePtr();
    Object localObject2 = (UserColumnInfo)paramRealm.getSchema().getColumnInfo(User.class);
    long idColKey = ((UserColumnInfo)localObject2).idColKey;
    String str3 = paramUser.realmGet$id();
    long l3;
    if (str3 == null) {
      l3 = Table.nativeFindFirstNull(nativePtr, idColKey);
    } else {
      l3 = Table.nativeFindFirstString(nativePtr, idColKey, str3);
    }

    // -1 means no row holds this id, so a row is created with the id as its primary key; a found
    // row is a clash and goes to throwDuplicatePrimaryKeyException.
    if (l3 == -1L) {
      l3 = OsObject.createRowWithPrimaryKey((Table)localObject1, idColKey, str3);
    } else {
      Table.throwDuplicatePrimaryKeyException(str3);
    }
    paramMap.put(paramUser, Long.valueOf(l3));

    String str1 = paramUser.realmGet$firstname();
    if (str1 != null) {
      Table.nativeSetString(nativePtr, ((UserColumnInfo)localObject2).firstnameColKey, l3, str1, false);
    }
    String str2 = paramUser.realmGet$lastname();
    if (str2 != null) {
      Table.nativeSetString(nativePtr, ((UserColumnInfo)localObject2).lastnameColKey, l3, str2, false);
    }
    String str4 = paramUser.realmGet$profileImg();
    if (str4 != null) {
      Table.nativeSetString(nativePtr, ((UserColumnInfo)localObject2).profileImgColKey, l3, str4, false);
    }
    return l3;
  }

  /**
   * Like insert, but a row with a matching id is reused instead of rejected, and each non-key
   * column is always written, with nativeSetNull for null fields, so a reused row keeps no stale
   * values. Example: the stored lastname is "Lee" and the incoming lastname is null, so the column
   * becomes null.
   */
  public static long insertOrUpdate(Realm paramRealm, User paramUser, Map<RealmModel, Long> paramMap)
  {
    if (((paramUser instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(paramUser)))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramUser;

      if (localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null)
      {
        String str1 = localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath();
        String str2 = paramRealm.getPath();
        if (str1.equals(str2))
        {
          return localRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Object localObject1 = paramRealm.getTable(User.class);
    long nativePtr = ((Table)localObject1).getNativePtr();
    Object localObject2 = (UserColumnInfo)paramRealm.getSchema().getColumnInfo(User.class);
    long idColKey = ((UserColumnInfo)localObject2).idColKey;
    String realmGetId = paramUser.realmGet$id();
    long rowKey;
    if (realmGetId == null) {
      rowKey = Table.nativeFindFirstNull(nativePtr, idColKey);
    } else {
      rowKey = Table.nativeFindFirstString(nativePtr, idColKey, realmGetId);
    }

    // A found row is reused as it is; only a miss creates a row.
    if (rowKey == -1L) {
      rowKey = OsObject.createRowWithPrimaryKey((Table)localObject1, idColKey, realmGetId);
    }
    paramMap.put(paramUser, Long.valueOf(rowKey));

    realmGetId = paramUser.realmGet$firstname();
    if (realmGetId != null) {
      Table.nativeSetString(nativePtr, ((UserColumnInfo)localObject2).firstnameColKey, rowKey, realmGetId, false);
    }
    else {
      Table.nativeSetNull(nativePtr, ((UserColumnInfo)localObject2).firstnameColKey, rowKey, false);
    }
    realmGetId = paramUser.realmGet$lastname();
    if (realmGetId != null) {
      Table.nativeSetString(nativePtr, ((UserColumnInfo)localObject2).lastnameColKey, rowKey, realmGetId, false);
    } else {
      Table.nativeSetNull(nativePtr, ((UserColumnInfo)localObject2).lastnameColKey, rowKey, false);
    }
    realmGetId = paramUser.realmGet$profileImg();
    if (realmGetId != null) {
      Table.nativeSetString(nativePtr, ((UserColumnInfo)localObject2).profileImgColKey, rowKey, realmGetId, false);
    } else {
      Table.nativeSetNull(nativePtr, ((UserColumnInfo)localObject2).profileImgColKey, rowKey, false);
    }
    return rowKey;
  }

  /**
   * Two proxies are equal only when they share an object key and table name in realms with the
   * same path, frozen state and version, so the same row seen at another version compares unequal.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject)
    {
      return true;
    }
    if ((paramObject != null) && (getClass() == paramObject.getClass())) {
      com_garlero_riseliving_models_common_user_UserRealmProxy localProxy = (com_garlero_riseliving_models_common_user_UserRealmProxy)paramObject;
      BaseRealm localBaseRealm1 = this.proxyState.getRealm$realm();
      BaseRealm localBaseRealm2 = localProxy.proxyState.getRealm$realm();
      String str1 = localBaseRealm1.getPath();
      String str2 = localBaseRealm2.getPath();
      if ((str1 != null) ? !str1.equals(str2) : (str2 != null)) {
        return false;
      }
      if (localBaseRealm1.isFrozen() != localBaseRealm2.isFrozen()) {
        return false;
      }
      if (!localBaseRealm1.sharedRealm.getVersionID().equals(localBaseRealm2.sharedRealm.getVersionID())) {
        return false;
      }
      str1 = this.proxyState.getRow$realm().getTable().getName();
      str2 = localProxy.proxyState.getRow$realm().getTable().getName();
      if ((str1 != null) ? !str1.equals(str2) : (str2 != null)) {
        return false;
      }
      return this.proxyState.getRow$realm().getObjectKey() == localProxy.proxyState.getRow$realm().getObjectKey();
    }
    return false;
  }

  /**
   * Mixes realm path, table name and object key with multiplier 31 from seed 17 (527 = 17*31),
   * folding the long key by xoring its high half into its low half. Example: null path, null name
   * and key 5 give j = 527*31 = 16337, then (16337+0)*31 = 506447, plus 5 gives 506452. Frozen
   * state and version are left out, and equal proxies still hash alike.
   */
  @Override
  public int hashCode()
  {
    String str1 = this.proxyState.getRealm$realm().getPath();
    String str2 = this.proxyState.getRow$realm().getTable().getName();
    long l = this.proxyState.getRow$realm().getObjectKey();
    int i = 0;
    int j;
    if (str1 != null) {
      j = str1.hashCode();
    } else {
      j = 0;
    }

    j = (j + 527) * 31;
    int k;
    if (str2 != null) {
      k = str2.hashCode();
    } else {
      k = 0;
    }
    return (j + k) * 31 + (int)(l ^ l >>> 32);
  }

  /**
   * Fills columnInfo and proxyState from the thread's BaseRealm.objectContext, which the creating
   * code sets just before constructing the proxy. When proxyState already exists it does nothing,
   * so a second call cannot rebind the proxy to another row.
   */
  @Override
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null)
    {
      return;
    }
    BaseRealm.RealmObjectContext localObject = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();

    this.columnInfo = ((UserColumnInfo)localObject.getColumnInfo());

    this.proxyState = new ProxyState<User>(this);

    this.proxyState.setRealm$realm(localObject.realm);
    this.proxyState.setRow$realm(localObject.getRow());
    this.proxyState.setAcceptDefaultValue$realm(localObject.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(localObject.getExcludeFields());
  }

  /**
   * Each getter calls checkIfValid on the realm before reading its column from the row through the
   * key in columnInfo.
   */
  @Override
  public String realmGet$firstname()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.firstnameColKey);
  }

  @Override
  public String realmGet$id()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
  }

  @Override
  public String realmGet$lastname()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.lastnameColKey);
  }

  @Override
  public String realmGet$profileImg()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.profileImgColKey);
  }

  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }

  /**
   * While the proxy is under construction, the value is written only when acceptDefaultValue is
   * set, through the table with the default flag true; otherwise it is dropped. After construction
   * the realm is validated and null or the string is written to the row. lastname and profileImg
   * follow the same steps.
   */
  @Override
  public void realmSet$firstname(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
      {
        return;
      }
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.firstnameColKey, localRow.getObjectKey(), true);

        return;
      }
      localRow.getTable().setString(this.columnInfo.firstnameColKey, localRow.getObjectKey(), paramString, true);

      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.firstnameColKey);

      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.firstnameColKey, paramString);
  }

  /**
   * The primary key is fixed when the row is created: during construction the call is ignored, and
   * after it the call throws, with checkIfValid running first so an invalid realm is reported
   * before the key error.
   */
  @Override
  public void realmSet$id(String paramString)
  {
    if (this.proxyState.isUnderConstruction()) {
      return;
    }

    this.proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Same steps as realmSet$firstname, on the lastname column.
   */
  @Override
  public void realmSet$lastname(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
      {
        return;
      }
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.lastnameColKey, localRow.getObjectKey(), true);

        return;
      }
      localRow.getTable().setString(this.columnInfo.lastnameColKey, localRow.getObjectKey(), paramString, true);

      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.lastnameColKey);

      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.lastnameColKey, paramString);
  }

  /**
   * Same steps as realmSet$firstname, on the profileImg column.
   */
  @Override
  public void realmSet$profileImg(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
      {
        return;
      }
      Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.profileImgColKey, localRow.getObjectKey(), true);

        return;
      }
      localRow.getTable().setString(this.columnInfo.profileImgColKey, localRow.getObjectKey(), paramString, true);

      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.profileImgColKey);

      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.profileImgColKey, paramString);
  }

  /**
   * Example output: "User = proxy[{id:u1},{firstname:Ann},{lastname:null},{profileImg:null}]"; an
   * object that is no longer valid gives "Invalid object" without reading the row.
   */
  @Override
  public String toString()
  {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder localStringBuilder = new StringBuilder("User = proxy[");
    localStringBuilder.append("{id:");
    Object localObject = "null";
    String str;
    if (realmGet$id() != null) {
      str = realmGet$id();
    } else
      str = "null";
    localStringBuilder.append(str).append("}").append(",").append("{firstname:");

    if (realmGet$firstname() != null) {
      str = realmGet$firstname();
    } else
      str = "null";
    localStringBuilder.append(str).append("}").append(",").append("{lastname:");

    if (realmGet$lastname() != null) {
      str = realmGet$lastname();
    } else
      str = "null";
    localStringBuilder.append(str).append("}").append(",").append("{profileImg:");

    if (realmGet$profileImg() != null) {
      localObject = realmGet$profileImg();
    }
    return localStringBuilder.append((String)localObject).append("}").append("]").toString();
  }

  /**
   * Bulk form of insert: the table, native pointer and column keys are read once before the loop.
   * Objects already in paramMap are skipped, so an instance that appears twice is inserted once,
   * and managed objects from a realm with the same path only record their existing key. A
   * duplicate id throws as in the single insert, and rows written for earlier items are not undone
   * here.
   */
  public static void insert(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap) {
    Table localTable = paramRealm.getTable(User.class);
    long nativePtr = localTable.getNativePtr();
    UserColumnInfo localUserColumnInfo = (UserColumnInfo)paramRealm.getSchema().getColumnInfo(User.class);
    long idColKey = localUserColumnInfo.idColKey;
    while (paramIterator.hasNext())
    {
      User localUser = (User)paramIterator.next();
      if (!paramMap.containsKey(localUser))
      {
        boolean bool = (localUser instanceof RealmObjectProxy);
        if ((bool) && (!RealmObject.isFrozen(localUser)))
        {
          RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localUser;

          if (localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null)
          {
            String str1 = localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath();
            String str2 = paramRealm.getPath();
            if (str1.equals(str2))
            {
              paramMap.put(localUser, Long.valueOf(localRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
              continue;
            }
          }
        }
        String str2 = localUser.realmGet$id();
        long rowKey;
        if (str2 == null) {
          rowKey = Table.nativeFindFirstNull(nativePtr, idColKey);
        } else {
          rowKey = Table.nativeFindFirstString(nativePtr, idColKey, str2);
        }

        if (rowKey == -1L) {
          rowKey = OsObject.createRowWithPrimaryKey(localTable, idColKey, str2);
        } else {
          Table.throwDuplicatePrimaryKeyException(str2);
        }
        paramMap.put(localUser, Long.valueOf(rowKey));

        String str1 = localUser.realmGet$firstname();
        if (str1 != null) {
          Table.nativeSetString(nativePtr, localUserColumnInfo.firstnameColKey, rowKey, str1, false);
        }
        str1 = localUser.realmGet$lastname();
        if (str1 != null) {
          Table.nativeSetString(nativePtr, localUserColumnInfo.lastnameColKey, rowKey, str1, false);
        }
        str1 = localUser.realmGet$profileImg();
        if (str1 != null)
          Table.nativeSetString(nativePtr, localUserColumnInfo.profileImgColKey, rowKey, str1, false);
      }
    }
  }

  /**
   * Bulk form of insertOrUpdate with the same skipping rules as the bulk insert; a matching id
   * reuses its row and the three non-key columns are overwritten, nulls included. Two instances
   * with the same id land on one row, and the later one's values win.
   */
  public static void insertOrUpdate(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap) {
    Table localTable = paramRealm.getTable(User.class);
    long nativePtr = localTable.getNativePtr();
    UserColumnInfo localUserColumnInfo = (UserColumnInfo)paramRealm.getSchema().getColumnInfo(User.class);
    long idColKey = localUserColumnInfo.idColKey;
    while (paramIterator.hasNext())
    {
      User localUser = (User)paramIterator.next();
      if (!paramMap.containsKey(localUser))
      {
        boolean bool = (localUser instanceof RealmObjectProxy);
        if ((bool) && (!RealmObject.isFrozen(localUser)))
        {
          RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localUser;

          if (localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null)
          {
            String str1 = localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath();
            String str2 = paramRealm.getPath();
            if (str1.equals(str2))
            {
              paramMap.put(localUser, Long.valueOf(localRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
              continue;
            }
          }
        }
        String str2 = localUser.realmGet$id();
        long rowKey;
        if (str2 == null) {
          rowKey = Table.nativeFindFirstNull(nativePtr, idColKey);
        } else {
          rowKey = Table.nativeFindFirstString(nativePtr, idColKey, str2);
        }

        if (rowKey == -1L) {
          rowKey = OsObject.createRowWithPrimaryKey(localTable, idColKey, str2);
        }
        paramMap.put(localUser, Long.valueOf(rowKey));

        str2 = localUser.realmGet$firstname();
        if (str2 != null) {
          Table.nativeSetString(nativePtr, localUserColumnInfo.firstnameColKey, rowKey, str2, false);
        }
        else {
          Table.nativeSetNull(nativePtr, localUserColumnInfo.firstnameColKey, rowKey, false);
        }
        str2 = localUser.realmGet$lastname();
        if (str2 != null) {
          Table.nativeSetString(nativePtr, localUserColumnInfo.lastnameColKey, rowKey, str2, false);
        }
        else {
          Table.nativeSetNull(nativePtr, localUserColumnInfo.lastnameColKey, rowKey, false);
        }
        str2 = localUser.realmGet$profileImg();
        if (str2 != null)
          Table.nativeSetString(nativePtr, localUserColumnInfo.profileImgColKey, rowKey, str2, false);
        else
          Table.nativeSetNull(nativePtr, localUserColumnInfo.profileImgColKey, rowKey, false);
      }
    }
  }

  /**
   * Table name for User, the same name that the static block and UserColumnInfo look up.
   */
  public static String getSimpleClassName()
  {
    return "User";
  }

  public static final class ClassNameHelper
  {
    public static final String INTERNAL_CLASS_NAME = "User";
  }

  /**
   * Column keys of the User table as resolved in one schema; proxies reach each column through
   * these keys rather than by name.
   */
  public static final class UserColumnInfo extends ColumnInfo
  {
    public long firstnameColKey;
    public long idColKey;
    public long lastnameColKey;
    public long profileImgColKey;

    public UserColumnInfo(OsSchemaInfo paramOsSchemaInfo)
    {
      // Room for the four columns registered below.
      super(4);
      OsObjectSchemaInfo localOsObjectSchemaInfo = paramOsSchemaInfo.getObjectSchemaInfo("User");

      // addColumnDetails finds each name in the "User" object schema and returns the column key
      // that the row accessors use.
      this.idColKey = addColumnDetails("id", "id", localOsObjectSchemaInfo);

      this.firstnameColKey = addColumnDetails("firstname", "firstname", localOsObjectSchemaInfo);

      this.lastnameColKey = addColumnDetails("lastname", "lastname", localOsObjectSchemaInfo);

      this.profileImgColKey = addColumnDetails("profileImg", "profileImg", localOsObjectSchemaInfo);
    }

    /**
     * Copy constructor behind copy(boolean): the base class receives paramBoolean, then the four
     * keys are copied field by field.
     */
    public UserColumnInfo(ColumnInfo paramColumnInfo, boolean paramBoolean)
    {
      super(paramColumnInfo, paramBoolean);
      copy(paramColumnInfo, this);
    }

    @Override
    public final ColumnInfo copy(boolean paramBoolean)
    {
      return new UserColumnInfo(this, paramBoolean);
    }

    /**
     * Copies all four keys from the first instance to the second; both must be UserColumnInfo, or
     * the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo paramColumnInfo1, ColumnInfo paramColumnInfo2)
    {
      UserColumnInfo localUserColumnInfo1 = (UserColumnInfo)paramColumnInfo1;
      UserColumnInfo localUserColumnInfo2 = (UserColumnInfo)paramColumnInfo2;
      localUserColumnInfo2.idColKey = localUserColumnInfo1.idColKey;
      localUserColumnInfo2.firstnameColKey = localUserColumnInfo1.firstnameColKey;
      localUserColumnInfo2.lastnameColKey = localUserColumnInfo1.lastnameColKey;
      localUserColumnInfo2.profileImgColKey = localUserColumnInfo1.profileImgColKey;
    }
  }
}

/*
 * Maps the AdditionalPackageItem model onto a Realm table. Each proxy instance is a managed view
 * of one row, and its realmGet$ and realmSet$ accessors read and write columns through the keys
 * held in AdditionalPackageItemColumnInfo. The static methods bring data in from outside: JSON
 * objects and streams, unmanaged instances copied with copy or copyOrUpdate, and bulk insert or
 * insertOrUpdate that write rows directly through native table calls. createDetachedCopy goes the
 * other way and builds unmanaged copies down to a depth limit. A proxy takes its realm and row
 * from the thread-local BaseRealm.objectContext, which callers fill just before constructing it
 * and clear right after; linked UnitsId, PackageRoom, ResidentId and UsersId objects are handed to
 * their own proxy classes together with an identity cache, so shared or cyclic links are processed
 * only once per pass.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.ResidentId;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.property.PackageRoom;
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

public class com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy extends AdditionalPackageItem
        implements RealmObjectProxy {

  /**
   * Holds one column key per persisted field, resolved by name from the schema of the opened file.
   * The accessors and every static writer below address columns only through these keys, so a new
   * field needs a key here, a line in copy(ColumnInfo, ColumnInfo) and a property in
   * createExpectedObjectSchemaInfo, or its value would never be read or written.
   */
  public static final class AdditionalPackageItemColumnInfo extends ColumnInfo {
    public long idColKey;
    public long carrierColKey;
    public long isSignedColKey;
    public long createdColKey;
    public long messageColKey;
    public long servicesCategoryIdColKey;
    public long unitColKey;
    public long pacakgeRoomColKey;
    public long residentColKey;
    public long authorColKey;
    public long isHeaderCbCheckColKey;
    public long isPackageCheckColKey;
    public long countUnreadNotificationsColKey;
    public long createdMsColKey;
    public long isHeaderColKey;
    public long showLoadingColKey;

    public AdditionalPackageItemColumnInfo(OsSchemaInfo schemaInfo) {
      // Passes 16, which is the number of addColumnDetails calls that follow, one for each
      // property declared in createExpectedObjectSchemaInfo.
      super(16);
      // Looks the table up under the internal name AdditionalPackageItem, the same string that
      // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper use; if those names
      // diverged, this lookup would not find the table's schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdditionalPackageItem");
      // Each call maps a Java field name to the column name stored in the file and returns that
      // column's key. For every field here the two names are identical, including the spelling
      // pacakgeRoom.
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.carrierColKey = addColumnDetails("carrier", "carrier", objectSchemaInfo);
      this.isSignedColKey = addColumnDetails("isSigned", "isSigned", objectSchemaInfo);
      this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
      this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
      this.servicesCategoryIdColKey = addColumnDetails("servicesCategoryId", "servicesCategoryId", objectSchemaInfo);
      this.unitColKey = addColumnDetails("unit", "unit", objectSchemaInfo);
      this.pacakgeRoomColKey = addColumnDetails("pacakgeRoom", "pacakgeRoom", objectSchemaInfo);
      this.residentColKey = addColumnDetails("resident", "resident", objectSchemaInfo);
      this.authorColKey = addColumnDetails("author", "author", objectSchemaInfo);
      this.isHeaderCbCheckColKey = addColumnDetails("isHeaderCbCheck", "isHeaderCbCheck", objectSchemaInfo);
      this.isPackageCheckColKey = addColumnDetails("isPackageCheck", "isPackageCheck", objectSchemaInfo);
      this.countUnreadNotificationsColKey = addColumnDetails("countUnreadNotifications", "countUnreadNotifications", objectSchemaInfo);
      this.createdMsColKey = addColumnDetails("createdMs", "createdMs", objectSchemaInfo);
      this.isHeaderColKey = addColumnDetails("isHeader", "isHeader", objectSchemaInfo);
      this.showLoadingColKey = addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
    }

    /**
     * Copy constructor behind copy(boolean): the base class receives src and the mutable flag,
     * then copy(src, this) carries over all sixteen key fields.
     */
    public AdditionalPackageItemColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new AdditionalPackageItemColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AdditionalPackageItemColumnInfo src = (AdditionalPackageItemColumnInfo) rawSrc;
      final AdditionalPackageItemColumnInfo dst = (AdditionalPackageItemColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.carrierColKey = src.carrierColKey;
      dst.isSignedColKey = src.isSignedColKey;
      dst.createdColKey = src.createdColKey;
      dst.messageColKey = src.messageColKey;
      dst.servicesCategoryIdColKey = src.servicesCategoryIdColKey;
      dst.unitColKey = src.unitColKey;
      dst.pacakgeRoomColKey = src.pacakgeRoomColKey;
      dst.residentColKey = src.residentColKey;
      dst.authorColKey = src.authorColKey;
      dst.isHeaderCbCheckColKey = src.isHeaderCbCheckColKey;
      dst.isPackageCheckColKey = src.isPackageCheckColKey;
      dst.countUnreadNotificationsColKey = src.countUnreadNotificationsColKey;
      dst.createdMsColKey = src.createdMsColKey;
      dst.isHeaderColKey = src.isHeaderColKey;
      dst.showLoadingColKey = src.showLoadingColKey;
    }
  }

  /**
   * Built once when the class loads and never rebuilt; getExpectedObjectSchemaInfo hands out this
   * same instance to every caller.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Stays null until realm$injectObjectContext runs. Every accessor dereferences it together with
   * proxyState, so neither may be used before injection.
   */
  public AdditionalPackageItemColumnInfo columnInfo;
  public ProxyState<AdditionalPackageItem> proxyState;

  /**
   * Relies on proxyState already having been filled in by realm$injectObjectContext from the
   * thread's object context; callers set that context just before the new expression, as copy and
   * copyOrUpdate do. Marking construction as finished switches every setter from its default-value
   * branch to its normal, validity-checked branch.
   */
  public com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return keeps the first injected state, so a later call cannot rebind this proxy to
    // whatever realm and row the thread-local context happens to hold at that moment.
    if (this.proxyState != null) {
      return;
    }

    // Reads the per-thread context that the caller prepared. Every value is copied into proxyState
    // here, which is why callers may clear the context as soon as the constructor returns.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (AdditionalPackageItemColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<AdditionalPackageItem>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // acceptDefaultValue decides whether setters called during construction write to the row at
    // all; excludeFields names link fields whose setters must do nothing during that phase.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$id() {
    // checkIfValid throws when this Realm instance can no longer be used, for example after it has
    // been closed, so a stale proxy fails here instead of reading from the row.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  /**
   * After construction every call throws RealmException, even if the new value equals the stored
   * one; a different id can only come from creating another row.
   */
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // The primary key is only written while the object is being created.
      return;
    }
    // The validity check runs before the primary-key exception, so a proxy of a closed Realm
    // reports that state rather than the id rule.
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$carrier() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carrierColKey);
  }

  public void realmSet$carrier(String value) {
    // During construction the setter writes only when the context allowed default values. When an
    // existing row is wrapped with acceptDefaultValue false, as in copyOrUpdate or the update path
    // of the JSON reader, values set while the object is being constructed cannot overwrite stored
    // data.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A null is stored as a real null, which the schema permits because carrier is not REQUIRED.
      if (value == null) {
        Row row = proxyState.getRow$realm();
        row.getTable().setNull(columnInfo.carrierColKey, row.getObjectKey(), true);
        return;
      }
      Row row = proxyState.getRow$realm();
      // Writes through the table rather than the row, and the trailing true marks the value as a
      // default instead of an ordinary change.
      row.getTable().setString(columnInfo.carrierColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // After construction the write goes through the row itself; null again becomes a real null
    // rather than an empty string.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.carrierColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.carrierColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Boolean realmGet$isSigned() {
    proxyState.getRealm$realm().checkIfValid();
    // isSigned is a nullable Boolean column, so the null test must come first; getBoolean returns
    // a primitive and could not report a missing value.
    if (proxyState.getRow$realm().isNull(columnInfo.isSignedColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSignedColKey);
  }

  /**
   * Takes a boxed Boolean; it is unboxed for setBoolean only after the null test, so a null value
   * never reaches setBoolean and cannot throw NullPointerException there.
   */
  public void realmSet$isSigned(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        Row row = proxyState.getRow$realm();
        row.getTable().setNull(columnInfo.isSignedColKey, row.getObjectKey(), true);
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isSignedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isSignedColKey);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.isSignedColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$created() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
  }

  /**
   * Follows the same rules as realmSet$carrier: ignored during construction unless defaults are
   * accepted, and null stored as a real null because the column is not REQUIRED.
   */
  public void realmSet$created(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        Row row = proxyState.getRow$realm();
        row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey(), true);
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.createdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$message() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
  }

  /**
   * Same write rules as the other nullable string columns; an empty string is stored as an empty
   * string and is distinct from null.
   */
  public void realmSet$message(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        Row row = proxyState.getRow$realm();
        row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey(), true);
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.messageColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$servicesCategoryId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicesCategoryIdColKey);
  }

  /**
   * Same write rules as the other nullable string columns; the value is stored exactly as given,
   * with no parsing or checking of its contents.
   */
  public void realmSet$servicesCategoryId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        Row row = proxyState.getRow$realm();
        row.getTable().setNull(columnInfo.servicesCategoryIdColKey, row.getObjectKey(), true);
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setString(columnInfo.servicesCategoryIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.servicesCategoryIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.servicesCategoryIdColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public UnitsId realmGet$unit() {
    proxyState.getRealm$realm().checkIfValid();
    // isNullLink tells an empty link apart before getLink is called, so a missing target yields
    // null instead of a lookup of a row that does not exist.
    if (proxyState.getRow$realm().isNullLink(columnInfo.unitColKey)) {
      return null;
    }
    // Builds a managed UnitsId bound to the linked row by its object key, passing an empty list of
    // excluded fields.
    return (com.garlero.riseliving.models.common.UnitsId) proxyState.getRealm$realm().get(com.garlero.riseliving.models.common.UnitsId.class, proxyState.getRow$realm().getLink(columnInfo.unitColKey), Collections.<String>emptyList());
  }

  public void realmSet$unit(UnitsId value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Link fields named in excludeFields are skipped while the object is being constructed;
      // createOrUpdateUsingJsonObject lists a link there when the JSON carries it, so the link
      // value from the JSON is the only one that gets stored.
      if (proxyState.getExcludeFields$realm().contains("unit")) {
        return;
      }
      Realm realm = (Realm) proxyState.getRealm$realm();
      // A link can only point at a row, so an unmanaged UnitsId is first copied into this Realm
      // with copyToRealmOrUpdate and the managed result replaces value before its object key is
      // taken.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) realm).copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.unitColKey);
        return;
      }
      // checkValidObject rejects a value that is not a valid managed object of this Realm before
      // its row key is read and stored in the link column.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.unitColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Clearing the link only removes the reference from this row; the UnitsId row it pointed to
      // stays in its own table.
      proxyState.getRow$realm().nullifyLink(columnInfo.unitColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.unitColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @SuppressWarnings("cast")
  @Override
  public PackageRoom realmGet$pacakgeRoom() {
    proxyState.getRealm$realm().checkIfValid();
    // Checks for an empty link first, then resolves the target key to a managed PackageRoom
    // through the realm.
    if (proxyState.getRow$realm().isNullLink(columnInfo.pacakgeRoomColKey)) {
      return null;
    }
    return (com.garlero.riseliving.models.common.property.PackageRoom) proxyState.getRealm$realm().get(com.garlero.riseliving.models.common.property.PackageRoom.class, proxyState.getRow$realm().getLink(columnInfo.pacakgeRoomColKey), Collections.<String>emptyList());
  }

  public void realmSet$pacakgeRoom(PackageRoom value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("pacakgeRoom")) {
        return;
      }
      Realm realm = (Realm) proxyState.getRealm$realm();
      // An unmanaged PackageRoom is upserted into this Realm with copyToRealmOrUpdate so that a
      // row key exists to link to.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) realm).copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.pacakgeRoomColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.pacakgeRoomColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.pacakgeRoomColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.pacakgeRoomColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @SuppressWarnings("cast")
  @Override
  public ResidentId realmGet$resident() {
    proxyState.getRealm$realm().checkIfValid();
    // Same pattern as the other link getters: null for an empty link, otherwise a managed
    // ResidentId for the linked row.
    if (proxyState.getRow$realm().isNullLink(columnInfo.residentColKey)) {
      return null;
    }
    return (com.garlero.riseliving.models.common.ResidentId) proxyState.getRealm$realm().get(com.garlero.riseliving.models.common.ResidentId.class, proxyState.getRow$realm().getLink(columnInfo.residentColKey), Collections.<String>emptyList());
  }

  public void realmSet$resident(ResidentId value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("resident")) {
        return;
      }
      Realm realm = (Realm) proxyState.getRealm$realm();
      // Unlike the other three link setters, an unmanaged ResidentId is stored with copyToRealm
      // rather than copyToRealmOrUpdate, so no matching existing object is updated during this
      // step.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) realm).copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.residentColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.residentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.residentColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.residentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @SuppressWarnings("cast")
  @Override
  public UsersId realmGet$author() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns null for an empty link; otherwise the linked row is wrapped as a managed UsersId.
    if (proxyState.getRow$realm().isNullLink(columnInfo.authorColKey)) {
      return null;
    }
    return (com.garlero.riseliving.models.common.UsersId) proxyState.getRealm$realm().get(com.garlero.riseliving.models.common.UsersId.class, proxyState.getRow$realm().getLink(columnInfo.authorColKey), Collections.<String>emptyList());
  }

  public void realmSet$author(UsersId value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("author")) {
        return;
      }
      Realm realm = (Realm) proxyState.getRealm$realm();
      // An unmanaged UsersId is upserted with copyToRealmOrUpdate before linking, matching the
      // unit and pacakgeRoom setters.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) realm).copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.authorColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.authorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.authorColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.authorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$isHeaderCbCheck() {
    proxyState.getRealm$realm().checkIfValid();
    // isHeaderCbCheck is REQUIRED, so the column never holds null and the primitive read needs no
    // null test.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHeaderCbCheckColKey);
  }

  public void realmSet$isHeaderCbCheck(boolean value) {
    // Primitive fields have no null case; during construction the value is written with the
    // default flag, otherwise through the row after the validity check.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isHeaderCbCheckColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isHeaderCbCheckColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$isPackageCheck() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPackageCheckColKey);
  }

  public void realmSet$isPackageCheck(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isPackageCheckColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isPackageCheckColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$countUnreadNotifications() {
    proxyState.getRealm$realm().checkIfValid();
    // Stored as a 64-bit integer and narrowed to int on read, which keeps only the low 32 bits: a
    // stored 4294967297 would come back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.countUnreadNotificationsColKey);
  }

  public void realmSet$countUnreadNotifications(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The int widens to long without loss, so writes never change the value; only reads narrow
      // it.
      row.getTable().setLong(columnInfo.countUnreadNotificationsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.countUnreadNotificationsColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$createdMs() {
    proxyState.getRealm$realm().checkIfValid();
    // Read as a full 64-bit value, so no narrowing happens for createdMs.
    return (long) proxyState.getRow$realm().getLong(columnInfo.createdMsColKey);
  }

  public void realmSet$createdMs(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.createdMsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.createdMsColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$isHeader() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHeaderColKey);
  }

  public void realmSet$isHeader(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isHeaderColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isHeaderColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$showLoading() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLoadingColKey);
  }

  public void realmSet$showLoading(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.showLoadingColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.showLoadingColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Describes the table this proxy expects: internal name AdditionalPackageItem, not embedded,
    // 16 persisted properties and 0 computed ones. The order of properties here matches the order
    // of keys in the column info.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AdditionalPackageItem", false, 16, 0);
    // id is the primary key but not REQUIRED, so at most one row can carry a null id; every lookup
    // in this file uses findFirstNull for that case.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "carrier", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "isSigned", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "created", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "message", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "servicesCategoryId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    // Each link property names its target table by internal name, and none of the four is
    // required, so an empty link is always allowed.
    builder.addPersistedLinkProperty("", "unit", RealmFieldType.OBJECT, "UnitsId");
    builder.addPersistedLinkProperty("", "pacakgeRoom", RealmFieldType.OBJECT, "PackageRoom");
    builder.addPersistedLinkProperty("", "resident", RealmFieldType.OBJECT, "ResidentId");
    builder.addPersistedLinkProperty("", "author", RealmFieldType.OBJECT, "UsersId");
    // The six primitive fields are REQUIRED, matching the JSON readers below, which reject an
    // explicit null for each of them.
    builder.addPersistedProperty("", "isHeaderCbCheck", RealmFieldType.BOOLEAN, !Property.INDEXED, !Property.PRIMARY_KEY, Property.REQUIRED);
    builder.addPersistedProperty("", "isPackageCheck", RealmFieldType.BOOLEAN, !Property.INDEXED, !Property.PRIMARY_KEY, Property.REQUIRED);
    builder.addPersistedProperty("", "countUnreadNotifications", RealmFieldType.INTEGER, !Property.INDEXED, !Property.PRIMARY_KEY, Property.REQUIRED);
    builder.addPersistedProperty("", "createdMs", RealmFieldType.INTEGER, !Property.INDEXED, !Property.PRIMARY_KEY, Property.REQUIRED);
    builder.addPersistedProperty("", "isHeader", RealmFieldType.BOOLEAN, !Property.INDEXED, !Property.PRIMARY_KEY, Property.REQUIRED);
    builder.addPersistedProperty("", "showLoading", RealmFieldType.BOOLEAN, !Property.INDEXED, !Property.PRIMARY_KEY, Property.REQUIRED);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against the schema of an actually opened Realm; the accessors use the
   * keys produced here, not anything from expectedObjectSchemaInfo.
   */
  public static AdditionalPackageItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AdditionalPackageItemColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "AdditionalPackageItem";
  }

  /**
   * INTERNAL_CLASS_NAME, getSimpleClassName and the table name used in the schema and column
   * lookups are the same string; the lookups by name in this file depend on that.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "AdditionalPackageItem";
  }

  @SuppressWarnings("cast")
  public static AdditionalPackageItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Collects the names of link fields present in the JSON so that a newly created object leaves
    // those links untouched during construction; capacity 4 matches the four link fields.
    final List<String> excludeFields = new ArrayList<String>(4);
    AdditionalPackageItem obj = null;
    // With update, the existing row is looked up by primary key first. org.json's isNull is also
    // true when the key is absent, so JSON without an id looks for the row whose id is null.
    if (update) {
      Table table = realm.getTable(AdditionalPackageItem.class);
      AdditionalPackageItemColumnInfo columnInfo = (AdditionalPackageItemColumnInfo) realm.getSchema().getColumnInfo(AdditionalPackageItem.class);
      long pkColumnIndex = columnInfo.idColKey;
      long rowIndex = Table.NO_MATCH;
      if (json.isNull("id")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Binds the new proxy to the found row with acceptDefaultValue false and no excluded
          // fields, so nothing set during construction overwrites stored columns; the finally
          // block clears the context even if construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AdditionalPackageItem.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. The excluded-field list is only built on
    // this path, because a wrapped existing row already ignores construction-time values.
    if (obj == null) {
      if (json.has("unit")) {
        excludeFields.add("unit");
      }
      if (json.has("pacakgeRoom")) {
        excludeFields.add("pacakgeRoom");
      }
      if (json.has("resident")) {
        excludeFields.add("resident");
      }
      if (json.has("author")) {
        excludeFields.add("author");
      }
      // The id key must be present to create a row, even with a null value; the check is has, not
      // isNull, so a JSON null id passes.
      if (json.has("id")) {
        if (json.isNull("id")) {
          // A JSON null creates the row with a null primary key, which the schema allows because
          // id is not REQUIRED.
          obj = (io.realm.com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy) realm.createObjectInternal(AdditionalPackageItem.class, null, excludeFields);
        } else {
          obj = (io.realm.com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy) realm.createObjectInternal(AdditionalPackageItem.class, json.getString("id"), excludeFields);
        }
      } else {
        // Thrown before any row is created, so a JSON object lacking id leaves the table
        // unchanged.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // From here a field is written only when its key is present. On update, an absent key keeps
    // the stored value while an explicit JSON null clears it.
    if (json.has("carrier")) {
      if (json.isNull("carrier")) {
        obj.realmSet$carrier(null);
      } else {
        obj.realmSet$carrier((String) json.getString("carrier"));
      }
    }
    if (json.has("isSigned")) {
      if (json.isNull("isSigned")) {
        obj.realmSet$isSigned(null);
      } else {
        // org.json's getBoolean accepts a JSON boolean or the strings true and false in any case;
        // any other value throws JSONException.
        obj.realmSet$isSigned((boolean) json.getBoolean("isSigned"));
      }
    }
    if (json.has("created")) {
      if (json.isNull("created")) {
        obj.realmSet$created(null);
      } else {
        obj.realmSet$created((String) json.getString("created"));
      }
    }
    if (json.has("message")) {
      if (json.isNull("message")) {
        obj.realmSet$message(null);
      } else {
        obj.realmSet$message((String) json.getString("message"));
      }
    }
    if (json.has("servicesCategoryId")) {
      if (json.isNull("servicesCategoryId")) {
        obj.realmSet$servicesCategoryId(null);
      } else {
        obj.realmSet$servicesCategoryId((String) json.getString("servicesCategoryId"));
      }
    }
    if (json.has("unit")) {
      if (json.isNull("unit")) {
        obj.realmSet$unit(null);
      } else {
        // The nested object is created or updated by UnitsId's own JSON reader with the same
        // update flag, then linked; because unit was excluded during creation, this is the only
        // write to the link.
        UnitsId unitObj = com_garlero_riseliving_models_common_UnitsIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unit"), update);
        obj.realmSet$unit(unitObj);
      }
    }
    if (json.has("pacakgeRoom")) {
      if (json.isNull("pacakgeRoom")) {
        obj.realmSet$pacakgeRoom(null);
      } else {
        // Same pattern for pacakgeRoom: the nested JSON becomes a managed PackageRoom through its
        // proxy, and that object is linked here.
        PackageRoom pacakgeRoomObj = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pacakgeRoom"), update);
        obj.realmSet$pacakgeRoom(pacakgeRoomObj);
      }
    }
    if (json.has("resident")) {
      if (json.isNull("resident")) {
        obj.realmSet$resident(null);
      } else {
        // The nested resident JSON is processed with the same update flag, and the returned
        // managed object is passed to the setter.
        ResidentId residentObj = com_garlero_riseliving_models_common_ResidentIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("resident"), update);
        obj.realmSet$resident(residentObj);
      }
    }
    if (json.has("author")) {
      if (json.isNull("author")) {
        obj.realmSet$author(null);
      } else {
        // The author link is built from the nested JSON by the UsersId reader; with update false,
        // a new UsersId row is requested.
        UsersId authorObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("author"), update);
        obj.realmSet$author(authorObj);
      }
    }
    // A JSON null for a required field throws IllegalArgumentException; fields written earlier in
    // this method are already on the row by then.
    if (json.has("isHeaderCbCheck")) {
      if (json.isNull("isHeaderCbCheck")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isHeaderCbCheck' to null.");
      } else {
        obj.realmSet$isHeaderCbCheck((boolean) json.getBoolean("isHeaderCbCheck"));
      }
    }
    if (json.has("isPackageCheck")) {
      if (json.isNull("isPackageCheck")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isPackageCheck' to null.");
      } else {
        obj.realmSet$isPackageCheck((boolean) json.getBoolean("isPackageCheck"));
      }
    }
    if (json.has("countUnreadNotifications")) {
      if (json.isNull("countUnreadNotifications")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'countUnreadNotifications' to null.");
      } else {
        // org.json's getInt converts numbers, so a JSON value of 3.9 would be stored as 3.
        obj.realmSet$countUnreadNotifications((int) json.getInt("countUnreadNotifications"));
      }
    }
    if (json.has("createdMs")) {
      if (json.isNull("createdMs")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'createdMs' to null.");
      } else {
        // getLong reads the whole 64-bit value, so millisecond timestamps fit without loss.
        obj.realmSet$createdMs((long) json.getLong("createdMs"));
      }
    }
    if (json.has("isHeader")) {
      if (json.isNull("isHeader")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
      } else {
        obj.realmSet$isHeader((boolean) json.getBoolean("isHeader"));
      }
    }
    if (json.has("showLoading")) {
      if (json.isNull("showLoading")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
      } else {
        obj.realmSet$showLoading((boolean) json.getBoolean("showLoading"));
      }
    }
    // On the update path with a matching row, obj is a proxy of that existing row; otherwise it is
    // the newly created one.
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static AdditionalPackageItem createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Parses into a plain AdditionalPackageItem created with new, not a proxy; the object reaches
    // the Realm only in the final copyToRealmOrUpdate, so no row is touched while parsing.
    AdditionalPackageItem obj = new AdditionalPackageItem();
    // The primary key may appear anywhere among the keys, so its presence is recorded here and
    // checked only after the whole object has been read.
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$id((String) reader.nextString());
        } else {
          // skipValue consumes the JSON null token, leaving the reader positioned at the next
          // name.
          reader.skipValue();
          obj.realmSet$id(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("carrier")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$carrier((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$carrier(null);
        }
      } else if (name.equals("isSigned")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isSigned((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$isSigned(null);
        }
      } else if (name.equals("created")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$created((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$created(null);
        }
      } else if (name.equals("message")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$message((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$message(null);
        }
      } else if (name.equals("servicesCategoryId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$servicesCategoryId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$servicesCategoryId(null);
        }
      } else if (name.equals("unit")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$unit(null);
        } else {
          // The UnitsId stream reader consumes the entire nested object from this same reader, so
          // parsing resumes at the next key of this object.
          UnitsId unitObj = com_garlero_riseliving_models_common_UnitsIdRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$unit(unitObj);
        }
      } else if (name.equals("pacakgeRoom")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$pacakgeRoom(null);
        } else {
          PackageRoom pacakgeRoomObj = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$pacakgeRoom(pacakgeRoomObj);
        }
      } else if (name.equals("resident")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$resident(null);
        } else {
          ResidentId residentObj = com_garlero_riseliving_models_common_ResidentIdRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$resident(residentObj);
        }
      } else if (name.equals("author")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$author(null);
        } else {
          UsersId authorObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$author(authorObj);
        }
      } else if (name.equals("isHeaderCbCheck")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // The null is consumed before throwing; parsing stops here with the reader still inside
          // the object, and nothing has been written to the Realm yet.
          throw new IllegalArgumentException("Trying to set non-nullable field 'isHeaderCbCheck' to null.");
        } else {
          obj.realmSet$isHeaderCbCheck((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isPackageCheck")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isPackageCheck' to null.");
        } else {
          obj.realmSet$isPackageCheck((boolean) reader.nextBoolean());
        }
      } else if (name.equals("countUnreadNotifications")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'countUnreadNotifications' to null.");
        } else {
          // nextInt throws NumberFormatException when the token cannot be read as an int, for
          // example 3.5 or a value beyond the int range.
          obj.realmSet$countUnreadNotifications((int) reader.nextInt());
        }
      } else if (name.equals("createdMs")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'createdMs' to null.");
        } else {
          obj.realmSet$createdMs((long) reader.nextLong());
        }
      } else if (name.equals("isHeader")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
        } else {
          obj.realmSet$isHeader((boolean) reader.nextBoolean());
        }
      } else if (name.equals("showLoading")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
        } else {
          obj.realmSet$showLoading((boolean) reader.nextBoolean());
        }
      } else {
        // Unknown names are skipped together with their whole value, nested objects and arrays
        // included.
        reader.skipValue();
      }
    }
    reader.endObject();
    // An id present with a JSON null still sets the flag, so only a completely absent id is
    // rejected.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // Always upserts by primary key, since this method takes no update flag: a row with the same
    // id is updated, otherwise a new one is created.
    return realm.copyToRealmOrUpdate(obj);
  }

  public static AdditionalPackageItem copyOrUpdate(Realm realm, AdditionalPackageItemColumnInfo columnInfo, AdditionalPackageItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object is returned as it is when it already lives in a Realm at the same
    // path; frozen objects skip this test and are copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // An object managed by a Realm instance on another thread is refused, since its row cannot
        // be read from this thread.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the managed objects already produced in this pass, so an
    // object reached twice through links is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AdditionalPackageItem) cachedRealmObject;
    }

    AdditionalPackageItem realmObject = null;
    boolean canUpdate = update;
    // Only when updating is the row looked up by primary key; with no match, canUpdate turns false
    // and the method falls back to a plain copy.
    if (canUpdate) {
      Table table = realm.getTable(AdditionalPackageItem.class);
      long pkColumnIndex = columnInfo.idColKey;
      long rowIndex = Table.NO_MATCH;
      String primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy();
          // Cached before linked objects are handled, so a chain of links leading back to this
          // object returns this proxy instead of recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (!canUpdate) {
      return copy(realm, columnInfo, object, update, cache, flags);
    }

    // Write the new values over the existing row.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AdditionalPackageItem.class), flags);
    // Every column is put into the builder, nullable ones included, so a null on the source object
    // replaces the stored value.
    builder.addString(columnInfo.idColKey, object.realmGet$id());
    builder.addString(columnInfo.carrierColKey, object.realmGet$carrier());
    builder.addBoolean(columnInfo.isSignedColKey, object.realmGet$isSigned());
    builder.addString(columnInfo.createdColKey, object.realmGet$created());
    builder.addString(columnInfo.messageColKey, object.realmGet$message());
    builder.addString(columnInfo.servicesCategoryIdColKey, object.realmGet$servicesCategoryId());

    // Each link first reuses a managed object from the cache; otherwise the target's copyOrUpdate
    // runs with update forced to true, because this branch is only reached when updating.
    UnitsId unitObj = object.realmGet$unit();
    if (unitObj == null) {
      builder.addNull(columnInfo.unitColKey);
    } else {
      UnitsId cachedunit = (UnitsId) cache.get(unitObj);
      if (cachedunit != null) {
        builder.addObject(columnInfo.unitColKey, cachedunit);
      } else {
        com_garlero_riseliving_models_common_UnitsIdRealmProxy.UnitsIdColumnInfo unitsIdColumnInfo = (com_garlero_riseliving_models_common_UnitsIdRealmProxy.UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class);
        builder.addObject(columnInfo.unitColKey, com_garlero_riseliving_models_common_UnitsIdRealmProxy.copyOrUpdate(realm, unitsIdColumnInfo, unitObj, true, cache, flags));
      }
    }

    // Same cache-then-copyOrUpdate handling for pacakgeRoom; a null link is written as an explicit
    // null.
    PackageRoom pacakgeRoomObj = object.realmGet$pacakgeRoom();
    if (pacakgeRoomObj == null) {
      builder.addNull(columnInfo.pacakgeRoomColKey);
    } else {
      PackageRoom cachedpacakgeRoom = (PackageRoom) cache.get(pacakgeRoomObj);
      if (cachedpacakgeRoom != null) {
        builder.addObject(columnInfo.pacakgeRoomColKey, cachedpacakgeRoom);
      } else {
        com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.PackageRoomColumnInfo packageRoomColumnInfo = (com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.PackageRoomColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.PackageRoom.class);
        builder.addObject(columnInfo.pacakgeRoomColKey, com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.copyOrUpdate(realm, packageRoomColumnInfo, pacakgeRoomObj, true, cache, flags));
      }
    }

    // ResidentId is also upserted here with update true, unlike its setter, which uses copyToRealm
    // for unmanaged values.
    ResidentId residentObj = object.realmGet$resident();
    if (residentObj == null) {
      builder.addNull(columnInfo.residentColKey);
    } else {
      ResidentId cachedresident = (ResidentId) cache.get(residentObj);
      if (cachedresident != null) {
        builder.addObject(columnInfo.residentColKey, cachedresident);
      } else {
        com_garlero_riseliving_models_common_ResidentIdRealmProxy.ResidentIdColumnInfo residentIdColumnInfo = (com_garlero_riseliving_models_common_ResidentIdRealmProxy.ResidentIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ResidentId.class);
        builder.addObject(columnInfo.residentColKey, com_garlero_riseliving_models_common_ResidentIdRealmProxy.copyOrUpdate(realm, residentIdColumnInfo, residentObj, true, cache, flags));
      }
    }

    // The author link follows the same rule; the cache hit path avoids a second copy of a user
    // shared by several items.
    UsersId authorObj = object.realmGet$author();
    if (authorObj == null) {
      builder.addNull(columnInfo.authorColKey);
    } else {
      UsersId cachedauthor = (UsersId) cache.get(authorObj);
      if (cachedauthor != null) {
        builder.addObject(columnInfo.authorColKey, cachedauthor);
      } else {
        com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo usersIdColumnInfo = (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UsersId.class);
        builder.addObject(columnInfo.authorColKey, com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, usersIdColumnInfo, authorObj, true, cache, flags));
      }
    }

    builder.addBoolean(columnInfo.isHeaderCbCheckColKey, object.realmGet$isHeaderCbCheck());
    builder.addBoolean(columnInfo.isPackageCheckColKey, object.realmGet$isPackageCheck());
    builder.addInteger(columnInfo.countUnreadNotificationsColKey, object.realmGet$countUnreadNotifications());
    builder.addInteger(columnInfo.createdMsColKey, object.realmGet$createdMs());
    builder.addBoolean(columnInfo.isHeaderColKey, object.realmGet$isHeader());
    builder.addBoolean(columnInfo.showLoadingColKey, object.realmGet$showLoading());
    // Applies all collected values to the row whose key matches the id; realmObject is the proxy
    // already bound to that row.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  public static AdditionalPackageItem copy(Realm realm, AdditionalPackageItemColumnInfo columnInfo, AdditionalPackageItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A cache hit means this source object was already copied earlier in the current pass, so its
    // managed copy is returned.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AdditionalPackageItem) cachedRealmObject;
    }

    // Only the id and the non-link columns go into the builder; links are set afterwards through
    // the new proxy's setters, once their targets exist.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AdditionalPackageItem.class), flags);
    builder.addString(columnInfo.idColKey, newObject.realmGet$id());
    builder.addString(columnInfo.carrierColKey, newObject.realmGet$carrier());
    builder.addBoolean(columnInfo.isSignedColKey, newObject.realmGet$isSigned());
    builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
    builder.addString(columnInfo.messageColKey, newObject.realmGet$message());
    builder.addString(columnInfo.servicesCategoryIdColKey, newObject.realmGet$servicesCategoryId());
    builder.addBoolean(columnInfo.isHeaderCbCheckColKey, newObject.realmGet$isHeaderCbCheck());
    builder.addBoolean(columnInfo.isPackageCheckColKey, newObject.realmGet$isPackageCheck());
    builder.addInteger(columnInfo.countUnreadNotificationsColKey, newObject.realmGet$countUnreadNotifications());
    builder.addInteger(columnInfo.createdMsColKey, newObject.realmGet$createdMs());
    builder.addBoolean(columnInfo.isHeaderColKey, newObject.realmGet$isHeader());
    builder.addBoolean(columnInfo.showLoadingColKey, newObject.realmGet$showLoading());
    // createNewObject inserts the row with the collected values, the primary key included, and
    // returns the row used to bind the proxy.
    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context is set with acceptDefaultValue false and no excluded fields, then cleared right
    // after construction since the proxy keeps its own copy of what it needs.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdditionalPackageItem.class), false, Collections.<String>emptyList());
    io.realm.com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy();
    objectContext.clear();
    // Cached before the links are copied, so link cycles that lead back to newObject resolve to
    // this copy.
    cache.put(newObject, realmObjectCopy);

    UnitsId unitObj = newObject.realmGet$unit();
    if (unitObj == null) {
      realmObjectCopy.realmSet$unit(null);
    } else {
      UnitsId cache2 = (UnitsId) cache.get(unitObj);
      if (cache2 != null) {
        realmObjectCopy.realmSet$unit(cache2);
      } else {
        com_garlero_riseliving_models_common_UnitsIdRealmProxy.UnitsIdColumnInfo unitsIdColumnInfo = (com_garlero_riseliving_models_common_UnitsIdRealmProxy.UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class);
        // Here the caller's update flag is passed on, whereas copyOrUpdate's update branch always
        // passes true for linked objects.
        realmObjectCopy.realmSet$unit(com_garlero_riseliving_models_common_UnitsIdRealmProxy.copyOrUpdate(realm, unitsIdColumnInfo, unitObj, update, cache, flags));
      }
    }

    PackageRoom pacakgeRoomObj = newObject.realmGet$pacakgeRoom();
    if (pacakgeRoomObj == null) {
      realmObjectCopy.realmSet$pacakgeRoom(null);
    } else {
      PackageRoom cache2 = (PackageRoom) cache.get(pacakgeRoomObj);
      if (cache2 != null) {
        realmObjectCopy.realmSet$pacakgeRoom(cache2);
      } else {
        com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.PackageRoomColumnInfo packageRoomColumnInfo = (com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.PackageRoomColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.property.PackageRoom.class);
        realmObjectCopy.realmSet$pacakgeRoom(com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.copyOrUpdate(realm, packageRoomColumnInfo, pacakgeRoomObj, update, cache, flags));
      }
    }

    ResidentId residentObj = newObject.realmGet$resident();
    if (residentObj == null) {
      realmObjectCopy.realmSet$resident(null);
    } else {
      ResidentId cache2 = (ResidentId) cache.get(residentObj);
      if (cache2 != null) {
        realmObjectCopy.realmSet$resident(cache2);
      } else {
        com_garlero_riseliving_models_common_ResidentIdRealmProxy.ResidentIdColumnInfo residentIdColumnInfo = (com_garlero_riseliving_models_common_ResidentIdRealmProxy.ResidentIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.ResidentId.class);
        realmObjectCopy.realmSet$resident(com_garlero_riseliving_models_common_ResidentIdRealmProxy.copyOrUpdate(realm, residentIdColumnInfo, residentObj, update, cache, flags));
      }
    }

    UsersId authorObj = newObject.realmGet$author();
    if (authorObj == null) {
      realmObjectCopy.realmSet$author(null);
    } else {
      UsersId cache2 = (UsersId) cache.get(authorObj);
      if (cache2 != null) {
        realmObjectCopy.realmSet$author(cache2);
      } else {
        com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo usersIdColumnInfo = (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UsersId.class);
        realmObjectCopy.realmSet$author(com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, usersIdColumnInfo, authorObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Returns the object key of the row holding object. Unlike copy, it builds no proxy and writes
   * columns directly through native calls on the table pointer, which is read once here.
   */
  public static long insert(Realm realm, AdditionalPackageItem object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A live managed object from a Realm file at the same path is already stored, so its key is
      // returned and nothing is written.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(AdditionalPackageItem.class);
    long tableNativePtr = table.getNativePtr();
    AdditionalPackageItemColumnInfo columnInfo = (AdditionalPackageItemColumnInfo) realm.getSchema().getColumnInfo(AdditionalPackageItem.class);
    long pkColumnIndex = columnInfo.idColKey;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // insert never overwrites: a row with the same id makes throwDuplicatePrimaryKeyException
    // throw. With no match, a row is created with the primary key already set.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before links are followed, so a link path back to this object finds it
    // instead of inserting it twice.
    cache.put(object, rowIndex);
    String realmGet$carrier = object.realmGet$carrier();
    // A null is skipped rather than written, since the row was just created and there is no older
    // value to clear.
    if (realmGet$carrier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, rowIndex, realmGet$carrier, false);
    }
    Boolean realmGet$isSigned = object.realmGet$isSigned();
    if (realmGet$isSigned != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
    }
    String realmGet$created = object.realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
    }
    String realmGet$message = object.realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
    }
    String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
    if (realmGet$servicesCategoryId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
    }

    UnitsId unitObj = object.realmGet$unit();
    // A linked object is written once per pass: the cache returns its key if already handled,
    // otherwise UnitsId's insert runs with the same cache.
    if (unitObj != null) {
      Long cacheunit = cache.get(unitObj);
      if (cacheunit == null) {
        cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, unitObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, (long) cacheunit, false);
    }

    PackageRoom pacakgeRoomObj = object.realmGet$pacakgeRoom();
    if (pacakgeRoomObj != null) {
      Long cachepacakgeRoom = cache.get(pacakgeRoomObj);
      if (cachepacakgeRoom == null) {
        cachepacakgeRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insert(realm, pacakgeRoomObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.pacakgeRoomColKey, rowIndex, (long) cachepacakgeRoom, false);
    }

    ResidentId residentObj = object.realmGet$resident();
    if (residentObj != null) {
      Long cacheresident = cache.get(residentObj);
      if (cacheresident == null) {
        cacheresident = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insert(realm, residentObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, rowIndex, (long) cacheresident, false);
    }

    UsersId authorObj = object.realmGet$author();
    if (authorObj != null) {
      Long cacheauthor = cache.get(authorObj);
      if (cacheauthor == null) {
        cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, authorObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, (long) cacheauthor, false);
    }

    // The required fields are always written; they have no null case to skip.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderCbCheckColKey, rowIndex, object.realmGet$isHeaderCbCheck(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPackageCheckColKey, rowIndex, object.realmGet$isPackageCheck(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.countUnreadNotificationsColKey, rowIndex, object.realmGet$countUnreadNotifications(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdMsColKey, rowIndex, object.realmGet$createdMs(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, object.realmGet$isHeader(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
    return rowIndex;
  }

  /**
   * Repeats the single-object steps for each element, reading the table, pointer and column info
   * only once for the whole iterator. Objects already in the cache are skipped, so an element that
   * appears twice is inserted once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(AdditionalPackageItem.class);
    long tableNativePtr = table.getNativePtr();
    AdditionalPackageItemColumnInfo columnInfo = (AdditionalPackageItemColumnInfo) realm.getSchema().getColumnInfo(AdditionalPackageItem.class);
    long pkColumnIndex = columnInfo.idColKey;
    AdditionalPackageItem object = null;
    while (objects.hasNext()) {
      object = (AdditionalPackageItem) objects.next();
      if(!cache.containsKey(object)) {
        // A live managed object from this Realm is only recorded in the cache with its existing
        // key, then the loop moves on.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          // A primary key already in the table aborts with an exception; rows written for earlier
          // elements of the iterator are not undone here.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$carrier = object.realmGet$carrier();
        if (realmGet$carrier != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, rowIndex, realmGet$carrier, false);
        }
        Boolean realmGet$isSigned = object.realmGet$isSigned();
        if (realmGet$isSigned != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        }
        String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
        }

        UnitsId unitObj = object.realmGet$unit();
        if (unitObj != null) {
          Long cacheunit = cache.get(unitObj);
          if (cacheunit == null) {
            cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, unitObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, (long) cacheunit, false);
        }

        PackageRoom pacakgeRoomObj = object.realmGet$pacakgeRoom();
        if (pacakgeRoomObj != null) {
          Long cachepacakgeRoom = cache.get(pacakgeRoomObj);
          if (cachepacakgeRoom == null) {
            cachepacakgeRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insert(realm, pacakgeRoomObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.pacakgeRoomColKey, rowIndex, (long) cachepacakgeRoom, false);
        }

        ResidentId residentObj = object.realmGet$resident();
        if (residentObj != null) {
          Long cacheresident = cache.get(residentObj);
          if (cacheresident == null) {
            cacheresident = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insert(realm, residentObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, rowIndex, (long) cacheresident, false);
        }

        UsersId authorObj = object.realmGet$author();
        if (authorObj != null) {
          Long cacheauthor = cache.get(authorObj);
          if (cacheauthor == null) {
            cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, authorObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, (long) cacheauthor, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderCbCheckColKey, rowIndex, object.realmGet$isHeaderCbCheck(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPackageCheckColKey, rowIndex, object.realmGet$isPackageCheck(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countUnreadNotificationsColKey, rowIndex, object.realmGet$countUnreadNotifications(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdMsColKey, rowIndex, object.realmGet$createdMs(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, object.realmGet$isHeader(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
      }
    }
  }

  /**
   * Like insert, but a row with the same primary key is reused instead of rejected, and every
   * column is then written over it.
   */
  public static long insertOrUpdate(Realm realm, AdditionalPackageItem object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(AdditionalPackageItem.class);
    long tableNativePtr = table.getNativePtr();
    AdditionalPackageItemColumnInfo columnInfo = (AdditionalPackageItemColumnInfo) realm.getSchema().getColumnInfo(AdditionalPackageItem.class);
    long pkColumnIndex = columnInfo.idColKey;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row; a matching row is overwritten in place, and its key is
    // what ends up in the cache.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$carrier = object.realmGet$carrier();
    if (realmGet$carrier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, rowIndex, realmGet$carrier, false);
    } else {
      // Unlike insert, nulls are written explicitly, because a reused row may still hold an older
      // value that has to be cleared.
      Table.nativeSetNull(tableNativePtr, columnInfo.carrierColKey, rowIndex, false);
    }
    Boolean realmGet$isSigned = object.realmGet$isSigned();
    if (realmGet$isSigned != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isSignedColKey, rowIndex, false);
    }
    String realmGet$created = object.realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
    }
    String realmGet$message = object.realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
    }
    String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
    if (realmGet$servicesCategoryId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
    }

    UnitsId unitObj = object.realmGet$unit();
    if (unitObj != null) {
      Long cacheunit = cache.get(unitObj);
      if (cacheunit == null) {
        // Linked objects go through their own insertOrUpdate, so nested objects are upserted as
        // well rather than inserted.
        cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, unitObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, (long) cacheunit, false);
    } else {
      // A null link is cleared explicitly for the same reason, since a reused row may still point
      // somewhere.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, rowIndex);
    }

    PackageRoom pacakgeRoomObj = object.realmGet$pacakgeRoom();
    if (pacakgeRoomObj != null) {
      Long cachepacakgeRoom = cache.get(pacakgeRoomObj);
      if (cachepacakgeRoom == null) {
        cachepacakgeRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insertOrUpdate(realm, pacakgeRoomObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.pacakgeRoomColKey, rowIndex, (long) cachepacakgeRoom, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.pacakgeRoomColKey, rowIndex);
    }

    ResidentId residentObj = object.realmGet$resident();
    if (residentObj != null) {
      Long cacheresident = cache.get(residentObj);
      if (cacheresident == null) {
        cacheresident = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insertOrUpdate(realm, residentObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, rowIndex, (long) cacheresident, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.residentColKey, rowIndex);
    }

    UsersId authorObj = object.realmGet$author();
    if (authorObj != null) {
      Long cacheauthor = cache.get(authorObj);
      if (cacheauthor == null) {
        cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, authorObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, (long) cacheauthor, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, rowIndex);
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderCbCheckColKey, rowIndex, object.realmGet$isHeaderCbCheck(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPackageCheckColKey, rowIndex, object.realmGet$isPackageCheck(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.countUnreadNotificationsColKey, rowIndex, object.realmGet$countUnreadNotifications(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdMsColKey, rowIndex, object.realmGet$createdMs(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, object.realmGet$isHeader(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate, with the same skip rules for cached and same-Realm objects as the
   * bulk insert and the same overwrite rules per row.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(AdditionalPackageItem.class);
    long tableNativePtr = table.getNativePtr();
    AdditionalPackageItemColumnInfo columnInfo = (AdditionalPackageItemColumnInfo) realm.getSchema().getColumnInfo(AdditionalPackageItem.class);
    long pkColumnIndex = columnInfo.idColKey;
    AdditionalPackageItem object = null;
    while (objects.hasNext()) {
      object = (AdditionalPackageItem) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A duplicate id here updates the existing row, so two elements with the same id leave the
        // values of the later one.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$carrier = object.realmGet$carrier();
        if (realmGet$carrier != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, rowIndex, realmGet$carrier, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.carrierColKey, rowIndex, false);
        }
        Boolean realmGet$isSigned = object.realmGet$isSigned();
        if (realmGet$isSigned != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isSignedColKey, rowIndex, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
        }
        String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
        }

        UnitsId unitObj = object.realmGet$unit();
        if (unitObj != null) {
          Long cacheunit = cache.get(unitObj);
          if (cacheunit == null) {
            cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, unitObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, (long) cacheunit, false);
        } else {
          // Clears a stale link on a reused row when the source has no unit.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, rowIndex);
        }

        PackageRoom pacakgeRoomObj = object.realmGet$pacakgeRoom();
        if (pacakgeRoomObj != null) {
          Long cachepacakgeRoom = cache.get(pacakgeRoomObj);
          if (cachepacakgeRoom == null) {
            cachepacakgeRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insertOrUpdate(realm, pacakgeRoomObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.pacakgeRoomColKey, rowIndex, (long) cachepacakgeRoom, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.pacakgeRoomColKey, rowIndex);
        }

        ResidentId residentObj = object.realmGet$resident();
        if (residentObj != null) {
          Long cacheresident = cache.get(residentObj);
          if (cacheresident == null) {
            cacheresident = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insertOrUpdate(realm, residentObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, rowIndex, (long) cacheresident, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.residentColKey, rowIndex);
        }

        UsersId authorObj = object.realmGet$author();
        if (authorObj != null) {
          Long cacheauthor = cache.get(authorObj);
          if (cacheauthor == null) {
            cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, authorObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, (long) cacheauthor, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, rowIndex);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderCbCheckColKey, rowIndex, object.realmGet$isHeaderCbCheck(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPackageCheckColKey, rowIndex, object.realmGet$isPackageCheck(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countUnreadNotificationsColKey, rowIndex, object.realmGet$countUnreadNotifications(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdMsColKey, rowIndex, object.realmGet$createdMs(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, object.realmGet$isHeader(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
      }
    }
  }

  /**
   * Builds an unmanaged copy, following links until maxDepth. Example with maxDepth 1: this object
   * at depth 0 is copied, its unit at depth 1 is copied, and that unit's own links at depth 2 come
   * back as null.
   */
  public static AdditionalPackageItem createDetachedCopy(AdditionalPackageItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AdditionalPackageItem unmanagedCopy;
    // On first visit the copy is created and cached together with the depth at which it was
    // reached.
    if (cachedObject == null) {
      unmanagedCopy = new AdditionalPackageItem();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (AdditionalPackageItem)cachedObject.object;
      }
      // Cached deeper than now, so its fields are refilled from this shallower position. Example:
      // first reached at depth 3 with maxDepth 3, its links were cut off; reached again at depth
      // 1, they now get copied into the same object.
      unmanagedCopy = (AdditionalPackageItem)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Scalar values are read from the managed row and set directly on the unmanaged copy, with no
    // Realm checks involved.
    unmanagedCopy.realmSet$id(realmObject.realmGet$id());
    unmanagedCopy.realmSet$carrier(realmObject.realmGet$carrier());
    unmanagedCopy.realmSet$isSigned(realmObject.realmGet$isSigned());
    unmanagedCopy.realmSet$created(realmObject.realmGet$created());
    unmanagedCopy.realmSet$message(realmObject.realmGet$message());
    unmanagedCopy.realmSet$servicesCategoryId(realmObject.realmGet$servicesCategoryId());

    // Deep copy of unit
    unmanagedCopy.realmSet$unit(com_garlero_riseliving_models_common_UnitsIdRealmProxy.createDetachedCopy(realmObject.realmGet$unit(), currentDepth + 1, maxDepth, cache));

    // Deep copy of pacakgeRoom
    unmanagedCopy.realmSet$pacakgeRoom(com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createDetachedCopy(realmObject.realmGet$pacakgeRoom(), currentDepth + 1, maxDepth, cache));

    // Deep copy of resident
    unmanagedCopy.realmSet$resident(com_garlero_riseliving_models_common_ResidentIdRealmProxy.createDetachedCopy(realmObject.realmGet$resident(), currentDepth + 1, maxDepth, cache));

    // Deep copy of author
    unmanagedCopy.realmSet$author(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmObject.realmGet$author(), currentDepth + 1, maxDepth, cache));
    // The primitive fields are copied the same way after the four links have been followed.
    unmanagedCopy.realmSet$isHeaderCbCheck(realmObject.realmGet$isHeaderCbCheck());
    unmanagedCopy.realmSet$isPackageCheck(realmObject.realmGet$isPackageCheck());
    unmanagedCopy.realmSet$countUnreadNotifications(realmObject.realmGet$countUnreadNotifications());
    unmanagedCopy.realmSet$createdMs(realmObject.realmGet$createdMs());
    unmanagedCopy.realmSet$isHeader(realmObject.realmGet$isHeader());
    unmanagedCopy.realmSet$showLoading(realmObject.realmGet$showLoading());

    return unmanagedCopy;
  }

  /**
   * Gives other Realm code access to the realm and row behind this proxy, as the link setters and
   * static copiers in this file do through the RealmObjectProxy interface.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal when they point at the same object key in the same table of the same
    // Realm file, with equal frozen state and equal version.
    if (this == o) return true;
    // The exact class must match, so a plain unmanaged AdditionalPackageItem never equals a proxy,
    // even with identical field values.
    if (o == null || getClass() != o.getClass()) return false;
    com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy aAdditionalPackageItem = (com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aAdditionalPackageItem.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // The same row read through a frozen Realm and through a live one counts as unequal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies from different versions of the same file are unequal even for the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aAdditionalPackageItem.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row identity is compared by object key only; the column values are not compared.
    if (proxyState.getRow$realm().getObjectKey() != aAdditionalPackageItem.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Combines path, table name and object key but not version or frozen state, so proxies that
    // equals tells apart may share a hash code, while equal proxies always hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Standard 17 and 31 mixing: each part multiplies the running result by 31 before adding its
    // own hash, so the order of parts matters.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its halves: key 5 gives 5, and key 4294967297
    // gives 0 because both halves are 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid object, for example a deleted row or a closed Realm, prints a fixed text instead
    // of letting the getters throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces text of the form AdditionalPackageItem =
    // proxy[{id:7},{carrier:null},...,{showLoading:false}], with fields in schema order.
    StringBuilder stringBuilder = new StringBuilder("AdditionalPackageItem = proxy[");
    {
      stringBuilder.append("{id:");
      stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{carrier:");
      stringBuilder.append(realmGet$carrier() != null ? realmGet$carrier() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{isSigned:");
      stringBuilder.append(realmGet$isSigned() != null ? realmGet$isSigned() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{created:");
      stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{message:");
      stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{servicesCategoryId:");
      stringBuilder.append(realmGet$servicesCategoryId() != null ? realmGet$servicesCategoryId() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{unit:");
      // Links print only the target type name or null, never their contents, so the output stays
      // short and does not recurse through linked objects.
      stringBuilder.append(realmGet$unit() != null ? "UnitsId" : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{pacakgeRoom:");
      stringBuilder.append(realmGet$pacakgeRoom() != null ? "PackageRoom" : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{resident:");
      stringBuilder.append(realmGet$resident() != null ? "ResidentId" : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{author:");
      stringBuilder.append(realmGet$author() != null ? "UsersId" : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{isHeaderCbCheck:");
      // The required fields print their raw values, since they can never be null.
      stringBuilder.append(realmGet$isHeaderCbCheck());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{isPackageCheck:");
      stringBuilder.append(realmGet$isPackageCheck());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{countUnreadNotifications:");
      stringBuilder.append(realmGet$countUnreadNotifications());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{createdMs:");
      stringBuilder.append(realmGet$createdMs());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{isHeader:");
      stringBuilder.append(realmGet$isHeader());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{showLoading:");
      stringBuilder.append(realmGet$showLoading());
      stringBuilder.append("}");
    }
    // The closing bracket ends the field list opened in the builder's starting text.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}

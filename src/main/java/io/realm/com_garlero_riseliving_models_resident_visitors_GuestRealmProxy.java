/*
 * Binds the Guest model to a Realm table named "Guest" by subclassing it so that every field read
 * or write goes to a database row instead of a Java field. GuestColumnInfo resolves the 29 column
 * keys once from the opened schema, and each proxy holds those keys plus a ProxyState that points
 * at one row. Static helpers move unmanaged Guests into the database: copy and copyOrUpdate use an
 * OsObjectBuilder, insert and insertOrUpdate write through native Table calls keyed by guestId,
 * and two JSON readers build objects from a JSONObject or a stream. A thread-local
 * BaseRealm.objectContext is the shared hand-off: callers set it, construct a proxy so it can pick
 * up the row, then clear it. The visits link list is always delegated to the VisitInfo proxy's
 * matching method, passing along the same cache map.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.VisitInfo;
import com.garlero.riseliving.models.resident.visitors.Guest;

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
 * Managed form of Guest: instances never hold field values themselves, and every realmGet$ and
 * realmSet$ override goes through proxyState to the bound row. A proxy is only usable after
 * realm$injectObjectContext has run with a context set, which the static helpers in this class
 * arrange before calling the constructor.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_visitors_GuestRealmProxy extends Guest
    implements RealmObjectProxy {

  /**
   * Built once when the class is initialised, then handed out unchanged by
   * getExpectedObjectSchemaInfo. It describes 29 persisted properties, the same count
   * GuestColumnInfo passes to its super constructor. If a property is added or removed, both
   * places, the copy method and all the static writers must be changed together.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Maps each Guest field to the numeric column key it has in the schema actually opened, so
   * accessors index the row by key rather than by name. Instances are shared by all proxies of one
   * Realm, which is why copy produces separate snapshots instead of editing a shared one.
   */
  public static final class GuestColumnInfo extends ColumnInfo {
    /**
     * Primary key column, used by every find-first lookup in copyOrUpdate, insert, insertOrUpdate
     * and createOrUpdateUsingJsonObject to decide between reusing a row and creating one.
     */
    public long guestIdColKey;
    public long scheduleIdColKey;
    public long unitNumberColKey;
    public long firstnameColKey;
    public long lastnameColKey;
    public long phoneNoColKey;
    public long addressColKey;
    public long emailColKey;
    public long profileImgColKey;
    public long notesColKey;
    public long categoryColKey;
    public long schedulingTypeColKey;
    public long optionColKey;
    public long passValidStartDateColKey;
    public long passValidEndDateColKey;
    public long passValidStartTimeColKey;
    public long passValidEndTimeColKey;
    /**
     * Column of a list of strings rather than a single value, so it is read with getValueList and
     * the STRING_LIST type, never with getString.
     */
    public long daysColKey;
    public long recurringColKey;
    public long createdColKey;
    public long lastModifiedColKey;
    public long addedByFirstnameColKey;
    public long addedByLastnameColKey;
    public long invitedByColKey;
    public long messageColKey;
    /**
     * The only column declared required in the schema, so it has no null state; its getter skips
     * the isNull check that the other scalar getters perform.
     */
    public long isCheckedColKey;
    /**
     * Link-list column pointing at VisitInfo rows, accessed through getModelList; its entries are
     * object keys of VisitInfo rows, not copies of their data.
     */
    public long visitsColKey;
    public long propertyVisitorPassMessageColKey;
    public long unitVisitorPassMessageColKey;

    /**
     * Looks up the "Guest" object schema and records each column's key by name; the 29 given to
     * super must equal the number of addColumnDetails calls below. Both name arguments are
     * identical for every field, so each Java field name matches the stored column name exactly.
     */
    public GuestColumnInfo(OsSchemaInfo schemaInfo) {
      super(29);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Guest");
      this.guestIdColKey = addColumnDetails("guestId", "guestId", objectSchemaInfo);
      this.scheduleIdColKey = addColumnDetails("scheduleId", "scheduleId", objectSchemaInfo);
      this.unitNumberColKey = addColumnDetails("unitNumber", "unitNumber", objectSchemaInfo);
      this.firstnameColKey = addColumnDetails("firstname", "firstname", objectSchemaInfo);
      this.lastnameColKey = addColumnDetails("lastname", "lastname", objectSchemaInfo);
      this.phoneNoColKey = addColumnDetails("phoneNo", "phoneNo", objectSchemaInfo);
      this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
      this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
      this.profileImgColKey = addColumnDetails("profileImg", "profileImg", objectSchemaInfo);
      this.notesColKey = addColumnDetails("notes", "notes", objectSchemaInfo);
      this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
      this.schedulingTypeColKey = addColumnDetails("schedulingType", "schedulingType", objectSchemaInfo);
      this.optionColKey = addColumnDetails("option", "option", objectSchemaInfo);
      this.passValidStartDateColKey = addColumnDetails("passValidStartDate", "passValidStartDate", objectSchemaInfo);
      this.passValidEndDateColKey = addColumnDetails("passValidEndDate", "passValidEndDate", objectSchemaInfo);
      this.passValidStartTimeColKey = addColumnDetails("passValidStartTime", "passValidStartTime", objectSchemaInfo);
      this.passValidEndTimeColKey = addColumnDetails("passValidEndTime", "passValidEndTime", objectSchemaInfo);
      this.daysColKey = addColumnDetails("days", "days", objectSchemaInfo);
      this.recurringColKey = addColumnDetails("recurring", "recurring", objectSchemaInfo);
      this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
      this.lastModifiedColKey = addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
      this.addedByFirstnameColKey = addColumnDetails("addedByFirstname", "addedByFirstname", objectSchemaInfo);
      this.addedByLastnameColKey = addColumnDetails("addedByLastname", "addedByLastname", objectSchemaInfo);
      this.invitedByColKey = addColumnDetails("invitedBy", "invitedBy", objectSchemaInfo);
      this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
      this.isCheckedColKey = addColumnDetails("isChecked", "isChecked", objectSchemaInfo);
      this.visitsColKey = addColumnDetails("visits", "visits", objectSchemaInfo);
      this.propertyVisitorPassMessageColKey = addColumnDetails("propertyVisitorPassMessage", "propertyVisitorPassMessage", objectSchemaInfo);
      this.unitVisitorPassMessageColKey = addColumnDetails("unitVisitorPassMessage", "unitVisitorPassMessage", objectSchemaInfo);
    }

    /**
     * Snapshot constructor: super copies the base bookkeeping, then copy(src, this) brings over
     * the 29 Guest-specific keys, which super cannot know about.
     */
    public GuestColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns an independent GuestColumnInfo holding the same keys; the mutable flag is forwarded
     * to the base class unchanged.
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new GuestColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final GuestColumnInfo src = (GuestColumnInfo) rawSrc;
      final GuestColumnInfo dst = (GuestColumnInfo) rawDst;
      dst.guestIdColKey = src.guestIdColKey;
      dst.scheduleIdColKey = src.scheduleIdColKey;
      dst.unitNumberColKey = src.unitNumberColKey;
      dst.firstnameColKey = src.firstnameColKey;
      dst.lastnameColKey = src.lastnameColKey;
      dst.phoneNoColKey = src.phoneNoColKey;
      dst.addressColKey = src.addressColKey;
      dst.emailColKey = src.emailColKey;
      dst.profileImgColKey = src.profileImgColKey;
      dst.notesColKey = src.notesColKey;
      dst.categoryColKey = src.categoryColKey;
      dst.schedulingTypeColKey = src.schedulingTypeColKey;
      dst.optionColKey = src.optionColKey;
      dst.passValidStartDateColKey = src.passValidStartDateColKey;
      dst.passValidEndDateColKey = src.passValidEndDateColKey;
      dst.passValidStartTimeColKey = src.passValidStartTimeColKey;
      dst.passValidEndTimeColKey = src.passValidEndTimeColKey;
      dst.daysColKey = src.daysColKey;
      dst.recurringColKey = src.recurringColKey;
      dst.createdColKey = src.createdColKey;
      dst.lastModifiedColKey = src.lastModifiedColKey;
      dst.addedByFirstnameColKey = src.addedByFirstnameColKey;
      dst.addedByLastnameColKey = src.addedByLastnameColKey;
      dst.invitedByColKey = src.invitedByColKey;
      dst.messageColKey = src.messageColKey;
      dst.isCheckedColKey = src.isCheckedColKey;
      dst.visitsColKey = src.visitsColKey;
      dst.propertyVisitorPassMessageColKey = src.propertyVisitorPassMessageColKey;
      dst.unitVisitorPassMessageColKey = src.unitVisitorPassMessageColKey;
    }
  }

  /**
   * Set only by realm$injectObjectContext from the context's column info; every accessor reads
   * column keys from here, so it is null, and unusable, until injection has happened.
   */
  public GuestColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; that method uses the null check as its guard, so
   * the first injection fixes the row and any later call does nothing.
   */
  public ProxyState<Guest> proxyState;
  /**
   * Lazily created wrapper over the managed days list, built on the first realmGet$days call and
   * returned as is afterwards so repeated reads share one object.
   */
  public RealmList<String> daysRealmList;
  /**
   * Lazily created wrapper over the managed visits list, filled on first realmGet$visits and
   * reused by later calls, including the ones made inside copy and createOrUpdateUsingJsonObject.
   */
  public RealmList<VisitInfo> visitsRealmList;

  /**
   * proxyState must already be set, by realm$injectObjectContext, by the time this body runs,
   * since it is dereferenced here. Marking construction finished switches all setters from the
   * construction branch, which may skip writes, to the normal branch that always writes.
   */
  public com_garlero_riseliving_models_resident_visitors_GuestRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Pulls the realm, row, column info, default-value policy and excluded fields from the
   * thread-local context that the static helpers set just before constructing a proxy. Calling it
   * with no context set, or after the context was cleared, would leave the proxy bound to whatever
   * the context then holds.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (GuestColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Guest>(this);
    proxyState.setRealm$realm(context.realm);
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Exposes the realm and row so that copyOrUpdate, insert and insertOrUpdate can tell whether a
   * Guest is already managed and, if so, by which Realm and under which object key.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * checkIfValid runs before the row is touched, so using a proxy whose Realm is no longer valid
   * fails at this point rather than inside the native row read.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$guestId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestIdColKey);
  }

  /**
   * While the proxy is under construction any value is dropped, because the key was already fixed
   * when the row was created. After construction every call, even with the current value, ends in
   * a RealmException; to change a guestId a new object has to be created.
   */
  @Override
  public void realmSet$guestId(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'guestId' cannot be changed after object was created.");
  }

  /**
   * Returns null when the scheduleId cell is null; the cast only narrows the declared type of
   * getString.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$scheduleId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduleIdColKey);
  }

  /**
   * During construction, acceptDefaultValue false makes the call a no-op, so values already
   * written by a builder are not replaced by field initialisers; when true, the value goes through
   * the Table with the trailing true flag. After construction the row is written directly, and a
   * null value clears the cell with setNull rather than storing an empty string.
   */
  @Override
  public void realmSet$scheduleId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.scheduleIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.scheduleIdColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.scheduleIdColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.scheduleIdColKey, value);
    }
  }

  /**
   * Plain string read; insert and insertOrUpdate read this getter on the incoming object and write
   * the result straight to the table, bypassing the setter below.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$unitNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitNumberColKey);
  }

  /**
   * Same construction gating as realmSet$scheduleId; createOrUpdateUsingJsonObject calls it only
   * when the JSON has a unitNumber key, passing null for an explicit JSON null.
   */
  @Override
  public void realmSet$unitNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.unitNumberColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.unitNumberColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.unitNumberColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.unitNumberColKey, value);
    }
  }

  /**
   * Read by toString, which prints the text "null" instead of the value when this returns null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$firstname() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstnameColKey);
  }

  /**
   * Follows the scheduleId pattern: under construction the write may be skipped entirely,
   * otherwise a null clears the cell and any other string replaces it.
   */
  @Override
  public void realmSet$firstname(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.firstnameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.firstnameColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.firstnameColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.firstnameColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastname() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastnameColKey);
  }

  /**
   * Same gating as the other string setters; copy and copyOrUpdate never call it, since they hand
   * the value to the OsObjectBuilder instead.
   */
  @Override
  public void realmSet$lastname(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lastnameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.lastnameColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lastnameColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.lastnameColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$phoneNo() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneNoColKey);
  }

  /**
   * Writes or clears phoneNo; no format check is made here, so any string the caller passes,
   * including an empty one, is stored as given.
   */
  @Override
  public void realmSet$phoneNo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.phoneNoColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.phoneNoColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.phoneNoColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.phoneNoColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$address() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
  }

  /**
   * Writes or clears address under the same rules as scheduleId; the value is stored exactly as
   * passed.
   */
  @Override
  public void realmSet$address(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.addressColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$email() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
  }

  /**
   * Writes or clears email; like the other string columns it is declared nullable and not indexed
   * in createExpectedObjectSchemaInfo.
   */
  @Override
  public void realmSet$email(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.emailColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$profileImg() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileImgColKey);
  }

  /**
   * Writes or clears profileImg with the shared construction gating; the string is stored
   * unchanged.
   */
  @Override
  public void realmSet$profileImg(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.profileImgColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.profileImgColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.profileImgColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.profileImgColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$notes() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notesColKey);
  }

  /**
   * Writes or clears notes. In createOrUpdateUsingJsonObject a JSON null reaches here as null and
   * clears the stored value, while an absent key leaves it as it was.
   */
  @Override
  public void realmSet$notes(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.notesColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.notesColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.notesColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.notesColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$category() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryColKey);
  }

  /**
   * Writes or clears category with the same construction gating as scheduleId.
   */
  @Override
  public void realmSet$category(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
    }
  }

  /**
   * Nullable integer: isNull is checked first so an empty cell comes back as null instead of a
   * number. The stored long is narrowed with an int cast, matching the int values the setter
   * writes.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$schedulingType() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.schedulingTypeColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.schedulingTypeColKey);
  }

  /**
   * The Integer is widened with longValue before storage, so every int fits; null goes to setNull
   * on either branch. Example: 3 is stored as the long 3 and read back by the getter as 3.
   */
  @Override
  public void realmSet$schedulingType(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.schedulingTypeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.schedulingTypeColKey, row.getObjectKey(), value.longValue(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.schedulingTypeColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.schedulingTypeColKey, value.longValue());
    }
  }

  /**
   * Same nullable-integer read as schedulingType, using optionColKey.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$option() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.optionColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.optionColKey);
  }

  /**
   * Same widening and null handling as realmSet$schedulingType. From JSON,
   * createOrUpdateUsingJsonObject passes json.getInt, and createUsingJsonStream passes
   * reader.nextInt.
   */
  @Override
  public void realmSet$option(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.optionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.optionColKey, row.getObjectKey(), value.longValue(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.optionColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.optionColKey, value.longValue());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$passValidStartDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidStartDateColKey);
  }

  /**
   * Stored as a plain string with no date parsing or validation, so the caller's format is kept
   * exactly.
   */
  @Override
  public void realmSet$passValidStartDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.passValidStartDateColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.passValidStartDateColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.passValidStartDateColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.passValidStartDateColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$passValidEndDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidEndDateColKey);
  }

  /**
   * Plain string storage with the shared construction gating; no ordering check against
   * passValidStartDate is made.
   */
  @Override
  public void realmSet$passValidEndDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.passValidEndDateColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.passValidEndDateColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.passValidEndDateColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.passValidEndDateColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$passValidStartTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidStartTimeColKey);
  }

  /**
   * Stored as an unparsed string; null clears the cell.
   */
  @Override
  public void realmSet$passValidStartTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.passValidStartTimeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.passValidStartTimeColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.passValidStartTimeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.passValidStartTimeColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$passValidEndTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidEndTimeColKey);
  }

  /**
   * Stored as an unparsed string, with no comparison against passValidStartTime.
   */
  @Override
  public void realmSet$passValidEndTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.passValidEndTimeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.passValidEndTimeColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.passValidEndTimeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.passValidEndTimeColKey, value);
    }
  }

  /**
   * First call wraps the row's native string list in a RealmList tied to this Realm and caches it,
   * so later calls return the same live list; edits to that list change the database directly.
   */
  @Override
  public RealmList<String> realmGet$days() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (daysRealmList != null) {
      return daysRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.daysColKey, RealmFieldType.STRING_LIST);
      daysRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
      return daysRealmList;
    }
  }

  /**
   * Unlike the scalar setters, the construction branch does not return after checking its flags:
   * unless defaults are refused or "days" is in the excluded fields, it falls through and writes.
   * The stored list is always emptied first, so null leaves an empty list rather than a null one.
   * Example: given ["Mon", null], the list is cleared, then "Mon" is added and a null element is
   * added for the second entry.
   */
  @Override
  public void realmSet$days(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("days")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.daysColKey, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    Iterator<String> valueIt = value.iterator();
    while (valueIt.hasNext()) {
      String linkedObject = valueIt.next();
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  /**
   * Nullable Boolean: a null cell returns null, unlike isChecked whose required column always
   * yields true or false.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$recurring() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.recurringColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.recurringColKey);
  }

  /**
   * Writes true, false or null; the Boolean is unboxed only on the non-null branches, so null
   * never reaches setBoolean.
   */
  @Override
  public void realmSet$recurring(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.recurringColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.recurringColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.recurringColKey);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.recurringColKey, value);
    }
  }

  /**
   * Plain string read of the created column; no date conversion happens here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$created() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
  }

  /**
   * Same construction gating as realmSet$scheduleId; the string is stored unchanged.
   */
  @Override
  public void realmSet$created(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.createdColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastModified() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastModifiedColKey);
  }

  /**
   * Writes or clears lastModified; nothing here updates it automatically when other fields change.
   */
  @Override
  public void realmSet$lastModified(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lastModifiedColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.lastModifiedColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lastModifiedColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.lastModifiedColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$addedByFirstname() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addedByFirstnameColKey);
  }

  /**
   * Writes or clears addedByFirstname under the shared construction gating.
   */
  @Override
  public void realmSet$addedByFirstname(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.addedByFirstnameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.addedByFirstnameColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.addedByFirstnameColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.addedByFirstnameColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$addedByLastname() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addedByLastnameColKey);
  }

  /**
   * Writes or clears addedByLastname under the shared construction gating.
   */
  @Override
  public void realmSet$addedByLastname(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.addedByLastnameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.addedByLastnameColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.addedByLastnameColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.addedByLastnameColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$invitedBy() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invitedByColKey);
  }

  /**
   * Writes or clears invitedBy; the value is a plain string, not a link to another object.
   */
  @Override
  public void realmSet$invitedBy(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.invitedByColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.invitedByColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.invitedByColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.invitedByColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$message() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
  }

  /**
   * Writes or clears message under the same rules as scheduleId.
   */
  @Override
  public void realmSet$message(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.messageColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
    }
  }

  /**
   * No null check is needed because the column is required; a row always holds true or false here.
   */
  @Override
  public boolean realmGet$isChecked() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCheckedColKey);
  }

  /**
   * A primitive argument cannot be null, so both branches only ever call setBoolean. The JSON
   * readers throw before reaching this when the JSON value is null.
   */
  @Override
  public void realmSet$isChecked(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isCheckedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isCheckedColKey, value);
  }

  /**
   * Caches a RealmList over the native link list; items returned from it are VisitInfo proxies
   * bound to their own rows.
   */
  @Override
  public RealmList<VisitInfo> realmGet$visits() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (visitsRealmList != null) {
      return visitsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.visitsColKey);
      visitsRealmList = new RealmList<VisitInfo>(proxyState.getRealm$realm(), osList, VisitInfo.class);
      return visitsRealmList;
    }
  }

  /**
   * During construction, a list that is not yet managed is rebuilt: each unmanaged VisitInfo is
   * copied into the Realm with copyToRealm, while nulls and already-managed items are kept. The
   * cast to Realm means this conversion expects a Realm instance in proxyState. Then, if the new
   * count equals the stored count, links are replaced slot by slot with setRow; otherwise the list
   * is cleared and rebuilt with addRow.
   */
  @Override
  public void realmSet$visits(RealmList<VisitInfo> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("visits")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<VisitInfo> original = value;
        value = new RealmList<VisitInfo>();
        for (VisitInfo item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.visitsColKey);
    // Example: a stored list of 3 links and a new list of 3 items takes the setRow branch; a new
    // list of 2 clears all and adds 2. A null value counts as 0, so an already empty stored list
    // is left as is, and a non-empty one is cleared before the early return.
    int objects = (value == null) ? 0 : value.size();
    if (objects == osList.size()) {
      for (int i = 0; i < objects; i++) {
        VisitInfo linkedObject = value.get(i);
        // Each item is checked before its row key is taken; the following cast to RealmObjectProxy
        // requires every item to be a proxy by this point.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        VisitInfo linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Plain string read of propertyVisitorPassMessage.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$propertyVisitorPassMessage() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyVisitorPassMessageColKey);
  }

  /**
   * Writes or clears propertyVisitorPassMessage under the shared construction gating.
   */
  @Override
  public void realmSet$propertyVisitorPassMessage(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.propertyVisitorPassMessageColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.propertyVisitorPassMessageColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.propertyVisitorPassMessageColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.propertyVisitorPassMessageColKey, value);
    }
  }

  /**
   * Plain string read of unitVisitorPassMessage.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$unitVisitorPassMessage() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitVisitorPassMessageColKey);
  }

  /**
   * Writes or clears unitVisitorPassMessage; createOrUpdateUsingJsonObject sets it last, after
   * visits.
   */
  @Override
  public void realmSet$unitVisitorPassMessage(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.unitVisitorPassMessageColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.unitVisitorPassMessageColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.unitVisitorPassMessageColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.unitVisitorPassMessageColKey, value);
    }
  }

  /**
   * The builder is told 29 persisted and 0 computed properties, and each add call that follows
   * must keep that count exact. The empty first argument is passed the same way on every call.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Guest", false, 29, 0);
    // flags: primary key, indexed, required
    builder.addPersistedProperty("", "guestId", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("", "scheduleId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "unitNumber", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "firstname", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "lastname", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "phoneNo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "profileImg", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "notes", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "schedulingType", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "option", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "passValidStartDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "passValidEndDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "passValidStartTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "passValidEndTime", RealmFieldType.STRING, false, false, false);
    // A list of strings; the final false is passed as its required flag, consistent with the null
    // elements that the days writers add with addNull.
    builder.addPersistedValueListProperty("", "days", RealmFieldType.STRING_LIST, false);
    builder.addPersistedProperty("", "recurring", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "lastModified", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "addedByFirstname", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "addedByLastname", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "invitedBy", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
    // The only property with the required flag set, matching the primitive isChecked accessors and
    // the exceptions the JSON readers throw for a null isChecked.
    builder.addPersistedProperty("", "isChecked", RealmFieldType.BOOLEAN, false, false, true);
    // Link list whose target is the class named "VisitInfo", so that class must be part of the
    // same schema.
    builder.addPersistedLinkProperty("", "visits", RealmFieldType.LIST, "VisitInfo");
    builder.addPersistedProperty("", "propertyVisitorPassMessage", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "unitVisitorPassMessage", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the single instance built at class load; callers receive the same object each time.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates column info bound to the given schema, resolving every key by name through the
   * GuestColumnInfo constructor.
   */
  public static GuestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new GuestColumnInfo(schemaInfo);
  }

  /**
   * Same name as the schema class and ClassNameHelper.INTERNAL_CLASS_NAME; the three must agree.
   */
  public static String getSimpleClassName() {
    return "Guest";
  }

  /**
   * Creates a brand new row from an unmanaged Guest. If the cache already maps this object, that
   * earlier copy is returned, so an object reached twice in one operation yields one row. All
   * scalar and days values go into one OsObjectBuilder, applied together by createNewObject, with
   * flags passed through. visits are handled separately after the row exists, because linking
   * needs managed VisitInfo rows.
   */
  public static Guest copy(Realm realm, GuestColumnInfo columnInfo, Guest newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedObject = cache.get(newObject);
    if (cachedObject != null) {
      return (Guest) cachedObject;
    }

    Table table = realm.getTable(Guest.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.guestIdColKey, newObject.realmGet$guestId());
    builder.addString(columnInfo.scheduleIdColKey, newObject.realmGet$scheduleId());
    builder.addString(columnInfo.unitNumberColKey, newObject.realmGet$unitNumber());
    builder.addString(columnInfo.firstnameColKey, newObject.realmGet$firstname());
    builder.addString(columnInfo.lastnameColKey, newObject.realmGet$lastname());
    builder.addString(columnInfo.phoneNoColKey, newObject.realmGet$phoneNo());
    builder.addString(columnInfo.addressColKey, newObject.realmGet$address());
    builder.addString(columnInfo.emailColKey, newObject.realmGet$email());
    builder.addString(columnInfo.profileImgColKey, newObject.realmGet$profileImg());
    builder.addString(columnInfo.notesColKey, newObject.realmGet$notes());
    builder.addString(columnInfo.categoryColKey, newObject.realmGet$category());
    builder.addInteger(columnInfo.schedulingTypeColKey, newObject.realmGet$schedulingType());
    builder.addInteger(columnInfo.optionColKey, newObject.realmGet$option());
    builder.addString(columnInfo.passValidStartDateColKey, newObject.realmGet$passValidStartDate());
    builder.addString(columnInfo.passValidEndDateColKey, newObject.realmGet$passValidEndDate());
    builder.addString(columnInfo.passValidStartTimeColKey, newObject.realmGet$passValidStartTime());
    builder.addString(columnInfo.passValidEndTimeColKey, newObject.realmGet$passValidEndTime());
    builder.addStringList(columnInfo.daysColKey, newObject.realmGet$days());
    builder.addBoolean(columnInfo.recurringColKey, newObject.realmGet$recurring());
    builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
    builder.addString(columnInfo.lastModifiedColKey, newObject.realmGet$lastModified());
    builder.addString(columnInfo.addedByFirstnameColKey, newObject.realmGet$addedByFirstname());
    builder.addString(columnInfo.addedByLastnameColKey, newObject.realmGet$addedByLastname());
    builder.addString(columnInfo.invitedByColKey, newObject.realmGet$invitedBy());
    builder.addString(columnInfo.messageColKey, newObject.realmGet$message());
    builder.addBoolean(columnInfo.isCheckedColKey, newObject.realmGet$isChecked());
    builder.addString(columnInfo.propertyVisitorPassMessageColKey, newObject.realmGet$propertyVisitorPassMessage());
    builder.addString(columnInfo.unitVisitorPassMessageColKey, newObject.realmGet$unitVisitorPassMessage());

    // the new row is cached before the linked visits are copied
    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // acceptDefaultValue false makes any setter call made while the proxy is under construction
    // return early, so the values the builder just stored survive; the context is cleared right
    // after the constructor so later constructions on this thread cannot pick up this row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Guest.class), false, Collections.<String> emptyList());
    com_garlero_riseliving_models_resident_visitors_GuestRealmProxy managedCopy = new com_garlero_riseliving_models_resident_visitors_GuestRealmProxy();
    objectContext.clear();
    cache.put(newObject, managedCopy);

    // A null visits list leaves the new row's list untouched. Otherwise each item is either taken
    // from the cache or copied through the VisitInfo proxy's copyOrUpdate with the caller's update
    // flag, and appended in order.
    RealmList<VisitInfo> visitsList = newObject.realmGet$visits();
    if (visitsList != null) {
      RealmList<VisitInfo> managedVisitsList = managedCopy.realmGet$visits();
      // Clears the fresh row's list so that only the items from newObject end up in it, in their
      // original order.
      managedVisitsList.clear();
      for (int i = 0; i < visitsList.size(); i++) {
        VisitInfo visitsItem = visitsList.get(i);
        VisitInfo cachedVisit = (VisitInfo) cache.get(visitsItem);
        if (cachedVisit != null) {
          managedVisitsList.add(cachedVisit);
        } else {
          managedVisitsList.add(com_garlero_riseliving_models_common_VisitInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_VisitInfoRealmProxy.VisitInfoColumnInfo) realm.getSchema().getColumnInfo(VisitInfo.class), visitsItem, update, cache, flags));
        }
      }
    }
    return managedCopy;
  }

  /**
   * If the object is already a live, unfrozen proxy, a different threadId throws and the same path
   * returns it unchanged, as it already belongs here. With update true, guestId is looked up; a
   * hit wraps the existing row and overwrites all its fields, while a miss, or update false, falls
   * back to copy. Example: update true and guestId "g1" found at row key 7 gives a proxy on row 7
   * with every field rewritten from the object.
   */
  public static Guest copyOrUpdate(Realm realm, GuestColumnInfo columnInfo, Guest object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedObject = cache.get(object);
    if (cachedObject != null) {
      return (Guest) cachedObject;
    }

    com_garlero_riseliving_models_resident_visitors_GuestRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Guest.class);
      long pkColumnKey = columnInfo.guestIdColKey;
      String primaryKeyValue = object.realmGet$guestId();
      long rowIndex;
      // A null primary key is searched with findFirstNull, so at most one Guest with a null
      // guestId can be matched and updated this way.
      if (primaryKeyValue == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally block clears the context even when proxy construction throws, so no stale
        // row is left on this thread's context.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_garlero_riseliving_models_resident_visitors_GuestRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Reached when update was false or no row had this guestId; copy then creates a new row and
    // caches it.
    if (!canUpdate) {
      return copy(realm, columnInfo, object, update, cache, flags);
    }

    // overwrite the existing row with every field of the given object
    Table table = realm.getTable(Guest.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.guestIdColKey, object.realmGet$guestId());
    builder.addString(columnInfo.scheduleIdColKey, object.realmGet$scheduleId());
    builder.addString(columnInfo.unitNumberColKey, object.realmGet$unitNumber());
    builder.addString(columnInfo.firstnameColKey, object.realmGet$firstname());
    builder.addString(columnInfo.lastnameColKey, object.realmGet$lastname());
    builder.addString(columnInfo.phoneNoColKey, object.realmGet$phoneNo());
    builder.addString(columnInfo.addressColKey, object.realmGet$address());
    builder.addString(columnInfo.emailColKey, object.realmGet$email());
    builder.addString(columnInfo.profileImgColKey, object.realmGet$profileImg());
    builder.addString(columnInfo.notesColKey, object.realmGet$notes());
    builder.addString(columnInfo.categoryColKey, object.realmGet$category());
    builder.addInteger(columnInfo.schedulingTypeColKey, object.realmGet$schedulingType());
    builder.addInteger(columnInfo.optionColKey, object.realmGet$option());
    builder.addString(columnInfo.passValidStartDateColKey, object.realmGet$passValidStartDate());
    builder.addString(columnInfo.passValidEndDateColKey, object.realmGet$passValidEndDate());
    builder.addString(columnInfo.passValidStartTimeColKey, object.realmGet$passValidStartTime());
    builder.addString(columnInfo.passValidEndTimeColKey, object.realmGet$passValidEndTime());
    builder.addStringList(columnInfo.daysColKey, object.realmGet$days());
    builder.addBoolean(columnInfo.recurringColKey, object.realmGet$recurring());
    builder.addString(columnInfo.createdColKey, object.realmGet$created());
    builder.addString(columnInfo.lastModifiedColKey, object.realmGet$lastModified());
    builder.addString(columnInfo.addedByFirstnameColKey, object.realmGet$addedByFirstname());
    builder.addString(columnInfo.addedByLastnameColKey, object.realmGet$addedByLastname());
    builder.addString(columnInfo.invitedByColKey, object.realmGet$invitedBy());
    builder.addString(columnInfo.messageColKey, object.realmGet$message());
    builder.addBoolean(columnInfo.isCheckedColKey, object.realmGet$isChecked());
    // Visits in update mode are always resolved with update true, so existing VisitInfo rows
    // matching the items are updated too, whatever the caller's update flag was.
    RealmList<VisitInfo> visitsList = object.realmGet$visits();
    if (visitsList != null) {
      RealmList<VisitInfo> managedVisitsList = new RealmList<VisitInfo>();
      for (int i = 0; i < visitsList.size(); i++) {
        VisitInfo visitsItem = visitsList.get(i);
        VisitInfo cachedVisit = (VisitInfo) cache.get(visitsItem);
        if (cachedVisit != null) {
          managedVisitsList.add(cachedVisit);
        } else {
          managedVisitsList.add(com_garlero_riseliving_models_common_VisitInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_VisitInfoRealmProxy.VisitInfoColumnInfo) realm.getSchema().getColumnInfo(VisitInfo.class), visitsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.visitsColKey, managedVisitsList);
    } else {
      // A null visits list is written as an empty list, so updating with null clears the stored
      // links instead of keeping them.
      builder.addObjectList(columnInfo.visitsColKey, new RealmList<VisitInfo>());
    }
    builder.addString(columnInfo.propertyVisitorPassMessageColKey, object.realmGet$propertyVisitorPassMessage());
    builder.addString(columnInfo.unitVisitorPassMessageColKey, object.realmGet$unitVisitorPassMessage());
    // Writes every value gathered above into the existing row; the returned realmObject is the
    // proxy made during the lookup, now showing the new values.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Inserts one Guest without building a proxy and returns its object key. An object already
   * managed by this Realm, matched by path, just returns its key. A guestId already present makes
   * throwDuplicatePrimaryKeyException throw, so this never overwrites. Example: inserting guestId
   * "g2" into a table without it creates a row, records it in cache, then writes each non-null
   * field.
   */
  public static long insert(Realm realm, Guest object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Guest.class);
    long tableNativePtr = table.getNativePtr();
    GuestColumnInfo columnInfo = (GuestColumnInfo) realm.getSchema().getColumnInfo(Guest.class);
    long pkColumnKey = columnInfo.guestIdColKey;
    String primaryKeyValue = object.realmGet$guestId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recording the row before visits are processed lets a nested insert that reaches this same
    // Guest again find its key in the cache instead of inserting it twice.
    cache.put(object, rowIndex);
    // Null values are skipped rather than written, leaving the new row's column as it was when
    // created; only insertOrUpdate writes nulls explicitly.
    String realmGet$scheduleId = object.realmGet$scheduleId();
    if (realmGet$scheduleId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, realmGet$scheduleId, false);
    }
    String realmGet$unitNumber = object.realmGet$unitNumber();
    if (realmGet$unitNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
    }
    String realmGet$firstname = object.realmGet$firstname();
    if (realmGet$firstname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
    }
    String realmGet$lastname = object.realmGet$lastname();
    if (realmGet$lastname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
    }
    String realmGet$phoneNo = object.realmGet$phoneNo();
    if (realmGet$phoneNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, realmGet$phoneNo, false);
    }
    String realmGet$address = object.realmGet$address();
    if (realmGet$address != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
    }
    String realmGet$email = object.realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
    }
    String realmGet$profileImg = object.realmGet$profileImg();
    if (realmGet$profileImg != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
    }
    String realmGet$notes = object.realmGet$notes();
    if (realmGet$notes != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
    }
    String realmGet$category = object.realmGet$category();
    if (realmGet$category != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
    }
    Integer realmGet$schedulingType = object.realmGet$schedulingType();
    if (realmGet$schedulingType != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeColKey, rowIndex, realmGet$schedulingType, false);
    }
    Integer realmGet$option = object.realmGet$option();
    if (realmGet$option != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.optionColKey, rowIndex, realmGet$option, false);
    }
    String realmGet$passValidStartDate = object.realmGet$passValidStartDate();
    if (realmGet$passValidStartDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, rowIndex, realmGet$passValidStartDate, false);
    }
    String realmGet$passValidEndDate = object.realmGet$passValidEndDate();
    if (realmGet$passValidEndDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, rowIndex, realmGet$passValidEndDate, false);
    }
    String realmGet$passValidStartTime = object.realmGet$passValidStartTime();
    if (realmGet$passValidStartTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, rowIndex, realmGet$passValidStartTime, false);
    }
    String realmGet$passValidEndTime = object.realmGet$passValidEndTime();
    if (realmGet$passValidEndTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, rowIndex, realmGet$passValidEndTime, false);
    }
    // A null days list writes nothing; otherwise each element is appended in order, a null element
    // as a null entry.
    RealmList<String> realmGet$days = object.realmGet$days();
    if (realmGet$days != null) {
      OsList daysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysColKey);
      for (String daysItem : realmGet$days) {
        if (daysItem == null) {
          daysOsList.addNull();
        } else {
          daysOsList.addString(daysItem);
        }
      }
    }
    Boolean realmGet$recurring = object.realmGet$recurring();
    if (realmGet$recurring != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.recurringColKey, rowIndex, realmGet$recurring, false);
    }
    String realmGet$created = object.realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
    }
    String realmGet$lastModified = object.realmGet$lastModified();
    if (realmGet$lastModified != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
    }
    String realmGet$addedByFirstname = object.realmGet$addedByFirstname();
    if (realmGet$addedByFirstname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addedByFirstnameColKey, rowIndex, realmGet$addedByFirstname, false);
    }
    String realmGet$addedByLastname = object.realmGet$addedByLastname();
    if (realmGet$addedByLastname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addedByLastnameColKey, rowIndex, realmGet$addedByLastname, false);
    }
    String realmGet$invitedBy = object.realmGet$invitedBy();
    if (realmGet$invitedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.invitedByColKey, rowIndex, realmGet$invitedBy, false);
    }
    String realmGet$message = object.realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
    }
    // Written unconditionally because the getter returns a primitive boolean.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, object.realmGet$isChecked(), false);
    // Each visit uses the key already in the cache if present; otherwise the VisitInfo proxy's
    // insert adds it and returns its key, which is appended as a link.
    RealmList<VisitInfo> visitsList = object.realmGet$visits();
    if (visitsList != null) {
      OsList visitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitsColKey);
      for (VisitInfo visitsItem : visitsList) {
        Long cacheItemIndexvisits = cache.get(visitsItem);
        if (cacheItemIndexvisits == null) {
          cacheItemIndexvisits = com_garlero_riseliving_models_common_VisitInfoRealmProxy.insert(realm, visitsItem, cache);
        }
        visitsOsList.addRow(cacheItemIndexvisits);
      }
    }
    String realmGet$propertyVisitorPassMessage = object.realmGet$propertyVisitorPassMessage();
    if (realmGet$propertyVisitorPassMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyVisitorPassMessageColKey, rowIndex, realmGet$propertyVisitorPassMessage, false);
    }
    String realmGet$unitVisitorPassMessage = object.realmGet$unitVisitorPassMessage();
    if (realmGet$unitVisitorPassMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitVisitorPassMessageColKey, rowIndex, realmGet$unitVisitorPassMessage, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, native pointer, column info and key column are looked up once
   * for the whole iterator. Every element is cast to Guest, so the iterator must yield only
   * Guests. Objects already in the cache are skipped, so an object appearing twice is inserted
   * once, and objects already managed by this Realm are only recorded with their existing key.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Guest.class);
    long tableNativePtr = table.getNativePtr();
    GuestColumnInfo columnInfo = (GuestColumnInfo) realm.getSchema().getColumnInfo(Guest.class);
    long pkColumnKey = columnInfo.guestIdColKey;
    Guest object = null;
    while (objects.hasNext()) {
      object = (Guest) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      String primaryKeyValue = object.realmGet$guestId();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        // As in the single insert, a guestId that already exists throws here, aborting the rest of
        // the batch.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$scheduleId = object.realmGet$scheduleId();
      if (realmGet$scheduleId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, realmGet$scheduleId, false);
      }
      String realmGet$unitNumber = object.realmGet$unitNumber();
      if (realmGet$unitNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
      }
      String realmGet$firstname = object.realmGet$firstname();
      if (realmGet$firstname != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
      }
      String realmGet$lastname = object.realmGet$lastname();
      if (realmGet$lastname != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
      }
      String realmGet$phoneNo = object.realmGet$phoneNo();
      if (realmGet$phoneNo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, realmGet$phoneNo, false);
      }
      String realmGet$address = object.realmGet$address();
      if (realmGet$address != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
      }
      String realmGet$email = object.realmGet$email();
      if (realmGet$email != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
      }
      String realmGet$profileImg = object.realmGet$profileImg();
      if (realmGet$profileImg != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
      }
      String realmGet$notes = object.realmGet$notes();
      if (realmGet$notes != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
      }
      String realmGet$category = object.realmGet$category();
      if (realmGet$category != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
      }
      Integer realmGet$schedulingType = object.realmGet$schedulingType();
      if (realmGet$schedulingType != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeColKey, rowIndex, realmGet$schedulingType, false);
      }
      Integer realmGet$option = object.realmGet$option();
      if (realmGet$option != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.optionColKey, rowIndex, realmGet$option, false);
      }
      String realmGet$passValidStartDate = object.realmGet$passValidStartDate();
      if (realmGet$passValidStartDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, rowIndex, realmGet$passValidStartDate, false);
      }
      String realmGet$passValidEndDate = object.realmGet$passValidEndDate();
      if (realmGet$passValidEndDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, rowIndex, realmGet$passValidEndDate, false);
      }
      String realmGet$passValidStartTime = object.realmGet$passValidStartTime();
      if (realmGet$passValidStartTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, rowIndex, realmGet$passValidStartTime, false);
      }
      String realmGet$passValidEndTime = object.realmGet$passValidEndTime();
      if (realmGet$passValidEndTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, rowIndex, realmGet$passValidEndTime, false);
      }
      RealmList<String> realmGet$days = object.realmGet$days();
      if (realmGet$days != null) {
        OsList daysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysColKey);
        for (String daysItem : realmGet$days) {
          if (daysItem == null) {
            daysOsList.addNull();
          } else {
            daysOsList.addString(daysItem);
          }
        }
      }
      Boolean realmGet$recurring = object.realmGet$recurring();
      if (realmGet$recurring != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.recurringColKey, rowIndex, realmGet$recurring, false);
      }
      String realmGet$created = object.realmGet$created();
      if (realmGet$created != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
      }
      String realmGet$lastModified = object.realmGet$lastModified();
      if (realmGet$lastModified != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
      }
      String realmGet$addedByFirstname = object.realmGet$addedByFirstname();
      if (realmGet$addedByFirstname != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.addedByFirstnameColKey, rowIndex, realmGet$addedByFirstname, false);
      }
      String realmGet$addedByLastname = object.realmGet$addedByLastname();
      if (realmGet$addedByLastname != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.addedByLastnameColKey, rowIndex, realmGet$addedByLastname, false);
      }
      String realmGet$invitedBy = object.realmGet$invitedBy();
      if (realmGet$invitedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.invitedByColKey, rowIndex, realmGet$invitedBy, false);
      }
      String realmGet$message = object.realmGet$message();
      if (realmGet$message != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
      }
      // Always written, since a primitive has no null case to skip.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, object.realmGet$isChecked(), false);
      // Same visit handling as the single insert: cached keys are reused, other items are inserted
      // through the VisitInfo proxy and linked in iterator order.
      RealmList<VisitInfo> visitsList = object.realmGet$visits();
      if (visitsList != null) {
        OsList visitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitsColKey);
        for (VisitInfo visitsItem : visitsList) {
          Long cacheItemIndexvisits = cache.get(visitsItem);
          if (cacheItemIndexvisits == null) {
            cacheItemIndexvisits = com_garlero_riseliving_models_common_VisitInfoRealmProxy.insert(realm, visitsItem, cache);
          }
          visitsOsList.addRow(cacheItemIndexvisits);
        }
      }
      String realmGet$propertyVisitorPassMessage = object.realmGet$propertyVisitorPassMessage();
      if (realmGet$propertyVisitorPassMessage != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.propertyVisitorPassMessageColKey, rowIndex, realmGet$propertyVisitorPassMessage, false);
      }
      String realmGet$unitVisitorPassMessage = object.realmGet$unitVisitorPassMessage();
      if (realmGet$unitVisitorPassMessage != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitVisitorPassMessageColKey, rowIndex, realmGet$unitVisitorPassMessage, false);
      }
    }
  }

  /**
   * Like insert, but a guestId that already exists reuses that row instead of throwing. Every
   * column is then written, with nulls stored explicitly through nativeSetNull, so stale values
   * from the old row are cleared. Example: an existing "g1" with notes "x" and an incoming object
   * with notes null ends with notes null.
   */
  public static long insertOrUpdate(Realm realm, Guest object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Guest.class);
    long tableNativePtr = table.getNativePtr();
    GuestColumnInfo columnInfo = (GuestColumnInfo) realm.getSchema().getColumnInfo(Guest.class);
    long pkColumnKey = columnInfo.guestIdColKey;
    long rowIndex;
    // Held as Object so it can go straight to createRowWithPrimaryKey, and cast to String only for
    // the string lookup.
    Object primaryKeyValue = object.realmGet$guestId();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$scheduleId = object.realmGet$scheduleId();
    if (realmGet$scheduleId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, realmGet$scheduleId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, false);
    }
    String realmGet$unitNumber = object.realmGet$unitNumber();
    if (realmGet$unitNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, false);
    }
    String realmGet$firstname = object.realmGet$firstname();
    if (realmGet$firstname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, rowIndex, false);
    }
    String realmGet$lastname = object.realmGet$lastname();
    if (realmGet$lastname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, rowIndex, false);
    }
    String realmGet$phoneNo = object.realmGet$phoneNo();
    if (realmGet$phoneNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, realmGet$phoneNo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, false);
    }
    String realmGet$address = object.realmGet$address();
    if (realmGet$address != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
    }
    String realmGet$email = object.realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
    }
    String realmGet$profileImg = object.realmGet$profileImg();
    if (realmGet$profileImg != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.profileImgColKey, rowIndex, false);
    }
    String realmGet$notes = object.realmGet$notes();
    if (realmGet$notes != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
    }
    String realmGet$category = object.realmGet$category();
    if (realmGet$category != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
    }
    Integer realmGet$schedulingType = object.realmGet$schedulingType();
    if (realmGet$schedulingType != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeColKey, rowIndex, realmGet$schedulingType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.schedulingTypeColKey, rowIndex, false);
    }
    Integer realmGet$option = object.realmGet$option();
    if (realmGet$option != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.optionColKey, rowIndex, realmGet$option, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.optionColKey, rowIndex, false);
    }
    String realmGet$passValidStartDate = object.realmGet$passValidStartDate();
    if (realmGet$passValidStartDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, rowIndex, realmGet$passValidStartDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartDateColKey, rowIndex, false);
    }
    String realmGet$passValidEndDate = object.realmGet$passValidEndDate();
    if (realmGet$passValidEndDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, rowIndex, realmGet$passValidEndDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndDateColKey, rowIndex, false);
    }
    String realmGet$passValidStartTime = object.realmGet$passValidStartTime();
    if (realmGet$passValidStartTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, rowIndex, realmGet$passValidStartTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartTimeColKey, rowIndex, false);
    }
    String realmGet$passValidEndTime = object.realmGet$passValidEndTime();
    if (realmGet$passValidEndTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, rowIndex, realmGet$passValidEndTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndTimeColKey, rowIndex, false);
    }
    // The days list is emptied unconditionally before refilling, so a null incoming list leaves an
    // empty stored list.
    OsList daysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysColKey);
    daysOsList.removeAll();
    RealmList<String> realmGet$days = object.realmGet$days();
    if (realmGet$days != null) {
      for (String daysItem : realmGet$days) {
        if (daysItem == null) {
          daysOsList.addNull();
        } else {
          daysOsList.addString(daysItem);
        }
      }
    }
    Boolean realmGet$recurring = object.realmGet$recurring();
    if (realmGet$recurring != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.recurringColKey, rowIndex, realmGet$recurring, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.recurringColKey, rowIndex, false);
    }
    String realmGet$created = object.realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
    }
    String realmGet$lastModified = object.realmGet$lastModified();
    if (realmGet$lastModified != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, false);
    }
    String realmGet$addedByFirstname = object.realmGet$addedByFirstname();
    if (realmGet$addedByFirstname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addedByFirstnameColKey, rowIndex, realmGet$addedByFirstname, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.addedByFirstnameColKey, rowIndex, false);
    }
    String realmGet$addedByLastname = object.realmGet$addedByLastname();
    if (realmGet$addedByLastname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addedByLastnameColKey, rowIndex, realmGet$addedByLastname, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.addedByLastnameColKey, rowIndex, false);
    }
    String realmGet$invitedBy = object.realmGet$invitedBy();
    if (realmGet$invitedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.invitedByColKey, rowIndex, realmGet$invitedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.invitedByColKey, rowIndex, false);
    }
    String realmGet$message = object.realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, object.realmGet$isChecked(), false);
    OsList visitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitsColKey);
    RealmList<VisitInfo> visitsList = object.realmGet$visits();
    // When the counts match, links are replaced slot by slot with setRow; otherwise the list is
    // cleared and rebuilt. Example: 2 stored links and 2 incoming visits give two setRow calls; 2
    // stored and 3 incoming give removeAll and three addRow calls. Missing visits go through the
    // VisitInfo insertOrUpdate, so they also update existing rows.
    if (visitsList != null && visitsList.size() == visitsOsList.size()) {
      int objectCount = visitsList.size();
      for (int i = 0; i < objectCount; i++) {
        VisitInfo visitsItem = visitsList.get(i);
        Long cacheItemIndexvisits = cache.get(visitsItem);
        if (cacheItemIndexvisits == null) {
          cacheItemIndexvisits = com_garlero_riseliving_models_common_VisitInfoRealmProxy.insertOrUpdate(realm, visitsItem, cache);
        }
        visitsOsList.setRow(i, cacheItemIndexvisits);
      }
    } else {
      visitsOsList.removeAll();
      if (visitsList != null) {
        for (VisitInfo visitsItem : visitsList) {
          Long cacheItemIndexvisits = cache.get(visitsItem);
          if (cacheItemIndexvisits == null) {
            cacheItemIndexvisits = com_garlero_riseliving_models_common_VisitInfoRealmProxy.insertOrUpdate(realm, visitsItem, cache);
          }
          visitsOsList.addRow(cacheItemIndexvisits);
        }
      }
    }
    String realmGet$propertyVisitorPassMessage = object.realmGet$propertyVisitorPassMessage();
    if (realmGet$propertyVisitorPassMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyVisitorPassMessageColKey, rowIndex, realmGet$propertyVisitorPassMessage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.propertyVisitorPassMessageColKey, rowIndex, false);
    }
    String realmGet$unitVisitorPassMessage = object.realmGet$unitVisitorPassMessage();
    if (realmGet$unitVisitorPassMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitVisitorPassMessageColKey, rowIndex, realmGet$unitVisitorPassMessage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unitVisitorPassMessageColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with the lookups hoisted out of the loop. Objects already in the
   * cache are skipped, and objects already managed by this Realm are only recorded, so each
   * distinct Guest is written at most once per call.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Guest.class);
    long tableNativePtr = table.getNativePtr();
    GuestColumnInfo columnInfo = (GuestColumnInfo) realm.getSchema().getColumnInfo(Guest.class);
    long pkColumnKey = columnInfo.guestIdColKey;
    Guest object = null;
    while (objects.hasNext()) {
      object = (Guest) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex;
      Object primaryKeyValue = object.realmGet$guestId();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$scheduleId = object.realmGet$scheduleId();
      if (realmGet$scheduleId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, realmGet$scheduleId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, false);
      }
      String realmGet$unitNumber = object.realmGet$unitNumber();
      if (realmGet$unitNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, false);
      }
      String realmGet$firstname = object.realmGet$firstname();
      if (realmGet$firstname != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, rowIndex, false);
      }
      String realmGet$lastname = object.realmGet$lastname();
      if (realmGet$lastname != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, rowIndex, false);
      }
      String realmGet$phoneNo = object.realmGet$phoneNo();
      if (realmGet$phoneNo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, realmGet$phoneNo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, false);
      }
      String realmGet$address = object.realmGet$address();
      if (realmGet$address != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
      }
      String realmGet$email = object.realmGet$email();
      if (realmGet$email != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
      }
      String realmGet$profileImg = object.realmGet$profileImg();
      if (realmGet$profileImg != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.profileImgColKey, rowIndex, false);
      }
      String realmGet$notes = object.realmGet$notes();
      if (realmGet$notes != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
      }
      String realmGet$category = object.realmGet$category();
      if (realmGet$category != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
      }
      Integer realmGet$schedulingType = object.realmGet$schedulingType();
      if (realmGet$schedulingType != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeColKey, rowIndex, realmGet$schedulingType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.schedulingTypeColKey, rowIndex, false);
      }
      Integer realmGet$option = object.realmGet$option();
      if (realmGet$option != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.optionColKey, rowIndex, realmGet$option, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.optionColKey, rowIndex, false);
      }
      String realmGet$passValidStartDate = object.realmGet$passValidStartDate();
      if (realmGet$passValidStartDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, rowIndex, realmGet$passValidStartDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartDateColKey, rowIndex, false);
      }
      String realmGet$passValidEndDate = object.realmGet$passValidEndDate();
      if (realmGet$passValidEndDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, rowIndex, realmGet$passValidEndDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndDateColKey, rowIndex, false);
      }
      String realmGet$passValidStartTime = object.realmGet$passValidStartTime();
      if (realmGet$passValidStartTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, rowIndex, realmGet$passValidStartTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartTimeColKey, rowIndex, false);
      }
      String realmGet$passValidEndTime = object.realmGet$passValidEndTime();
      if (realmGet$passValidEndTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, rowIndex, realmGet$passValidEndTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndTimeColKey, rowIndex, false);
      }
      // As in the single form, the days list is cleared every time before the new elements are
      // added.
      OsList daysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysColKey);
      daysOsList.removeAll();
      RealmList<String> realmGet$days = object.realmGet$days();
      if (realmGet$days != null) {
        for (String daysItem : realmGet$days) {
          if (daysItem == null) {
            daysOsList.addNull();
          } else {
            daysOsList.addString(daysItem);
          }
        }
      }
      Boolean realmGet$recurring = object.realmGet$recurring();
      if (realmGet$recurring != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.recurringColKey, rowIndex, realmGet$recurring, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.recurringColKey, rowIndex, false);
      }
      String realmGet$created = object.realmGet$created();
      if (realmGet$created != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
      }
      String realmGet$lastModified = object.realmGet$lastModified();
      if (realmGet$lastModified != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, false);
      }
      String realmGet$addedByFirstname = object.realmGet$addedByFirstname();
      if (realmGet$addedByFirstname != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.addedByFirstnameColKey, rowIndex, realmGet$addedByFirstname, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.addedByFirstnameColKey, rowIndex, false);
      }
      String realmGet$addedByLastname = object.realmGet$addedByLastname();
      if (realmGet$addedByLastname != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.addedByLastnameColKey, rowIndex, realmGet$addedByLastname, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.addedByLastnameColKey, rowIndex, false);
      }
      String realmGet$invitedBy = object.realmGet$invitedBy();
      if (realmGet$invitedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.invitedByColKey, rowIndex, realmGet$invitedBy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.invitedByColKey, rowIndex, false);
      }
      String realmGet$message = object.realmGet$message();
      if (realmGet$message != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, object.realmGet$isChecked(), false);
      OsList visitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitsColKey);
      RealmList<VisitInfo> visitsList = object.realmGet$visits();
      // Same size-based choice between in-place setRow and clear-and-rebuild as the single
      // insertOrUpdate.
      if (visitsList != null && visitsList.size() == visitsOsList.size()) {
        int objectCount = visitsList.size();
        for (int i = 0; i < objectCount; i++) {
          VisitInfo visitsItem = visitsList.get(i);
          Long cacheItemIndexvisits = cache.get(visitsItem);
          if (cacheItemIndexvisits == null) {
            cacheItemIndexvisits = com_garlero_riseliving_models_common_VisitInfoRealmProxy.insertOrUpdate(realm, visitsItem, cache);
          }
          visitsOsList.setRow(i, cacheItemIndexvisits);
        }
      } else {
        visitsOsList.removeAll();
        if (visitsList != null) {
          for (VisitInfo visitsItem : visitsList) {
            Long cacheItemIndexvisits = cache.get(visitsItem);
            if (cacheItemIndexvisits == null) {
              cacheItemIndexvisits = com_garlero_riseliving_models_common_VisitInfoRealmProxy.insertOrUpdate(realm, visitsItem, cache);
            }
            visitsOsList.addRow(cacheItemIndexvisits);
          }
        }
      }
      String realmGet$propertyVisitorPassMessage = object.realmGet$propertyVisitorPassMessage();
      if (realmGet$propertyVisitorPassMessage != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.propertyVisitorPassMessageColKey, rowIndex, realmGet$propertyVisitorPassMessage, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.propertyVisitorPassMessageColKey, rowIndex, false);
      }
      String realmGet$unitVisitorPassMessage = object.realmGet$unitVisitorPassMessage();
      if (realmGet$unitVisitorPassMessage != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitVisitorPassMessageColKey, rowIndex, realmGet$unitVisitorPassMessage, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.unitVisitorPassMessageColKey, rowIndex, false);
      }
    }
  }

  /**
   * Builds or updates a Guest from a JSONObject. With update true, guestId is looked up first;
   * org.json's isNull also reports a missing key as null, so a JSON without guestId searches for
   * the null-key row. If no row is bound, a new one is created with the JSON's guestId, and a JSON
   * lacking that key throws. Each other field is changed only when its key is present: an explicit
   * null clears it, an absent key leaves it.
   */
  public static Guest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Holds at most the two list field names, days and visits, that the JSON will supply itself.
    final List<String> excludeFields = new ArrayList<String>(2);
    com_garlero_riseliving_models_resident_visitors_GuestRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(Guest.class);
      long pkColumnKey = ((GuestColumnInfo) realm.getSchema().getColumnInfo(Guest.class)).guestIdColKey;
      long rowIndex;
      if (json.isNull("guestId")) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("guestId"));
      }
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Guest.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_garlero_riseliving_models_resident_visitors_GuestRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // List fields present in the JSON are excluded during creation, so the setters'
      // excluded-fields check leaves them alone until the JSON values are applied below.
      if (json.has("days")) {
        excludeFields.add("days");
      }
      if (json.has("visits")) {
        excludeFields.add("visits");
      }
      if (json.has("guestId")) {
        if (json.isNull("guestId")) {
          obj = (io.realm.com_garlero_riseliving_models_resident_visitors_GuestRealmProxy) realm.createObjectInternal(Guest.class, null, excludeFields);
        } else {
          obj = (io.realm.com_garlero_riseliving_models_resident_visitors_GuestRealmProxy) realm.createObjectInternal(Guest.class, json.getString("guestId"), excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'guestId'.");
      }
    }
    if (json.has("scheduleId")) {
      if (json.isNull("scheduleId")) {
        obj.realmSet$scheduleId(null);
      } else {
        obj.realmSet$scheduleId((String) json.getString("scheduleId"));
      }
    }
    if (json.has("unitNumber")) {
      if (json.isNull("unitNumber")) {
        obj.realmSet$unitNumber(null);
      } else {
        obj.realmSet$unitNumber((String) json.getString("unitNumber"));
      }
    }
    if (json.has("firstname")) {
      if (json.isNull("firstname")) {
        obj.realmSet$firstname(null);
      } else {
        obj.realmSet$firstname((String) json.getString("firstname"));
      }
    }
    if (json.has("lastname")) {
      if (json.isNull("lastname")) {
        obj.realmSet$lastname(null);
      } else {
        obj.realmSet$lastname((String) json.getString("lastname"));
      }
    }
    if (json.has("phoneNo")) {
      if (json.isNull("phoneNo")) {
        obj.realmSet$phoneNo(null);
      } else {
        obj.realmSet$phoneNo((String) json.getString("phoneNo"));
      }
    }
    if (json.has("address")) {
      if (json.isNull("address")) {
        obj.realmSet$address(null);
      } else {
        obj.realmSet$address((String) json.getString("address"));
      }
    }
    if (json.has("email")) {
      if (json.isNull("email")) {
        obj.realmSet$email(null);
      } else {
        obj.realmSet$email((String) json.getString("email"));
      }
    }
    if (json.has("profileImg")) {
      if (json.isNull("profileImg")) {
        obj.realmSet$profileImg(null);
      } else {
        obj.realmSet$profileImg((String) json.getString("profileImg"));
      }
    }
    if (json.has("notes")) {
      if (json.isNull("notes")) {
        obj.realmSet$notes(null);
      } else {
        obj.realmSet$notes((String) json.getString("notes"));
      }
    }
    if (json.has("category")) {
      if (json.isNull("category")) {
        obj.realmSet$category(null);
      } else {
        obj.realmSet$category((String) json.getString("category"));
      }
    }
    if (json.has("schedulingType")) {
      if (json.isNull("schedulingType")) {
        obj.realmSet$schedulingType(null);
      } else {
        // json.getInt also accepts numeric strings and doubles, as org.json coerces them, so "3"
        // or 3.0 both store 3.
        obj.realmSet$schedulingType((int) json.getInt("schedulingType"));
      }
    }
    if (json.has("option")) {
      if (json.isNull("option")) {
        obj.realmSet$option(null);
      } else {
        obj.realmSet$option((int) json.getInt("option"));
      }
    }
    if (json.has("passValidStartDate")) {
      if (json.isNull("passValidStartDate")) {
        obj.realmSet$passValidStartDate(null);
      } else {
        obj.realmSet$passValidStartDate((String) json.getString("passValidStartDate"));
      }
    }
    if (json.has("passValidEndDate")) {
      if (json.isNull("passValidEndDate")) {
        obj.realmSet$passValidEndDate(null);
      } else {
        obj.realmSet$passValidEndDate((String) json.getString("passValidEndDate"));
      }
    }
    if (json.has("passValidStartTime")) {
      if (json.isNull("passValidStartTime")) {
        obj.realmSet$passValidStartTime(null);
      } else {
        obj.realmSet$passValidStartTime((String) json.getString("passValidStartTime"));
      }
    }
    if (json.has("passValidEndTime")) {
      if (json.isNull("passValidEndTime")) {
        obj.realmSet$passValidEndTime(null);
      } else {
        obj.realmSet$passValidEndTime((String) json.getString("passValidEndTime"));
      }
    }
    // The days list is handed, with the update flag, to the ProxyUtils helper rather than set
    // field by field here.
    ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$days(), json, "days", update);
    if (json.has("recurring")) {
      if (json.isNull("recurring")) {
        obj.realmSet$recurring(null);
      } else {
        obj.realmSet$recurring((boolean) json.getBoolean("recurring"));
      }
    }
    if (json.has("created")) {
      if (json.isNull("created")) {
        obj.realmSet$created(null);
      } else {
        obj.realmSet$created((String) json.getString("created"));
      }
    }
    if (json.has("lastModified")) {
      if (json.isNull("lastModified")) {
        obj.realmSet$lastModified(null);
      } else {
        obj.realmSet$lastModified((String) json.getString("lastModified"));
      }
    }
    if (json.has("addedByFirstname")) {
      if (json.isNull("addedByFirstname")) {
        obj.realmSet$addedByFirstname(null);
      } else {
        obj.realmSet$addedByFirstname((String) json.getString("addedByFirstname"));
      }
    }
    if (json.has("addedByLastname")) {
      if (json.isNull("addedByLastname")) {
        obj.realmSet$addedByLastname(null);
      } else {
        obj.realmSet$addedByLastname((String) json.getString("addedByLastname"));
      }
    }
    if (json.has("invitedBy")) {
      if (json.isNull("invitedBy")) {
        obj.realmSet$invitedBy(null);
      } else {
        obj.realmSet$invitedBy((String) json.getString("invitedBy"));
      }
    }
    if (json.has("message")) {
      if (json.isNull("message")) {
        obj.realmSet$message(null);
      } else {
        obj.realmSet$message((String) json.getString("message"));
      }
    }
    if (json.has("isChecked")) {
      if (json.isNull("isChecked")) {
        // The JSON readers refuse null for isChecked because its column is required; an absent key
        // simply leaves the current value.
        throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
      } else {
        obj.realmSet$isChecked((boolean) json.getBoolean("isChecked"));
      }
    }
    // A JSON null clears visits through the setter; an array first empties the managed list, then
    // appends each element built by the VisitInfo proxy with the same update flag. Example: an
    // array of two objects leaves exactly two links, in array order.
    if (json.has("visits")) {
      if (json.isNull("visits")) {
        obj.realmSet$visits(null);
      } else {
        obj.realmGet$visits().clear();
        JSONArray array = json.getJSONArray("visits");
        for (int i = 0; i < array.length(); i++) {
          VisitInfo item = com_garlero_riseliving_models_common_VisitInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$visits().add(item);
        }
      }
    }
    if (json.has("propertyVisitorPassMessage")) {
      if (json.isNull("propertyVisitorPassMessage")) {
        obj.realmSet$propertyVisitorPassMessage(null);
      } else {
        obj.realmSet$propertyVisitorPassMessage((String) json.getString("propertyVisitorPassMessage"));
      }
    }
    if (json.has("unitVisitorPassMessage")) {
      if (json.isNull("unitVisitorPassMessage")) {
        obj.realmSet$unitVisitorPassMessage(null);
      } else {
        obj.realmSet$unitVisitorPassMessage((String) json.getString("unitVisitorPassMessage"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from a stream into an unmanaged Guest, then hands it to
   * copyToRealmOrUpdate, so an existing guestId is updated rather than duplicated. Keys not listed
   * are skipped with skipValue, so unknown fields are ignored. The primary-key check happens only
   * after the whole object has been consumed.
   */
  @TargetApi(11)
  public static Guest createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    boolean jsonHasPrimaryKey = false;
    final Guest obj = new Guest();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("guestId")) {
        // peek decides between reading a value and consuming the null token with skipValue; the
        // null must be consumed explicitly or the reader would be left on it.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$guestId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$guestId(null);
        }
        // Set even when the guestId is JSON null, since a null primary key is allowed; only a
        // missing key is rejected at the end.
        jsonHasPrimaryKey = true;
      } else if (name.equals("scheduleId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$scheduleId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$scheduleId(null);
        }
      } else if (name.equals("unitNumber")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$unitNumber((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$unitNumber(null);
        }
      } else if (name.equals("firstname")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$firstname((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$firstname(null);
        }
      } else if (name.equals("lastname")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$lastname((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$lastname(null);
        }
      } else if (name.equals("phoneNo")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$phoneNo((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$phoneNo(null);
        }
      } else if (name.equals("address")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$address((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$address(null);
        }
      } else if (name.equals("email")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$email((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$email(null);
        }
      } else if (name.equals("profileImg")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$profileImg((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$profileImg(null);
        }
      } else if (name.equals("notes")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$notes((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$notes(null);
        }
      } else if (name.equals("category")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$category((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$category(null);
        }
      } else if (name.equals("schedulingType")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$schedulingType((int) reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$schedulingType(null);
        }
      } else if (name.equals("option")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$option((int) reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$option(null);
        }
      } else if (name.equals("passValidStartDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$passValidStartDate((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$passValidStartDate(null);
        }
      } else if (name.equals("passValidEndDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$passValidEndDate((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$passValidEndDate(null);
        }
      } else if (name.equals("passValidStartTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$passValidStartTime((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$passValidStartTime(null);
        }
      } else if (name.equals("passValidEndTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$passValidEndTime((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$passValidEndTime(null);
        }
      } else if (name.equals("days")) {
        // The whole days array, including a JSON null, is consumed by the ProxyUtils helper.
        obj.realmSet$days(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("recurring")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$recurring((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$recurring(null);
        }
      } else if (name.equals("created")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$created((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$created(null);
        }
      } else if (name.equals("lastModified")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$lastModified((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$lastModified(null);
        }
      } else if (name.equals("addedByFirstname")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$addedByFirstname((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$addedByFirstname(null);
        }
      } else if (name.equals("addedByLastname")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$addedByLastname((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$addedByLastname(null);
        }
      } else if (name.equals("invitedBy")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$invitedBy((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$invitedBy(null);
        }
      } else if (name.equals("message")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$message((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$message(null);
        }
      } else if (name.equals("isChecked")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isChecked((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          // skipValue consumes the null first, then the required isChecked makes this throw.
          throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
        }
      } else if (name.equals("visits")) {
        // A non-null value must be an array; each element is parsed as an unmanaged VisitInfo by
        // the VisitInfo proxy and added to a fresh list on the Guest.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$visits(null);
        } else {
          obj.realmSet$visits(new RealmList<VisitInfo>());
          reader.beginArray();
          while (reader.hasNext()) {
            VisitInfo item = com_garlero_riseliving_models_common_VisitInfoRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$visits().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("propertyVisitorPassMessage")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$propertyVisitorPassMessage((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$propertyVisitorPassMessage(null);
        }
      } else if (name.equals("unitVisitorPassMessage")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$unitVisitorPassMessage((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$unitVisitorPassMessage(null);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'guestId'.");
    }
    // The unmanaged object only becomes managed here, after the stream has been fully read and the
    // key check has passed.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns an unmanaged copy reaching at most maxDepth levels of links, or null past that depth
   * or for a null source. The cache maps each source to its copy and the shallowest depth it was
   * copied at. A cached copy made at the same or a shallower depth is reused; one first reached
   * deeper is filled again in place at the new depth, so it gains links it lacked.
   */
  public static Guest createDetachedCopy(Guest realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Guest unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Guest();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Guest)cachedObject.object;
      }
      unmanagedObject = (Guest)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    Guest unmanagedCopy = unmanagedObject;
    Guest realmSource = realmObject;
    unmanagedCopy.realmSet$guestId(realmSource.realmGet$guestId());
    unmanagedCopy.realmSet$scheduleId(realmSource.realmGet$scheduleId());
    unmanagedCopy.realmSet$unitNumber(realmSource.realmGet$unitNumber());
    unmanagedCopy.realmSet$firstname(realmSource.realmGet$firstname());
    unmanagedCopy.realmSet$lastname(realmSource.realmGet$lastname());
    unmanagedCopy.realmSet$phoneNo(realmSource.realmGet$phoneNo());
    unmanagedCopy.realmSet$address(realmSource.realmGet$address());
    unmanagedCopy.realmSet$email(realmSource.realmGet$email());
    unmanagedCopy.realmSet$profileImg(realmSource.realmGet$profileImg());
    unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
    unmanagedCopy.realmSet$category(realmSource.realmGet$category());
    unmanagedCopy.realmSet$schedulingType(realmSource.realmGet$schedulingType());
    unmanagedCopy.realmSet$option(realmSource.realmGet$option());
    unmanagedCopy.realmSet$passValidStartDate(realmSource.realmGet$passValidStartDate());
    unmanagedCopy.realmSet$passValidEndDate(realmSource.realmGet$passValidEndDate());
    unmanagedCopy.realmSet$passValidStartTime(realmSource.realmGet$passValidStartTime());
    unmanagedCopy.realmSet$passValidEndTime(realmSource.realmGet$passValidEndTime());
    // The strings are copied into a new unmanaged list at every depth, since they are values
    // rather than links and do not count toward maxDepth.
    unmanagedCopy.realmSet$days(new RealmList<String>());
    unmanagedCopy.realmGet$days().addAll(realmSource.realmGet$days());
    unmanagedCopy.realmSet$recurring(realmSource.realmGet$recurring());
    unmanagedCopy.realmSet$created(realmSource.realmGet$created());
    unmanagedCopy.realmSet$lastModified(realmSource.realmGet$lastModified());
    unmanagedCopy.realmSet$addedByFirstname(realmSource.realmGet$addedByFirstname());
    unmanagedCopy.realmSet$addedByLastname(realmSource.realmGet$addedByLastname());
    unmanagedCopy.realmSet$invitedBy(realmSource.realmGet$invitedBy());
    unmanagedCopy.realmSet$message(realmSource.realmGet$message());
    unmanagedCopy.realmSet$isChecked(realmSource.realmGet$isChecked());

    // Deep copy of visits
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$visits(null);
    } else {
      RealmList<VisitInfo> managedvisitsList = realmSource.realmGet$visits();
      RealmList<VisitInfo> unmanagedvisitsList = new RealmList<VisitInfo>();
      unmanagedCopy.realmSet$visits(unmanagedvisitsList);
      int nextDepth = currentDepth + 1;
      int size = managedvisitsList.size();
      for (int i = 0; i < size; i++) {
        VisitInfo item = com_garlero_riseliving_models_common_VisitInfoRealmProxy.createDetachedCopy(managedvisitsList.get(i), nextDepth, maxDepth, cache);
        unmanagedvisitsList.add(item);
      }
    }
    unmanagedCopy.realmSet$propertyVisitorPassMessage(realmSource.realmGet$propertyVisitorPassMessage());
    unmanagedCopy.realmSet$unitVisitorPassMessage(realmSource.realmGet$unitVisitorPassMessage());

    return unmanagedObject;
  }

  /**
   * Returns the text "Invalid object" for a proxy whose row is no longer valid. Otherwise each
   * field is printed as {name:value} separated by commas, with nulls as the word null and lists
   * only as their size, such as "RealmList<String>[2]" for two days entries.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Guest = proxy[");
    stringBuilder.append("{guestId:");
    stringBuilder.append(realmGet$guestId() != null ? realmGet$guestId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scheduleId:");
    stringBuilder.append(realmGet$scheduleId() != null ? realmGet$scheduleId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unitNumber:");
    stringBuilder.append(realmGet$unitNumber() != null ? realmGet$unitNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firstname:");
    stringBuilder.append(realmGet$firstname() != null ? realmGet$firstname() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastname:");
    stringBuilder.append(realmGet$lastname() != null ? realmGet$lastname() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{phoneNo:");
    stringBuilder.append(realmGet$phoneNo() != null ? realmGet$phoneNo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{address:");
    stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{email:");
    stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{profileImg:");
    stringBuilder.append(realmGet$profileImg() != null ? realmGet$profileImg() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notes:");
    stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{category:");
    stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{schedulingType:");
    stringBuilder.append(realmGet$schedulingType() != null ? realmGet$schedulingType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{option:");
    stringBuilder.append(realmGet$option() != null ? realmGet$option() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{passValidStartDate:");
    stringBuilder.append(realmGet$passValidStartDate() != null ? realmGet$passValidStartDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{passValidEndDate:");
    stringBuilder.append(realmGet$passValidEndDate() != null ? realmGet$passValidEndDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{passValidStartTime:");
    stringBuilder.append(realmGet$passValidStartTime() != null ? realmGet$passValidStartTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{passValidEndTime:");
    stringBuilder.append(realmGet$passValidEndTime() != null ? realmGet$passValidEndTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{days:");
    stringBuilder.append("RealmList<String>[").append(realmGet$days().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recurring:");
    stringBuilder.append(realmGet$recurring() != null ? realmGet$recurring() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created:");
    stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastModified:");
    stringBuilder.append(realmGet$lastModified() != null ? realmGet$lastModified() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addedByFirstname:");
    stringBuilder.append(realmGet$addedByFirstname() != null ? realmGet$addedByFirstname() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addedByLastname:");
    stringBuilder.append(realmGet$addedByLastname() != null ? realmGet$addedByLastname() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invitedBy:");
    stringBuilder.append(realmGet$invitedBy() != null ? realmGet$invitedBy() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{message:");
    stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isChecked:");
    stringBuilder.append(realmGet$isChecked());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visits:");
    stringBuilder.append("RealmList<VisitInfo>[").append(realmGet$visits().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{propertyVisitorPassMessage:");
    stringBuilder.append(realmGet$propertyVisitorPassMessage() != null ? realmGet$propertyVisitorPassMessage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unitVisitorPassMessage:");
    stringBuilder.append(realmGet$unitVisitorPassMessage() != null ? realmGet$unitVisitorPassMessage() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds the internal class name as a constant; it matches getSimpleClassName and the schema name
   * "Guest".
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Guest";
  }
}

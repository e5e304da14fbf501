/*
 * Persists ServiceId objects in a Realm file: this subclass reads and writes each property
 * directly on a native row through column keys, and its static helpers build or update rows from
 * JSON, from unmanaged objects and from iterators. ServiceIdColumnInfo resolves the keys once per
 * schema. Every accessor goes through the shared proxyState, which realm$injectObjectContext fills
 * from the object context set by whoever constructs the proxy; each creation path sets that
 * context, constructs, then clears it. The nullable string id is the primary key used to find rows
 * for update. UsersId links and Image lists are handed to those classes' proxies, and a cache map
 * stops repeat work.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.ServiceId;
import com.garlero.riseliving.models.common.UsersId;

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

@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_ServiceIdRealmProxy extends ServiceId
    implements RealmObjectProxy {

  /**
   * Column keys for the ServiceId table, one per persisted property, so accessors and the static
   * helpers never look columns up by name on each access. The values come from the schema passed
   * to the constructor, so an instance describes that schema's columns.
   */
  public static final class ServiceIdColumnInfo extends ColumnInfo {
    /**
     * Key of the string primary-key column; createOrUpdateUsingJsonObject, copyOrUpdate, insert
     * and insertOrUpdate search it to find an existing row by id.
     */
    public long idColKey;
    /**
     * Key of the single link column that points to a UsersId row.
     */
    public long usersIdColKey;
    public long messageColKey;
    public long problemColKey;
    public long workOrderStatusColKey;
    public long amountDueColKey;
    /**
     * Key of a nullable integer column that is read back as Integer.
     */
    public long unitsIdColKey;
    /**
     * Key of the nullable float column.
     */
    public long propertyIdColKey;
    public long subjectColKey;
    public long catSlugColKey;
    public long servicesCategoryIdColKey;
    public long vColKey;
    public long serviceNumberColKey;
    public long startedByColKey;
    public long startedDateColKey;
    public long lastUpdatedColKey;
    public long createdColKey;
    /**
     * Keys from here through isAddedbyKiosColKey belong to nullable boolean columns, each read
     * back as a three-state Boolean.
     */
    public long isClosedColKey;
    public long isDeletedColKey;
    public long statusColKey;
    public long isSignedColKey;
    public long isConfirmByResidentColKey;
    public long validPassColKey;
    public long isAddedbyKiosColKey;
    /**
     * Key of the list column whose entries are object keys of Image rows.
     */
    public long imagesColKey;

    /**
     * Fills every key from the schema entry named ServiceId. The 25 passed to super is the same as
     * the number of addColumnDetails calls below, and each call passes the same name twice, as the
     * Java field name and as the stored column name.
     */
    public ServiceIdColumnInfo(OsSchemaInfo schemaInfo) {
      super(25);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceId");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.usersIdColKey = addColumnDetails("usersId", "usersId", objectSchemaInfo);
      this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
      this.problemColKey = addColumnDetails("problem", "problem", objectSchemaInfo);
      this.workOrderStatusColKey = addColumnDetails("workOrderStatus", "workOrderStatus", objectSchemaInfo);
      this.amountDueColKey = addColumnDetails("amountDue", "amountDue", objectSchemaInfo);
      this.unitsIdColKey = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
      this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
      this.subjectColKey = addColumnDetails("subject", "subject", objectSchemaInfo);
      this.catSlugColKey = addColumnDetails("catSlug", "catSlug", objectSchemaInfo);
      this.servicesCategoryIdColKey = addColumnDetails("servicesCategoryId", "servicesCategoryId", objectSchemaInfo);
      this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
      this.serviceNumberColKey = addColumnDetails("serviceNumber", "serviceNumber", objectSchemaInfo);
      this.startedByColKey = addColumnDetails("startedBy", "startedBy", objectSchemaInfo);
      this.startedDateColKey = addColumnDetails("startedDate", "startedDate", objectSchemaInfo);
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
    }

    /**
     * Copy constructor used by copy(boolean): the superclass records the source and the
     * mutability, then copy(src, this) overwrites all 25 keys from src.
     */
    public ServiceIdColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Gives an independent instance holding the same keys; since the keys are primitive longs,
     * later changes to one instance's fields do not reach the other.
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new ServiceIdColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to ServiceIdColumnInfo, so any other ColumnInfo type throws
     * ClassCastException here. Each of the 25 keys is assigned explicitly; a key field with no
     * line here would keep its old value in dst.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ServiceIdColumnInfo src = (ServiceIdColumnInfo) rawSrc;
      final ServiceIdColumnInfo dst = (ServiceIdColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.usersIdColKey = src.usersIdColKey;
      dst.messageColKey = src.messageColKey;
      dst.problemColKey = src.problemColKey;
      dst.workOrderStatusColKey = src.workOrderStatusColKey;
      dst.amountDueColKey = src.amountDueColKey;
      dst.unitsIdColKey = src.unitsIdColKey;
      dst.propertyIdColKey = src.propertyIdColKey;
      dst.subjectColKey = src.subjectColKey;
      dst.catSlugColKey = src.catSlugColKey;
      dst.servicesCategoryIdColKey = src.servicesCategoryIdColKey;
      dst.vColKey = src.vColKey;
      dst.serviceNumberColKey = src.serviceNumberColKey;
      dst.startedByColKey = src.startedByColKey;
      dst.startedDateColKey = src.startedDateColKey;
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
    }
  }

  /**
   * Schema declared by this class, built once in the static block below and handed out by
   * getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The 25 here equals the number of persisted properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServiceId", false, 25, 0);
    // id is the primary key and is not marked required, so a null id is a legal key; that is why
    // every lookup below has a findFirstNull branch.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
    // A single link to a UsersId row; an empty link reads back as null through isNullLink.
    builder.addPersistedLinkProperty("", "usersId", RealmFieldType.OBJECT, "UsersId");
    builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "problem", RealmFieldType.STRING, false, false, false);
    // The integer columns are not required, so workOrderStatus and v hold null as well as numbers.
    builder.addPersistedProperty("", "workOrderStatus", RealmFieldType.INTEGER, false, false, false);
    // Float column, also nullable; amountDue is written from Float and read back through getFloat.
    builder.addPersistedProperty("", "amountDue", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("", "unitsId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "subject", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "catSlug", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "servicesCategoryId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "serviceNumber", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "startedBy", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "startedDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "lastUpdated", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
    // The seven boolean columns from here on are all not required, so each stores null, true or
    // false.
    builder.addPersistedProperty("", "isClosed", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "isSigned", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "isConfirmByResident", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "validPass", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "isAddedbyKios", RealmFieldType.BOOLEAN, false, false, false);
    // List of links to Image rows, read and written through OsList rather than a single cell.
    builder.addPersistedLinkProperty("", "images", RealmFieldType.LIST, "Image");
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Set by realm$injectObjectContext from the object context; every accessor reads its column keys
   * from here.
   */
  public ServiceIdColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs. Holds the realm and row the accessors use, plus the
   * accept-default flag and exclude list that the setters consult while construction is in
   * progress.
   */
  public ProxyState<ServiceId> proxyState;
  /**
   * Cache for realmGet$images: created on the first call and returned on later ones, so every
   * caller of this proxy shares one wrapper for the row's image list.
   */
  public RealmList<Image> imagesRealmList;

  /**
   * By the time this body runs, proxyState must already be set, or this line throws
   * NullPointerException. Marking construction finished is what moves every setter from its
   * construction branch to its checked-write branch; the creation paths set the object context
   * just before calling this constructor.
   */
  public com_garlero_riseliving_models_common_ServiceIdRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns here, so once injected the proxy stays bound to the same row and
    // column info.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context that the creating code filled just before construction: realm, row, column
    // info, whether defaults are accepted and which fields to leave alone.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ServiceIdColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ServiceId>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // These two values only matter until construction finishes; setters check them only in their
    // construction branch.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * checkIfValid runs before every read, so a proxy whose realm is closed fails here rather than
   * reading a dead row. The id may come back null, since the column is not required.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  /**
   * During construction the call is silently ignored. After it, an exception is always thrown:
   * from checkIfValid if the realm is unusable, otherwise RealmException, whatever the value, even
   * the same id. The key is set only when the row is created, by createObjectInternal,
   * OsObjectBuilder or createRowWithPrimaryKey.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // This is a primary key field and should not be changed after initialization.
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * An empty link gives null; otherwise the realm builds a UsersId accessor for the linked object
   * key, with an empty exclude list.
   */
  @Override
  @SuppressWarnings("cast")
  public UsersId realmGet$usersId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.usersIdColKey)) {
      return null;
    }
    return (UsersId) proxyState.getRealm$realm().get(UsersId.class, proxyState.getRow$realm().getLink(columnInfo.usersIdColKey), Collections.<String>emptyList());
  }

  /**
   * Two phases, as in the other setters. While the proxy is being built, the write is skipped when
   * defaults are refused or when usersId is in the exclude list, and an unmanaged value is stored
   * first so it has a key to link to. After construction the realm is checked and the value must
   * already be managed in this realm.
   */
  @Override
  public void realmSet$usersId(UsersId value) {
    // The realm is cast to Realm before the phase check, so this cast is made in both phases.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // createOrUpdateUsingJsonObject puts usersId in this list when the JSON has that key, so any
      // default from the model is dropped and only the JSON value is written.
      if (proxyState.getExcludeFields$realm().contains("usersId")) {
        return;
      }
      // An unmanaged UsersId has no row yet; copyToRealmOrUpdate stores it and returns the managed
      // copy, whose object key is linked below.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.usersIdColKey);
      } else {
        proxyState.checkValidObject(value);
        // Written through the table with the trailing flag true, the form every construction-phase
        // write in this class uses.
        row.getTable().setLink(columnInfo.usersIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.usersIdColKey);
      } else {
        // checkValidObject runs before the value's proxy state is read, so an unmanaged object or
        // one from another realm is refused instead of linked.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.usersIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }

    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$message() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
  }

  /**
   * Pattern shared by the plain setters that follow. Under construction: return if defaults are
   * refused, else write through the table with the default flag set. After construction: check the
   * realm, then write to the row. A null value becomes a null cell rather than an empty string,
   * which the not-required column allows.
   */
  @Override
  public void realmSet$message(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        // After construction null also maps to setNull, so realmGet$message afterwards returns
        // null, not an empty string.
        proxyState.getRow$realm().setNull(columnInfo.messageColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$problem() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.problemColKey);
  }

  /**
   * Same two-phase steps as realmSet$message on the problem column; an empty string is stored as
   * an empty string, distinct from null.
   */
  @Override
  public void realmSet$problem(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.problemColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.problemColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.problemColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.problemColKey, value);
      }
    }
  }

  /**
   * The null test comes first because getLong yields a primitive long that cannot stand for a
   * missing value; a non-null cell is narrowed from long to int.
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
   * The Integer is unboxed only in the non-null branches, so null never reaches setLong; a value
   * such as 7 is stored as the long 7 and read back by realmGet$workOrderStatus as 7.
   */
  @Override
  public void realmSet$workOrderStatus(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.workOrderStatusColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.workOrderStatusColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.workOrderStatusColKey);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.workOrderStatusColKey, value);
      }
    }
  }

  /**
   * Null is tested first because getFloat returns a primitive; otherwise the stored float is
   * boxed, so 12.5 written through realmSet$amountDue reads back as 12.5.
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
   * Float values go to setFloat without conversion; null goes to setNull in both phases.
   */
  @Override
  public void realmSet$amountDue(Float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.amountDueColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setFloat(columnInfo.amountDueColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.amountDueColKey);
      } else {
        proxyState.getRow$realm().setFloat(columnInfo.amountDueColKey, value);
      }
    }
  }

  /**
   * unitsId is a plain string column; nothing here checks it against any other table.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$unitsId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIdColKey);
  }

  @Override
  public void realmSet$unitsId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.unitsIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.unitsIdColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.unitsIdColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.unitsIdColKey, value);
      }
    }
  }

  /**
   * propertyId, like unitsId, is stored as plain text with no link or lookup.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$propertyId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
  }

  @Override
  public void realmSet$propertyId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$subject() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subjectColKey);
  }

  @Override
  public void realmSet$subject(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.subjectColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.subjectColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.subjectColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.subjectColKey, value);
      }
    }
  }

  /**
   * catSlug is returned exactly as stored, with no trimming or case change.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$catSlug() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.catSlugColKey);
  }

  @Override
  public void realmSet$catSlug(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.catSlugColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.catSlugColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.catSlugColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.catSlugColKey, value);
      }
    }
  }

  /**
   * servicesCategoryId is likewise free text, with no link to another table.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$servicesCategoryId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicesCategoryIdColKey);
  }

  @Override
  public void realmSet$servicesCategoryId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.servicesCategoryIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.servicesCategoryIdColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.servicesCategoryIdColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.servicesCategoryIdColKey, value);
      }
    }
  }

  /**
   * v is handled like workOrderStatus: a null cell gives null, otherwise the stored long is
   * narrowed to int.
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
   * The setter takes any Integer, so values written here stay within the int range, -2147483648 to
   * 2147483647.
   */
  @Override
  public void realmSet$v(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.vColKey);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.vColKey, value);
      }
    }
  }

  /**
   * serviceNumber is stored as a string, so a value such as "0042" keeps its leading zeros.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$serviceNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceNumberColKey);
  }

  @Override
  public void realmSet$serviceNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.serviceNumberColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.serviceNumberColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.serviceNumberColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.serviceNumberColKey, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$startedBy() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startedByColKey);
  }

  @Override
  public void realmSet$startedBy(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.startedByColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.startedByColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.startedByColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.startedByColKey, value);
      }
    }
  }

  /**
   * startedDate, lastUpdated and created are all stored as strings; this class neither parses nor
   * checks their format.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$startedDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startedDateColKey);
  }

  @Override
  public void realmSet$startedDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.startedDateColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.startedDateColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.startedDateColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.startedDateColKey, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastUpdated() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastUpdatedColKey);
  }

  @Override
  public void realmSet$lastUpdated(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lastUpdatedColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.lastUpdatedColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.lastUpdatedColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.lastUpdatedColKey, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$created() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
  }

  @Override
  public void realmSet$created(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.createdColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
      }
    }
  }

  /**
   * Returns null, true or false; code that unboxes the result into a boolean must handle the null
   * case or it throws NullPointerException.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isClosed() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isClosedColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClosedColKey);
  }

  /**
   * Each boolean setter follows the same two phases as realmSet$message, using setBoolean for
   * values and setNull for null.
   */
  @Override
  public void realmSet$isClosed(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isClosedColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isClosedColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.isClosedColKey);
      } else {
        proxyState.getRow$realm().setBoolean(columnInfo.isClosedColKey, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isDeleted() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
  }

  @Override
  public void realmSet$isDeleted(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
      } else {
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$status() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
  }

  @Override
  public void realmSet$status(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.statusColKey);
      } else {
        proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isSigned() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isSignedColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSignedColKey);
  }

  @Override
  public void realmSet$isSigned(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isSignedColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isSignedColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.isSignedColKey);
      } else {
        proxyState.getRow$realm().setBoolean(columnInfo.isSignedColKey, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isConfirmByResident() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isConfirmByResidentColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isConfirmByResidentColKey);
  }

  @Override
  public void realmSet$isConfirmByResident(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isConfirmByResidentColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isConfirmByResidentColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.isConfirmByResidentColKey);
      } else {
        proxyState.getRow$realm().setBoolean(columnInfo.isConfirmByResidentColKey, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$validPass() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.validPassColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validPassColKey);
  }

  @Override
  public void realmSet$validPass(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.validPassColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.validPassColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.validPassColKey);
      } else {
        proxyState.getRow$realm().setBoolean(columnInfo.validPassColKey, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isAddedbyKios() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isAddedbyKiosColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAddedbyKiosColKey);
  }

  @Override
  public void realmSet$isAddedbyKios(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isAddedbyKiosColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isAddedbyKiosColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.isAddedbyKiosColKey);
      } else {
        proxyState.getRow$realm().setBoolean(columnInfo.isAddedbyKiosColKey, value);
      }
    }
  }

  /**
   * One RealmList per proxy, created on first call. It wraps the row's native list, so changes
   * made to the stored list through another accessor show up in it. The validity check runs even
   * when the cached list is returned.
   */
  @Override
  @SuppressWarnings("cast")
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
   * Replaces the stored image list with the given one. During construction the write can be
   * skipped (defaults refused or images excluded), and an unmanaged list is first turned into a
   * list of managed items. Both phases then share the write below.
   */
  @Override
  public void realmSet$images(RealmList<Image> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Excluded when createOrUpdateUsingJsonObject saw images in the JSON; that method fills the
      // list itself afterwards.
      if (proxyState.getExcludeFields$realm().contains("images")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        // Managed and null items are kept as they are; the rest are stored with copyToRealm and
        // their managed copies are used. The caller's list is left as it was, since value is
        // replaced by a new list.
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

    // Reached in both phases, so a construction-time write also validates the realm.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
    // Lists of equal length are overwritten element by element, otherwise the list is rebuilt.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      // Element i of the value replaces element i of the stored list; for two stored images and a
      // two-item value, positions 0 and 1 are overwritten.
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each element must be a managed object of this realm; checkValidObject refuses others
        // before its key is read.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Reached for a null value or a size mismatch; the stored list is emptied first. A null
      // value therefore leaves an empty list, and a 3-item stored list given a 2-item value ends
      // with just the 2 new items.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // Items are appended in the order of value, so the stored order matches the caller's list.
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Other proxies and the static helpers read this to reach the object's realm and row, for
   * example to take its object key when linking.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Builds the key table from whatever schema is passed in, not from expectedObjectSchemaInfo.
   */
  public static ServiceIdColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ServiceIdColumnInfo(schemaInfo);
  }

  /**
   * Returns the schema built in the static block; every call gets the same instance.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Same string as ClassNameHelper.INTERNAL_CLASS_NAME and the schema entry name used in
   * ServiceIdColumnInfo.
   */
  public static String getSimpleClassName() {
    return "ServiceId";
  }

  /**
   * Applies a JSONObject to a managed ServiceId and returns it. With update true, a row whose id
   * equals the JSON id is reused; otherwise, or when none matches, a new row is created with the
   * JSON id. After that only keys present in the JSON are written, so an update leaves absent
   * fields unchanged. Nested usersId and images go through the UsersId and Image proxies with the
   * same update flag.
   */
  @SuppressWarnings("cast")
  public static ServiceId createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    ServiceId obj = null;
    // With update false this lookup is skipped and no existing row is reused here; the create
    // branch below runs instead.
    if (update) {
      Table table = realm.getTable(ServiceId.class);
      final ServiceIdColumnInfo columnInfo = (ServiceIdColumnInfo) realm.getSchema().getColumnInfo(ServiceId.class);
      long pkColumnKey = columnInfo.idColKey;
      long colKey = Table.NO_MATCH;
      if (json.isNull("id")) {
        // A JSON null id matches the row whose primary key is null.
        colKey = table.findFirstNull(pkColumnKey);
      } else {
        colKey = table.findFirstString(pkColumnKey, json.getString("id"));
      }
      // colKey holds the matched row's object key; NO_MATCH leaves obj null so the create branch
      // below runs.
      if (colKey != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The proxy constructor reads this context. The false means defaults are not accepted,
          // so field defaults applied while constructing cannot overwrite the existing row's
          // values.
          objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(ServiceId.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_garlero_riseliving_models_common_ServiceIdRealmProxy();
        } finally {
          // Cleared in finally so a failed construction does not leave this row in the context for
          // the next proxy built.
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Link fields present in the JSON go into the exclude list, so their setters skip defaults
      // during creation and the JSON values applied below are the ones kept. Capacity 2 covers the
      // two link fields.
      final List<String> jsonFieldNames = new ArrayList<>(2);
      if (json.has("usersId")) {
        jsonFieldNames.add("usersId");
      }
      if (json.has("images")) {
        jsonFieldNames.add("images");
      }
      // Required on the create path even when update was true and no row matched.
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      if (json.isNull("id")) {
        // A JSON null id creates the row with a null primary key; since the key is unique, only
        // one row can hold it.
        obj = (io.realm.com_garlero_riseliving_models_common_ServiceIdRealmProxy) realm.createObjectInternal(ServiceId.class, null, jsonFieldNames);
      } else {
        obj = (io.realm.com_garlero_riseliving_models_common_ServiceIdRealmProxy) realm.createObjectInternal(ServiceId.class, json.getString("id"), jsonFieldNames);
      }
    }
    // obj is now managed and construction is finished, so every setter below takes its
    // checked-write branch. Keys missing from the JSON are left untouched.
    if (json.has("usersId")) {
      if (json.isNull("usersId")) {
        obj.realmSet$usersId(null);
      } else {
        // The nested object is created or updated with the same update flag, then linked; a JSON
        // null clears the link instead.
        UsersId usersIdObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("usersId"), update);
        obj.realmSet$usersId(usersIdObj);
      }
    }
    if (json.has("message")) {
      if (json.isNull("message")) {
        obj.realmSet$message(null);
      } else {
        // getString turns a JSON number or boolean into its text, so a value of 42 is stored as
        // "42".
        obj.realmSet$message((String) json.getString("message"));
      }
    }
    if (json.has("problem")) {
      if (json.isNull("problem")) {
        obj.realmSet$problem(null);
      } else {
        obj.realmSet$problem((String) json.getString("problem"));
      }
    }
    if (json.has("workOrderStatus")) {
      if (json.isNull("workOrderStatus")) {
        obj.realmSet$workOrderStatus(null);
      } else {
        // getInt throws JSONException when the value cannot be read as a number; a JSON string
        // such as "5" is accepted and stored as 5.
        obj.realmSet$workOrderStatus((int) json.getInt("workOrderStatus"));
      }
    }
    if (json.has("amountDue")) {
      if (json.isNull("amountDue")) {
        obj.realmSet$amountDue(null);
      } else {
        // The double is narrowed to float, so 0.1 is stored as the nearest float, about
        // 0.100000001.
        obj.realmSet$amountDue((float) json.getDouble("amountDue"));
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
    if (json.has("subject")) {
      if (json.isNull("subject")) {
        obj.realmSet$subject(null);
      } else {
        obj.realmSet$subject((String) json.getString("subject"));
      }
    }
    if (json.has("catSlug")) {
      if (json.isNull("catSlug")) {
        obj.realmSet$catSlug(null);
      } else {
        obj.realmSet$catSlug((String) json.getString("catSlug"));
      }
    }
    if (json.has("servicesCategoryId")) {
      if (json.isNull("servicesCategoryId")) {
        obj.realmSet$servicesCategoryId(null);
      } else {
        obj.realmSet$servicesCategoryId((String) json.getString("servicesCategoryId"));
      }
    }
    if (json.has("v")) {
      if (json.isNull("v")) {
        obj.realmSet$v(null);
      } else {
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
        // getBoolean also accepts the strings "true" and "false" in any case; anything else throws
        // JSONException.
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
    // Null sets the list to null, which the setter stores as an empty list. An array replaces the
    // contents: the list is cleared, then each element is created or updated through the Image
    // proxy and appended in array order, so a 3-element array gives exactly 3 entries.
    if (json.has("images")) {
      if (json.isNull("images")) {
        obj.realmSet$images(null);
      } else {
        obj.realmGet$images().clear();
        JSONArray array = json.getJSONArray("images");
        for (int i = 0; i < array.length(); i++) {
          // getJSONObject throws JSONException for an element that is not an object; images
          // appended before it stay in the list.
          JSONObject item = array.getJSONObject(i);
          Image imageObj = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          obj.realmGet$images().add(imageObj);
        }
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from a stream into a plain ServiceId, then stores it with
   * copyToRealmOrUpdate, so a row with the same id is updated and otherwise created. Names it does
   * not recognise are skipped.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static ServiceId createUsingJsonStream(Realm realm, JsonReader reader) throws
      IOException {
    // obj is a plain ServiceId, not this proxy; its ServiceId row is only written by the final
    // copy.
    ServiceId obj = new ServiceId();
    reader.beginObject();
    boolean foundPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      // Each branch peeks for NULL before reading, because JsonReader's nextString, nextInt,
      // nextDouble and nextBoolean throw on a null token; skipValue consumes the null instead.
      if (name.equals("id")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$id(null);
        }
        // Set for an explicit null id as well, so a null id counts as present.
        foundPrimaryKey = true;
      } else if (name.equals("usersId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$usersId(null);
        } else {
          // The UsersId proxy reads the whole nested object from the same reader, leaving it
          // positioned at the next name.
          UsersId usersIdObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$usersId(usersIdObj);
        }
      } else if (name.equals("message")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$message((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$message(null);
        }
      } else if (name.equals("problem")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$problem((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$problem(null);
        }
      } else if (name.equals("workOrderStatus")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextInt throws NumberFormatException for a number that is not an exact int, such as
          // 1.5.
          obj.realmSet$workOrderStatus((int) reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$workOrderStatus(null);
        }
      } else if (name.equals("amountDue")) {
        if (reader.peek() != JsonToken.NULL) {
          // Read as double and narrowed to float, as on the JSONObject path.
          obj.realmSet$amountDue((float) reader.nextDouble());
        } else {
          reader.skipValue();
          obj.realmSet$amountDue(null);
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
      } else if (name.equals("subject")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$subject((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$subject(null);
        }
      } else if (name.equals("catSlug")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$catSlug((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$catSlug(null);
        }
      } else if (name.equals("servicesCategoryId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$servicesCategoryId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$servicesCategoryId(null);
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
        // nextBoolean needs a JSON true or false token; a quoted "true" is a string and throws
        // IllegalStateException.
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
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$images(null);
        } else {
          // A new empty list is set first and then filled with Images read from the array, each
          // through the Image proxy's stream reader, in array order.
          obj.realmSet$images(new RealmList<Image>());
          reader.beginArray();
          while (reader.hasNext()) {
            Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$images().add(item);
          }
          reader.endArray();
        }
      } else {
        // Unknown names are skipped together with their whole value, nested objects and arrays
        // included.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after endObject, so the whole object is read before a missing id is reported.
    if (!foundPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The returned object is the managed copy, not obj.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns a managed ServiceId for object, updating the row with the same id when update is true
   * and such a row exists, otherwise delegating to copy. An object already managed by this file is
   * returned untouched, and the cache returns the result already made for the same source object
   * within this operation.
   */
  public static ServiceId copyOrUpdate(Realm realm, ServiceIdColumnInfo columnInfo,
      ServiceId object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this block and are copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      ProxyState<?> otherState = realmObjectProxy.realmGet$proxyState();
      if (otherState.getRealm$realm() != null) {
        BaseRealm otherRealm = otherState.getRealm$realm();
        // Managed objects of another thread are refused before anything is written.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object is already in this realm, so it is returned without
        // copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object seen earlier in this operation returns the same result, which keeps shared
    // and cyclic references pointing at one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ServiceId) cachedRealmObject;
    }

    ServiceId realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ServiceId.class);
      long pkColumnKey = columnInfo.idColKey;
      // The source's id, possibly null, is the key used to find the row to update.
      String value = object.realmGet$id();
      long objKey = Table.NO_MATCH;
      if (value == null) {
        objKey = table.findFirstNull(pkColumnKey);
      } else {
        objKey = table.findFirstString(pkColumnKey, value);
      }
      if (objKey == Table.NO_MATCH) {
        // No row with this id: fall back to copy, which creates one and still receives the
        // caller's update flag for nested objects.
        canUpdate = false;
      } else {
        try {
          // false refuses defaults, so field defaults cannot overwrite the existing row while the
          // proxy is built.
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_garlero_riseliving_models_common_ServiceIdRealmProxy();
          // Cached before the fields are written, so a nested copy that reaches this same source
          // object gets this proxy rather than starting another update.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (!canUpdate) {
      return copy(realm, columnInfo, object, update, cache, flags);
    }

    // Update the existing row with all values of the given object.
    Table table = realm.getTable(ServiceId.class);
    // The builder gathers every column value and writes them together in
    // updateExistingTopLevelObject; the import flags are passed through to it.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Every column, the id included, gets a value from the source, so a property that is null in
    // the source becomes null in the row; no old value survives.
    builder.addString(columnInfo.idColKey, object.realmGet$id());

    UsersId usersIdObj = object.realmGet$usersId();
    if (usersIdObj == null) {
      builder.addNull(columnInfo.usersIdColKey);
    } else {
      UsersId cacheusersId = (UsersId) cache.get(usersIdObj);
      if (cacheusersId != null) {
        builder.addObject(columnInfo.usersIdColKey, cacheusersId);
      } else {
        // Nested UsersId objects are copied or updated with update forced to true, while copy
        // passes the caller's flag.
        builder.addObject(columnInfo.usersIdColKey, com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), usersIdObj, true, cache, flags));
      }
    }

    builder.addString(columnInfo.messageColKey, object.realmGet$message());
    builder.addString(columnInfo.problemColKey, object.realmGet$problem());
    builder.addInteger(columnInfo.workOrderStatusColKey, object.realmGet$workOrderStatus());
    builder.addFloat(columnInfo.amountDueColKey, object.realmGet$amountDue());
    builder.addString(columnInfo.unitsIdColKey, object.realmGet$unitsId());
    builder.addString(columnInfo.propertyIdColKey, object.realmGet$propertyId());
    builder.addString(columnInfo.subjectColKey, object.realmGet$subject());
    builder.addString(columnInfo.catSlugColKey, object.realmGet$catSlug());
    builder.addString(columnInfo.servicesCategoryIdColKey, object.realmGet$servicesCategoryId());
    builder.addInteger(columnInfo.vColKey, object.realmGet$v());
    builder.addString(columnInfo.serviceNumberColKey, object.realmGet$serviceNumber());
    builder.addString(columnInfo.startedByColKey, object.realmGet$startedBy());
    builder.addString(columnInfo.startedDateColKey, object.realmGet$startedDate());
    builder.addString(columnInfo.lastUpdatedColKey, object.realmGet$lastUpdated());
    builder.addString(columnInfo.createdColKey, object.realmGet$created());
    builder.addBoolean(columnInfo.isClosedColKey, object.realmGet$isClosed());
    builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());
    builder.addBoolean(columnInfo.statusColKey, object.realmGet$status());
    builder.addBoolean(columnInfo.isSignedColKey, object.realmGet$isSigned());
    builder.addBoolean(columnInfo.isConfirmByResidentColKey, object.realmGet$isConfirmByResident());
    builder.addBoolean(columnInfo.validPassColKey, object.realmGet$validPass());
    builder.addBoolean(columnInfo.isAddedbyKiosColKey, object.realmGet$isAddedbyKios());

    // Each image is taken from the cache or copied or updated, again with true, before the whole
    // list is handed to the builder.
    RealmList<Image> imagesList = object.realmGet$images();
    if (imagesList != null) {
      RealmList<Image> imagesManagedCopy = new RealmList<Image>();
      for (int i = 0; i < imagesList.size(); i++) {
        Image imagesItem = imagesList.get(i);
        Image cacheimages = (Image) cache.get(imagesItem);
        if (cacheimages != null) {
          imagesManagedCopy.add(cacheimages);
        } else {
          imagesManagedCopy.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.imagesColKey, imagesManagedCopy);
    } else {
      // A null source list is written as an empty list, which clears the stored images.
      builder.addObjectList(columnInfo.imagesColKey, new RealmList<Image>());
    }

    builder.updateExistingTopLevelObject();
    // Returns the proxy bound to the updated row; it reads values from the row, so it shows the
    // new values.
    return realmObject;
  }

  /**
   * Creates a new row from newObject and returns a proxy bound to it. Plain columns, the id
   * included, go into the builder and are written at creation; the UsersId link and the image list
   * are set afterwards through the new proxy's setters.
   */
  public static ServiceId copy(Realm realm, ServiceIdColumnInfo columnInfo, ServiceId newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source already copied in this operation returns the earlier result instead of a second
    // row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ServiceId) cachedRealmObject;
    }

    Table table = realm.getTable(ServiceId.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The primary key goes through the builder, since realmSet$id on a finished proxy would throw.
    builder.addString(columnInfo.idColKey, newObject.realmGet$id());
    builder.addString(columnInfo.messageColKey, newObject.realmGet$message());
    builder.addString(columnInfo.problemColKey, newObject.realmGet$problem());
    builder.addInteger(columnInfo.workOrderStatusColKey, newObject.realmGet$workOrderStatus());
    builder.addFloat(columnInfo.amountDueColKey, newObject.realmGet$amountDue());
    builder.addString(columnInfo.unitsIdColKey, newObject.realmGet$unitsId());
    builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
    builder.addString(columnInfo.subjectColKey, newObject.realmGet$subject());
    builder.addString(columnInfo.catSlugColKey, newObject.realmGet$catSlug());
    builder.addString(columnInfo.servicesCategoryIdColKey, newObject.realmGet$servicesCategoryId());
    builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
    builder.addString(columnInfo.serviceNumberColKey, newObject.realmGet$serviceNumber());
    builder.addString(columnInfo.startedByColKey, newObject.realmGet$startedBy());
    builder.addString(columnInfo.startedDateColKey, newObject.realmGet$startedDate());
    builder.addString(columnInfo.lastUpdatedColKey, newObject.realmGet$lastUpdated());
    builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
    builder.addBoolean(columnInfo.isClosedColKey, newObject.realmGet$isClosed());
    builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
    builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());
    builder.addBoolean(columnInfo.isSignedColKey, newObject.realmGet$isSigned());
    builder.addBoolean(columnInfo.isConfirmByResidentColKey, newObject.realmGet$isConfirmByResident());
    builder.addBoolean(columnInfo.validPassColKey, newObject.realmGet$validPass());
    builder.addBoolean(columnInfo.isAddedbyKiosColKey, newObject.realmGet$isAddedbyKios());

    // The row is created and cached before the object and list references are set.
    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context must hold the new row while the proxy is constructed; false refuses defaults so
    // field defaults cannot overwrite the copied values.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ServiceId.class), false, Collections.<String>emptyList());
    com_garlero_riseliving_models_common_ServiceIdRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_ServiceIdRealmProxy();
    objectContext.clear();
    // A nested copy that leads back to newObject finds this proxy in the cache instead of creating
    // another row.
    cache.put(newObject, realmObjectCopy);

    UsersId usersIdObj = newObject.realmGet$usersId();
    if (usersIdObj == null) {
      // Links are written through the proxy's setters, which now take the checked-write branch
      // since construction is finished.
      realmObjectCopy.realmSet$usersId(null);
    } else {
      UsersId cacheusersId = (UsersId) cache.get(usersIdObj);
      if (cacheusersId != null) {
        realmObjectCopy.realmSet$usersId(cacheusersId);
      } else {
        // Here the caller's update flag is passed on, unlike copyOrUpdate, which passes true.
        realmObjectCopy.realmSet$usersId(com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), usersIdObj, update, cache, flags));
      }
    }

    RealmList<Image> imagesList = newObject.realmGet$images();
    if (imagesList != null) {
      // The new row's list is cleared before items are added, so it ends with exactly the source's
      // items in the source's order.
      RealmList<Image> imagesRealmList = realmObjectCopy.realmGet$images();
      imagesRealmList.clear();
      for (int i = 0; i < imagesList.size(); i++) {
        Image imagesItem = imagesList.get(i);
        Image cacheimages = (Image) cache.get(imagesItem);
        if (cacheimages != null) {
          imagesRealmList.add(cacheimages);
        } else {
          imagesRealmList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object straight into the table and returns the row's object key, without building
   * any proxy. An object already managed by this file returns its key and writes nothing. The id
   * must not already exist in the table; only non-null values are written, and links and images
   * are inserted through the other proxies' insert, sharing the same cache.
   */
  public static long insert(Realm realm, ServiceId object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      ProxyState<?> otherState = realmObjectProxy.realmGet$proxyState();
      // Only the file path is compared here; a matching managed object contributes its existing
      // key.
      if (otherState.getRealm$realm() != null && otherState.getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ServiceId.class);
    // The static Table.native calls below take this table pointer and the row key directly instead
    // of a Row object.
    long tableNativePtr = table.getNativePtr();
    ServiceIdColumnInfo columnInfo = (ServiceIdColumnInfo) realm.getSchema().getColumnInfo(ServiceId.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue == null) {
      // A null id looks for the row whose key is null.
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // No existing row: one is created holding just the primary key, and its key is used for all
      // writes below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // An existing id ends the insert here with a duplicate-key exception, so insert does not
      // overwrite a row.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the links are followed, so a UsersId or Image that refers back to this object
    // finds its key rather than inserting it again.
    cache.put(object, rowIndex);
    UsersId usersIdObj = object.realmGet$usersId();
    if (usersIdObj != null) {
      // A UsersId already handled in this operation reuses its key; otherwise it is inserted now
      // through the UsersId proxy.
      Long cacheusersId = cache.get(usersIdObj);
      if (cacheusersId == null) {
        cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, usersIdObj, cache);
      }
      // The trailing false marks an ordinary write, not a default value.
      Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
    }
    String realmGet$message = object.realmGet$message();
    // Null values are not written; the row was just created, so a null property simply leaves the
    // cell as the new row has it.
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
    }
    String realmGet$problem = object.realmGet$problem();
    if (realmGet$problem != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.problemColKey, rowIndex, realmGet$problem, false);
    }
    Integer realmGet$workOrderStatus = object.realmGet$workOrderStatus();
    if (realmGet$workOrderStatus != null) {
      // The Integer is unboxed only after the null check, so a null workOrderStatus cannot throw
      // here.
      Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusColKey, rowIndex, realmGet$workOrderStatus, false);
    }
    Float realmGet$amountDue = object.realmGet$amountDue();
    if (realmGet$amountDue != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueColKey, rowIndex, realmGet$amountDue, false);
    }
    String realmGet$unitsId = object.realmGet$unitsId();
    if (realmGet$unitsId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
    }
    String realmGet$propertyId = object.realmGet$propertyId();
    if (realmGet$propertyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
    }
    String realmGet$subject = object.realmGet$subject();
    if (realmGet$subject != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
    }
    String realmGet$catSlug = object.realmGet$catSlug();
    if (realmGet$catSlug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.catSlugColKey, rowIndex, realmGet$catSlug, false);
    }
    String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
    if (realmGet$servicesCategoryId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
    }
    Integer realmGet$v = object.realmGet$v();
    if (realmGet$v != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
    }
    String realmGet$serviceNumber = object.realmGet$serviceNumber();
    if (realmGet$serviceNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberColKey, rowIndex, realmGet$serviceNumber, false);
    }
    String realmGet$startedBy = object.realmGet$startedBy();
    if (realmGet$startedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startedByColKey, rowIndex, realmGet$startedBy, false);
    }
    String realmGet$startedDate = object.realmGet$startedDate();
    if (realmGet$startedDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startedDateColKey, rowIndex, realmGet$startedDate, false);
    }
    String realmGet$lastUpdated = object.realmGet$lastUpdated();
    if (realmGet$lastUpdated != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
    }
    String realmGet$created = object.realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
    }
    Boolean realmGet$isClosed = object.realmGet$isClosed();
    if (realmGet$isClosed != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, rowIndex, realmGet$isClosed, false);
    }
    Boolean realmGet$isDeleted = object.realmGet$isDeleted();
    if (realmGet$isDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
    }
    Boolean realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
    }
    Boolean realmGet$isSigned = object.realmGet$isSigned();
    if (realmGet$isSigned != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
    }
    Boolean realmGet$isConfirmByResident = object.realmGet$isConfirmByResident();
    if (realmGet$isConfirmByResident != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentColKey, rowIndex, realmGet$isConfirmByResident, false);
    }
    Boolean realmGet$validPass = object.realmGet$validPass();
    if (realmGet$validPass != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassColKey, rowIndex, realmGet$validPass, false);
    }
    Boolean realmGet$isAddedbyKios = object.realmGet$isAddedbyKios();
    if (realmGet$isAddedbyKios != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosColKey, rowIndex, realmGet$isAddedbyKios, false);
    }

    RealmList<Image> imagesList = object.realmGet$images();
    if (imagesList != null) {
      // Binds an OsList to the new row's images column; each item gets its key from the cache or
      // from the Image proxy's insert and is appended in order. A null list writes nothing.
      OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
      for (Image imagesItem : imagesList) {
        Long cacheItemIndeximages = cache.get(imagesItem);
        if (cacheItemIndeximages == null) {
          cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
        }
        imagesOsList.addRow(cacheItemIndeximages);
      }
    }

    return rowIndex;
  }

  /**
   * Batch form of insert: the table, its pointer and column info are fetched once, then each
   * object gets the same steps as the single insert. Every element must be a ServiceId, or the
   * cast below throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ServiceId.class);
    long tableNativePtr = table.getNativePtr();
    ServiceIdColumnInfo columnInfo = (ServiceIdColumnInfo) realm.getSchema().getColumnInfo(ServiceId.class);
    long pkColumnKey = columnInfo.idColKey;
    ServiceId object = null;
    while (objects.hasNext()) {
      object = (ServiceId) objects.next();
      // An object already in the cache, such as one repeated in the iterator or reached earlier as
      // a link, is skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        ProxyState<?> otherState = realmObjectProxy.realmGet$proxyState();
        if (otherState.getRealm$realm() != null && otherState.getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object of this file is only recorded with its key, so later links to it use
          // that key.
          cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      String primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        // A second object whose id is already in the table, including one inserted earlier in this
        // batch, ends the batch here with a duplicate-key exception.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      UsersId usersIdObj = object.realmGet$usersId();
      if (usersIdObj != null) {
        Long cacheusersId = cache.get(usersIdObj);
        if (cacheusersId == null) {
          cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, usersIdObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
      }
      String realmGet$message = object.realmGet$message();
      if (realmGet$message != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
      }
      String realmGet$problem = object.realmGet$problem();
      if (realmGet$problem != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.problemColKey, rowIndex, realmGet$problem, false);
      }
      Integer realmGet$workOrderStatus = object.realmGet$workOrderStatus();
      if (realmGet$workOrderStatus != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusColKey, rowIndex, realmGet$workOrderStatus, false);
      }
      Float realmGet$amountDue = object.realmGet$amountDue();
      if (realmGet$amountDue != null) {
        Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueColKey, rowIndex, realmGet$amountDue, false);
      }
      String realmGet$unitsId = object.realmGet$unitsId();
      if (realmGet$unitsId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
      }
      String realmGet$propertyId = object.realmGet$propertyId();
      if (realmGet$propertyId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
      }
      String realmGet$subject = object.realmGet$subject();
      if (realmGet$subject != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
      }
      String realmGet$catSlug = object.realmGet$catSlug();
      if (realmGet$catSlug != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.catSlugColKey, rowIndex, realmGet$catSlug, false);
      }
      String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
      if (realmGet$servicesCategoryId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
      }
      Integer realmGet$v = object.realmGet$v();
      if (realmGet$v != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
      }
      String realmGet$serviceNumber = object.realmGet$serviceNumber();
      if (realmGet$serviceNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberColKey, rowIndex, realmGet$serviceNumber, false);
      }
      String realmGet$startedBy = object.realmGet$startedBy();
      if (realmGet$startedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startedByColKey, rowIndex, realmGet$startedBy, false);
      }
      String realmGet$startedDate = object.realmGet$startedDate();
      if (realmGet$startedDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startedDateColKey, rowIndex, realmGet$startedDate, false);
      }
      String realmGet$lastUpdated = object.realmGet$lastUpdated();
      if (realmGet$lastUpdated != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
      }
      String realmGet$created = object.realmGet$created();
      if (realmGet$created != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
      }
      Boolean realmGet$isClosed = object.realmGet$isClosed();
      if (realmGet$isClosed != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, rowIndex, realmGet$isClosed, false);
      }
      Boolean realmGet$isDeleted = object.realmGet$isDeleted();
      if (realmGet$isDeleted != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
      }
      Boolean realmGet$status = object.realmGet$status();
      if (realmGet$status != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
      }
      Boolean realmGet$isSigned = object.realmGet$isSigned();
      if (realmGet$isSigned != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
      }
      Boolean realmGet$isConfirmByResident = object.realmGet$isConfirmByResident();
      if (realmGet$isConfirmByResident != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentColKey, rowIndex, realmGet$isConfirmByResident, false);
      }
      Boolean realmGet$validPass = object.realmGet$validPass();
      if (realmGet$validPass != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassColKey, rowIndex, realmGet$validPass, false);
      }
      Boolean realmGet$isAddedbyKios = object.realmGet$isAddedbyKios();
      if (realmGet$isAddedbyKios != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosColKey, rowIndex, realmGet$isAddedbyKios, false);
      }

      RealmList<Image> imagesList = object.realmGet$images();
      if (imagesList != null) {
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
        for (Image imagesItem : imagesList) {
          Long cacheItemIndeximages = cache.get(imagesItem);
          if (cacheItemIndeximages == null) {
            cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
          }
          imagesOsList.addRow(cacheItemIndeximages);
        }
      }
    }
  }

  /**
   * Upsert of one object by primary key, returning the row's object key. A matching row is reused,
   * otherwise one is created; then every column is written, nulls included, so the row ends up
   * matching the object. Nested objects go through the UsersId and Image proxies' insertOrUpdate
   * with the shared cache.
   */
  public static long insertOrUpdate(Realm realm, ServiceId object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      ProxyState<?> otherState = realmObjectProxy.realmGet$proxyState();
      if (otherState.getRealm$realm() != null && otherState.getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ServiceId.class);
    long tableNativePtr = table.getNativePtr();
    ServiceIdColumnInfo columnInfo = (ServiceIdColumnInfo) realm.getSchema().getColumnInfo(ServiceId.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // Unlike insert, an existing id is not an error; its row is overwritten.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    UsersId usersIdObj = object.realmGet$usersId();
    if (usersIdObj != null) {
      Long cacheusersId = cache.get(usersIdObj);
      if (cacheusersId == null) {
        cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, usersIdObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
    } else {
      // A null usersId clears any link the existing row had.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex);
    }
    String realmGet$message = object.realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
    } else {
      // Nulls are written here because the row may be an existing one still holding old values;
      // for example a stored message becomes null when the object's message is null.
      Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
    }
    String realmGet$problem = object.realmGet$problem();
    if (realmGet$problem != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.problemColKey, rowIndex, realmGet$problem, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.problemColKey, rowIndex, false);
    }
    Integer realmGet$workOrderStatus = object.realmGet$workOrderStatus();
    if (realmGet$workOrderStatus != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusColKey, rowIndex, realmGet$workOrderStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.workOrderStatusColKey, rowIndex, false);
    }
    Float realmGet$amountDue = object.realmGet$amountDue();
    if (realmGet$amountDue != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueColKey, rowIndex, realmGet$amountDue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.amountDueColKey, rowIndex, false);
    }
    String realmGet$unitsId = object.realmGet$unitsId();
    if (realmGet$unitsId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, false);
    }
    String realmGet$propertyId = object.realmGet$propertyId();
    if (realmGet$propertyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
    }
    String realmGet$subject = object.realmGet$subject();
    if (realmGet$subject != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subjectColKey, rowIndex, false);
    }
    String realmGet$catSlug = object.realmGet$catSlug();
    if (realmGet$catSlug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.catSlugColKey, rowIndex, realmGet$catSlug, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.catSlugColKey, rowIndex, false);
    }
    String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
    if (realmGet$servicesCategoryId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
    }
    Integer realmGet$v = object.realmGet$v();
    if (realmGet$v != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
    }
    String realmGet$serviceNumber = object.realmGet$serviceNumber();
    if (realmGet$serviceNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberColKey, rowIndex, realmGet$serviceNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.serviceNumberColKey, rowIndex, false);
    }
    String realmGet$startedBy = object.realmGet$startedBy();
    if (realmGet$startedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startedByColKey, rowIndex, realmGet$startedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startedByColKey, rowIndex, false);
    }
    String realmGet$startedDate = object.realmGet$startedDate();
    if (realmGet$startedDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startedDateColKey, rowIndex, realmGet$startedDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startedDateColKey, rowIndex, false);
    }
    String realmGet$lastUpdated = object.realmGet$lastUpdated();
    if (realmGet$lastUpdated != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, false);
    }
    String realmGet$created = object.realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
    }
    Boolean realmGet$isClosed = object.realmGet$isClosed();
    if (realmGet$isClosed != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, rowIndex, realmGet$isClosed, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isClosedColKey, rowIndex, false);
    }
    Boolean realmGet$isDeleted = object.realmGet$isDeleted();
    if (realmGet$isDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
    }
    Boolean realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
    }
    Boolean realmGet$isSigned = object.realmGet$isSigned();
    if (realmGet$isSigned != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isSignedColKey, rowIndex, false);
    }
    Boolean realmGet$isConfirmByResident = object.realmGet$isConfirmByResident();
    if (realmGet$isConfirmByResident != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentColKey, rowIndex, realmGet$isConfirmByResident, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isConfirmByResidentColKey, rowIndex, false);
    }
    Boolean realmGet$validPass = object.realmGet$validPass();
    if (realmGet$validPass != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassColKey, rowIndex, realmGet$validPass, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.validPassColKey, rowIndex, false);
    }
    Boolean realmGet$isAddedbyKios = object.realmGet$isAddedbyKios();
    if (realmGet$isAddedbyKios != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosColKey, rowIndex, realmGet$isAddedbyKios, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isAddedbyKiosColKey, rowIndex, false);
    }

    // The image list is handled like realmSet$images: a null or different-size list clears the
    // stored one and appends, an equal-size list is overwritten position by position.
    OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
    RealmList<Image> imagesList = object.realmGet$images();
    // For a stored list of 2 images and an object list of 2, positions 0 and 1 are replaced; an
    // object list of 3 instead gives removeAll and then 3 appends.
    if (imagesList != null && imagesList.size() == imagesOsList.size()) {
      int objects = imagesList.size();
      for (int i = 0; i < objects; i++) {
        Image imagesItem = imagesList.get(i);
        Long cacheItemIndeximages = cache.get(imagesItem);
        if (cacheItemIndeximages == null) {
          // Items not yet in the cache are written through the Image proxy's insertOrUpdate before
          // their keys are placed in the list.
          cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
        }
        imagesOsList.setRow(i, cacheItemIndeximages);
      }
    } else {
      // A null object list also lands here and leaves the stored list empty.
      imagesOsList.removeAll();
      if (imagesList != null) {
        for (Image imagesItem : imagesList) {
          Long cacheItemIndeximages = cache.get(imagesItem);
          if (cacheItemIndeximages == null) {
            cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
          }
          imagesOsList.addRow(cacheItemIndeximages);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Batch upsert with the same per-object steps as the single insertOrUpdate; table, pointer and
   * column info are fetched once. Every element must be a ServiceId or the cast throws
   * ClassCastException.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ServiceId.class);
    long tableNativePtr = table.getNativePtr();
    ServiceIdColumnInfo columnInfo = (ServiceIdColumnInfo) realm.getSchema().getColumnInfo(ServiceId.class);
    long pkColumnKey = columnInfo.idColKey;
    ServiceId object = null;
    while (objects.hasNext()) {
      object = (ServiceId) objects.next();
      // Objects already in the cache are skipped, so a repeated object is written once per batch.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        ProxyState<?> otherState = realmObjectProxy.realmGet$proxyState();
        if (otherState.getRealm$realm() != null && otherState.getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      String primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        // Two different objects with the same id in one batch both resolve to the same row, and
        // the one later in the iterator leaves its values there.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      UsersId usersIdObj = object.realmGet$usersId();
      if (usersIdObj != null) {
        Long cacheusersId = cache.get(usersIdObj);
        if (cacheusersId == null) {
          cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, usersIdObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
      } else {
        // A null usersId clears the link so an existing row does not keep an old one.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex);
      }
      String realmGet$message = object.realmGet$message();
      if (realmGet$message != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
      }
      String realmGet$problem = object.realmGet$problem();
      if (realmGet$problem != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.problemColKey, rowIndex, realmGet$problem, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.problemColKey, rowIndex, false);
      }
      Integer realmGet$workOrderStatus = object.realmGet$workOrderStatus();
      if (realmGet$workOrderStatus != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusColKey, rowIndex, realmGet$workOrderStatus, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.workOrderStatusColKey, rowIndex, false);
      }
      Float realmGet$amountDue = object.realmGet$amountDue();
      if (realmGet$amountDue != null) {
        Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueColKey, rowIndex, realmGet$amountDue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.amountDueColKey, rowIndex, false);
      }
      String realmGet$unitsId = object.realmGet$unitsId();
      if (realmGet$unitsId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, realmGet$unitsId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, false);
      }
      String realmGet$propertyId = object.realmGet$propertyId();
      if (realmGet$propertyId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
      }
      String realmGet$subject = object.realmGet$subject();
      if (realmGet$subject != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.subjectColKey, rowIndex, false);
      }
      String realmGet$catSlug = object.realmGet$catSlug();
      if (realmGet$catSlug != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.catSlugColKey, rowIndex, realmGet$catSlug, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.catSlugColKey, rowIndex, false);
      }
      String realmGet$servicesCategoryId = object.realmGet$servicesCategoryId();
      if (realmGet$servicesCategoryId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
      }
      Integer realmGet$v = object.realmGet$v();
      if (realmGet$v != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
      }
      String realmGet$serviceNumber = object.realmGet$serviceNumber();
      if (realmGet$serviceNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberColKey, rowIndex, realmGet$serviceNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.serviceNumberColKey, rowIndex, false);
      }
      String realmGet$startedBy = object.realmGet$startedBy();
      if (realmGet$startedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startedByColKey, rowIndex, realmGet$startedBy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.startedByColKey, rowIndex, false);
      }
      String realmGet$startedDate = object.realmGet$startedDate();
      if (realmGet$startedDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startedDateColKey, rowIndex, realmGet$startedDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.startedDateColKey, rowIndex, false);
      }
      String realmGet$lastUpdated = object.realmGet$lastUpdated();
      if (realmGet$lastUpdated != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, realmGet$lastUpdated, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColKey, rowIndex, false);
      }
      String realmGet$created = object.realmGet$created();
      if (realmGet$created != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
      }
      Boolean realmGet$isClosed = object.realmGet$isClosed();
      if (realmGet$isClosed != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, rowIndex, realmGet$isClosed, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isClosedColKey, rowIndex, false);
      }
      Boolean realmGet$isDeleted = object.realmGet$isDeleted();
      if (realmGet$isDeleted != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
      }
      Boolean realmGet$status = object.realmGet$status();
      if (realmGet$status != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
      }
      Boolean realmGet$isSigned = object.realmGet$isSigned();
      if (realmGet$isSigned != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isSignedColKey, rowIndex, false);
      }
      Boolean realmGet$isConfirmByResident = object.realmGet$isConfirmByResident();
      if (realmGet$isConfirmByResident != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentColKey, rowIndex, realmGet$isConfirmByResident, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isConfirmByResidentColKey, rowIndex, false);
      }
      Boolean realmGet$validPass = object.realmGet$validPass();
      if (realmGet$validPass != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassColKey, rowIndex, realmGet$validPass, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.validPassColKey, rowIndex, false);
      }
      Boolean realmGet$isAddedbyKios = object.realmGet$isAddedbyKios();
      if (realmGet$isAddedbyKios != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosColKey, rowIndex, realmGet$isAddedbyKios, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isAddedbyKiosColKey, rowIndex, false);
      }

      OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
      RealmList<Image> imagesList = object.realmGet$images();
      if (imagesList != null && imagesList.size() == imagesOsList.size()) {
        int objectsCount = imagesList.size();
        for (int i = 0; i < objectsCount; i++) {
          Image imagesItem = imagesList.get(i);
          Long cacheItemIndeximages = cache.get(imagesItem);
          if (cacheItemIndeximages == null) {
            cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
          }
          imagesOsList.setRow(i, cacheItemIndeximages);
        }
      } else {
        // A null list or a size mismatch empties the stored list first; a null list leaves it
        // empty.
        imagesOsList.removeAll();
        if (imagesList != null) {
          for (Image imagesItem : imagesList) {
            Long cacheItemIndeximages = cache.get(imagesItem);
            if (cacheItemIndeximages == null) {
              cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
            }
            imagesOsList.addRow(cacheItemIndeximages);
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed ServiceId, following the usersId link and the images
   * list down to maxDepth. The cache maps each managed object to its copy and the smallest depth
   * at which it was filled, so an object reached twice is copied once.
   */
  public static ServiceId createDetachedCopy(ServiceId realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null object, the result is null; for example currentDepth 2
    // with maxDepth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ServiceId unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ServiceId();
      // Cached before the fields are copied, so a link chain that returns to this object gets the
      // same copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ServiceId) cachedObject.object;
      }
      // Met again nearer the top, the same copy is filled again from the lower depth; first filled
      // at depth 3 and now reached at depth 1, its links get two more levels.
      unmanagedObject = (ServiceId) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$id(realmObject.realmGet$id());

    // Deep copy of usersId
    unmanagedObject.realmSet$usersId(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmObject.realmGet$usersId(), currentDepth + 1, maxDepth, cache));

    // Plain values are copied across one by one; only the usersId link and the images list are
    // followed to deeper levels.
    unmanagedObject.realmSet$message(realmObject.realmGet$message());
    unmanagedObject.realmSet$problem(realmObject.realmGet$problem());
    unmanagedObject.realmSet$workOrderStatus(realmObject.realmGet$workOrderStatus());
    unmanagedObject.realmSet$amountDue(realmObject.realmGet$amountDue());
    unmanagedObject.realmSet$unitsId(realmObject.realmGet$unitsId());
    unmanagedObject.realmSet$propertyId(realmObject.realmGet$propertyId());
    unmanagedObject.realmSet$subject(realmObject.realmGet$subject());
    unmanagedObject.realmSet$catSlug(realmObject.realmGet$catSlug());
    unmanagedObject.realmSet$servicesCategoryId(realmObject.realmGet$servicesCategoryId());
    unmanagedObject.realmSet$v(realmObject.realmGet$v());
    unmanagedObject.realmSet$serviceNumber(realmObject.realmGet$serviceNumber());
    unmanagedObject.realmSet$startedBy(realmObject.realmGet$startedBy());
    unmanagedObject.realmSet$startedDate(realmObject.realmGet$startedDate());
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
      // At the depth limit the images are not followed and the copy gets a null list, not an empty
      // one; with maxDepth 0 the top-level copy has images null.
      unmanagedObject.realmSet$images(null);
    } else {
      RealmList<Image> managedimagesList = realmObject.realmGet$images();
      RealmList<Image> unmanagedimagesList = new RealmList<Image>();
      // The list is attached before it is filled; each item is copied one level deeper with the
      // shared cache.
      unmanagedObject.realmSet$images(unmanagedimagesList);
      int nextDepth = currentDepth + 1;
      int size = managedimagesList.size();
      for (int i = 0; i < size; i++) {
        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
        unmanagedimagesList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Returns "Invalid object" for a proxy that is no longer valid instead of reading from it.
   * Otherwise lists each property as {name:value}; usersId prints only "UsersId" or "null", and
   * images print only the count, for example RealmList<Image>[3].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ServiceId = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{usersId:");
    stringBuilder.append(realmGet$usersId() != null ? "UsersId" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{message:");
    stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{problem:");
    stringBuilder.append(realmGet$problem() != null ? realmGet$problem() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{workOrderStatus:");
    stringBuilder.append(realmGet$workOrderStatus() != null ? realmGet$workOrderStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amountDue:");
    stringBuilder.append(realmGet$amountDue() != null ? realmGet$amountDue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unitsId:");
    stringBuilder.append(realmGet$unitsId() != null ? realmGet$unitsId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{propertyId:");
    stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subject:");
    stringBuilder.append(realmGet$subject() != null ? realmGet$subject() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{catSlug:");
    stringBuilder.append(realmGet$catSlug() != null ? realmGet$catSlug() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{servicesCategoryId:");
    stringBuilder.append(realmGet$servicesCategoryId() != null ? realmGet$servicesCategoryId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{v:");
    stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serviceNumber:");
    stringBuilder.append(realmGet$serviceNumber() != null ? realmGet$serviceNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startedBy:");
    stringBuilder.append(realmGet$startedBy() != null ? realmGet$startedBy() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startedDate:");
    stringBuilder.append(realmGet$startedDate() != null ? realmGet$startedDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastUpdated:");
    stringBuilder.append(realmGet$lastUpdated() != null ? realmGet$lastUpdated() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created:");
    stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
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
    stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Identity hash from realm path, table name and object key, so two proxies for the same row hash
   * alike, and changing a field value does not change the hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits as Long.hashCode does; a key of 5 adds 5, and a key of
    // 2^32 adds 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equality is row identity: same file path, same frozen state, same realm version, same table
   * name and same object key. Property values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match, so a plain ServiceId is never equal to a proxy even with the same values.
    if (o == null || getClass() != o.getClass()) return false;

    com_garlero_riseliving_models_common_ServiceIdRealmProxy aServiceId = (com_garlero_riseliving_models_common_ServiceIdRealmProxy)o;

    final BaseRealm otherRealm = aServiceId.proxyState.getRealm$realm();
    final BaseRealm thisRealm = proxyState.getRealm$realm();
    String otherRealmName = otherRealm.getPath();
    String realmName = thisRealm.getPath();
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Different versions are unequal even for the same row, for example a frozen snapshot against
    // one taken at a later version.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aServiceId.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aServiceId.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Holds the internal class name as a constant; it matches getSimpleClassName and the schema
   * entry name.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ServiceId";
  }
}

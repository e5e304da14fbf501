/*
 * Maps VisitInfo model objects onto rows of the VisitInfo table in a Realm database, and converts
 * in both directions between plain Java VisitInfo instances and those rows. The nested column-info
 * class resolves the 27 column keys once from the opened schema. Every accessor on the proxy then
 * reads or writes its row through those keys and the shared proxyState, which holds the owning
 * Realm, the row and the construction and default-value flags. Static helpers create managed rows
 * from a JSONObject, from a streaming JsonReader, or from an unmanaged object (copy, insert,
 * insertOrUpdate), and createDetachedCopy turns a managed row back into an unmanaged object.
 * Nested SMSData values are handled by calling the matching static methods of the SMSData proxy
 * class, and the copy and insert paths pass along the same identity cache so a shared source
 * object maps to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.VisitInfo;
import com.garlero.riseliving.models.resident.visitors.SMSData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A VisitInfo subclass whose instances each stand for one row of the VisitInfo table; every
 * overridden realmGet$ and realmSet$ accessor goes to that row instead of to Java fields. An
 * instance only works once proxyState has been filled in by realm$injectObjectContext, and the
 * keys in columnInfo must come from the same schema as the row.
 */
public class com_garlero_riseliving_models_common_VisitInfoRealmProxy extends VisitInfo
    implements RealmObjectProxy {

  /**
   * Holds the column key of each VisitInfo property, looked up by name in the schema the Realm
   * actually opened, so that accessors never search columns by name at runtime. Instances can be
   * copied as mutable or immutable. copy(ColumnInfo, ColumnInfo) must move every one of the 27
   * keys, or a copied instance would point at stale or zero columns.
   */
  public static final class VisitInfoColumnInfo extends ColumnInfo {
    /**
     * There is one key per persisted property, and its name matches the property name registered
     * in the static schema block. Each key is set once in the schema constructor and changed
     * afterwards only by copy.
     */
    public long visitLabelColKey;
    public long visitPassDateColKey;
    public long visitPassTimeColKey;
    public long schedulingTypeColKey;
    public long specificDateColKey;
    public long startDateColKey;
    public long startTimeColKey;
    public long dayOfMonthColKey;
    /**
     * This is the key of the string value-list column. It is passed to getValueList or to OsList,
     * never to the scalar getters and setters.
     */
    public long daysColKey;
    public long endDateColKey;
    public long endTimeColKey;
    public long optionColKey;
    public long expandedColKey;
    public long passTypeColKey;
    public long visitorPassTypeColKey;
    /**
     * This is the key of the link column to an SMSData row. It is used only with isNullLink,
     * getLink, setLink and nullifyLink, and their native counterparts.
     */
    public long smsDataColKey;
    public long passIdColKey;
    public long passValidEndDateColKey;
    public long passValidEndTimeColKey;
    public long passValidStartDateColKey;
    public long passValidStartTimeColKey;
    public long validForColKey;
    public long startDateServerColKey;
    public long endDateServerColKey;
    public long specificDateServerColKey;
    public long dateRangeEndColKey;
    public long dateRangeStartColKey;

    /**
     * Builds the key table from the opened schema. Each addColumnDetails call looks the property
     * up in the VisitInfo object schema and returns its column key, which is stored in the
     * matching field.
     */
    public VisitInfoColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity handed to the base class equals the number of addColumnDetails calls below,
      // 27.
      super(27);
      // The lookup uses the class name "VisitInfo", the same internal name that ClassNameHelper
      // exposes, so the two must stay equal.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitInfo");
      // Both name arguments are identical here because, for every column, the Java field name and
      // the stored property name are the same.
      this.visitLabelColKey = addColumnDetails("visitLabel", "visitLabel", objectSchemaInfo);
      this.visitPassDateColKey = addColumnDetails("visitPassDate", "visitPassDate", objectSchemaInfo);
      this.visitPassTimeColKey = addColumnDetails("visitPassTime", "visitPassTime", objectSchemaInfo);
      this.schedulingTypeColKey = addColumnDetails("schedulingType", "schedulingType", objectSchemaInfo);
      this.specificDateColKey = addColumnDetails("specificDate", "specificDate", objectSchemaInfo);
      this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
      this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
      this.dayOfMonthColKey = addColumnDetails("dayOfMonth", "dayOfMonth", objectSchemaInfo);
      this.daysColKey = addColumnDetails("days", "days", objectSchemaInfo);
      this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
      this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
      this.optionColKey = addColumnDetails("option", "option", objectSchemaInfo);
      this.expandedColKey = addColumnDetails("expanded", "expanded", objectSchemaInfo);
      this.passTypeColKey = addColumnDetails("passType", "passType", objectSchemaInfo);
      this.visitorPassTypeColKey = addColumnDetails("visitorPassType", "visitorPassType", objectSchemaInfo);
      this.smsDataColKey = addColumnDetails("smsData", "smsData", objectSchemaInfo);
      this.passIdColKey = addColumnDetails("passId", "passId", objectSchemaInfo);
      this.passValidEndDateColKey = addColumnDetails("passValidEndDate", "passValidEndDate", objectSchemaInfo);
      this.passValidEndTimeColKey = addColumnDetails("passValidEndTime", "passValidEndTime", objectSchemaInfo);
      this.passValidStartDateColKey = addColumnDetails("passValidStartDate", "passValidStartDate", objectSchemaInfo);
      this.passValidStartTimeColKey = addColumnDetails("passValidStartTime", "passValidStartTime", objectSchemaInfo);
      this.validForColKey = addColumnDetails("validFor", "validFor", objectSchemaInfo);
      this.startDateServerColKey = addColumnDetails("startDateServer", "startDateServer", objectSchemaInfo);
      this.endDateServerColKey = addColumnDetails("endDateServer", "endDateServer", objectSchemaInfo);
      this.specificDateServerColKey = addColumnDetails("specificDateServer", "specificDateServer", objectSchemaInfo);
      this.dateRangeEndColKey = addColumnDetails("dateRangeEnd", "dateRangeEnd", objectSchemaInfo);
      this.dateRangeStartColKey = addColumnDetails("dateRangeStart", "dateRangeStart", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean). The base class receives the mutability flag, and
     * then the typed copy moves every key across from src.
     */
    public VisitInfoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // The base constructor cannot know the subclass fields, so without this call every key in
      // the new instance would stay at the long default of 0.
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new VisitInfoColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final VisitInfoColumnInfo src = (VisitInfoColumnInfo) rawSrc;
      final VisitInfoColumnInfo dst = (VisitInfoColumnInfo) rawDst;
      dst.visitLabelColKey = src.visitLabelColKey;
      dst.visitPassDateColKey = src.visitPassDateColKey;
      dst.visitPassTimeColKey = src.visitPassTimeColKey;
      dst.schedulingTypeColKey = src.schedulingTypeColKey;
      dst.specificDateColKey = src.specificDateColKey;
      dst.startDateColKey = src.startDateColKey;
      dst.startTimeColKey = src.startTimeColKey;
      dst.dayOfMonthColKey = src.dayOfMonthColKey;
      dst.daysColKey = src.daysColKey;
      dst.endDateColKey = src.endDateColKey;
      dst.endTimeColKey = src.endTimeColKey;
      dst.optionColKey = src.optionColKey;
      dst.expandedColKey = src.expandedColKey;
      dst.passTypeColKey = src.passTypeColKey;
      dst.visitorPassTypeColKey = src.visitorPassTypeColKey;
      dst.smsDataColKey = src.smsDataColKey;
      dst.passIdColKey = src.passIdColKey;
      dst.passValidEndDateColKey = src.passValidEndDateColKey;
      dst.passValidEndTimeColKey = src.passValidEndTimeColKey;
      dst.passValidStartDateColKey = src.passValidStartDateColKey;
      dst.passValidStartTimeColKey = src.passValidStartTimeColKey;
      dst.validForColKey = src.validForColKey;
      dst.startDateServerColKey = src.startDateServerColKey;
      dst.endDateServerColKey = src.endDateServerColKey;
      dst.specificDateServerColKey = src.specificDateServerColKey;
      dst.dateRangeEndColKey = src.dateRangeEndColKey;
      dst.dateRangeStartColKey = src.dateRangeStartColKey;
    }
  }

  /**
   * Describes the table layout this class expects, built once when the class loads.
   * getExpectedObjectSchemaInfo hands it out so that the schema can be created from it or checked
   * against it.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // Sized for the 27 persisted properties added below: 21 strings, 3 integers, 1 boolean, 1
    // string list and 1 link.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VisitInfo", false, 27, 0);
    // None of the three flags is set on a plain STRING property, so the column is neither key nor
    // indexed nor required, and it can hold the nulls that the setters write.
    builder.addPersistedProperty("", "visitLabel", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "visitPassDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "visitPassTime", RealmFieldType.STRING, false, false, false);
    // INTEGER columns back the Integer-typed properties schedulingType, option and
    // visitorPassType. Because they are not required, the getters can return null.
    builder.addPersistedProperty("", "schedulingType", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "specificDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "startDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "startTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "dayOfMonth", RealmFieldType.STRING, false, false, false);
    // days is stored as a list of strings inside the row, not as a separate table. The trailing
    // false leaves list elements nullable, which the addNull branches in realmSet$days and in the
    // insert loops rely on.
    builder.addPersistedValueListProperty("", "days", RealmFieldType.STRING_LIST, false);
    builder.addPersistedProperty("", "endDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "endTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "option", RealmFieldType.INTEGER, false, false, false);
    // This is the only BOOLEAN column, and it backs the nullable Boolean expanded.
    builder.addPersistedProperty("", "expanded", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "passType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "visitorPassType", RealmFieldType.INTEGER, false, false, false);
    // A link column pointing at a row of the SMSData class. An absent link is represented by
    // nullifyLink, not by setNull.
    builder.addPersistedLinkProperty("", "smsData", RealmFieldType.OBJECT, "SMSData");
    builder.addPersistedProperty("", "passId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "passValidEndDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "passValidEndTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "passValidStartDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "passValidStartTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "validFor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "startDateServer", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "endDateServer", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "specificDateServer", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "dateRangeEnd", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "dateRangeStart", RealmFieldType.STRING, false, false, false);
    // Built once; every caller of getExpectedObjectSchemaInfo gets this same instance.
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Column keys for this proxy's table, taken from the thread's object context when the proxy is
   * wired up in realm$injectObjectContext.
   */
  public VisitInfoColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs. It then holds the owning Realm, the row, the
   * construction state, the default-value flag and the excluded field names.
   */
  public ProxyState<VisitInfo> proxyState;
  /**
   * Lazily created wrapper for the days column, built on the first realmGet$days call and reused
   * by later calls on this proxy.
   */
  public RealmList<String> daysRealmList;

  /**
   * The body dereferences proxyState, so realm$injectObjectContext must already have run by the
   * time it executes. Marking construction as finished moves each setter from its
   * construction-time branch to its normal write branch.
   */
  public com_garlero_riseliving_models_common_VisitInfoRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context is thread-local, so the caller must fill it on this same thread just before the
    // proxy is built; copy() shows that set, construct and clear sequence.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast succeeds only when the context was filled with this class's column info, as copy()
    // does through getColumnInfo(VisitInfo.class).
    this.columnInfo = (VisitInfoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<VisitInfo>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag decides whether assignments made while the object is still under construction are
    // written at all. When it is false, the setters drop them.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Names listed here are skipped by the days and smsData setters during construction, so the
    // caller can fill those two fields in afterwards.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the string straight from the row on every call. Nothing is cached on the proxy, and a
   * null column comes back as null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$visitLabel() {
    // Validates the owning Realm before touching the row, so a read on an unusable instance fails
    // here, up front.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visitLabelColKey);
  }

  /**
   * There are two write paths. While the proxy is under construction, the value goes through the
   * table as a default-value write; otherwise it goes through the row after the Realm is
   * validated. In both paths null clears the column with setNull rather than storing an empty
   * string.
   */
  @Override
  public void realmSet$visitLabel(String value) {
    if (proxyState.isUnderConstruction()) {
      // When default values are disabled, as copy() configures them, construction-time assignments
      // are ignored entirely, so the value the caller writes afterwards is the one that stays.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The row is read once and its table and object key are used, because the table-level
      // setters take the object key explicitly.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // The trailing true marks this write as a default value rather than an explicit change.
        row.getTable().setNull(columnInfo.visitLabelColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.visitLabelColKey, row.getObjectKey(), value, true);
      }
      // Returning here means the construction path never reaches the checkIfValid call below.
      return;
    }
    // Only the normal path validates the Realm before it writes.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Clears the column and returns, so the string write below is never reached with null.
      proxyState.getRow$realm().setNull(columnInfo.visitLabelColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.visitLabelColKey, value);
  }

  /**
   * Reads visitPassDate from the row on every call; null in the column comes back as null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$visitPassDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visitPassDateColKey);
  }

  /**
   * Follows the same two write paths as realmSet$visitLabel but targets visitPassDateColKey. A
   * null argument clears the column on both paths.
   */
  @Override
  public void realmSet$visitPassDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // Construction-time null is also written as a default, so it overrides whatever the new
        // row held for this column.
        row.getTable().setNull(columnInfo.visitPassDateColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.visitPassDateColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.visitPassDateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.visitPassDateColKey, value);
  }

  /**
   * Reads visitPassTime from the row; the value is returned as stored, with no formatting or
   * parsing.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$visitPassTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visitPassTimeColKey);
  }

  /**
   * Writes visitPassTime. An empty string is stored as an empty string and is not turned into
   * null; only a null argument reaches setNull.
   */
  @Override
  public void realmSet$visitPassTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.visitPassTimeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.visitPassTimeColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.visitPassTimeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.visitPassTimeColKey, value);
  }

  /**
   * Checks isNull before reading, because the column stores a long; this way a null cell is
   * reported as null instead of being read as a number.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$schedulingType() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.schedulingTypeColKey)) {
      return null;
    }
    // The stored long is narrowed to int and then boxed. Values written through
    // realmSet$schedulingType come from an Integer, so they fit; a larger stored value would wrap,
    // for example 4294967297 (2^32 + 1) reads back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.schedulingTypeColKey);
  }

  /**
   * Integer setter: a non-null value is unboxed and widened into setLong, and null goes to
   * setNull.
   */
  @Override
  public void realmSet$schedulingType(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.schedulingTypeColKey, row.getObjectKey(), true);
      } else {
        // Auto-unboxing widens the Integer to a long, so for example 7 is stored as 7L.
        row.getTable().setLong(columnInfo.schedulingTypeColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.schedulingTypeColKey);
      return;
    }
    // Unboxing happens only after the null check above, so this call never sees a null Integer.
    proxyState.getRow$realm().setLong(columnInfo.schedulingTypeColKey, value);
  }

  /**
   * Reads specificDate from the row; returns null when the column holds null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$specificDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.specificDateColKey);
  }

  /**
   * Writes specificDate on the same two paths as the other string setters. specificDateServer is a
   * separate column and is not touched here.
   */
  @Override
  public void realmSet$specificDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.specificDateColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.specificDateColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.specificDateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.specificDateColKey, value);
  }

  /**
   * Reads startDate from the row; the string is returned exactly as stored.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$startDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startDateColKey);
  }

  /**
   * Writes startDate. The construction-time branch respects the default-value flag, and the normal
   * branch validates the Realm first.
   */
  @Override
  public void realmSet$startDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.startDateColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.startDateColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.startDateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.startDateColKey, value);
  }

  /**
   * Reads startTime from the row; returns null when the column holds null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$startTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startTimeColKey);
  }

  /**
   * Writes startTime. No relation to startDate or endTime is checked; each column is set on its
   * own.
   */
  @Override
  public void realmSet$startTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.startTimeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.startTimeColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.startTimeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.startTimeColKey, value);
  }

  /**
   * dayOfMonth is stored as a string column, not as an integer, so this getter returns the text as
   * written.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$dayOfMonth() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dayOfMonthColKey);
  }

  /**
   * Writes dayOfMonth as a string. No numeric range is checked, so any text, including "", is
   * accepted.
   */
  @Override
  public void realmSet$dayOfMonth(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dayOfMonthColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.dayOfMonthColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dayOfMonthColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.dayOfMonthColKey, value);
  }

  /**
   * Returns a RealmList over the row's string list, created on the first call and cached in
   * daysRealmList. The list is managed, so additions and removals made through it go straight to
   * the row.
   */
  @Override
  public RealmList<String> realmGet$days() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (daysRealmList != null) {
      return daysRealmList;
    } else {
      // The value list is fetched by column key and type, and STRING_LIST must match the type
      // declared in the schema block.
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.daysColKey, RealmFieldType.STRING_LIST);
      // The wrapper is bound to this proxy's Realm instance, so it is usable only as long as that
      // instance is.
      daysRealmList = new RealmList<>(proxyState.getRealm$realm(), osList, String.class);
      return daysRealmList;
    }
  }

  /**
   * Replaces the whole list: the stored list is emptied and then refilled element by element in
   * iteration order. For example ["Mon", null, "Fri"] becomes three entries with a null in the
   * middle.
   */
  @Override
  public void realmSet$days(RealmList<String> value) {
    // Unlike the scalar setters, the construction path falls through to a normal write instead of
    // a default-value write. It returns early only when default values are off or "days" is among
    // the excluded names.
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
    // removeAll runs before the null check, so passing null leaves an empty list rather than a
    // null column.
    osList.removeAll();
    if (value == null) {
      return;
    }
    // Nulls in the source are kept as null entries through addNull; they are not skipped.
    for (java.lang.String element : value) {
      if (element == null) {
          osList.addNull();
      } else {
          osList.addString(element);
      }
    }
  }

  /**
   * Reads endDate from the row; returns null when the column holds null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$endDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endDateColKey);
  }

  /**
   * Writes endDate. No ordering against startDate is checked; each date column is independent
   * here.
   */
  @Override
  public void realmSet$endDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.endDateColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.endDateColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.endDateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.endDateColKey, value);
  }

  /**
   * Reads endTime from the row; the string is returned as stored.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$endTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endTimeColKey);
  }

  /**
   * Writes endTime on the same construction and normal paths as the other string setters.
   */
  @Override
  public void realmSet$endTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.endTimeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.endTimeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.endTimeColKey, value);
  }

  /**
   * Reads option the same way as schedulingType: isNull first, then the long narrowed to int.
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
   * Writes option. Null clears the column, and a value such as 3 is stored as the long 3.
   */
  @Override
  public void realmSet$option(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.optionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.optionColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.optionColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.optionColKey, value);
  }

  /**
   * Checks isNull first so that an unset expanded comes back as null, not false; callers that
   * unbox the result must handle null.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$expanded() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.expandedColKey)) {
      return null;
    }
    // getBoolean already returns a primitive; the cast only makes the autoboxing to Boolean
    // explicit.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.expandedColKey);
  }

  /**
   * Writes expanded. Null, true and false are three distinct stored states, since the column is
   * nullable.
   */
  @Override
  public void realmSet$expanded(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.expandedColKey, row.getObjectKey(), true);
      } else {
        // The Boolean is unboxed after the null check, so the construction-time write never sees
        // null here.
        row.getTable().setBoolean(columnInfo.expandedColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.expandedColKey);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.expandedColKey, value);
  }

  /**
   * Reads passType from the row. It is a string column, unlike the integer visitorPassType.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$passType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passTypeColKey);
  }

  /**
   * Writes passType as text. It is independent of visitorPassType, and neither setter updates the
   * other.
   */
  @Override
  public void realmSet$passType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.passTypeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.passTypeColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.passTypeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.passTypeColKey, value);
  }

  /**
   * Reads visitorPassType as a nullable Integer narrowed from the stored long.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$visitorPassType() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.visitorPassTypeColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.visitorPassTypeColKey);
  }

  /**
   * Writes visitorPassType. The Integer is widened to long on write and narrowed back to int on
   * read, so a round trip keeps any int value.
   */
  @Override
  public void realmSet$visitorPassType(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.visitorPassTypeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.visitorPassTypeColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.visitorPassTypeColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.visitorPassTypeColKey, value);
  }

  /**
   * Returns null for an empty link. Otherwise it asks the Realm for a managed SMSData at the
   * linked object key, with no excluded fields.
   */
  @Override
  public SMSData realmGet$smsData() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.smsDataColKey)) {
      return null;
    }
    // A new SMSData object is obtained from the Realm on every call. Unlike days, the linked
    // object is not cached on this proxy.
    return (SMSData) proxyState.getRealm$realm().get(SMSData.class, proxyState.getRow$realm().getLink(columnInfo.smsDataColKey), Collections.<String>emptyList());
  }

  /**
   * Links this row to the row of a managed SMSData, or clears the link when given null.
   */
  @Override
  public void realmSet$smsData(SMSData value) {
    // The cast requires the owning instance to be a Realm, because copyToRealm below is called on
    // it.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Excluded when the caller will set the link itself, as createOrUpdateUsingJsonObject does
      // when the JSON carries smsData.
      if (proxyState.getExcludeFields$realm().contains("smsData")) {
          return;
      }
      // Unmanaged objects are copied into the Realm before linking
      if (value != null && !RealmObject.isManaged(value)) {
          value = realm.copyToRealm(value);
      }
      // From here on value is null or managed, because unmanaged values were just replaced by
      // their managed copies.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.smsDataColKey);
      } else {
        // checkValidObject runs before the value is treated as a proxy; only the object key of the
        // value's row is stored in the link.
        proxyState.checkValidObject(value);
        final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
        // The link is written as a default value, with the trailing true, just as the scalar
        // setters treat construction-time writes.
        row.getTable().setLink(columnInfo.smsDataColKey, row.getObjectKey(), valueRow.getObjectKey(), true);
      }
      return;
    }
    // Outside construction an unmanaged value is not copied into the Realm as it is in the branch
    // above; it goes straight to checkValidObject.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Clearing the link removes only the reference; the SMSData row itself stays in its table.
      proxyState.getRow$realm().nullifyLink(columnInfo.smsDataColKey);
      return;
    }
    proxyState.checkValidObject(value);
    final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
    // The row-level setLink stores the target object key in the smsData column.
    proxyState.getRow$realm().setLink(columnInfo.smsDataColKey, valueRow.getObjectKey());
  }

  /**
   * Reads passId from the row as a plain string. No uniqueness is enforced by this class.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$passId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passIdColKey);
  }

  /**
   * Writes passId. Two VisitInfo rows may hold the same passId, since nothing here checks for
   * duplicates.
   */
  @Override
  public void realmSet$passId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.passIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.passIdColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.passIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.passIdColKey, value);
  }

  /**
   * Reads passValidEndDate; returns null when the column holds null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$passValidEndDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidEndDateColKey);
  }

  /**
   * Writes passValidEndDate on the same two paths as the other string setters; it is not related
   * to endDate.
   */
  @Override
  public void realmSet$passValidEndDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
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
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.passValidEndDateColKey, value);
  }

  /**
   * Reads passValidEndTime from the row; returns null when the column holds null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$passValidEndTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidEndTimeColKey);
  }

  /**
   * Writes passValidEndTime. Null clears the column, and any other string is stored unchanged.
   */
  @Override
  public void realmSet$passValidEndTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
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
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.passValidEndTimeColKey, value);
  }

  /**
   * Reads passValidStartDate from the row; the string is returned as stored.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$passValidStartDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidStartDateColKey);
  }

  /**
   * Writes passValidStartDate. No ordering against passValidEndDate is checked.
   */
  @Override
  public void realmSet$passValidStartDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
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
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.passValidStartDateColKey, value);
  }

  /**
   * Reads passValidStartTime from the row; returns null when the column holds null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$passValidStartTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidStartTimeColKey);
  }

  /**
   * Writes passValidStartTime on the construction and normal paths used by every string setter in
   * this class.
   */
  @Override
  public void realmSet$passValidStartTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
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
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.passValidStartTimeColKey, value);
  }

  /**
   * validFor is a string column, so whatever text was written is returned here without conversion.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$validFor() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validForColKey);
  }

  /**
   * Writes validFor as text. Numeric-looking values such as "2" are still stored as strings.
   */
  @Override
  public void realmSet$validFor(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.validForColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.validForColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.validForColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.validForColKey, value);
  }

  /**
   * Reads startDateServer, a column separate from startDate; the two are never synchronised here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$startDateServer() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startDateServerColKey);
  }

  /**
   * Writes startDateServer only; startDate is left unchanged.
   */
  @Override
  public void realmSet$startDateServer(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.startDateServerColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.startDateServerColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.startDateServerColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.startDateServerColKey, value);
  }

  /**
   * Reads endDateServer from its own column; returns null when that column holds null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$endDateServer() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endDateServerColKey);
  }

  /**
   * Writes endDateServer only; endDate is left unchanged.
   */
  @Override
  public void realmSet$endDateServer(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.endDateServerColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.endDateServerColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.endDateServerColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.endDateServerColKey, value);
  }

  /**
   * Reads specificDateServer from its own column, independent of specificDate.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$specificDateServer() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.specificDateServerColKey);
  }

  /**
   * Writes specificDateServer. Null clears it, and construction-time writes are dropped when
   * default values are off.
   */
  @Override
  public void realmSet$specificDateServer(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.specificDateServerColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.specificDateServerColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.specificDateServerColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.specificDateServerColKey, value);
  }

  /**
   * Reads dateRangeEnd from the row; returns null when the column holds null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$dateRangeEnd() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateRangeEndColKey);
  }

  /**
   * Writes dateRangeEnd. No relation to dateRangeStart is enforced.
   */
  @Override
  public void realmSet$dateRangeEnd(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dateRangeEndColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.dateRangeEndColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dateRangeEndColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.dateRangeEndColKey, value);
  }

  /**
   * Reads dateRangeStart from the row; the string is returned exactly as stored.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$dateRangeStart() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateRangeStartColKey);
  }

  /**
   * Writes dateRangeStart on the same two write paths as the other string setters.
   */
  @Override
  public void realmSet$dateRangeStart(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dateRangeStartColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.dateRangeStartColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dateRangeStartColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.dateRangeStartColKey, value);
  }

  /**
   * Exposes the shared state, so static helpers can reach the Realm and row of any proxy through
   * the RealmObjectProxy interface, as copyOrUpdate and insert do.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Returns the internal class name, "VisitInfo", from ClassNameHelper.
   */
  public static String getSimpleClassName() {
    return ClassNameHelper.INTERNAL_CLASS_NAME;
  }

  /**
   * Returns the same schema description instance on every call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against the given schema, which must contain a VisitInfo class for the
   * constructor's lookup to find it.
   */
  public static VisitInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new VisitInfoColumnInfo(schemaInfo);
  }

  /**
   * Creates one new managed VisitInfo from a JSONObject and fills in only the keys that are
   * present. An absent key leaves the column as created, while an explicit JSON null writes null.
   * The update flag is only passed on to the days and smsData helpers, and a write transaction on
   * realm must be open.
   */
  public static VisitInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // A capacity of 2 fits the only two names that can be excluded, days and smsData.
    final ArrayList<String> excludeFields = new ArrayList<String>(2);
    if (json.has("days")) {
      excludeFields.add("days");
    }
    if (json.has("smsData")) {
      excludeFields.add("smsData");
    }
    // Builds the row and its proxy. The excluded names make the days and smsData setters ignore
    // construction-time assignments, which leaves those fields to the code below.
    VisitInfo obj = (VisitInfo) realm.createObjectInternal(VisitInfo.class, excludeFields);
    // Each scalar follows the same steps: has() tests presence, isNull() sends an explicit null to
    // the setter, and the typed getter converts the value, throwing JSONException when it cannot.
    if (json.has("visitLabel")) {
      if (json.isNull("visitLabel")) {
        obj.realmSet$visitLabel(null);
      } else {
        obj.realmSet$visitLabel(json.getString("visitLabel"));
      }
    }
    if (json.has("visitPassDate")) {
      if (json.isNull("visitPassDate")) {
        obj.realmSet$visitPassDate(null);
      } else {
        obj.realmSet$visitPassDate(json.getString("visitPassDate"));
      }
    }
    if (json.has("visitPassTime")) {
      if (json.isNull("visitPassTime")) {
        obj.realmSet$visitPassTime(null);
      } else {
        obj.realmSet$visitPassTime(json.getString("visitPassTime"));
      }
    }
    // Reads schedulingType with getInt, so {"schedulingType": 2} stores 2, and a value that cannot
    // be converted to an int throws JSONException.
    if (json.has("schedulingType")) {
      if (json.isNull("schedulingType")) {
        obj.realmSet$schedulingType(null);
      } else {
        obj.realmSet$schedulingType(json.getInt("schedulingType"));
      }
    }
    if (json.has("specificDate")) {
      if (json.isNull("specificDate")) {
        obj.realmSet$specificDate(null);
      } else {
        obj.realmSet$specificDate(json.getString("specificDate"));
      }
    }
    if (json.has("startDate")) {
      if (json.isNull("startDate")) {
        obj.realmSet$startDate(null);
      } else {
        obj.realmSet$startDate(json.getString("startDate"));
      }
    }
    if (json.has("startTime")) {
      if (json.isNull("startTime")) {
        obj.realmSet$startTime(null);
      } else {
        obj.realmSet$startTime(json.getString("startTime"));
      }
    }
    if (json.has("dayOfMonth")) {
      if (json.isNull("dayOfMonth")) {
        obj.realmSet$dayOfMonth(null);
      } else {
        obj.realmSet$dayOfMonth(json.getString("dayOfMonth"));
      }
    }
    // days is handled by ProxyUtils on the managed list returned by realmGet$days, with the update
    // flag passed through. The call is made unconditionally, and ProxyUtils receives the key name
    // to look up itself.
    ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$days(), json, "days", update);
    if (json.has("endDate")) {
      if (json.isNull("endDate")) {
        obj.realmSet$endDate(null);
      } else {
        obj.realmSet$endDate(json.getString("endDate"));
      }
    }
    if (json.has("endTime")) {
      if (json.isNull("endTime")) {
        obj.realmSet$endTime(null);
      } else {
        obj.realmSet$endTime(json.getString("endTime"));
      }
    }
    if (json.has("option")) {
      if (json.isNull("option")) {
        obj.realmSet$option(null);
      } else {
        obj.realmSet$option(json.getInt("option"));
      }
    }
    if (json.has("expanded")) {
      if (json.isNull("expanded")) {
        obj.realmSet$expanded(null);
      } else {
        // getBoolean converts the JSON value for expanded, while a JSON null clears the column
        // instead.
        obj.realmSet$expanded(json.getBoolean("expanded"));
      }
    }
    if (json.has("passType")) {
      if (json.isNull("passType")) {
        obj.realmSet$passType(null);
      } else {
        obj.realmSet$passType(json.getString("passType"));
      }
    }
    if (json.has("visitorPassType")) {
      if (json.isNull("visitorPassType")) {
        obj.realmSet$visitorPassType(null);
      } else {
        obj.realmSet$visitorPassType(json.getInt("visitorPassType"));
      }
    }
    // A nested object is created through the SMSData proxy class and then linked. The proxy is no
    // longer under construction here, so the normal setter path is taken.
    if (json.has("smsData")) {
      if (json.isNull("smsData")) {
        obj.realmSet$smsData(null);
      } else {
        SMSData smsDataObj = com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("smsData"), update);
        obj.realmSet$smsData(smsDataObj);
      }
    }
    if (json.has("passId")) {
      if (json.isNull("passId")) {
        obj.realmSet$passId(null);
      } else {
        obj.realmSet$passId(json.getString("passId"));
      }
    }
    if (json.has("passValidEndDate")) {
      if (json.isNull("passValidEndDate")) {
        obj.realmSet$passValidEndDate(null);
      } else {
        obj.realmSet$passValidEndDate(json.getString("passValidEndDate"));
      }
    }
    if (json.has("passValidEndTime")) {
      if (json.isNull("passValidEndTime")) {
        obj.realmSet$passValidEndTime(null);
      } else {
        obj.realmSet$passValidEndTime(json.getString("passValidEndTime"));
      }
    }
    if (json.has("passValidStartDate")) {
      if (json.isNull("passValidStartDate")) {
        obj.realmSet$passValidStartDate(null);
      } else {
        obj.realmSet$passValidStartDate(json.getString("passValidStartDate"));
      }
    }
    if (json.has("passValidStartTime")) {
      if (json.isNull("passValidStartTime")) {
        obj.realmSet$passValidStartTime(null);
      } else {
        obj.realmSet$passValidStartTime(json.getString("passValidStartTime"));
      }
    }
    if (json.has("validFor")) {
      if (json.isNull("validFor")) {
        obj.realmSet$validFor(null);
      } else {
        obj.realmSet$validFor(json.getString("validFor"));
      }
    }
    if (json.has("startDateServer")) {
      if (json.isNull("startDateServer")) {
        obj.realmSet$startDateServer(null);
      } else {
        obj.realmSet$startDateServer(json.getString("startDateServer"));
      }
    }
    if (json.has("endDateServer")) {
      if (json.isNull("endDateServer")) {
        obj.realmSet$endDateServer(null);
      } else {
        obj.realmSet$endDateServer(json.getString("endDateServer"));
      }
    }
    if (json.has("specificDateServer")) {
      if (json.isNull("specificDateServer")) {
        obj.realmSet$specificDateServer(null);
      } else {
        obj.realmSet$specificDateServer(json.getString("specificDateServer"));
      }
    }
    if (json.has("dateRangeEnd")) {
      if (json.isNull("dateRangeEnd")) {
        obj.realmSet$dateRangeEnd(null);
      } else {
        obj.realmSet$dateRangeEnd(json.getString("dateRangeEnd"));
      }
    }
    if (json.has("dateRangeStart")) {
      if (json.isNull("dateRangeStart")) {
        obj.realmSet$dateRangeStart(null);
      } else {
        obj.realmSet$dateRangeStart(json.getString("dateRangeStart"));
      }
    }
    // The returned object is the managed proxy created above, already attached to realm.
    return obj;
  }

  /**
   * Reads one JSON object token by token into an unmanaged VisitInfo, then copies it into realm in
   * one step at the end. The reader must be positioned at the object's opening brace, and
   * android.util.JsonReader needs API level 11 or later.
   */
  @TargetApi(11)
  public static VisitInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    // Fields are collected on a plain VisitInfo, so nothing touches the database until the final
    // copyToRealm.
    final VisitInfo obj = new VisitInfo();
    reader.beginObject();
    // Properties may arrive in any order, and each name is compared against the property names in
    // turn until one matches.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("visitLabel")) {
        // A JSON null is consumed with skipValue before the setter gets null, so the reader always
        // advances past the value.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$visitLabel(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$visitLabel(null);
        }
      } else if (name.equals("visitPassDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$visitPassDate(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$visitPassDate(null);
        }
      } else if (name.equals("visitPassTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$visitPassTime(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$visitPassTime(null);
        }
      } else if (name.equals("schedulingType")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextInt reads the number and throws if the token is not numeric or does not fit an
          // int.
          obj.realmSet$schedulingType(reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$schedulingType(null);
        }
      } else if (name.equals("specificDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$specificDate(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$specificDate(null);
        }
      } else if (name.equals("startDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$startDate(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$startDate(null);
        }
      } else if (name.equals("startTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$startTime(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$startTime(null);
        }
      } else if (name.equals("dayOfMonth")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$dayOfMonth(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$dayOfMonth(null);
        }
      } else if (name.equals("days")) {
        // The whole array is read by ProxyUtils and assigned as a new list, replacing any list
        // already on the object.
        obj.realmSet$days(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("endDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$endDate(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$endDate(null);
        }
      } else if (name.equals("endTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$endTime(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$endTime(null);
        }
      } else if (name.equals("option")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$option(reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$option(null);
        }
      } else if (name.equals("expanded")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextBoolean expects a true or false token.
          obj.realmSet$expanded(reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$expanded(null);
        }
      } else if (name.equals("passType")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$passType(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$passType(null);
        }
      } else if (name.equals("visitorPassType")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$visitorPassType(reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$visitorPassType(null);
        }
      } else if (name.equals("smsData")) {
        // The null test is written the other way round from the scalars, but the effect is the
        // same: null clears the link, and anything else is parsed as a nested object.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$smsData(null);
        } else {
          // The nested object is read from the same reader, which therefore advances past the
          // entire nested value.
          SMSData smsDataObj = com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$smsData(smsDataObj);
        }
      } else if (name.equals("passId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$passId(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$passId(null);
        }
      } else if (name.equals("passValidEndDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$passValidEndDate(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$passValidEndDate(null);
        }
      } else if (name.equals("passValidEndTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$passValidEndTime(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$passValidEndTime(null);
        }
      } else if (name.equals("passValidStartDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$passValidStartDate(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$passValidStartDate(null);
        }
      } else if (name.equals("passValidStartTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$passValidStartTime(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$passValidStartTime(null);
        }
      } else if (name.equals("validFor")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$validFor(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$validFor(null);
        }
      } else if (name.equals("startDateServer")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$startDateServer(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$startDateServer(null);
        }
      } else if (name.equals("endDateServer")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$endDateServer(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$endDateServer(null);
        }
      } else if (name.equals("specificDateServer")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$specificDateServer(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$specificDateServer(null);
        }
      } else if (name.equals("dateRangeEnd")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$dateRangeEnd(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$dateRangeEnd(null);
        }
      } else if (name.equals("dateRangeStart")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$dateRangeStart(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$dateRangeStart(null);
        }
      } else {
        // Unknown property names are skipped together with their whole value, so extra fields in
        // the JSON are tolerated.
        reader.skipValue();
      }
    }
    // Consumes the closing brace, leaving the caller's reader positioned after this object.
    reader.endObject();
    // copyToRealm creates the row and returns the managed copy; this needs an open write
    // transaction.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed VisitInfo for object. That is the object itself when it already belongs to
   * this Realm file, the cached copy when this operation has already copied it, and otherwise a
   * fresh copy made by copy().
   */
  public static VisitInfo copyOrUpdate(Realm realm, VisitInfoColumnInfo columnInfo, VisitInfo object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are always copied, even when they come from the same
    // file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Managed objects from a Realm on another thread are rejected before anything is written.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm
        if (otherRealm.getPath().equals(realm.getPath())) {
          // Matching file paths count as the same Realm, so no row is created and the argument
          // itself is returned.
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to managed copies already made during this operation, so an
    // object reached twice gets only one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (VisitInfo) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds a new row from newObject's values in one builder call, wraps the row in a new proxy and
   * caches it, then resolves the smsData link. The cache check repeats the one in copyOrUpdate
   * because this public method can also be called on its own.
   */
  public static VisitInfo copy(Realm realm, VisitInfoColumnInfo columnInfo, VisitInfo newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (VisitInfo) cachedRealmObject;
    }
    Table table = realm.getTable(VisitInfo.class);
    // The builder gathers all non-link values first, and the caller's import flags are passed to
    // it.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // 26 values are queued here, one per column except the smsData link, which can only be set
    // once this row exists.
    builder.addString(columnInfo.visitLabelColKey, newObject.realmGet$visitLabel());
    builder.addString(columnInfo.visitPassDateColKey, newObject.realmGet$visitPassDate());
    builder.addString(columnInfo.visitPassTimeColKey, newObject.realmGet$visitPassTime());
    builder.addInteger(columnInfo.schedulingTypeColKey, newObject.realmGet$schedulingType());
    builder.addString(columnInfo.specificDateColKey, newObject.realmGet$specificDate());
    builder.addString(columnInfo.startDateColKey, newObject.realmGet$startDate());
    builder.addString(columnInfo.startTimeColKey, newObject.realmGet$startTime());
    builder.addString(columnInfo.dayOfMonthColKey, newObject.realmGet$dayOfMonth());
    // The elements of days are queued as a string list for the new row, in iteration order.
    builder.addStringList(columnInfo.daysColKey, newObject.realmGet$days());
    builder.addString(columnInfo.endDateColKey, newObject.realmGet$endDate());
    builder.addString(columnInfo.endTimeColKey, newObject.realmGet$endTime());
    builder.addInteger(columnInfo.optionColKey, newObject.realmGet$option());
    builder.addBoolean(columnInfo.expandedColKey, newObject.realmGet$expanded());
    builder.addString(columnInfo.passTypeColKey, newObject.realmGet$passType());
    builder.addInteger(columnInfo.visitorPassTypeColKey, newObject.realmGet$visitorPassType());
    builder.addString(columnInfo.passIdColKey, newObject.realmGet$passId());
    builder.addString(columnInfo.passValidEndDateColKey, newObject.realmGet$passValidEndDate());
    builder.addString(columnInfo.passValidEndTimeColKey, newObject.realmGet$passValidEndTime());
    builder.addString(columnInfo.passValidStartDateColKey, newObject.realmGet$passValidStartDate());
    builder.addString(columnInfo.passValidStartTimeColKey, newObject.realmGet$passValidStartTime());
    builder.addString(columnInfo.validForColKey, newObject.realmGet$validFor());
    builder.addString(columnInfo.startDateServerColKey, newObject.realmGet$startDateServer());
    builder.addString(columnInfo.endDateServerColKey, newObject.realmGet$endDateServer());
    builder.addString(columnInfo.specificDateServerColKey, newObject.realmGet$specificDateServer());
    builder.addString(columnInfo.dateRangeEndColKey, newObject.realmGet$dateRangeEnd());
    builder.addString(columnInfo.dateRangeStartColKey, newObject.realmGet$dateRangeStart());

    // The managed copy is cached before links are set so that cycles resolve through the cache
    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context carries realm, the new row and the column info for the proxy to pick up. Default
    // values are switched off and no field is excluded, so any assignment made during construction
    // is ignored and the builder's values stay.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(VisitInfo.class), false, Collections.<String>emptyList());
    com_garlero_riseliving_models_common_VisitInfoRealmProxy managedCopy = new com_garlero_riseliving_models_common_VisitInfoRealmProxy();
    // Cleared right away so this row's context cannot be picked up by an unrelated object created
    // later on this thread.
    objectContext.clear();
    cache.put(newObject, managedCopy);

    // The link is read from the source object; for an unmanaged source this is a plain SMSData
    // field.
    SMSData smsDataObj = newObject.realmGet$smsData();
    if (smsDataObj == null) {
      managedCopy.realmSet$smsData(null);
    } else {
      // A source SMSData already copied in this operation is reused, so two VisitInfo objects
      // sharing one SMSData end up linked to a single row.
      SMSData cachesmsData = (SMSData) cache.get(smsDataObj);
      if (cachesmsData != null) {
        managedCopy.realmSet$smsData(cachesmsData);
      } else {
        // Otherwise the SMSData proxy class copies or reuses the object using its own column info,
        // with the same cache and flags.
        managedCopy.realmSet$smsData(com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.SMSDataColumnInfo) realm.getSchema().getColumnInfo(SMSData.class), smsDataObj, update, cache, flags));
      }
    }
    return managedCopy;
  }

  /**
   * Writes object as a new row without creating any proxy and returns the new object key. A
   * managed, unfrozen object from the same file is not copied; its existing key is returned
   * instead.
   */
  public static long insert(Realm realm, VisitInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // The same-file check compares paths only.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(VisitInfo.class);
    // The native table pointer is taken once and passed to each static native setter below.
    long tableNativePtr = table.getNativePtr();
    VisitInfoColumnInfo columnInfo = (VisitInfoColumnInfo) realm.getSchema().getColumnInfo(VisitInfo.class);
    // Creates a new, empty row; the values are written one by one afterwards.
    long objKey = OsObject.createRow(table);
    // The key is cached before links are followed, so a cycle that reaches this object again
    // resolves to this row instead of inserting another one.
    cache.put(object, objKey);
    String visitLabelValue = object.realmGet$visitLabel();
    // Only non-null values are written, so a null source value leaves the column as the new row
    // has it.
    if (visitLabelValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitLabelColKey, objKey, visitLabelValue, false);
    }
    String visitPassDateValue = object.realmGet$visitPassDate();
    if (visitPassDateValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitPassDateColKey, objKey, visitPassDateValue, false);
    }
    String visitPassTimeValue = object.realmGet$visitPassTime();
    if (visitPassTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitPassTimeColKey, objKey, visitPassTimeValue, false);
    }
    // Read as a Number and written with longValue, so for example an Integer 3 becomes the long 3.
    Number schedulingTypeValue = object.realmGet$schedulingType();
    if (schedulingTypeValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeColKey, objKey, schedulingTypeValue.longValue(), false);
    }
    String specificDateValue = object.realmGet$specificDate();
    if (specificDateValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.specificDateColKey, objKey, specificDateValue, false);
    }
    String startDateValue = object.realmGet$startDate();
    if (startDateValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, objKey, startDateValue, false);
    }
    String startTimeValue = object.realmGet$startTime();
    if (startTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objKey, startTimeValue, false);
    }
    String dayOfMonthValue = object.realmGet$dayOfMonth();
    if (dayOfMonthValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dayOfMonthColKey, objKey, dayOfMonthValue, false);
    }
    // A null days list writes nothing. An empty list opens an OsList but adds no elements.
    RealmList<String> daysList = object.realmGet$days();
    if (daysList != null) {
      // The list wrapper is opened on the freshly created row by key.
      OsList daysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.daysColKey);
      for (String daysItem : daysList) {
        if (daysItem == null) {
          daysOsList.addNull();
        } else {
          daysOsList.addString(daysItem);
        }
      }
    }
    String endDateValue = object.realmGet$endDate();
    if (endDateValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, objKey, endDateValue, false);
    }
    String endTimeValue = object.realmGet$endTime();
    if (endTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objKey, endTimeValue, false);
    }
    Number optionValue = object.realmGet$option();
    if (optionValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.optionColKey, objKey, optionValue.longValue(), false);
    }
    Boolean expandedValue = object.realmGet$expanded();
    if (expandedValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.expandedColKey, objKey, expandedValue, false);
    }
    String passTypeValue = object.realmGet$passType();
    if (passTypeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passTypeColKey, objKey, passTypeValue, false);
    }
    Number visitorPassTypeValue = object.realmGet$visitorPassType();
    if (visitorPassTypeValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.visitorPassTypeColKey, objKey, visitorPassTypeValue.longValue(), false);
    }
    SMSData smsDataObj = object.realmGet$smsData();
    if (smsDataObj != null) {
      // The cache is consulted first, so an SMSData already inserted in this operation is linked
      // rather than inserted twice.
      Long cachesmsData = cache.get(smsDataObj);
      if (cachesmsData == null) {
        // Otherwise the SMSData proxy class inserts it and returns its object key, using the same
        // cache.
        cachesmsData = com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insert(realm, smsDataObj, cache);
      }
      // Stores the linked object key in this row's smsData column.
      Table.nativeSetLink(tableNativePtr, columnInfo.smsDataColKey, objKey, cachesmsData, false);
    }
    String passIdValue = object.realmGet$passId();
    if (passIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passIdColKey, objKey, passIdValue, false);
    }
    String passValidEndDateValue = object.realmGet$passValidEndDate();
    if (passValidEndDateValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, passValidEndDateValue, false);
    }
    String passValidEndTimeValue = object.realmGet$passValidEndTime();
    if (passValidEndTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, passValidEndTimeValue, false);
    }
    String passValidStartDateValue = object.realmGet$passValidStartDate();
    if (passValidStartDateValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, passValidStartDateValue, false);
    }
    String passValidStartTimeValue = object.realmGet$passValidStartTime();
    if (passValidStartTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, passValidStartTimeValue, false);
    }
    String validForValue = object.realmGet$validFor();
    if (validForValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.validForColKey, objKey, validForValue, false);
    }
    String startDateServerValue = object.realmGet$startDateServer();
    if (startDateServerValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startDateServerColKey, objKey, startDateServerValue, false);
    }
    String endDateServerValue = object.realmGet$endDateServer();
    if (endDateServerValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endDateServerColKey, objKey, endDateServerValue, false);
    }
    String specificDateServerValue = object.realmGet$specificDateServer();
    if (specificDateServerValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.specificDateServerColKey, objKey, specificDateServerValue, false);
    }
    String dateRangeEndValue = object.realmGet$dateRangeEnd();
    if (dateRangeEndValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateRangeEndColKey, objKey, dateRangeEndValue, false);
    }
    String dateRangeStartValue = object.realmGet$dateRangeStart();
    if (dateRangeStartValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateRangeStartColKey, objKey, dateRangeStartValue, false);
    }
    return objKey;
  }

  /**
   * Batch form of insert. The table, pointer and column info are looked up once and reused for
   * every object from the iterator. Nothing is returned, and the new keys are left in cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(VisitInfo.class);
    long tableNativePtr = table.getNativePtr();
    VisitInfoColumnInfo columnInfo = (VisitInfoColumnInfo) realm.getSchema().getColumnInfo(VisitInfo.class);
    while (objects.hasNext()) {
      VisitInfo object = (VisitInfo) objects.next();
      // Objects already in the cache, whether from an earlier element or reached through a link,
      // are skipped, so duplicates in the iterator give only one row.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object from the same file records its existing key, so later links to it
          // resolve without creating a new row.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // The new key is cached right away, before any link is followed, as in the single-object
      // insert.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String visitLabelValue = object.realmGet$visitLabel();
      if (visitLabelValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visitLabelColKey, objKey, visitLabelValue, false);
      }
      String visitPassDateValue = object.realmGet$visitPassDate();
      if (visitPassDateValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visitPassDateColKey, objKey, visitPassDateValue, false);
      }
      String visitPassTimeValue = object.realmGet$visitPassTime();
      if (visitPassTimeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visitPassTimeColKey, objKey, visitPassTimeValue, false);
      }
      Number schedulingTypeValue = object.realmGet$schedulingType();
      if (schedulingTypeValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeColKey, objKey, schedulingTypeValue.longValue(), false);
      }
      String specificDateValue = object.realmGet$specificDate();
      if (specificDateValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.specificDateColKey, objKey, specificDateValue, false);
      }
      String startDateValue = object.realmGet$startDate();
      if (startDateValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, objKey, startDateValue, false);
      }
      String startTimeValue = object.realmGet$startTime();
      if (startTimeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objKey, startTimeValue, false);
      }
      String dayOfMonthValue = object.realmGet$dayOfMonth();
      if (dayOfMonthValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dayOfMonthColKey, objKey, dayOfMonthValue, false);
      }
      // A null days list writes nothing, and null elements are stored as null entries.
      RealmList<String> daysList = object.realmGet$days();
      if (daysList != null) {
        OsList daysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.daysColKey);
        for (String daysItem : daysList) {
          if (daysItem == null) {
            daysOsList.addNull();
          } else {
            daysOsList.addString(daysItem);
          }
        }
      }
      String endDateValue = object.realmGet$endDate();
      if (endDateValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, objKey, endDateValue, false);
      }
      String endTimeValue = object.realmGet$endTime();
      if (endTimeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objKey, endTimeValue, false);
      }
      Number optionValue = object.realmGet$option();
      if (optionValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.optionColKey, objKey, optionValue.longValue(), false);
      }
      Boolean expandedValue = object.realmGet$expanded();
      if (expandedValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.expandedColKey, objKey, expandedValue, false);
      }
      String passTypeValue = object.realmGet$passType();
      if (passTypeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passTypeColKey, objKey, passTypeValue, false);
      }
      Number visitorPassTypeValue = object.realmGet$visitorPassType();
      if (visitorPassTypeValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.visitorPassTypeColKey, objKey, visitorPassTypeValue.longValue(), false);
      }
      // The smsData link is resolved through the cache first and inserted through the SMSData
      // proxy class only when missing.
      SMSData smsDataObj = object.realmGet$smsData();
      if (smsDataObj != null) {
        Long cachesmsData = cache.get(smsDataObj);
        if (cachesmsData == null) {
          cachesmsData = com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insert(realm, smsDataObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.smsDataColKey, objKey, cachesmsData, false);
      }
      String passIdValue = object.realmGet$passId();
      if (passIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passIdColKey, objKey, passIdValue, false);
      }
      String passValidEndDateValue = object.realmGet$passValidEndDate();
      if (passValidEndDateValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, passValidEndDateValue, false);
      }
      String passValidEndTimeValue = object.realmGet$passValidEndTime();
      if (passValidEndTimeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, passValidEndTimeValue, false);
      }
      String passValidStartDateValue = object.realmGet$passValidStartDate();
      if (passValidStartDateValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, passValidStartDateValue, false);
      }
      String passValidStartTimeValue = object.realmGet$passValidStartTime();
      if (passValidStartTimeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, passValidStartTimeValue, false);
      }
      String validForValue = object.realmGet$validFor();
      if (validForValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.validForColKey, objKey, validForValue, false);
      }
      String startDateServerValue = object.realmGet$startDateServer();
      if (startDateServerValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startDateServerColKey, objKey, startDateServerValue, false);
      }
      String endDateServerValue = object.realmGet$endDateServer();
      if (endDateServerValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endDateServerColKey, objKey, endDateServerValue, false);
      }
      String specificDateServerValue = object.realmGet$specificDateServer();
      if (specificDateServerValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.specificDateServerColKey, objKey, specificDateServerValue, false);
      }
      String dateRangeEndValue = object.realmGet$dateRangeEnd();
      if (dateRangeEndValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dateRangeEndColKey, objKey, dateRangeEndValue, false);
      }
      String dateRangeStartValue = object.realmGet$dateRangeStart();
      if (dateRangeStartValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dateRangeStartColKey, objKey, dateRangeStartValue, false);
      }
    }
  }

  /**
   * Like insert, but every column is written even when the source value is null. Nulls become
   * explicit nulls, the days list is cleared before it is refilled, and a missing smsData
   * nullifies the link. A new row is created with OsObject.createRow for each object that is not
   * already managed in this file.
   */
  public static long insertOrUpdate(Realm realm, VisitInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(VisitInfo.class);
    long tableNativePtr = table.getNativePtr();
    VisitInfoColumnInfo columnInfo = (VisitInfoColumnInfo) realm.getSchema().getColumnInfo(VisitInfo.class);
    // The key is cached before any link is followed, so a cycle back to this object reuses this
    // row.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String visitLabelValue = object.realmGet$visitLabel();
    if (visitLabelValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitLabelColKey, objKey, visitLabelValue, false);
    } else {
      // Unlike insert, a null source value is written explicitly as null.
      Table.nativeSetNull(tableNativePtr, columnInfo.visitLabelColKey, objKey, false);
    }
    String visitPassDateValue = object.realmGet$visitPassDate();
    if (visitPassDateValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitPassDateColKey, objKey, visitPassDateValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visitPassDateColKey, objKey, false);
    }
    String visitPassTimeValue = object.realmGet$visitPassTime();
    if (visitPassTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitPassTimeColKey, objKey, visitPassTimeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visitPassTimeColKey, objKey, false);
    }
    Number schedulingTypeValue = object.realmGet$schedulingType();
    if (schedulingTypeValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeColKey, objKey, schedulingTypeValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.schedulingTypeColKey, objKey, false);
    }
    String specificDateValue = object.realmGet$specificDate();
    if (specificDateValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.specificDateColKey, objKey, specificDateValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.specificDateColKey, objKey, false);
    }
    String startDateValue = object.realmGet$startDate();
    if (startDateValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, objKey, startDateValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, objKey, false);
    }
    String startTimeValue = object.realmGet$startTime();
    if (startTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objKey, startTimeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, objKey, false);
    }
    String dayOfMonthValue = object.realmGet$dayOfMonth();
    if (dayOfMonthValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dayOfMonthColKey, objKey, dayOfMonthValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dayOfMonthColKey, objKey, false);
    }
    // The list is opened and cleared whether or not the source list is null, so a null days ends
    // up as an empty list.
    OsList daysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.daysColKey);
    daysOsList.removeAll();
    RealmList<String> daysList = object.realmGet$days();
    if (daysList != null) {
      for (String daysItem : daysList) {
        if (daysItem == null) {
          daysOsList.addNull();
        } else {
          daysOsList.addString(daysItem);
        }
      }
    }
    String endDateValue = object.realmGet$endDate();
    if (endDateValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, objKey, endDateValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, objKey, false);
    }
    String endTimeValue = object.realmGet$endTime();
    if (endTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objKey, endTimeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, objKey, false);
    }
    Number optionValue = object.realmGet$option();
    if (optionValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.optionColKey, objKey, optionValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.optionColKey, objKey, false);
    }
    Boolean expandedValue = object.realmGet$expanded();
    if (expandedValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.expandedColKey, objKey, expandedValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.expandedColKey, objKey, false);
    }
    String passTypeValue = object.realmGet$passType();
    if (passTypeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passTypeColKey, objKey, passTypeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.passTypeColKey, objKey, false);
    }
    Number visitorPassTypeValue = object.realmGet$visitorPassType();
    if (visitorPassTypeValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.visitorPassTypeColKey, objKey, visitorPassTypeValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visitorPassTypeColKey, objKey, false);
    }
    SMSData smsDataObj = object.realmGet$smsData();
    if (smsDataObj != null) {
      Long cachesmsData = cache.get(smsDataObj);
      if (cachesmsData == null) {
        // The nested SMSData also goes through insertOrUpdate, so explicit nulls are written down
        // the link as well.
        cachesmsData = com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insertOrUpdate(realm, smsDataObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.smsDataColKey, objKey, cachesmsData, false);
    } else {
      // Clears the link column when the source has no SMSData.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.smsDataColKey, objKey);
    }
    String passIdValue = object.realmGet$passId();
    if (passIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passIdColKey, objKey, passIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.passIdColKey, objKey, false);
    }
    String passValidEndDateValue = object.realmGet$passValidEndDate();
    if (passValidEndDateValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, passValidEndDateValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, false);
    }
    String passValidEndTimeValue = object.realmGet$passValidEndTime();
    if (passValidEndTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, passValidEndTimeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, false);
    }
    String passValidStartDateValue = object.realmGet$passValidStartDate();
    if (passValidStartDateValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, passValidStartDateValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, false);
    }
    String passValidStartTimeValue = object.realmGet$passValidStartTime();
    if (passValidStartTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, passValidStartTimeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, false);
    }
    String validForValue = object.realmGet$validFor();
    if (validForValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.validForColKey, objKey, validForValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.validForColKey, objKey, false);
    }
    String startDateServerValue = object.realmGet$startDateServer();
    if (startDateServerValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startDateServerColKey, objKey, startDateServerValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startDateServerColKey, objKey, false);
    }
    String endDateServerValue = object.realmGet$endDateServer();
    if (endDateServerValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endDateServerColKey, objKey, endDateServerValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endDateServerColKey, objKey, false);
    }
    String specificDateServerValue = object.realmGet$specificDateServer();
    if (specificDateServerValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.specificDateServerColKey, objKey, specificDateServerValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.specificDateServerColKey, objKey, false);
    }
    String dateRangeEndValue = object.realmGet$dateRangeEnd();
    if (dateRangeEndValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateRangeEndColKey, objKey, dateRangeEndValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateRangeEndColKey, objKey, false);
    }
    String dateRangeStartValue = object.realmGet$dateRangeStart();
    if (dateRangeStartValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateRangeStartColKey, objKey, dateRangeStartValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateRangeStartColKey, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate. It uses the same per-object steps and the same cache-based
   * skipping of duplicates and same-file managed objects as the batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(VisitInfo.class);
    long tableNativePtr = table.getNativePtr();
    VisitInfoColumnInfo columnInfo = (VisitInfoColumnInfo) realm.getSchema().getColumnInfo(VisitInfo.class);
    while (objects.hasNext()) {
      VisitInfo object = (VisitInfo) objects.next();
      // Objects met earlier in this batch or through a link are skipped rather than written again.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Same-file managed objects keep their existing key, and no columns are rewritten for
          // them.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Each remaining object gets a fresh row, and its key is cached before its link is followed.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String visitLabelValue = object.realmGet$visitLabel();
      if (visitLabelValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visitLabelColKey, objKey, visitLabelValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.visitLabelColKey, objKey, false);
      }
      String visitPassDateValue = object.realmGet$visitPassDate();
      if (visitPassDateValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visitPassDateColKey, objKey, visitPassDateValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.visitPassDateColKey, objKey, false);
      }
      String visitPassTimeValue = object.realmGet$visitPassTime();
      if (visitPassTimeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visitPassTimeColKey, objKey, visitPassTimeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.visitPassTimeColKey, objKey, false);
      }
      Number schedulingTypeValue = object.realmGet$schedulingType();
      if (schedulingTypeValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeColKey, objKey, schedulingTypeValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.schedulingTypeColKey, objKey, false);
      }
      String specificDateValue = object.realmGet$specificDate();
      if (specificDateValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.specificDateColKey, objKey, specificDateValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.specificDateColKey, objKey, false);
      }
      String startDateValue = object.realmGet$startDate();
      if (startDateValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, objKey, startDateValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, objKey, false);
      }
      String startTimeValue = object.realmGet$startTime();
      if (startTimeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startTimeColKey, objKey, startTimeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, objKey, false);
      }
      String dayOfMonthValue = object.realmGet$dayOfMonth();
      if (dayOfMonthValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dayOfMonthColKey, objKey, dayOfMonthValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dayOfMonthColKey, objKey, false);
      }
      // Cleared before refilling, so a null or empty source list ends up as an empty stored list.
      OsList daysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.daysColKey);
      daysOsList.removeAll();
      RealmList<String> daysList = object.realmGet$days();
      if (daysList != null) {
        for (String daysItem : daysList) {
          if (daysItem == null) {
            daysOsList.addNull();
          } else {
            daysOsList.addString(daysItem);
          }
        }
      }
      String endDateValue = object.realmGet$endDate();
      if (endDateValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, objKey, endDateValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, objKey, false);
      }
      String endTimeValue = object.realmGet$endTime();
      if (endTimeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endTimeColKey, objKey, endTimeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, objKey, false);
      }
      Number optionValue = object.realmGet$option();
      if (optionValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.optionColKey, objKey, optionValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.optionColKey, objKey, false);
      }
      Boolean expandedValue = object.realmGet$expanded();
      if (expandedValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.expandedColKey, objKey, expandedValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.expandedColKey, objKey, false);
      }
      String passTypeValue = object.realmGet$passType();
      if (passTypeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passTypeColKey, objKey, passTypeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.passTypeColKey, objKey, false);
      }
      Number visitorPassTypeValue = object.realmGet$visitorPassType();
      if (visitorPassTypeValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.visitorPassTypeColKey, objKey, visitorPassTypeValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.visitorPassTypeColKey, objKey, false);
      }
      SMSData smsDataObj = object.realmGet$smsData();
      if (smsDataObj != null) {
        Long cachesmsData = cache.get(smsDataObj);
        if (cachesmsData == null) {
          cachesmsData = com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insertOrUpdate(realm, smsDataObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.smsDataColKey, objKey, cachesmsData, false);
      } else {
        // A missing smsData clears the link explicitly.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.smsDataColKey, objKey);
      }
      String passIdValue = object.realmGet$passId();
      if (passIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passIdColKey, objKey, passIdValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.passIdColKey, objKey, false);
      }
      String passValidEndDateValue = object.realmGet$passValidEndDate();
      if (passValidEndDateValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, passValidEndDateValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, false);
      }
      String passValidEndTimeValue = object.realmGet$passValidEndTime();
      if (passValidEndTimeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, passValidEndTimeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, false);
      }
      String passValidStartDateValue = object.realmGet$passValidStartDate();
      if (passValidStartDateValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, passValidStartDateValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, false);
      }
      String passValidStartTimeValue = object.realmGet$passValidStartTime();
      if (passValidStartTimeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, passValidStartTimeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, false);
      }
      String validForValue = object.realmGet$validFor();
      if (validForValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.validForColKey, objKey, validForValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.validForColKey, objKey, false);
      }
      String startDateServerValue = object.realmGet$startDateServer();
      if (startDateServerValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startDateServerColKey, objKey, startDateServerValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.startDateServerColKey, objKey, false);
      }
      String endDateServerValue = object.realmGet$endDateServer();
      if (endDateServerValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endDateServerColKey, objKey, endDateServerValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.endDateServerColKey, objKey, false);
      }
      String specificDateServerValue = object.realmGet$specificDateServer();
      if (specificDateServerValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.specificDateServerColKey, objKey, specificDateServerValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.specificDateServerColKey, objKey, false);
      }
      String dateRangeEndValue = object.realmGet$dateRangeEnd();
      if (dateRangeEndValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dateRangeEndColKey, objKey, dateRangeEndValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dateRangeEndColKey, objKey, false);
      }
      String dateRangeStartValue = object.realmGet$dateRangeStart();
      if (dateRangeStartValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dateRangeStartColKey, objKey, dateRangeStartValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dateRangeStartColKey, objKey, false);
      }
    }
  }

  /**
   * Builds an unmanaged VisitInfo holding the values of a managed one, following links down to
   * maxDepth. currentDepth counts levels from the starting object, and the cache records, for each
   * managed object, its unmanaged copy and the smallest depth at which it was met.
   */
  public static VisitInfo createDetachedCopy(VisitInfo realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null input, null is returned. For example, with maxDepth 0
    // the smsData call at depth 1 returns null, so the copy has no smsData.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    VisitInfo unmanagedObject;
    // On a first visit a new empty VisitInfo is cached with this depth before any field is copied,
    // so a cycle back here returns the same instance.
    if (cachedObject == null) {
      unmanagedObject = new VisitInfo();
      cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // The object was already copied at this depth or a shallower one, so its copy already
        // reaches at least as deep.
        return (VisitInfo) cachedObject.object;
      }
      // Reached at a shallower depth than before, so the same unmanaged instance is refilled and
      // links that were cut off earlier get copied now. For example, met first at depth 2 with
      // maxDepth 2 (smsData cut off), then at depth 1, the refill copies smsData at depth 2.
      unmanagedObject = (VisitInfo) cachedObject.object;
      // Lowering minDepth stops a later visit at the same depth from refilling the object yet
      // again.
      cachedObject.minDepth = currentDepth;
    }
    // realmObject must be a managed proxy, since this cast throws ClassCastException for an
    // unmanaged VisitInfo.
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Scalars are copied by value into the unmanaged object through its own setters.
    unmanagedObject.realmSet$visitLabel(realmObject.realmGet$visitLabel());
    unmanagedObject.realmSet$visitPassDate(realmObject.realmGet$visitPassDate());
    unmanagedObject.realmSet$visitPassTime(realmObject.realmGet$visitPassTime());
    unmanagedObject.realmSet$schedulingType(realmObject.realmGet$schedulingType());
    unmanagedObject.realmSet$specificDate(realmObject.realmGet$specificDate());
    unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());
    unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
    unmanagedObject.realmSet$dayOfMonth(realmObject.realmGet$dayOfMonth());

    // Deep copy of days
    unmanagedObject.realmSet$days(new RealmList<String>());
    // addAll copies the managed list's elements into the new unmanaged list, so the detached copy
    // does not depend on the Realm for days.
    unmanagedObject.realmGet$days().addAll(realmObject.realmGet$days());

    unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
    unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
    unmanagedObject.realmSet$option(realmObject.realmGet$option());
    unmanagedObject.realmSet$expanded(realmObject.realmGet$expanded());
    unmanagedObject.realmSet$passType(realmObject.realmGet$passType());
    unmanagedObject.realmSet$visitorPassType(realmObject.realmGet$visitorPassType());

    // Deep copy of smsData
    unmanagedObject.realmSet$smsData(com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.createDetachedCopy(realmObject.realmGet$smsData(), currentDepth + 1, maxDepth, cache));
    // The remaining string properties are copied after the link, and their order does not matter
    // since they are independent values.
    unmanagedObject.realmSet$passId(realmObject.realmGet$passId());
    unmanagedObject.realmSet$passValidEndDate(realmObject.realmGet$passValidEndDate());
    unmanagedObject.realmSet$passValidEndTime(realmObject.realmGet$passValidEndTime());
    unmanagedObject.realmSet$passValidStartDate(realmObject.realmGet$passValidStartDate());
    unmanagedObject.realmSet$passValidStartTime(realmObject.realmGet$passValidStartTime());
    unmanagedObject.realmSet$validFor(realmObject.realmGet$validFor());
    unmanagedObject.realmSet$startDateServer(realmObject.realmGet$startDateServer());
    unmanagedObject.realmSet$endDateServer(realmObject.realmGet$endDateServer());
    unmanagedObject.realmSet$specificDateServer(realmObject.realmGet$specificDateServer());
    unmanagedObject.realmSet$dateRangeEnd(realmObject.realmGet$dateRangeEnd());
    unmanagedObject.realmSet$dateRangeStart(realmObject.realmGet$dateRangeStart());

    return unmanagedObject;
  }

  /**
   * Produces a one-line dump of every property: strings and numbers appear as their values, days
   * as its size, and smsData as the word SMSData when present, for example "VisitInfo =
   * proxy[{visitLabel:null},...,{days:RealmList<String>[2]},...]".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An object that is no longer valid, because its row was deleted or its Realm was closed,
    // returns a fixed string instead of reading the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("VisitInfo = proxy[");
    stringBuilder.append("{visitLabel:");
    // Each getter is called twice, once for the null test and once for the value, and every call
    // validates the Realm and reads the row.
    stringBuilder.append(realmGet$visitLabel() != null ? realmGet$visitLabel() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visitPassDate:");
    stringBuilder.append(realmGet$visitPassDate() != null ? realmGet$visitPassDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visitPassTime:");
    stringBuilder.append(realmGet$visitPassTime() != null ? realmGet$visitPassTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{schedulingType:");
    stringBuilder.append(realmGet$schedulingType() != null ? realmGet$schedulingType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{specificDate:");
    stringBuilder.append(realmGet$specificDate() != null ? realmGet$specificDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startDate:");
    stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startTime:");
    stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dayOfMonth:");
    stringBuilder.append(realmGet$dayOfMonth() != null ? realmGet$dayOfMonth() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{days:");
    // Only the element count is printed, for example "RealmList<String>[3]" for three entries.
    stringBuilder.append("RealmList<String>[").append(realmGet$days().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endDate:");
    stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endTime:");
    stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{option:");
    stringBuilder.append(realmGet$option() != null ? realmGet$option() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expanded:");
    stringBuilder.append(realmGet$expanded() != null ? realmGet$expanded() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{passType:");
    stringBuilder.append(realmGet$passType() != null ? realmGet$passType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visitorPassType:");
    stringBuilder.append(realmGet$visitorPassType() != null ? realmGet$visitorPassType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{smsData:");
    // The linked object is summarised by its class name, so the output does not descend into it.
    stringBuilder.append(realmGet$smsData() != null ? "SMSData" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{passId:");
    stringBuilder.append(realmGet$passId() != null ? realmGet$passId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{passValidEndDate:");
    stringBuilder.append(realmGet$passValidEndDate() != null ? realmGet$passValidEndDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{passValidEndTime:");
    stringBuilder.append(realmGet$passValidEndTime() != null ? realmGet$passValidEndTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{passValidStartDate:");
    stringBuilder.append(realmGet$passValidStartDate() != null ? realmGet$passValidStartDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{passValidStartTime:");
    stringBuilder.append(realmGet$passValidStartTime() != null ? realmGet$passValidStartTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{validFor:");
    stringBuilder.append(realmGet$validFor() != null ? realmGet$validFor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startDateServer:");
    stringBuilder.append(realmGet$startDateServer() != null ? realmGet$startDateServer() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endDateServer:");
    stringBuilder.append(realmGet$endDateServer() != null ? realmGet$endDateServer() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{specificDateServer:");
    stringBuilder.append(realmGet$specificDateServer() != null ? realmGet$specificDateServer() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateRangeEnd:");
    stringBuilder.append(realmGet$dateRangeEnd() != null ? realmGet$dateRangeEnd() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateRangeStart:");
    stringBuilder.append(realmGet$dateRangeStart() != null ? realmGet$dateRangeStart() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the Realm path, table name and object key with the 17/31 scheme. For example, objKey
   * 5 contributes 5, while objKey 4294967299 (2^32 + 3) folds to (2^32 + 3) ^ 1 = 2^32 + 2 and
   * casts to 2. Proxies that are equal under equals share all three inputs, so they get the same
   * hash.
   */
  @Override
  public int hashCode() {
    // A null path or table name contributes 0 instead of throwing.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    // 17 * 31 = 527 before the path hash is added.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR of the high and low 32 bits keeps both halves of the long key in the int result.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they point at the same object key in the same table of the
   * same Realm file, with the same frozen state and the same version.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Because getClass is compared, a plain VisitInfo or any other subclass never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    com_garlero_riseliving_models_common_VisitInfoRealmProxy aVisitInfo = (com_garlero_riseliving_models_common_VisitInfoRealmProxy) o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aVisitInfo.proxyState.getRealm$realm().getPath();
    // Compares paths while allowing either of them to be null.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    boolean isFrozen = proxyState.getRealm$realm().isFrozen();
    boolean otherIsFrozen = aVisitInfo.proxyState.getRealm$realm().isFrozen();
    // A frozen view and a live view of the same row are not equal.
    if (isFrozen != otherIsFrozen) return false;

    OsSharedRealm sharedRealm = proxyState.getRealm$realm().sharedRealm;
    OsSharedRealm otherSharedRealm = aVisitInfo.proxyState.getRealm$realm().sharedRealm;
    // Different versions of the same file are different snapshots, so objects from them compare
    // unequal even when they share a key.
    if (!sharedRealm.getVersionID().equals(otherSharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aVisitInfo.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // After all the checks above, the object key alone decides equality.
    return proxyState.getRow$realm().getObjectKey() == aVisitInfo.proxyState.getRow$realm().getObjectKey();
  }

  /**
   * Holds the internal class name used for this model's table; getSimpleClassName returns it.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "VisitInfo";
  }
}

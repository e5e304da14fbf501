/*
 * Binds the LeaseOffers model to a Realm table, so that each accessor reads or writes one column
 * of the row held in proxyState, using column keys looked up once in LeaseOffersColumnInfo. The
 * static schema describes thirteen nullable columns: twelve strings and one double, total, with
 * the string termId as primary key. Static helpers move data into that table in three ways: from a
 * JSONObject or streamed JSON, by copying an unmanaged object through OsObjectBuilder, or by
 * writing native cells directly in insert and insertOrUpdate. createDetachedCopy moves data the
 * other way, out to an unmanaged object. Before constructing a proxy, a caller sets the per-thread
 * object context to the realm, row and column info, and clears it afterwards;
 * realm$injectObjectContext reads that context. Equality and hashing depend on the realm path,
 * table name and object key, never on field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers;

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

/**
 * Extends LeaseOffers so it can be used anywhere the model type is expected. It overrides every
 * realmGet$/realmSet$ pair so that values go to and from the database row instead of the model's
 * own fields.
 */
public class com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy extends LeaseOffers
    implements RealmObjectProxy {

  /**
   * Caches the native column key of each LeaseOffers property so that accessors do not look
   * columns up by name on every call. An instance is either built from the live schema or copied
   * from another instance.
   */
  public static final class LeaseOffersColumnInfo extends ColumnInfo {
    /**
     * Each ...ColKey field holds the key of the property with the same name. Every getter, setter
     * and static writer in this class indexes cells with these keys, so a property added to the
     * schema needs a field here, a line in the schema constructor and a line in copy.
     */
    public long termIdColKey;
    public long fromDateColKey;
    public long toDateColKey;
    public long rentColKey;
    public long specialColKey;
    public long otherColKey;
    public long totalWithCurrencyColKey;
    public long addonsTotalWithCurrencyColKey;
    public long totalColKey;
    public long statusColKey;
    public long minTermColKey;
    public long maxTermColKey;
    public long titleColKey;

    /**
     * super(13) sizes the base class for exactly the thirteen columns registered below.
     * addColumnDetails resolves each key from the object schema and records the Java-side name
     * against the internal column name, which are identical for every property here.
     */
    public LeaseOffersColumnInfo(OsSchemaInfo schemaInfo) {
      super(13);
      // The lookup name must match the internal name used in the static schema builder and in
      // ClassNameHelper. If one of them changed on its own, this call would not find the table's
      // schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LeaseOffers");
      this.termIdColKey = addColumnDetails("termId", "termId", objectSchemaInfo);
      this.fromDateColKey = addColumnDetails("fromDate", "fromDate", objectSchemaInfo);
      this.toDateColKey = addColumnDetails("toDate", "toDate", objectSchemaInfo);
      this.rentColKey = addColumnDetails("rent", "rent", objectSchemaInfo);
      this.specialColKey = addColumnDetails("special", "special", objectSchemaInfo);
      this.otherColKey = addColumnDetails("other", "other", objectSchemaInfo);
      this.totalWithCurrencyColKey = addColumnDetails("totalWithCurrency", "totalWithCurrency", objectSchemaInfo);
      this.addonsTotalWithCurrencyColKey = addColumnDetails("addonsTotalWithCurrency", "addonsTotalWithCurrency", objectSchemaInfo);
      this.totalColKey = addColumnDetails("total", "total", objectSchemaInfo);
      this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
      this.minTermColKey = addColumnDetails("minTerm", "minTerm", objectSchemaInfo);
      this.maxTermColKey = addColumnDetails("maxTerm", "maxTerm", objectSchemaInfo);
      this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
    }

    /**
     * Copy constructor. The base class copies its own state with the mutability flag, then
     * copy(src, this) transfers the thirteen key fields.
     */
    public LeaseOffersColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a new instance holding the same keys, mutable or not as requested, by way of the
     * copy constructor above.
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new LeaseOffersColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LeaseOffersColumnInfo src = (LeaseOffersColumnInfo) rawSrc;
      final LeaseOffersColumnInfo dst = (LeaseOffersColumnInfo) rawDst;
      dst.termIdColKey = src.termIdColKey;
      dst.fromDateColKey = src.fromDateColKey;
      dst.toDateColKey = src.toDateColKey;
      dst.rentColKey = src.rentColKey;
      dst.specialColKey = src.specialColKey;
      dst.otherColKey = src.otherColKey;
      dst.totalWithCurrencyColKey = src.totalWithCurrencyColKey;
      dst.addonsTotalWithCurrencyColKey = src.addonsTotalWithCurrencyColKey;
      dst.totalColKey = src.totalColKey;
      dst.statusColKey = src.statusColKey;
      dst.minTermColKey = src.minTermColKey;
      dst.maxTermColKey = src.maxTermColKey;
      dst.titleColKey = src.titleColKey;
    }
  }

  /**
   * The schema this proxy expects the LeaseOffers table to have. It is built once when the class
   * loads and returned unchanged by getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The builder reserves room for 13 persisted properties and no computed ones. That count must
    // agree with the property calls below and with the super(13) in LeaseOffersColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LeaseOffers", false, 13, 0);
    // Arguments: public name, internal name, type, primary key, indexed, required
    builder.addPersistedProperty("", "termId", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("", "fromDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "toDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "rent", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "special", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "other", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "totalWithCurrency", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "addonsTotalWithCurrency", RealmFieldType.STRING, false, false, false);
    // total is the only DOUBLE column. Its accessors therefore use Double, its writers use
    // addDouble or nativeSetDouble, and its getter has to test for null before reading.
    builder.addPersistedProperty("", "total", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "minTerm", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "maxTerm", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Set only in realm$injectObjectContext, from the context the caller prepared. Every accessor
   * dereferences it without a null check.
   */
  public LeaseOffersColumnInfo columnInfo;
  /**
   * Holds the owning realm, the backing row, the under-construction flag and the
   * accept-default-value flag that the setters consult.
   */
  public ProxyState<LeaseOffers> proxyState;

  /**
   * proxyState must already be set when this runs. realm$injectObjectContext fills it from the
   * per-thread context, which callers such as copy set just before they construct a proxy. Marking
   * construction finished switches the setters from default-value writes to ordinary checked
   * writes.
   */
  public com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once state exists, so a second call cannot replace the row or realm a proxy is
    // already bound to.
    if (this.proxyState != null) {
      return;
    }

    // Reads the context a caller stored with objectContext.set. If no caller had set it, the
    // realm, row and column info copied below would not belong to this object.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (LeaseOffersColumnInfo) context.getColumnInfo();

    this.proxyState = new ProxyState<LeaseOffers>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$termId() {
    // The owning realm is checked before the row is touched. Every getter in this class follows
    // the same order.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.termIdColKey);
  }

  @Override
  public void realmSet$termId(String value) {
    // This is the primary key, it cannot be changed
    if (proxyState.isUnderConstruction()) {
      return;
    }
    // After construction every call throws. checkIfValid runs first, so a call on an unusable
    // realm reports that failure instead of the primary-key message.
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'termId' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$fromDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromDateColKey);
  }

  @Override
  public void realmSet$fromDate(String value) {
    // Two phases. During construction, the write happens only if the context accepted default
    // values, and it goes through the table with the final true marking it as a default value.
    // Once construction is over, the realm is checked and the row's own setNull or setString is
    // used.
    if (proxyState.isUnderConstruction()) {
      // When construction runs with acceptDefaultValue false, as in every objectContext.set call
      // in this class, values set during construction are dropped and the cell keeps whatever the
      // row already holds.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // A null value clears the cell instead of storing text. This works because every column here
      // is nullable.
      if (value == null) {
        row.getTable().setNull(columnInfo.fromDateColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.fromDateColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fromDateColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.fromDateColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$toDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toDateColKey);
  }

  /**
   * Uses the same two-phase write as realmSet$fromDate, on the toDate column.
   */
  @Override
  public void realmSet$toDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.toDateColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.toDateColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.toDateColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.toDateColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$rent() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rentColKey);
  }

  /**
   * Uses the same two-phase write as realmSet$fromDate, on the rent column. The value is stored as
   * text, with no numeric check.
   */
  @Override
  public void realmSet$rent(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rentColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.rentColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rentColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.rentColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$special() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.specialColKey);
  }

  /**
   * Uses the same two-phase write as realmSet$fromDate, on the special column.
   */
  @Override
  public void realmSet$special(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.specialColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.specialColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.specialColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.specialColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$other() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.otherColKey);
  }

  /**
   * Uses the same two-phase write as realmSet$fromDate, on the other column.
   */
  @Override
  public void realmSet$other(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.otherColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.otherColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.otherColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.otherColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$totalWithCurrency() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalWithCurrencyColKey);
  }

  /**
   * Uses the same two-phase write as realmSet$fromDate. The value is stored as given, with no
   * formatting.
   */
  @Override
  public void realmSet$totalWithCurrency(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.totalWithCurrencyColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.totalWithCurrencyColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.totalWithCurrencyColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.totalWithCurrencyColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$addonsTotalWithCurrency() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addonsTotalWithCurrencyColKey);
  }

  /**
   * Uses the same two-phase write as realmSet$fromDate, on the addonsTotalWithCurrency column.
   */
  @Override
  public void realmSet$addonsTotalWithCurrency(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.addonsTotalWithCurrencyColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.addonsTotalWithCurrencyColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.addonsTotalWithCurrencyColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.addonsTotalWithCurrencyColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Double realmGet$total() {
    proxyState.getRealm$realm().checkIfValid();
    // getDouble yields a primitive, so a null cell has to be detected first. Without this test, a
    // stored null would come back as a number instead of null.
    if (proxyState.getRow$realm().isNull(columnInfo.totalColKey)) {
      return null;
    }
    return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.totalColKey);
  }

  @Override
  public void realmSet$total(Double value) {
    // Uses the same two-phase write as the string setters. A non-null Double is unboxed into
    // setDouble, and null clears the cell.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.totalColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setDouble(columnInfo.totalColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.totalColKey);
    } else {
      proxyState.getRow$realm().setDouble(columnInfo.totalColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$status() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
  }

  /**
   * Uses the same two-phase write as realmSet$fromDate, on the status column.
   */
  @Override
  public void realmSet$status(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.statusColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$minTerm() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.minTermColKey);
  }

  /**
   * Uses the same two-phase write as realmSet$fromDate. minTerm is kept as text, not as a number.
   */
  @Override
  public void realmSet$minTerm(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.minTermColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.minTermColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.minTermColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.minTermColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$maxTerm() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maxTermColKey);
  }

  /**
   * Uses the same two-phase write as realmSet$fromDate. maxTerm is kept as text, not as a number.
   */
  @Override
  public void realmSet$maxTerm(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.maxTermColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.maxTermColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.maxTermColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.maxTermColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
  }

  /**
   * Uses the same two-phase write as realmSet$fromDate, on the title column.
   */
  @Override
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.titleColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds fresh column info against the given schema, whose LeaseOffers object schema must be
   * present for the key lookups to succeed.
   */
  public static LeaseOffersColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LeaseOffersColumnInfo(schemaInfo);
  }

  /**
   * Returns the same table name that the column info lookup and the schema builder use.
   */
  public static String getSimpleClassName() {
    return "LeaseOffers";
  }

  /**
   * Holds the internal table name as a constant, which must stay equal to the name in the static
   * schema builder.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "LeaseOffers";
  }

  @SuppressWarnings("cast")
  public static LeaseOffers createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // An empty list, so no column is excluded when a new object is created below.
    final List<String> excludeFields = Collections.<String> emptyList();
    LeaseOffers obj = null;
    if (update) {
      Table table = realm.getTable(LeaseOffers.class);
      LeaseOffersColumnInfo columnInfo = (LeaseOffersColumnInfo) realm.getSchema().getColumnInfo(LeaseOffers.class);
      long pkColumnKey = columnInfo.termIdColKey;
      long rowKey = Table.NO_MATCH;
      // JSONObject.isNull is also true when the key is absent. So with update on, a JSON without
      // termId is matched against a row whose key is null, and only if none exists does the
      // missing-key check further down throw.
      if (json.isNull("termId")) {
        rowKey = table.findFirstNull(pkColumnKey);
      } else {
        rowKey = table.findFirstString(pkColumnKey, json.getString("termId"));
      }
      if (rowKey != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Binds the next proxy to the matching row. The finally block clears the context even if
          // construction throws, so a stale row cannot be picked up by the next proxy built on
          // this thread.
          objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(LeaseOffers.class), false, Collections.<String> emptyList());
          obj = new com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is off or no row matched. The JSON key decides the new row's primary
    // key, and a JSON without termId throws before anything is created.
    if (obj == null) {
      if (json.has("termId")) {
        if (json.isNull("termId")) {
          // An explicit JSON null creates a row whose primary key is null, which the nullable key
          // column allows.
          obj = (com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy) realm.createObjectInternal(LeaseOffers.class, null, excludeFields);
        } else {
          obj = (com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy) realm.createObjectInternal(LeaseOffers.class, json.getString("termId"), excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'termId'.");
      }
    }
    // From here each field follows the same rule: absent means untouched, JSON null means cleared,
    // and anything else is written through the proxy's setter.
    if (json.has("fromDate")) {
      if (json.isNull("fromDate")) {
        obj.realmSet$fromDate(null);
      } else {
        obj.realmSet$fromDate((String) json.getString("fromDate"));
      }
    }
    if (json.has("toDate")) {
      if (json.isNull("toDate")) {
        obj.realmSet$toDate(null);
      } else {
        obj.realmSet$toDate((String) json.getString("toDate"));
      }
    }
    if (json.has("rent")) {
      if (json.isNull("rent")) {
        obj.realmSet$rent(null);
      } else {
        obj.realmSet$rent((String) json.getString("rent"));
      }
    }
    if (json.has("special")) {
      if (json.isNull("special")) {
        obj.realmSet$special(null);
      } else {
        obj.realmSet$special((String) json.getString("special"));
      }
    }
    if (json.has("other")) {
      if (json.isNull("other")) {
        obj.realmSet$other(null);
      } else {
        obj.realmSet$other((String) json.getString("other"));
      }
    }
    if (json.has("totalWithCurrency")) {
      if (json.isNull("totalWithCurrency")) {
        obj.realmSet$totalWithCurrency(null);
      } else {
        obj.realmSet$totalWithCurrency((String) json.getString("totalWithCurrency"));
      }
    }
    if (json.has("addonsTotalWithCurrency")) {
      if (json.isNull("addonsTotalWithCurrency")) {
        obj.realmSet$addonsTotalWithCurrency(null);
      } else {
        obj.realmSet$addonsTotalWithCurrency((String) json.getString("addonsTotalWithCurrency"));
      }
    }
    // getDouble throws JSONException when the value cannot be read as a number, which aborts the
    // method after the row has already been created or bound.
    if (json.has("total")) {
      if (json.isNull("total")) {
        obj.realmSet$total(null);
      } else {
        obj.realmSet$total((double) json.getDouble("total"));
      }
    }
    if (json.has("status")) {
      if (json.isNull("status")) {
        obj.realmSet$status(null);
      } else {
        obj.realmSet$status((String) json.getString("status"));
      }
    }
    if (json.has("minTerm")) {
      if (json.isNull("minTerm")) {
        obj.realmSet$minTerm(null);
      } else {
        obj.realmSet$minTerm((String) json.getString("minTerm"));
      }
    }
    if (json.has("maxTerm")) {
      if (json.isNull("maxTerm")) {
        obj.realmSet$maxTerm(null);
      } else {
        obj.realmSet$maxTerm((String) json.getString("maxTerm"));
      }
    }
    if (json.has("title")) {
      if (json.isNull("title")) {
        obj.realmSet$title(null);
      } else {
        obj.realmSet$title((String) json.getString("title"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static LeaseOffers createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    // obj is a plain model instance, so the realmSet$ calls below use LeaseOffers' own setters,
    // not this proxy's. Setting termId is not refused here.
    final LeaseOffers obj = new LeaseOffers();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("termId")) {
        // Peeking for NULL is needed because nextString does not consume a null token. skipValue
        // consumes it instead, and the field is set to null explicitly.
        if (reader.peek() != JsonToken.NULL) {
          final String val = (String) reader.nextString();
          obj.realmSet$termId((String) val);
        } else {
          reader.skipValue();
          obj.realmSet$termId(null);
        }
        // Set even when the key was null, so {"termId":null} passes the check below and upserts
        // the row whose key is null.
        jsonHasPrimaryKey = true;
      } else if (name.equals("fromDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$fromDate((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$fromDate(null);
        }
      } else if (name.equals("toDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$toDate((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$toDate(null);
        }
      } else if (name.equals("rent")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$rent((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$rent(null);
        }
      } else if (name.equals("special")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$special((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$special(null);
        }
      } else if (name.equals("other")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$other((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$other(null);
        }
      } else if (name.equals("totalWithCurrency")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$totalWithCurrency((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$totalWithCurrency(null);
        }
      } else if (name.equals("addonsTotalWithCurrency")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$addonsTotalWithCurrency((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$addonsTotalWithCurrency(null);
        }
      } else if (name.equals("total")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextDouble reads the number token. The cast only widens it before it is boxed into the
          // Double setter.
          obj.realmSet$total((double) reader.nextDouble());
        } else {
          reader.skipValue();
          obj.realmSet$total(null);
        }
      } else if (name.equals("status")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$status((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$status(null);
        }
      } else if (name.equals("minTerm")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$minTerm((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$minTerm(null);
        }
      } else if (name.equals("maxTerm")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$maxTerm((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$maxTerm(null);
        }
      } else if (name.equals("title")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$title((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$title(null);
        }
      } else {
        // Skipping unknown values, nested objects included, keeps the reader positioned on the
        // next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after endObject, so the whole object has been consumed before the exception is
    // thrown.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'termId'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns a managed LeaseOffers for the given object. An unfrozen proxy from a realm on the same
   * thread and path is returned as it is; one from another thread throws. Otherwise, when update
   * is on and the key exists, the existing row is overwritten; in every remaining case the method
   * falls through to copy. The cache, keyed by source object, makes repeated requests for one
   * source within one operation return a single managed object.
   */
  public static LeaseOffers copyOrUpdate(Realm realm, LeaseOffersColumnInfo columnInfo, LeaseOffers object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut, so even a frozen object from this same realm is copied by
    // value into a live row instead of being returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread but a different realm file falls through, so the object's values are copied
        // into this realm.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object already handled earlier in the same operation returns its earlier result,
    // without any lookup or write.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LeaseOffers) cachedRealmObject;
    }

    LeaseOffers realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(LeaseOffers.class);
      long pkColumnKey = columnInfo.termIdColKey;
      String value = object.realmGet$termId();
      long rowKey = Table.NO_MATCH;
      // A null key is looked up with findFirstNull, matching the nullable primary key column. For
      // example, a source with termId null updates the existing null-keyed row if there is one.
      if (value == null) {
        rowKey = table.findFirstNull(pkColumnKey);
      } else {
        rowKey = table.findFirstString(pkColumnKey, value);
      }
      if (rowKey != Table.NO_MATCH) {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy();
          // Registered before the fields are written, so the cache already maps this source to the
          // proxy bound to the existing row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // No row holds this key, so the update path is abandoned and copy creates a new row
        // instead.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      Table table = realm.getTable(LeaseOffers.class);
      // Every column is written, nulls included, so the existing row ends up with exactly the
      // source's values. A null rent in the source clears a stored rent, unlike insert, which
      // skips nulls.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.termIdColKey, object.realmGet$termId());
      builder.addString(columnInfo.fromDateColKey, object.realmGet$fromDate());
      builder.addString(columnInfo.toDateColKey, object.realmGet$toDate());
      builder.addString(columnInfo.rentColKey, object.realmGet$rent());
      builder.addString(columnInfo.specialColKey, object.realmGet$special());
      builder.addString(columnInfo.otherColKey, object.realmGet$other());
      builder.addString(columnInfo.totalWithCurrencyColKey, object.realmGet$totalWithCurrency());
      builder.addString(columnInfo.addonsTotalWithCurrencyColKey, object.realmGet$addonsTotalWithCurrency());
      builder.addDouble(columnInfo.totalColKey, object.realmGet$total());
      builder.addString(columnInfo.statusColKey, object.realmGet$status());
      builder.addString(columnInfo.minTermColKey, object.realmGet$minTerm());
      builder.addString(columnInfo.maxTermColKey, object.realmGet$maxTerm());
      builder.addString(columnInfo.titleColKey, object.realmGet$title());
      // Applies the collected values to the row already identified by the primary key in the
      // builder. realmObject, bound to that row earlier, then reads the new values.
      builder.updateExistingTopLevelObject();
      return realmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row from an unmanaged object with one builder call, then returns a proxy bound
   * to it. No primary-key lookup happens here; copyOrUpdate decides beforehand whether a new row
   * is wanted.
   */
  public static LeaseOffers copy(Realm realm, LeaseOffersColumnInfo columnInfo, LeaseOffers newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (LeaseOffers) cachedRealmObject;
    }

    Table table = realm.getTable(LeaseOffers.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.termIdColKey, newObject.realmGet$termId());
    builder.addString(columnInfo.fromDateColKey, newObject.realmGet$fromDate());
    builder.addString(columnInfo.toDateColKey, newObject.realmGet$toDate());
    builder.addString(columnInfo.rentColKey, newObject.realmGet$rent());
    builder.addString(columnInfo.specialColKey, newObject.realmGet$special());
    builder.addString(columnInfo.otherColKey, newObject.realmGet$other());
    builder.addString(columnInfo.totalWithCurrencyColKey, newObject.realmGet$totalWithCurrency());
    builder.addString(columnInfo.addonsTotalWithCurrencyColKey, newObject.realmGet$addonsTotalWithCurrency());
    builder.addDouble(columnInfo.totalColKey, newObject.realmGet$total());
    builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
    builder.addString(columnInfo.minTermColKey, newObject.realmGet$minTerm());
    builder.addString(columnInfo.maxTermColKey, newObject.realmGet$maxTerm());
    builder.addString(columnInfo.titleColKey, newObject.realmGet$title());

    // Create the underlying object and cache it
    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context must hold this row and column info right before the proxy is constructed,
    // because realm$injectObjectContext reads it. Clearing it straight after keeps it from leaking
    // into the next proxy built on this thread.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(LeaseOffers.class), false, Collections.<String> emptyList());
    com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy realmObjectCopy = new com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy();
    objectContext.clear();
    // Keyed by the source object, so a later copyOrUpdate or copy of the same source in this
    // operation returns this proxy.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes one object straight to native cells and returns its row key. Unlike copy, it does not
   * build a proxy. An existing key is a duplicate and raises an error, so, for example, inserting
   * two objects both keyed "T1" fails on the second.
   */
  public static long insert(Realm realm, LeaseOffers object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      // A proxy whose realm has the same path as this realm returns its own row key without
      // writing. Unlike copyOrUpdate, there is no thread check here.
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(LeaseOffers.class);
    // The table's native pointer lets the static native find and set calls below skip the Table
    // wrapper for each cell.
    long tableNativePtr = table.getNativePtr();
    LeaseOffersColumnInfo columnInfo = (LeaseOffersColumnInfo) realm.getSchema().getColumnInfo(LeaseOffers.class);
    long pkColumnKey = columnInfo.termIdColKey;
    String primaryKeyValue = object.realmGet$termId();
    long rowKey = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowKey == Table.NO_MATCH) {
      // Only reached when no row has this key; the new row is created already holding
      // primaryKeyValue, null included.
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the field writes, so an iterator insert later skips this same
    // object.
    cache.put(object, rowKey);
    String realmGet$fromDate = object.realmGet$fromDate();
    // Null fields are skipped, not written, so on this freshly created row those cells keep the
    // values they were created with. The final false marks each write as a normal value rather
    // than a default value.
    if (realmGet$fromDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fromDateColKey, rowKey, realmGet$fromDate, false);
    }
    String realmGet$toDate = object.realmGet$toDate();
    if (realmGet$toDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toDateColKey, rowKey, realmGet$toDate, false);
    }
    String realmGet$rent = object.realmGet$rent();
    if (realmGet$rent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rentColKey, rowKey, realmGet$rent, false);
    }
    String realmGet$special = object.realmGet$special();
    if (realmGet$special != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.specialColKey, rowKey, realmGet$special, false);
    }
    String realmGet$other = object.realmGet$other();
    if (realmGet$other != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.otherColKey, rowKey, realmGet$other, false);
    }
    String realmGet$totalWithCurrency = object.realmGet$totalWithCurrency();
    if (realmGet$totalWithCurrency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.totalWithCurrencyColKey, rowKey, realmGet$totalWithCurrency, false);
    }
    String realmGet$addonsTotalWithCurrency = object.realmGet$addonsTotalWithCurrency();
    if (realmGet$addonsTotalWithCurrency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addonsTotalWithCurrencyColKey, rowKey, realmGet$addonsTotalWithCurrency, false);
    }
    Double realmGet$total = object.realmGet$total();
    if (realmGet$total != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalColKey, rowKey, realmGet$total, false);
    }
    String realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowKey, realmGet$status, false);
    }
    String realmGet$minTerm = object.realmGet$minTerm();
    if (realmGet$minTerm != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.minTermColKey, rowKey, realmGet$minTerm, false);
    }
    String realmGet$maxTerm = object.realmGet$maxTerm();
    if (realmGet$maxTerm != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.maxTermColKey, rowKey, realmGet$maxTerm, false);
    }
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
    }
    return rowKey;
  }

  /**
   * Bulk form of insert. The table, pointer and column info are looked up once for the whole
   * iteration. Objects already in the cache are skipped, so one object appearing twice is written
   * once. A duplicate key still raises an error at that object, after earlier objects have been
   * written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(LeaseOffers.class);
    long tableNativePtr = table.getNativePtr();
    LeaseOffersColumnInfo columnInfo = (LeaseOffersColumnInfo) realm.getSchema().getColumnInfo(LeaseOffers.class);
    long pkColumnKey = columnInfo.termIdColKey;
    LeaseOffers object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields anything that is not a
      // LeaseOffers.
      object = (LeaseOffers) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
       // A proxy from a realm with the same path is recorded with its own row key and is not
       // written again.
       if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$termId();
      long rowKey = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowKey == Table.NO_MATCH) {
        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        // An existing row with this key raises an error, as in the single insert.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // Cached before the fields are written, so this object is skipped if it comes up again later
      // in the same iterator.
      cache.put(object, rowKey);
      String realmGet$fromDate = object.realmGet$fromDate();
      if (realmGet$fromDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fromDateColKey, rowKey, realmGet$fromDate, false);
      }
      String realmGet$toDate = object.realmGet$toDate();
      if (realmGet$toDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.toDateColKey, rowKey, realmGet$toDate, false);
      }
      String realmGet$rent = object.realmGet$rent();
      if (realmGet$rent != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rentColKey, rowKey, realmGet$rent, false);
      }
      String realmGet$special = object.realmGet$special();
      if (realmGet$special != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.specialColKey, rowKey, realmGet$special, false);
      }
      String realmGet$other = object.realmGet$other();
      if (realmGet$other != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.otherColKey, rowKey, realmGet$other, false);
      }
      String realmGet$totalWithCurrency = object.realmGet$totalWithCurrency();
      if (realmGet$totalWithCurrency != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.totalWithCurrencyColKey, rowKey, realmGet$totalWithCurrency, false);
      }
      String realmGet$addonsTotalWithCurrency = object.realmGet$addonsTotalWithCurrency();
      if (realmGet$addonsTotalWithCurrency != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.addonsTotalWithCurrencyColKey, rowKey, realmGet$addonsTotalWithCurrency, false);
      }
      Double realmGet$total = object.realmGet$total();
      if (realmGet$total != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalColKey, rowKey, realmGet$total, false);
      }
      String realmGet$status = object.realmGet$status();
      if (realmGet$status != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowKey, realmGet$status, false);
      }
      String realmGet$minTerm = object.realmGet$minTerm();
      if (realmGet$minTerm != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.minTermColKey, rowKey, realmGet$minTerm, false);
      }
      String realmGet$maxTerm = object.realmGet$maxTerm();
      if (realmGet$maxTerm != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.maxTermColKey, rowKey, realmGet$maxTerm, false);
      }
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
      }
    }
  }

  /**
   * Like insert, but an existing row with the same key is reused instead of reported as a
   * duplicate. Every column is then written, with nulls cleared explicitly. For example, a stored
   * row "T1" with rent "900", updated from an object with termId "T1" and rent null, ends up with
   * rent null.
   */
  public static long insertOrUpdate(Realm realm, LeaseOffers object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(LeaseOffers.class);
    long tableNativePtr = table.getNativePtr();
    LeaseOffersColumnInfo columnInfo = (LeaseOffersColumnInfo) realm.getSchema().getColumnInfo(LeaseOffers.class);
    long pkColumnKey = columnInfo.termIdColKey;
    String primaryKeyValue = object.realmGet$termId();
    long rowKey = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // A row is only created when the lookup misses. Otherwise rowKey already points at the row to
    // overwrite.
    if (rowKey == Table.NO_MATCH) {
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowKey);
    String realmGet$fromDate = object.realmGet$fromDate();
    if (realmGet$fromDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fromDateColKey, rowKey, realmGet$fromDate, false);
    } else {
      // Clearing a null field explicitly, instead of skipping it, means no value from before the
      // update can survive in a reused row.
      Table.nativeSetNull(tableNativePtr, columnInfo.fromDateColKey, rowKey, false);
    }
    String realmGet$toDate = object.realmGet$toDate();
    if (realmGet$toDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toDateColKey, rowKey, realmGet$toDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.toDateColKey, rowKey, false);
    }
    String realmGet$rent = object.realmGet$rent();
    if (realmGet$rent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rentColKey, rowKey, realmGet$rent, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rentColKey, rowKey, false);
    }
    String realmGet$special = object.realmGet$special();
    if (realmGet$special != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.specialColKey, rowKey, realmGet$special, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.specialColKey, rowKey, false);
    }
    String realmGet$other = object.realmGet$other();
    if (realmGet$other != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.otherColKey, rowKey, realmGet$other, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.otherColKey, rowKey, false);
    }
    String realmGet$totalWithCurrency = object.realmGet$totalWithCurrency();
    if (realmGet$totalWithCurrency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.totalWithCurrencyColKey, rowKey, realmGet$totalWithCurrency, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalWithCurrencyColKey, rowKey, false);
    }
    String realmGet$addonsTotalWithCurrency = object.realmGet$addonsTotalWithCurrency();
    if (realmGet$addonsTotalWithCurrency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addonsTotalWithCurrencyColKey, rowKey, realmGet$addonsTotalWithCurrency, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.addonsTotalWithCurrencyColKey, rowKey, false);
    }
    // The only numeric column. A null Double becomes nativeSetNull, not a numeric default.
    Double realmGet$total = object.realmGet$total();
    if (realmGet$total != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalColKey, rowKey, realmGet$total, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalColKey, rowKey, false);
    }
    String realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowKey, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowKey, false);
    }
    String realmGet$minTerm = object.realmGet$minTerm();
    if (realmGet$minTerm != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.minTermColKey, rowKey, realmGet$minTerm, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.minTermColKey, rowKey, false);
    }
    String realmGet$maxTerm = object.realmGet$maxTerm();
    if (realmGet$maxTerm != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.maxTermColKey, rowKey, realmGet$maxTerm, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.maxTermColKey, rowKey, false);
    }
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
    }
    return rowKey;
  }

  /**
   * Bulk form of insertOrUpdate. Cached objects and same-realm proxies are skipped. Every other
   * object is matched or created by termId and has all twelve non-key columns overwritten, nulls
   * included. Two distinct objects sharing one key in the same batch both write to one row, so the
   * later one's values remain.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(LeaseOffers.class);
    long tableNativePtr = table.getNativePtr();
    LeaseOffersColumnInfo columnInfo = (LeaseOffersColumnInfo) realm.getSchema().getColumnInfo(LeaseOffers.class);
    long pkColumnKey = columnInfo.termIdColKey;
    LeaseOffers object = null;
    while (objects.hasNext()) {
      object = (LeaseOffers) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
       if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$termId();
      long rowKey = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      // No duplicate check in this form: a matching key simply selects the row to overwrite.
      if (rowKey == Table.NO_MATCH) {
        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowKey);
      String realmGet$fromDate = object.realmGet$fromDate();
      if (realmGet$fromDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fromDateColKey, rowKey, realmGet$fromDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.fromDateColKey, rowKey, false);
      }
      String realmGet$toDate = object.realmGet$toDate();
      if (realmGet$toDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.toDateColKey, rowKey, realmGet$toDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.toDateColKey, rowKey, false);
      }
      String realmGet$rent = object.realmGet$rent();
      if (realmGet$rent != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rentColKey, rowKey, realmGet$rent, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.rentColKey, rowKey, false);
      }
      String realmGet$special = object.realmGet$special();
      if (realmGet$special != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.specialColKey, rowKey, realmGet$special, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.specialColKey, rowKey, false);
      }
      String realmGet$other = object.realmGet$other();
      if (realmGet$other != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.otherColKey, rowKey, realmGet$other, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.otherColKey, rowKey, false);
      }
      String realmGet$totalWithCurrency = object.realmGet$totalWithCurrency();
      if (realmGet$totalWithCurrency != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.totalWithCurrencyColKey, rowKey, realmGet$totalWithCurrency, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.totalWithCurrencyColKey, rowKey, false);
      }
      String realmGet$addonsTotalWithCurrency = object.realmGet$addonsTotalWithCurrency();
      if (realmGet$addonsTotalWithCurrency != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.addonsTotalWithCurrencyColKey, rowKey, realmGet$addonsTotalWithCurrency, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.addonsTotalWithCurrencyColKey, rowKey, false);
      }
      Double realmGet$total = object.realmGet$total();
      if (realmGet$total != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalColKey, rowKey, realmGet$total, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.totalColKey, rowKey, false);
      }
      String realmGet$status = object.realmGet$status();
      if (realmGet$status != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowKey, realmGet$status, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowKey, false);
      }
      String realmGet$minTerm = object.realmGet$minTerm();
      if (realmGet$minTerm != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.minTermColKey, rowKey, realmGet$minTerm, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.minTermColKey, rowKey, false);
      }
      String realmGet$maxTerm = object.realmGet$maxTerm();
      if (realmGet$maxTerm != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.maxTermColKey, rowKey, realmGet$maxTerm, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.maxTermColKey, rowKey, false);
      }
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
      }
    }
  }

  /**
   * Copies a managed object's values into a new unmanaged LeaseOffers. A null source, or a depth
   * past maxDepth, returns null; with maxDepth 0, depth 0 copies and depth 1 yields null. The
   * cache records the shallowest depth at which each source was seen. An object first copied at
   * depth 2 and met again at depth 1 is reused, its minDepth is lowered to 1, and its fields are
   * copied again.
   */
  public static LeaseOffers createDetachedCopy(LeaseOffers realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LeaseOffers unmanagedObject;
    // The new object is cached before its fields are copied, so a later request for the same
    // source within this operation finds it.
    if (cachedObject == null) {
      unmanagedObject = new LeaseOffers();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Already copied at this depth or shallower, so the existing unmanaged copy is returned
        // without copying again.
        return (LeaseOffers) cachedObject.object;
      }
      unmanagedObject = (LeaseOffers) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realmSourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of termId
    unmanagedObject.realmSet$termId(realmObject.realmGet$termId());

    // Deep copy of fromDate
    unmanagedObject.realmSet$fromDate(realmObject.realmGet$fromDate());

    // Deep copy of toDate
    unmanagedObject.realmSet$toDate(realmObject.realmGet$toDate());

    // Deep copy of rent
    unmanagedObject.realmSet$rent(realmObject.realmGet$rent());

    // Deep copy of special
    unmanagedObject.realmSet$special(realmObject.realmGet$special());

    // Deep copy of other
    unmanagedObject.realmSet$other(realmObject.realmGet$other());

    // Deep copy of totalWithCurrency
    unmanagedObject.realmSet$totalWithCurrency(realmObject.realmGet$totalWithCurrency());

    // Deep copy of addonsTotalWithCurrency
    unmanagedObject.realmSet$addonsTotalWithCurrency(realmObject.realmGet$addonsTotalWithCurrency());

    // Deep copy of total
    unmanagedObject.realmSet$total(realmObject.realmGet$total());

    // Deep copy of status
    unmanagedObject.realmSet$status(realmObject.realmGet$status());

    // Deep copy of minTerm
    unmanagedObject.realmSet$minTerm(realmObject.realmGet$minTerm());

    // Deep copy of maxTerm
    unmanagedObject.realmSet$maxTerm(realmObject.realmGet$maxTerm());

    // Deep copy of title
    unmanagedObject.realmSet$title(realmObject.realmGet$title());

    // The returned object is not bound to any row, so later changes to it do not reach the
    // database until it is copied back in.
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object returns a fixed string instead of reading columns from a row that cannot
    // be used.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces text such as LeaseOffers =
    // proxy[{termId:T1},{fromDate:null},...,{total:1200.0},...]. Each getter is called twice, once
    // for the null test and once for the value.
    StringBuilder stringBuilder = new StringBuilder("LeaseOffers = proxy[");
    stringBuilder.append("{termId:");
    stringBuilder.append(realmGet$termId() != null ? realmGet$termId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fromDate:");
    stringBuilder.append(realmGet$fromDate() != null ? realmGet$fromDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{toDate:");
    stringBuilder.append(realmGet$toDate() != null ? realmGet$toDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rent:");
    stringBuilder.append(realmGet$rent() != null ? realmGet$rent() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{special:");
    stringBuilder.append(realmGet$special() != null ? realmGet$special() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{other:");
    stringBuilder.append(realmGet$other() != null ? realmGet$other() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalWithCurrency:");
    stringBuilder.append(realmGet$totalWithCurrency() != null ? realmGet$totalWithCurrency() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addonsTotalWithCurrency:");
    stringBuilder.append(realmGet$addonsTotalWithCurrency() != null ? realmGet$addonsTotalWithCurrency() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{total:");
    // total appends through Double's own text form, so 1200 prints as 1200.0.
    stringBuilder.append(realmGet$total() != null ? realmGet$total() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minTerm:");
    stringBuilder.append(realmGet$minTerm() != null ? realmGet$minTerm() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxTerm:");
    stringBuilder.append(realmGet$maxTerm() != null ? realmGet$maxTerm() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash combines the realm path, table name and object key, never field values, so it stays
    // the same while fields change. Two proxies over the same row in the same file hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // The usual 17 and 31 scheme. The long key is folded into an int by XOR-ing its high and low
    // halves; for example, key 5 contributes 5 ^ 0 = 5.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class is required, so an unmanaged LeaseOffers never equals a proxy, even with
    // identical values.
    if (o == null || getClass() != o.getClass()) return false;

    com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy aLeaseOffers = (com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aLeaseOffers.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Differing file paths, frozen state or snapshot version each make two proxies unequal, even
    // over the same row. A frozen copy therefore never equals the live object it was taken from.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aLeaseOffers.proxyState.getRow$realm().getTable().getName();
    // Same table and same object key are the final conditions. Field values are never compared.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aLeaseOffers.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }
}

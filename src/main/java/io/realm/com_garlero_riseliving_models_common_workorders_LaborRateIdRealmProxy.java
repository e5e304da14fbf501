/*
 * Backs the LaborRateId model with a row in a Realm table, so reads and writes on the model go to
 * the database instead of Java fields. The nested column-info class looks up one column key per
 * persisted property by name. Every realmGet$/realmSet$ override uses those keys through the
 * shared proxyState, which holds the Realm and the row. Static helpers describe the expected
 * schema, import JSON, copy or insert unmanaged objects, and make detached copies. A proxy only
 * works once realm$injectObjectContext has filled proxyState and columnInfo from the thread's
 * object context, which copy prepares just before it calls the constructor.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.LaborRateId;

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
 * Proxy subclass of the model. Each persisted property's getter and setter is overridden to use
 * the current row, so a managed instance never keeps its own field values. Identity
 * (equals/hashCode) comes from where the row lives, not from its contents.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy extends LaborRateId
    implements RealmObjectProxy {

  /**
   * Built once, when the class is initialised. getExpectedObjectSchemaInfo hands out this same
   * instance every time and never rebuilds it.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Maps each of the eight persisted properties to its column key in the "LaborRateId" table.
   * Every getter, setter and insert path reads its column through one of these longs, so a new
   * property needs a field here, a line in each copy method and a schema entry.
   */
  public static final class LaborRateIdColumnInfo extends ColumnInfo {
    /**
     * Column key for id. Like the other keys, it is read only through columnInfo; it is never
     * hard-coded.
     */
    public long idColKey;
    public long laborColKey;
    public long addedByColKey;
    public long propertyIdColKey;
    public long rateColKey;
    public long isBillableColKey;
    public long isTaxableColKey;
    public long isMarkupRateColKey;

    public LaborRateIdColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of 8 matches the eight addColumnDetails calls below and the count of 8 given
      // to the schema builder; the three must change together.
      super(8);
      // Looks up the object schema by its internal name, the same string the schema builder and
      // ClassNameHelper use.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LaborRateId");
      // The first argument is the Java field name and the second the column name. They are
      // identical here, so no property is renamed in storage.
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.laborColKey = addColumnDetails("labor", "labor", objectSchemaInfo);
      this.addedByColKey = addColumnDetails("addedBy", "addedBy", objectSchemaInfo);
      this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
      this.rateColKey = addColumnDetails("rate", "rate", objectSchemaInfo);
      this.isBillableColKey = addColumnDetails("isBillable", "isBillable", objectSchemaInfo);
      this.isTaxableColKey = addColumnDetails("isTaxable", "isTaxable", objectSchemaInfo);
      this.isMarkupRateColKey = addColumnDetails("isMarkupRate", "isMarkupRate", objectSchemaInfo);
    }

    /**
     * Copy constructor. The base class copies its own state for the given mutability, then
     * copy(src, this) transfers the eight keys.
     */
    public LaborRateIdColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // Without this call the new instance's key fields would stay 0 and point at the wrong
      // column.
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new LaborRateIdColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts assume the arguments are of this exact type; a column info for another model
      // class would fail here with ClassCastException.
      final LaborRateIdColumnInfo src = (LaborRateIdColumnInfo) rawSrc;
      final LaborRateIdColumnInfo dst = (LaborRateIdColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.laborColKey = src.laborColKey;
      dst.addedByColKey = src.addedByColKey;
      dst.propertyIdColKey = src.propertyIdColKey;
      dst.rateColKey = src.rateColKey;
      dst.isBillableColKey = src.isBillableColKey;
      dst.isTaxableColKey = src.isTaxableColKey;
      dst.isMarkupRateColKey = src.isMarkupRateColKey;
    }
  }

  /**
   * Null until realm$injectObjectContext runs. After that it carries the Realm, the row, the
   * default-value flag and the excluded fields that every accessor consults.
   */
  @SuppressWarnings("undefined")
  public ProxyState<LaborRateId> proxyState;
  /**
   * Set together with proxyState during injection. Accessors read column keys from it, so it must
   * never be null once the proxy is in use.
   */
  public LaborRateIdColumnInfo columnInfo;

  public com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy() {
    // Dereferences proxyState, so it must already be non-null when this body runs. Marking
    // construction finished switches the setters from the default-value path to the direct row
    // writes.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes injection idempotent: a second call keeps the first Realm and row instead of replacing
    // them with whatever the thread context holds now.
    if (this.proxyState != null) {
      return;
    }
    // Reads the thread-local context that copy fills with objectContext.set just before it
    // constructs a proxy. If nothing set it, the realm, row and column info taken here are
    // whatever the context holds.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast requires the context's column info to belong to this model, which copy ensures by
    // passing getColumnInfo(LaborRateId.class).
    this.columnInfo = (LaborRateIdColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<LaborRateId>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // copy passes false here, so setter calls made while the object is under construction return
    // at once instead of overwriting the values the builder just wrote.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // The list comes from the context; copy passes an empty one.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Checks that the owning Realm is still usable before touching the row. Every getter and every
    // post-construction setter starts with this same guard.
    proxyState.getRealm$realm().checkIfValid();
    // Reads straight from the row, so the result reflects the current stored value, including
    // writes made through other proxies of the same row.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // When default values are not accepted, the call is a no-op and the column keeps whatever
      // value was stored before construction finished.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // On the construction path the write goes through the row's table and object key, not the
      // row object itself.
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // A null argument clears the column instead of storing an empty string. The schema
        // registers id as not required, so null is allowed.
        row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
      return;
    }
    // Past construction, writes need a usable Realm like reads do.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idColKey);
      return;
    }
    // Stores the string as given. Nothing is trimmed or checked for uniqueness, because id is not
    // a primary key in this schema.
    proxyState.getRow$realm().setString(columnInfo.idColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$labor() {
    proxyState.getRealm$realm().checkIfValid();
    // Same read path as id: a null column comes back as a null String.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.laborColKey);
  }

  @Override
  public void realmSet$labor(String value) {
    // Same two-path pattern as realmSet$id, applied to the labor column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.laborColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.laborColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.laborColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.laborColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$addedBy() {
    proxyState.getRealm$realm().checkIfValid();
    // addedBy is stored as a plain nullable string; the stored value is returned without any
    // lookup.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addedByColKey);
  }

  @Override
  public void realmSet$addedBy(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.addedByColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.addedByColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.addedByColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.addedByColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$propertyId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
  }

  @Override
  public void realmSet$propertyId(String value) {
    // Same two-path pattern, for propertyId. null clears the column on either path.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
  }

  @Override
  public double realmGet$rate() {
    proxyState.getRealm$realm().checkIfValid();
    // rate is a required double column, so the row always holds a number and the getter has no
    // null check.
    return (double) proxyState.getRow$realm().getDouble(columnInfo.rateColKey);
  }

  @Override
  public void realmSet$rate(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Uses the same default-flagged table write as the other setters, so copy's construction
      // path leaves the builder's rate in place.
      row.getTable().setDouble(columnInfo.rateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.rateColKey, value);
  }

  @Override
  public Boolean realmGet$isBillable() {
    proxyState.getRealm$realm().checkIfValid();
    // The column is nullable, so the null check comes first; a stored null comes back as null
    // rather than false.
    if (proxyState.getRow$realm().isNull(columnInfo.isBillableColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBillableColKey);
  }

  @Override
  public void realmSet$isBillable(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isBillableColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(columnInfo.isBillableColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isBillableColKey);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.isBillableColKey, value);
  }

  @Override
  public Boolean realmGet$isTaxable() {
    proxyState.getRealm$realm().checkIfValid();
    // Same null-first read as isBillable, so "not set" and false stay distinct.
    if (proxyState.getRow$realm().isNull(columnInfo.isTaxableColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTaxableColKey);
  }

  @Override
  public void realmSet$isTaxable(Boolean value) {
    // Same two-path pattern, for isTaxable.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isTaxableColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(columnInfo.isTaxableColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isTaxableColKey);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.isTaxableColKey, value);
  }

  @Override
  public Boolean realmGet$isMarkupRate() {
    proxyState.getRealm$realm().checkIfValid();
    // Same null-first read, for isMarkupRate.
    if (proxyState.getRow$realm().isNull(columnInfo.isMarkupRateColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMarkupRateColKey);
  }

  @Override
  public void realmSet$isMarkupRate(Boolean value) {
    // Same two-path pattern, for isMarkupRate.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isMarkupRateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(columnInfo.isMarkupRateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isMarkupRateColKey);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.isMarkupRateColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares eight persisted and zero computed properties under the internal name "LaborRateId";
    // the 8 must match the property lines below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LaborRateId", false, 8, 0);
    // Each property is registered with the first two flags false. No column is a primary key or
    // indexed, which is why the insert paths never look for an existing row.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "labor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "addedBy", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
    // rate is the only property registered with the final flag set. That matches its primitive
    // double type and the null rejection in both JSON readers.
    builder.addPersistedProperty("", "rate", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "isBillable", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "isTaxable", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "isMarkupRate", RealmFieldType.BOOLEAN, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the column keys against the given schema. Call it only after that schema contains the
   * "LaborRateId" object, or the lookups in the constructor have nothing to find.
   */
  public static LaborRateIdColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LaborRateIdColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "LaborRateId";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "LaborRateId";
  }

  /**
   * Creates a new managed object first, then applies each key present in the JSON; keys that are
   * absent leave the column at its default. For example, {"id":"a","rate":12.5,"isBillable":null}
   * gives id "a", rate 12.5 and isBillable null, and leaves the other five columns untouched. The
   * update flag is not consulted, and with no primary key every call adds a row.
   */
  public static LaborRateId createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    LaborRateId obj = realm.createObjectInternal(LaborRateId.class, excludeFields);
    // has() separates a missing key, which is skipped, from an explicit null, which is written as
    // null.
    if (json.has("id")) {
      if (json.isNull("id")) {
        obj.realmSet$id(null);
      } else {
        obj.realmSet$id((String) json.getString("id"));
      }
    }
    if (json.has("labor")) {
      if (json.isNull("labor")) {
        obj.realmSet$labor(null);
      } else {
        obj.realmSet$labor((String) json.getString("labor"));
      }
    }
    if (json.has("addedBy")) {
      if (json.isNull("addedBy")) {
        obj.realmSet$addedBy(null);
      } else {
        obj.realmSet$addedBy((String) json.getString("addedBy"));
      }
    }
    if (json.has("propertyId")) {
      if (json.isNull("propertyId")) {
        obj.realmSet$propertyId(null);
      } else {
        obj.realmSet$propertyId((String) json.getString("propertyId"));
      }
    }
    if (json.has("rate")) {
      // The object was already created, so the row exists when this exception is thrown for
      // {"rate":null}.
      if (json.isNull("rate")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'rate' to null.");
      } else {
        // getDouble is used rather than a cast of get(), so a numeric value of any JSON number
        // type is accepted.
        obj.realmSet$rate((double) json.getDouble("rate"));
      }
    }
    if (json.has("isBillable")) {
      if (json.isNull("isBillable")) {
        obj.realmSet$isBillable(null);
      } else {
        // getBoolean is used here, so a non-null value that is not a JSON boolean throws
        // JSONException.
        obj.realmSet$isBillable((boolean) json.getBoolean("isBillable"));
      }
    }
    if (json.has("isTaxable")) {
      if (json.isNull("isTaxable")) {
        obj.realmSet$isTaxable(null);
      } else {
        obj.realmSet$isTaxable((boolean) json.getBoolean("isTaxable"));
      }
    }
    if (json.has("isMarkupRate")) {
      if (json.isNull("isMarkupRate")) {
        obj.realmSet$isMarkupRate(null);
      } else {
        obj.realmSet$isMarkupRate((boolean) json.getBoolean("isMarkupRate"));
      }
    }
    return obj;
  }

  /**
   * Streams one JSON object into a new unmanaged LaborRateId and only then copies it into the
   * Realm. Keys can arrive in any order, a repeated key overwrites the earlier value, and keys it
   * does not recognise are skipped.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static LaborRateId createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    LaborRateId obj = new LaborRateId();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // The null token has to be consumed with skipValue before moving on; otherwise the next
        // nextName call would find a value where a name should be.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$id(null);
        } else {
          obj.realmSet$id((String) reader.nextString());
        }
      } else if (name.equals("labor")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$labor(null);
        } else {
          obj.realmSet$labor((String) reader.nextString());
        }
      } else if (name.equals("addedBy")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$addedBy(null);
        } else {
          obj.realmSet$addedBy((String) reader.nextString());
        }
      } else if (name.equals("propertyId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$propertyId(null);
        } else {
          obj.realmSet$propertyId((String) reader.nextString());
        }
      } else if (name.equals("rate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // Throws after consuming the null, with the same message as the JSONObject path.
          throw new IllegalArgumentException("Trying to set non-nullable field 'rate' to null.");
        } else {
          obj.realmSet$rate((double)reader.nextDouble());
        }
      } else if (name.equals("isBillable")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$isBillable(null);
        } else {
          obj.realmSet$isBillable((boolean)reader.nextBoolean());
        }
      } else if (name.equals("isTaxable")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$isTaxable(null);
        } else {
          obj.realmSet$isTaxable((boolean)reader.nextBoolean());
        }
      } else if (name.equals("isMarkupRate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$isMarkupRate(null);
        } else {
          obj.realmSet$isMarkupRate((boolean)reader.nextBoolean());
        }
      } else {
        // Unknown keys, including nested objects or arrays under them, are consumed whole so the
        // loop stays on the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm turns the filled unmanaged object into a managed one; the object built here is
    // not the one returned.
    return realm.copyToRealm(obj);
  }

  /**
   * Decides whether a copy is needed. A live proxy from another thread is rejected, and a live
   * proxy from a Realm with the same path is returned unchanged. A frozen object or a proxy from a
   * different file on the same thread falls through and is copied. The cache is checked first so
   * each source object is copied at most once per operation.
   */
  public static LaborRateId copyOrUpdate(Realm realm, LaborRateIdColumnInfo columnInfo,
      LaborRateId object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Compares thread ids before paths, so an object from another thread is rejected even when
        // it belongs to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the proxies already produced for them, so objects reached
    // twice in one operation share a single copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LaborRateId) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Writes all eight values through an OsObjectBuilder in one step, then wraps the new row in a
   * proxy. The thread context is set immediately before the proxy constructor and cleared right
   * after, because injection reads realm, row and column info from it. Without the set, the
   * constructor would find proxyState null.
   */
  public static LaborRateId copy(Realm realm, LaborRateIdColumnInfo columnInfo,
      LaborRateId newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Repeats the cache check, so a direct call that skips copyOrUpdate still returns an existing
    // copy.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (LaborRateId) cachedRealmObject;
    }

    Table table = realm.getTable(LaborRateId.class);
    // The flags are passed to the builder, so import options chosen by the caller apply to this
    // write.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColKey, ((LaborRateId) newObject).realmGet$id());
    builder.addString(columnInfo.laborColKey, ((LaborRateId) newObject).realmGet$labor());
    builder.addString(columnInfo.addedByColKey, ((LaborRateId) newObject).realmGet$addedBy());
    builder.addString(columnInfo.propertyIdColKey, ((LaborRateId) newObject).realmGet$propertyId());
    builder.addDouble(columnInfo.rateColKey, ((LaborRateId) newObject).realmGet$rate());
    builder.addBoolean(columnInfo.isBillableColKey, ((LaborRateId) newObject).realmGet$isBillable());
    builder.addBoolean(columnInfo.isTaxableColKey, ((LaborRateId) newObject).realmGet$isTaxable());
    builder.addBoolean(columnInfo.isMarkupRateColKey, ((LaborRateId) newObject).realmGet$isMarkupRate());

    // Create the underlying object and cache it
    UncheckedRow row = builder.createNewObject();
    // The new proxy takes its realm and row from the thread's object context
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false here means setter calls during construction are ignored, so the builder's values
    // stay as written. The empty list means no fields are excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(LaborRateId.class), false, Collections.<String>emptyList());
    com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy();
    // Clears the context at once, so a later injection on this thread cannot pick up this row.
    objectContext.clear();
    // Keyed by the source object, not the new proxy, so later lookups with the same source find
    // this copy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Returns the object key of the written row. For a live proxy already in this Realm (same path),
   * it returns the existing key and writes nothing. Otherwise it creates a row, records it in the
   * cache and writes every non-null field; null strings and Booleans are skipped, leaving those
   * columns at their defaults.
   */
  public static long insert(Realm realm, LaborRateId object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(LaborRateId.class);
    long tableNativePtr = table.getNativePtr();
    LaborRateIdColumnInfo columnInfo = (LaborRateIdColumnInfo) realm.getSchema().getColumnInfo(LaborRateId.class);
    long objectKey = OsObject.createRow(table);
    // The cache entry is made before any field is written, so the object is already recorded as
    // inserted while its values are still being set.
    cache.put(object, objectKey);
    String realmGet$id = object.realmGet$id();
    // Skipping null leaves the new row's column at its initial value rather than writing an
    // explicit null.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objectKey, realmGet$id, false);
    }
    String realmGet$labor = object.realmGet$labor();
    if (realmGet$labor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, objectKey, realmGet$labor, false);
    }
    String realmGet$addedBy = object.realmGet$addedBy();
    if (realmGet$addedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objectKey, realmGet$addedBy, false);
    }
    String realmGet$propertyId = object.realmGet$propertyId();
    if (realmGet$propertyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objectKey, realmGet$propertyId, false);
    }
    // rate is written without a check because a primitive double cannot be null.
    Table.nativeSetDouble(tableNativePtr, columnInfo.rateColKey, objectKey, object.realmGet$rate(), false);
    Boolean realmGet$isBillable = object.realmGet$isBillable();
    if (realmGet$isBillable != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, objectKey, realmGet$isBillable, false);
    }
    Boolean realmGet$isTaxable = object.realmGet$isTaxable();
    if (realmGet$isTaxable != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, objectKey, realmGet$isTaxable, false);
    }
    Boolean realmGet$isMarkupRate = object.realmGet$isMarkupRate();
    if (realmGet$isMarkupRate != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, objectKey, realmGet$isMarkupRate, false);
    }
    return objectKey;
  }

  /**
   * Resolves the table, pointer and column info once, then handles each object like the single
   * insert does. It returns nothing, so callers read the keys from the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(LaborRateId.class);
    long tableNativePtr = table.getNativePtr();
    LaborRateIdColumnInfo columnInfo = (LaborRateIdColumnInfo) realm.getSchema().getColumnInfo(LaborRateId.class);
    LaborRateId object = null;
    while (objects.hasNext()) {
      object = (LaborRateId) objects.next();
      // Objects already in the cache, from an earlier call or earlier in this iterator, are
      // skipped, so a repeated object is inserted only once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object from this Realm is recorded under its existing key, not copied.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // A new row is created for every object that is not skipped.
      long objectKey = OsObject.createRow(table);
      cache.put(object, objectKey);
      String realmGet$id = object.realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objectKey, realmGet$id, false);
      }
      String realmGet$labor = object.realmGet$labor();
      if (realmGet$labor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, objectKey, realmGet$labor, false);
      }
      String realmGet$addedBy = object.realmGet$addedBy();
      if (realmGet$addedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objectKey, realmGet$addedBy, false);
      }
      String realmGet$propertyId = object.realmGet$propertyId();
      if (realmGet$propertyId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objectKey, realmGet$propertyId, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.rateColKey, objectKey, object.realmGet$rate(), false);
      Boolean realmGet$isBillable = object.realmGet$isBillable();
      if (realmGet$isBillable != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, objectKey, realmGet$isBillable, false);
      }
      Boolean realmGet$isTaxable = object.realmGet$isTaxable();
      if (realmGet$isTaxable != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, objectKey, realmGet$isTaxable, false);
      }
      Boolean realmGet$isMarkupRate = object.realmGet$isMarkupRate();
      if (realmGet$isMarkupRate != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, objectKey, realmGet$isMarkupRate, false);
      }
    }
  }

  /**
   * Same flow as the single insert, except that every null field is written as an explicit null.
   * The schema has no primary key, so no existing row is looked up: an unmanaged object always
   * gets a new row, and a managed object from this Realm keeps its existing key.
   */
  public static long insertOrUpdate(Realm realm, LaborRateId object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(LaborRateId.class);
    long tableNativePtr = table.getNativePtr();
    LaborRateIdColumnInfo columnInfo = (LaborRateIdColumnInfo) realm.getSchema().getColumnInfo(LaborRateId.class);
    long objectKey = OsObject.createRow(table);
    cache.put(object, objectKey);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objectKey, realmGet$id, false);
    } else {
      // Explicit null writes make the stored row match the object even for fields the object left
      // unset.
      Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objectKey, false);
    }
    String realmGet$labor = object.realmGet$labor();
    if (realmGet$labor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, objectKey, realmGet$labor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.laborColKey, objectKey, false);
    }
    String realmGet$addedBy = object.realmGet$addedBy();
    if (realmGet$addedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objectKey, realmGet$addedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, objectKey, false);
    }
    String realmGet$propertyId = object.realmGet$propertyId();
    if (realmGet$propertyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objectKey, realmGet$propertyId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objectKey, false);
    }
    // rate has no null branch here either, for the same primitive-type reason.
    Table.nativeSetDouble(tableNativePtr, columnInfo.rateColKey, objectKey, object.realmGet$rate(), false);
    Boolean realmGet$isBillable = object.realmGet$isBillable();
    if (realmGet$isBillable != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, objectKey, realmGet$isBillable, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isBillableColKey, objectKey, false);
    }
    Boolean realmGet$isTaxable = object.realmGet$isTaxable();
    if (realmGet$isTaxable != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, objectKey, realmGet$isTaxable, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isTaxableColKey, objectKey, false);
    }
    Boolean realmGet$isMarkupRate = object.realmGet$isMarkupRate();
    if (realmGet$isMarkupRate != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, objectKey, realmGet$isMarkupRate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isMarkupRateColKey, objectKey, false);
    }
    return objectKey;
  }

  /**
   * Batch form of insertOrUpdate. It skips cached objects and managed objects from this Realm the
   * same way the batch insert does, but writes explicit nulls.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(LaborRateId.class);
    long tableNativePtr = table.getNativePtr();
    LaborRateIdColumnInfo columnInfo = (LaborRateIdColumnInfo) realm.getSchema().getColumnInfo(LaborRateId.class);
    LaborRateId object = null;
    while (objects.hasNext()) {
      object = (LaborRateId) objects.next();
      // As in the batch insert, a cache hit skips the object entirely, so each object is processed
      // once per cache.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // With no primary key there is no lookup; each new object gets a fresh row.
      long objectKey = OsObject.createRow(table);
      cache.put(object, objectKey);
      String realmGet$id = object.realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objectKey, realmGet$id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objectKey, false);
      }
      String realmGet$labor = object.realmGet$labor();
      if (realmGet$labor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, objectKey, realmGet$labor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.laborColKey, objectKey, false);
      }
      String realmGet$addedBy = object.realmGet$addedBy();
      if (realmGet$addedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objectKey, realmGet$addedBy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, objectKey, false);
      }
      String realmGet$propertyId = object.realmGet$propertyId();
      if (realmGet$propertyId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objectKey, realmGet$propertyId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objectKey, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.rateColKey, objectKey, object.realmGet$rate(), false);
      Boolean realmGet$isBillable = object.realmGet$isBillable();
      if (realmGet$isBillable != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, objectKey, realmGet$isBillable, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isBillableColKey, objectKey, false);
      }
      Boolean realmGet$isTaxable = object.realmGet$isTaxable();
      if (realmGet$isTaxable != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, objectKey, realmGet$isTaxable, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isTaxableColKey, objectKey, false);
      }
      Boolean realmGet$isMarkupRate = object.realmGet$isMarkupRate();
      if (realmGet$isMarkupRate != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, objectKey, realmGet$isMarkupRate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isMarkupRateColKey, objectKey, false);
      }
    }
  }

  /**
   * Returns an unmanaged instance holding the current column values, or null when the depth limit
   * is passed or the input is null. For example, with maxDepth 0 a call at depth 0 copies and a
   * call at depth 1 returns null. If the object was cached at depth 0 and is met again at depth 2,
   * the cached copy is returned. If it was cached at depth 2 and is met at depth 1, the same
   * instance is refilled and minDepth drops to 1.
   */
  public static LaborRateId createDetachedCopy(LaborRateId realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LaborRateId unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LaborRateId();
      // The cache entry is stored before any field is filled, so a later encounter of the same
      // object during this walk sees it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A copy made at the same or a shallower depth is already complete, so it is returned as
        // is.
        return (LaborRateId)cachedObject.object;
      }
      unmanagedObject = (LaborRateId)cachedObject.object;
      // Lowering minDepth makes later encounters at this depth or deeper reuse the instance.
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of id
    unmanagedObject.realmSet$id(realmObject.realmGet$id());

    // Deep copy of labor
    unmanagedObject.realmSet$labor(realmObject.realmGet$labor());

    // Deep copy of addedBy
    unmanagedObject.realmSet$addedBy(realmObject.realmGet$addedBy());

    // Deep copy of propertyId
    unmanagedObject.realmSet$propertyId(realmObject.realmGet$propertyId());

    // Deep copy of rate
    unmanagedObject.realmSet$rate(realmObject.realmGet$rate());

    // Deep copy of isBillable
    unmanagedObject.realmSet$isBillable(realmObject.realmGet$isBillable());

    // Deep copy of isTaxable
    unmanagedObject.realmSet$isTaxable(realmObject.realmGet$isTaxable());

    // Deep copy of isMarkupRate
    unmanagedObject.realmSet$isMarkupRate(realmObject.realmGet$isMarkupRate());

    // All eight properties are plain values, so the copy has no link back to the Realm.
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked before any getter runs, so printing an invalid object yields "Invalid object"
    // instead of an exception from checkIfValid.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("LaborRateId = proxy[");
    stringBuilder.append("{id:");
    // Each nullable field appears as the text null when unset. For example, id "a", rate 12.5 and
    // all else null print as LaborRateId =
    // proxy[{id:a},{labor:null},{addedBy:null},{propertyId:null},{rate:12.5},{isBillable:null},{isTaxable:null},{isMarkupRate:null}].
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{labor:");
    stringBuilder.append(realmGet$labor() != null ? realmGet$labor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addedBy:");
    stringBuilder.append(realmGet$addedBy() != null ? realmGet$addedBy() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{propertyId:");
    stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rate:");
    // rate is appended as a double, so a whole value such as 12 prints as 12.0.
    stringBuilder.append(realmGet$rate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isBillable:");
    stringBuilder.append(realmGet$isBillable() != null ? realmGet$isBillable() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isTaxable:");
    stringBuilder.append(realmGet$isTaxable() != null ? realmGet$isTaxable() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isMarkupRate:");
    stringBuilder.append(realmGet$isMarkupRate() != null ? realmGet$isMarkupRate() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // The hash is built from the file path, table name and object key, not from the field values,
    // so it stays the same when the row's values change.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For key 5 the
    // high half is 0, so this adds 5.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Equality is identity of the stored row. Two proxies are equal only if they share class,
    // Realm path, frozen state, Realm version, table and object key.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy aLaborRateId = (com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aLaborRateId.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Compares paths null-safely; two null paths count as the same.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies of the same row read at different versions are not equal, so a frozen snapshot never
    // equals a proxy from another version.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aLaborRateId.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same table and same object key mean the same row. Field values are never compared, which
    // keeps equals consistent with hashCode.
    if (proxyState.getRow$realm().getObjectKey() != aLaborRateId.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}

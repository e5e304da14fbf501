/*
 * Maps the ChargeForUnitItem model onto a Realm table of 21 columns. The accessor overrides read
 * and write one bound row through proxyState, using the column keys held in
 * ChargeForUnitItemColumnInfo. The static methods create, copy, import and detach whole objects.
 * Data enters the database along three routes: JSON (a parsed object or a stream); copy and
 * copyOrUpdate, which go through OsObjectBuilder; and insert and insertOrUpdate, which write
 * through native table calls. The copy, insert and detach methods pass the chargeCodeId link and
 * each paymentHistory element to the matching ChargeCodeId and PaymentHistory proxy methods,
 * threading one identity map (cache) through those calls so an object reached twice is handled
 * once. A proxy needs realm$injectObjectContext to pull realm, row and column keys from the
 * thread-local BaseRealm.objectContext, which the methods here set just before calling the
 * constructor and clear right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.payments.ChargeCodeId;
import com.garlero.riseliving.models.resident.payments.ChargeForUnitItem;
import com.garlero.riseliving.models.resident.payments.PaymentHistory;

import io.realm.exceptions.RealmException;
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
 * Overrides the model's realmGet$/realmSet$ accessors so that calls to them on a proxy read and
 * write the bound database row instead of Java fields; the static members serve as this model's
 * helpers for schema, JSON import, copying, bulk insert and detaching.
 */
public class com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy extends ChargeForUnitItem
    implements RealmObjectProxy {

  /**
   * Built once when the class is initialised, by createExpectedObjectSchemaInfo;
   * getExpectedObjectSchemaInfo hands out this same instance rather than rebuilding the
   * description on each call.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the numeric key of each of the 21 persisted properties, resolved by name against the
   * schema of one open Realm file; the accessors use these keys, so each read or write is a key
   * lookup on the row instead of a name lookup.
   */
  public static final class ChargeForUnitItemColumnInfo extends ColumnInfo {
    /**
     * Primary-key column; the JSON, copy and insert paths all locate existing rows by the string
     * held here.
     */
    public long idColKey;
    public long propertyIdColKey;
    public long addedByColKey;
    public long residentIdColKey;
    public long postMonthColKey;
    public long postYearColKey;
    public long dueDateColKey;
    /**
     * Column holding a single link to a ChargeCodeId row; an empty link reads back as a null
     * chargeCodeId.
     */
    public long chargeCodeIdColKey;
    public long amountColKey;
    public long notesColKey;
    public long commentsColKey;
    public long unitsIdColKey;
    public long vColKey;
    public long isYardiTypeColKey;
    public long createdColKey;
    public long isDeletedColKey;
    public long statusColKey;
    /**
     * Column holding an ordered list of links to PaymentHistory rows; it is read as an OsList
     * rather than as a single value.
     */
    public long paymentHistoryColKey;
    public long paidColKey;
    public long paidAmountColKey;
    public long addedAtColKey;

    public ChargeForUnitItemColumnInfo(OsSchemaInfo schemaInfo) {
      // 21 is the number of keys this class tracks; it has to stay equal to the addColumnDetails
      // calls below and to the properties registered in createExpectedObjectSchemaInfo.
      super(21);
      // The object schema is looked up by the internal class name, the same string that
      // getSimpleClassName and ClassNameHelper return.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChargeForUnitItem");
      // Each call passes the Java field name and the stored column name, which are identical for
      // every property here, and returns the key that the row accessors need.
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
      this.addedByColKey = addColumnDetails("addedBy", "addedBy", objectSchemaInfo);
      this.residentIdColKey = addColumnDetails("residentId", "residentId", objectSchemaInfo);
      this.postMonthColKey = addColumnDetails("postMonth", "postMonth", objectSchemaInfo);
      this.postYearColKey = addColumnDetails("postYear", "postYear", objectSchemaInfo);
      this.dueDateColKey = addColumnDetails("dueDate", "dueDate", objectSchemaInfo);
      this.chargeCodeIdColKey = addColumnDetails("chargeCodeId", "chargeCodeId", objectSchemaInfo);
      this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
      this.notesColKey = addColumnDetails("notes", "notes", objectSchemaInfo);
      this.commentsColKey = addColumnDetails("comments", "comments", objectSchemaInfo);
      this.unitsIdColKey = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
      this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
      this.isYardiTypeColKey = addColumnDetails("isYardiType", "isYardiType", objectSchemaInfo);
      this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
      this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
      this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
      this.paymentHistoryColKey = addColumnDetails("paymentHistory", "paymentHistory", objectSchemaInfo);
      this.paidColKey = addColumnDetails("paid", "paid", objectSchemaInfo);
      this.paidAmountColKey = addColumnDetails("paidAmount", "paidAmount", objectSchemaInfo);
      this.addedAtColKey = addColumnDetails("addedAt", "addedAt", objectSchemaInfo);
    }

    /**
     * Builds a duplicate of an existing key map, passing mutable on to the base class;
     * copy(boolean) uses it.
     */
    public ChargeForUnitItemColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // The subclass key fields are filled here by copy(src, this); without this call a fresh
      // instance would keep every key at zero.
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      // Returns a separate instance whose keys are copied values, so reassigning a key in one map
      // does not change the other.
      return new ChargeForUnitItemColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ChargeForUnitItemColumnInfo src = (ChargeForUnitItemColumnInfo) rawSrc;
      final ChargeForUnitItemColumnInfo dst = (ChargeForUnitItemColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.propertyIdColKey = src.propertyIdColKey;
      dst.addedByColKey = src.addedByColKey;
      dst.residentIdColKey = src.residentIdColKey;
      dst.postMonthColKey = src.postMonthColKey;
      dst.postYearColKey = src.postYearColKey;
      dst.dueDateColKey = src.dueDateColKey;
      dst.chargeCodeIdColKey = src.chargeCodeIdColKey;
      dst.amountColKey = src.amountColKey;
      dst.notesColKey = src.notesColKey;
      dst.commentsColKey = src.commentsColKey;
      dst.unitsIdColKey = src.unitsIdColKey;
      dst.vColKey = src.vColKey;
      dst.isYardiTypeColKey = src.isYardiTypeColKey;
      dst.createdColKey = src.createdColKey;
      dst.isDeletedColKey = src.isDeletedColKey;
      dst.statusColKey = src.statusColKey;
      dst.paymentHistoryColKey = src.paymentHistoryColKey;
      dst.paidColKey = src.paidColKey;
      dst.paidAmountColKey = src.paidAmountColKey;
      dst.addedAtColKey = src.addedAtColKey;
    }
  }

  /**
   * Column keys for the file that this proxy's row lives in; assigned together with proxyState in
   * realm$injectObjectContext.
   */
  public ChargeForUnitItemColumnInfo columnInfo;
  /**
   * Carries the Realm instance, the bound row and the construction-time flags; it stays null until
   * realm$injectObjectContext runs.
   */
  public ProxyState<ChargeForUnitItem> proxyState;
  /**
   * Lazily built wrapper around the paymentHistory list column, reused by every later
   * realmGet$paymentHistory call on this proxy.
   */
  public RealmList<PaymentHistory> paymentHistoryRealmList;

  /**
   * Requires proxyState to be set already, and realm$injectObjectContext is the only code here
   * that assigns it; because the field has no initializer, Java does not reset a value assigned
   * before this body runs. Finishing construction switches the setters from their default-value
   * branch to normal checked writes.
   */
  public com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Binds at most once per instance: a later call leaves the realm and row already bound
    // untouched.
    if (this.proxyState != null) {
      return;
    }

    // Reads the context that copy, copyOrUpdate and createOrUpdateUsingJsonObject set on the
    // current thread right before constructing a proxy and clear right after, so construction has
    // to happen between those two calls on the same thread.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The key map comes from the context instead of a fresh schema lookup, so the proxy uses the
    // map its caller already resolved.
    this.columnInfo = (ChargeForUnitItemColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ChargeForUnitItem>(this);
    proxyState.setRealm$realm(context.realm);
    // Binds the proxy to one row; every getter and setter below acts on this row.
    proxyState.setRow$realm(context.getRow());
    // The default-value flag and the exclude list only matter while under construction; the
    // setters consult them to decide whether a constructor-time write reaches the table.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String realmGet$id() {
    // Checks the owning Realm instance before touching the row; each accessor below opens with the
    // same check.
    proxyState.getRealm$realm().checkIfValid();
    // For these nullable string columns getString yields null for a null cell, so the String
    // getters need no separate isNull test, unlike the Integer, Float and Boolean getters.
    return proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  @Override
  public void realmSet$id(String value) {
    // The row's key was fixed when the row was created from the id handed to createObjectInternal
    // or OsObjectBuilder, so a constructor-time assignment to id has nothing to change.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // After construction every call fails; the validity check runs first, so a Realm that fails it
    // reports its own exception before the primary-key one.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$propertyId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
  }

  @Override
  public void realmSet$propertyId(String value) {
    // Under construction the value counts as a default: it is dropped when the context refused
    // defaults, and otherwise written through the table with the trailing flag true, skipping the
    // validity check below. Example: copy builds its proxy with defaults refused, so a constructor
    // that assigns propertyId has no effect on the row.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Inside the construction branch the row is addressed through its table and object key
      // instead of through the Row setters.
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    // Normal path: after the validity check, null clears the cell and any other string replaces
    // the stored one.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
    }
  }

  @Override
  public String realmGet$addedBy() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.addedByColKey);
  }

  @Override
  public void realmSet$addedBy(String value) {
    // Same default-value handling as propertyId: a constructor-time write is kept only when the
    // context accepts defaults.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.addedByColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.addedByColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.addedByColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.addedByColKey, value);
    }
  }

  @Override
  public String realmGet$residentId() {
    // Plain string read; a never-written cell and an explicitly nulled cell both return null.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.residentIdColKey);
  }

  @Override
  public void realmSet$residentId(String value) {
    // Identical construction-time rule to the other string setters; only the column key differs.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.residentIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.residentIdColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.residentIdColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.residentIdColKey, value);
    }
  }

  @Override
  public Integer realmGet$postMonth() {
    proxyState.getRealm$realm().checkIfValid();
    // Integer columns are nullable, so the null test comes first; otherwise the stored long is
    // narrowed to int, e.g. a stored 7 returns Integer 7, while a stored 2147483648 would return
    // -2147483648.
    if (proxyState.getRow$realm().isNull(columnInfo.postMonthColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.postMonthColKey);
  }

  @Override
  public void realmSet$postMonth(Integer value) {
    // The construction branch mirrors the string setters but writes through setLong.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.postMonthColKey, row.getObjectKey(), true);
      } else {
        // The Integer is unboxed and widened to long for the integer column; null was handled on
        // the branch above, so unboxing cannot meet null here.
        row.getTable().setLong(columnInfo.postMonthColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.postMonthColKey);
    } else {
      // Same widening to long on the normal path.
      proxyState.getRow$realm().setLong(columnInfo.postMonthColKey, value);
    }
  }

  @Override
  public Integer realmGet$postYear() {
    proxyState.getRealm$realm().checkIfValid();
    // Same null-first read as postMonth; only the column key differs.
    if (proxyState.getRow$realm().isNull(columnInfo.postYearColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.postYearColKey);
  }

  @Override
  public void realmSet$postYear(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.postYearColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.postYearColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.postYearColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.postYearColKey, value);
    }
  }

  @Override
  public String realmGet$dueDate() {
    // dueDate is kept as plain text; this class parses no dates and stores whatever string it is
    // given.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.dueDateColKey);
  }

  @Override
  public void realmSet$dueDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dueDateColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.dueDateColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dueDateColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.dueDateColKey, value);
    }
  }

  @Override
  public ChargeCodeId realmGet$chargeCodeId() {
    proxyState.getRealm$realm().checkIfValid();
    // A link column reports emptiness through isNullLink rather than isNull.
    if (proxyState.getRow$realm().isNullLink(columnInfo.chargeCodeIdColKey)) {
      return null;
    }
    // Resolves the linked ChargeCodeId through the Realm by its object key on each call; unlike
    // paymentHistory nothing is cached in a field, and the empty list means no fields are
    // excluded.
    return proxyState.getRealm$realm().get(ChargeCodeId.class, proxyState.getRow$realm().getLink(columnInfo.chargeCodeIdColKey), Collections.<String>emptyList());
  }

  @Override
  public void realmSet$chargeCodeId(ChargeCodeId value) {
    // Cast to Realm because copyToRealmOrUpdate is called on it in the construction branch.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skipped when the caller excluded chargeCodeId; createOrUpdateUsingJsonObject does so when
      // the JSON carries that key, so the value from the JSON is the one that ends up stored.
      if (proxyState.getExcludeFields$realm().contains("chargeCodeId")) {
        return;
      }
      // An unmanaged value cannot be linked as is, so it is first copied into this Realm, merging
      // with a row that has the same key, and the managed result is linked instead.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.chargeCodeIdColKey);
      } else {
        // The managed value must pass checkValidObject before its row key is read for the link.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.chargeCodeIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }

      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Outside construction a null value removes the link and returns early.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.chargeCodeIdColKey);
      return;
    }
    // No copy is made on this path, so the value has to be a managed object that checkValidObject
    // accepts; its row key becomes the link target.
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.chargeCodeIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public Float realmGet$amount() {
    proxyState.getRealm$realm().checkIfValid();
    // Null test first, so an empty amount cell comes back as null rather than as a number.
    if (proxyState.getRow$realm().isNull(columnInfo.amountColKey)) {
      return null;
    }
    return proxyState.getRow$realm().getFloat(columnInfo.amountColKey);
  }

  @Override
  public void realmSet$amount(Float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.amountColKey, row.getObjectKey(), true);
      } else {
        // The Float is unboxed into the float column on the construction path.
        row.getTable().setFloat(columnInfo.amountColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.amountColKey);
    } else {
      // Normal-path write of the unboxed float; null went to setNull above.
      proxyState.getRow$realm().setFloat(columnInfo.amountColKey, value);
    }
  }

  @Override
  public String realmGet$notes() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.notesColKey);
  }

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
  public String realmGet$comments() {
    proxyState.getRealm$realm().checkIfValid();
    // Comments and notes are independent string columns with identical handling.
    return proxyState.getRow$realm().getString(columnInfo.commentsColKey);
  }

  @Override
  public void realmSet$comments(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.commentsColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.commentsColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.commentsColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.commentsColKey, value);
    }
  }

  @Override
  public String realmGet$unitsId() {
    proxyState.getRealm$realm().checkIfValid();
    // Plain nullable string read, like the other text columns.
    return proxyState.getRow$realm().getString(columnInfo.unitsIdColKey);
  }

  @Override
  public void realmSet$unitsId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.unitsIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.unitsIdColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.unitsIdColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.unitsIdColKey, value);
    }
  }

  @Override
  public Integer realmGet$v() {
    proxyState.getRealm$realm().checkIfValid();
    // Same nullable integer read as postMonth: null first, then the long narrowed to int.
    if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
  }

  @Override
  public void realmSet$v(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
      } else {
        // Integer widened to long, as in the other integer setters.
        row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.vColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.vColKey, value);
    }
  }

  @Override
  public Boolean realmGet$isYardiType() {
    proxyState.getRealm$realm().checkIfValid();
    // These Boolean columns are nullable, giving three states: null, true and false.
    if (proxyState.getRow$realm().isNull(columnInfo.isYardiTypeColKey)) {
      return null;
    }
    return (proxyState.getRow$realm().getBoolean(columnInfo.isYardiTypeColKey));
  }

  @Override
  public void realmSet$isYardiType(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isYardiTypeColKey, row.getObjectKey(), true);
      } else {
        // The construction branch writes booleans through setBoolean with the same default-value
        // rules.
        row.getTable().setBoolean(columnInfo.isYardiTypeColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isYardiTypeColKey);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.isYardiTypeColKey, value);
    }
  }

  @Override
  public String realmGet$created() {
    proxyState.getRealm$realm().checkIfValid();
    // created is stored as text, like dueDate and addedAt.
    return proxyState.getRow$realm().getString(columnInfo.createdColKey);
  }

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
  public Boolean realmGet$isDeleted() {
    proxyState.getRealm$realm().checkIfValid();
    // Same three-state read as the other Boolean columns.
    if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
      return null;
    }
    return (proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey));
  }

  @Override
  public void realmSet$isDeleted(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
    }
  }

  @Override
  public Boolean realmGet$status() {
    proxyState.getRealm$realm().checkIfValid();
    // Null test first, as for every nullable Boolean getter here.
    if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
      return null;
    }
    return (proxyState.getRow$realm().getBoolean(columnInfo.statusColKey));
  }

  @Override
  public void realmSet$status(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.statusColKey);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
    }
  }

  @Override
  public RealmList<PaymentHistory> realmGet$paymentHistory() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (paymentHistoryRealmList != null) {
      return paymentHistoryRealmList;
    } else {
      // The first call wraps the row's list column in a RealmList and keeps it in
      // paymentHistoryRealmList, so later calls on this proxy return the same live list object.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentHistoryColKey);
      paymentHistoryRealmList = new RealmList<PaymentHistory>(proxyState.getRealm$realm(), osList, PaymentHistory.class);
      return paymentHistoryRealmList;
    }
  }

  @Override
  public void realmSet$paymentHistory(RealmList<PaymentHistory> value) {
    // Unlike the scalar setters, the construction branch does not return after preparing the
    // value: it converts an unmanaged list and then falls through to the list write below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // An excluded paymentHistory is left alone, matching the chargeCodeId setter.
      if (proxyState.getExcludeFields$realm().contains("paymentHistory")) {
        return;
      }
      // An unmanaged list is rebuilt item by item: null and managed items are kept as they are,
      // and unmanaged ones are copied into the Realm with copyToRealmOrUpdate, so the non-null
      // entries written below are managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<PaymentHistory> original = value;
        // The caller's list is not modified; value now refers to a new list holding the managed
        // counterparts.
        value = new RealmList<PaymentHistory>();
        for (PaymentHistory item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // From here both the construction path and the normal path write to the list column in the
    // database.
    proxyState.getRealm$realm().checkIfValid();
    OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.paymentHistoryColKey);
    // objects is 0 for a null value, which makes both loops below do nothing.
    int objects = (value == null) ? 0 : value.size();
    // Example: writing 3 items over a stored list of 3 overwrites positions 0 to 2 with setRow;
    // writing 2 items over 3 stored ones takes the else branch, empties the list and appends both.
    if (value != null && value.size() == modelList.size()) {
      // For lists of equal length, set each element in place.
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each element must pass checkValidObject before its row key is read through the proxy
        // cast.
        proxyState.checkValidObject(linkedObject);
        modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Otherwise, clear the entire list and reconstruct it.
      modelList.removeAll();
      // A null value leaves the column as an empty list rather than as null.
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public Boolean realmGet$paid() {
    proxyState.getRealm$realm().checkIfValid();
    // Nullable Boolean read, same three-state rule.
    if (proxyState.getRow$realm().isNull(columnInfo.paidColKey)) {
      return null;
    }
    return (proxyState.getRow$realm().getBoolean(columnInfo.paidColKey));
  }

  @Override
  public void realmSet$paid(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.paidColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.paidColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.paidColKey);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.paidColKey, value);
    }
  }

  @Override
  public Float realmGet$paidAmount() {
    proxyState.getRealm$realm().checkIfValid();
    // Null test before getFloat, as for amount.
    if (proxyState.getRow$realm().isNull(columnInfo.paidAmountColKey)) {
      return null;
    }
    return proxyState.getRow$realm().getFloat(columnInfo.paidAmountColKey);
  }

  @Override
  public void realmSet$paidAmount(Float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.paidAmountColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setFloat(columnInfo.paidAmountColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.paidAmountColKey);
    } else {
      proxyState.getRow$realm().setFloat(columnInfo.paidAmountColKey, value);
    }
  }

  @Override
  public String realmGet$addedAt() {
    proxyState.getRealm$realm().checkIfValid();
    // Plain nullable string read for the last column.
    return proxyState.getRow$realm().getString(columnInfo.addedAtColKey);
  }

  @Override
  public void realmSet$addedAt(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.addedAtColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.addedAtColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.addedAtColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.addedAtColKey, value);
    }
  }

  /**
   * Describes the table this class expects: internal name ChargeForUnitItem, 21 persisted
   * properties and no computed ones, matching the keys that ChargeForUnitItemColumnInfo resolves.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChargeForUnitItem", false, 21, 0);
    // Only id passes true in the first flag position, marking it as the primary key; every
    // property here passes false for the last two flags, and every scalar column here is nullable,
    // which matches the null handling in the accessors.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "addedBy", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "residentId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "postMonth", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "postYear", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "dueDate", RealmFieldType.STRING, false, false, false);
    // Links are registered with the target class name instead of flags; chargeCodeId holds one
    // ChargeCodeId link.
    builder.addPersistedLinkProperty("", "chargeCodeId", RealmFieldType.OBJECT, "ChargeCodeId");
    builder.addPersistedProperty("", "amount", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("", "notes", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "comments", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "unitsId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "isYardiType", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
    // paymentHistory is registered as a LIST of links to PaymentHistory rows.
    builder.addPersistedLinkProperty("", "paymentHistory", RealmFieldType.LIST, "PaymentHistory");
    builder.addPersistedProperty("", "paid", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "paidAmount", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("", "addedAt", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Returns the instance built when the class was initialised.
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against one specific open schema; the result can differ between Realm
   * files, unlike the static schema description.
   */
  public static ChargeForUnitItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ChargeForUnitItemColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "ChargeForUnitItem";
  }

  /**
   * Builds or updates a managed object from a parsed JSON object. With update true a row with the
   * same id is reused; otherwise, or when none matches, a new row is created with that id. Each
   * listed key present in the JSON is then written: absent keys leave the column unchanged, while
   * a JSON null clears it.
   */
  public static ChargeForUnitItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // At most two names are ever added: chargeCodeId and paymentHistory.
    final List<String> excludeFields = new ArrayList<String>(2);
    ChargeForUnitItem obj = null;
    if (update) {
      Table table = realm.getTable(ChargeForUnitItem.class);
      ChargeForUnitItemColumnInfo columnInfo = (ChargeForUnitItemColumnInfo) realm.getSchema().getColumnInfo(ChargeForUnitItem.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex;
      // org.json's isNull is also true when the key is missing, so JSON without an id looks for a
      // row whose id is null; if none exists, the create branch below throws because the key is
      // absent.
      if (json.isNull("id")) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
      }
      // -1 means no row holds that key; obj stays null and the create branch runs.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context is set only around the constructor call; the finally block clears it even
          // if construction throws, so a stale row is not left for the next proxy built on this
          // thread.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChargeForUnitItem.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached on every insert, and on update when no row matched.
    if (obj == null) {
      // Link keys present in the JSON are excluded so their setters skip any constructor-time
      // value; the JSON value is stored further down instead.
      if (json.has("chargeCodeId")) {
        excludeFields.add("chargeCodeId");
      }
      if (json.has("paymentHistory")) {
        excludeFields.add("paymentHistory");
      }
      // Passing the id to createObjectInternal creates the row with its primary key already set; a
      // JSON null id creates a row whose key is null.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = realm.createObjectInternal(ChargeForUnitItem.class, null, excludeFields);
        } else {
          obj = realm.createObjectInternal(ChargeForUnitItem.class, json.getString("id"), excludeFields);
        }
      } else {
        // Without an id key no new row can be created, so the whole import fails here.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }

    // The scalar keys all follow one pattern: absent leaves the column untouched, JSON null writes
    // null, anything else is converted and written.
    if (json.has("propertyId")) {
      if (json.isNull("propertyId")) {
        obj.realmSet$propertyId(null);
      } else {
        // getString also accepts non-string JSON values by converting them to text, e.g. a number
        // 42 is stored as the string 42.
        obj.realmSet$propertyId((String) json.getString("propertyId"));
      }
    }
    if (json.has("addedBy")) {
      if (json.isNull("addedBy")) {
        obj.realmSet$addedBy(null);
      } else {
        obj.realmSet$addedBy((String) json.getString("addedBy"));
      }
    }
    if (json.has("residentId")) {
      if (json.isNull("residentId")) {
        obj.realmSet$residentId(null);
      } else {
        obj.realmSet$residentId((String) json.getString("residentId"));
      }
    }
    if (json.has("postMonth")) {
      if (json.isNull("postMonth")) {
        obj.realmSet$postMonth(null);
      } else {
        // getInt converts numbers and numeric strings and throws JSONException otherwise; e.g. the
        // string 5 becomes 5 and 5.7 becomes 5.
        obj.realmSet$postMonth((int) json.getInt("postMonth"));
      }
    }
    if (json.has("postYear")) {
      if (json.isNull("postYear")) {
        obj.realmSet$postYear(null);
      } else {
        obj.realmSet$postYear((int) json.getInt("postYear"));
      }
    }
    if (json.has("dueDate")) {
      if (json.isNull("dueDate")) {
        obj.realmSet$dueDate(null);
      } else {
        obj.realmSet$dueDate((String) json.getString("dueDate"));
      }
    }
    if (json.has("chargeCodeId")) {
      if (json.isNull("chargeCodeId")) {
        obj.realmSet$chargeCodeId(null);
      } else {
        // The nested object is created or updated by the ChargeCodeId proxy with the same update
        // flag, and the returned managed object is linked.
        ChargeCodeId chargeCodeIdObj = com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chargeCodeId"), update);
        obj.realmSet$chargeCodeId(chargeCodeIdObj);
      }
    }
    if (json.has("amount")) {
      if (json.isNull("amount")) {
        obj.realmSet$amount(null);
      } else {
        // The double is narrowed to float, so digits beyond about seven significant places are
        // lost, e.g. 1234.56789 is stored as roughly 1234.5679.
        obj.realmSet$amount((float) json.getDouble("amount"));
      }
    }
    if (json.has("notes")) {
      if (json.isNull("notes")) {
        obj.realmSet$notes(null);
      } else {
        obj.realmSet$notes((String) json.getString("notes"));
      }
    }
    if (json.has("comments")) {
      if (json.isNull("comments")) {
        obj.realmSet$comments(null);
      } else {
        obj.realmSet$comments((String) json.getString("comments"));
      }
    }
    if (json.has("unitsId")) {
      if (json.isNull("unitsId")) {
        obj.realmSet$unitsId(null);
      } else {
        obj.realmSet$unitsId((String) json.getString("unitsId"));
      }
    }
    if (json.has("v")) {
      if (json.isNull("v")) {
        obj.realmSet$v(null);
      } else {
        obj.realmSet$v((int) json.getInt("v"));
      }
    }
    if (json.has("isYardiType")) {
      if (json.isNull("isYardiType")) {
        obj.realmSet$isYardiType(null);
      } else {
        obj.realmSet$isYardiType((boolean) json.getBoolean("isYardiType"));
      }
    }
    if (json.has("created")) {
      if (json.isNull("created")) {
        obj.realmSet$created(null);
      } else {
        obj.realmSet$created((String) json.getString("created"));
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
    if (json.has("paymentHistory")) {
      if (json.isNull("paymentHistory")) {
        // A JSON null empties the list column through the list setter.
        obj.realmSet$paymentHistory(null);
      } else {
        // The stored list is emptied first, so the JSON array replaces rather than extends it;
        // each element is created or updated through the PaymentHistory proxy and appended in
        // array order.
        obj.realmGet$paymentHistory().clear();
        JSONArray array = json.getJSONArray("paymentHistory");
        for (int i = 0; i < array.length(); i++) {
          PaymentHistory item = com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$paymentHistory().add(item);
        }
      }
    }
    if (json.has("paid")) {
      if (json.isNull("paid")) {
        obj.realmSet$paid(null);
      } else {
        obj.realmSet$paid((boolean) json.getBoolean("paid"));
      }
    }
    if (json.has("paidAmount")) {
      if (json.isNull("paidAmount")) {
        obj.realmSet$paidAmount(null);
      } else {
        obj.realmSet$paidAmount((float) json.getDouble("paidAmount"));
      }
    }
    if (json.has("addedAt")) {
      if (json.isNull("addedAt")) {
        obj.realmSet$addedAt(null);
      } else {
        obj.realmSet$addedAt((String) json.getString("addedAt"));
      }
    }
    // Returns the managed proxy that now carries the merged values.
    return obj;
  }

  /**
   * Streams one JSON object into an unmanaged ChargeForUnitItem and copies it into the Realm only
   * at the end. Keys may come in any order, unknown keys are skipped, and a repeated key
   * overwrites the earlier value.
   */
  @TargetApi(11)
  public static ChargeForUnitItem createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain model instance rather than a proxy, so nothing reaches the database until
    // copyToRealmOrUpdate at the end.
    ChargeForUnitItem obj = new ChargeForUnitItem();
    reader.beginObject();
    boolean foundPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // A JSON null has to be consumed with skipValue before moving on, otherwise the reader
        // would still be positioned on it at the next nextName call.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$id(null);
        } else {
          obj.realmSet$id((String) reader.nextString());
        }
        // Set for both a string id and a null id; only a missing id key fails the check after the
        // loop.
        foundPrimaryKey = true;
      } else if (name.equals("propertyId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$propertyId(null);
        } else {
          obj.realmSet$propertyId((String) reader.nextString());
        }
      } else if (name.equals("addedBy")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$addedBy(null);
        } else {
          obj.realmSet$addedBy((String) reader.nextString());
        }
      } else if (name.equals("residentId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$residentId(null);
        } else {
          obj.realmSet$residentId((String) reader.nextString());
        }
      } else if (name.equals("postMonth")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$postMonth(null);
        } else {
          // nextInt throws if the token cannot be read as an int, aborting the whole import.
          obj.realmSet$postMonth((int) reader.nextInt());
        }
      } else if (name.equals("postYear")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$postYear(null);
        } else {
          obj.realmSet$postYear((int) reader.nextInt());
        }
      } else if (name.equals("dueDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$dueDate(null);
        } else {
          obj.realmSet$dueDate((String) reader.nextString());
        }
      } else if (name.equals("chargeCodeId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$chargeCodeId(null);
        } else {
          // The ChargeCodeId proxy consumes the nested object from the same reader, leaving it
          // positioned at the next key of this object.
          ChargeCodeId chargeCodeIdObj = com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$chargeCodeId(chargeCodeIdObj);
        }
      } else if (name.equals("amount")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$amount(null);
        } else {
          // Read as a double and narrowed to float, as in the JSON-object path.
          obj.realmSet$amount((float) reader.nextDouble());
        }
      } else if (name.equals("notes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$notes(null);
        } else {
          obj.realmSet$notes((String) reader.nextString());
        }
      } else if (name.equals("comments")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$comments(null);
        } else {
          obj.realmSet$comments((String) reader.nextString());
        }
      } else if (name.equals("unitsId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$unitsId(null);
        } else {
          obj.realmSet$unitsId((String) reader.nextString());
        }
      } else if (name.equals("v")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$v(null);
        } else {
          obj.realmSet$v((int) reader.nextInt());
        }
      } else if (name.equals("isYardiType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$isYardiType(null);
        } else {
          obj.realmSet$isYardiType((boolean) reader.nextBoolean());
        }
      } else if (name.equals("created")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$created(null);
        } else {
          obj.realmSet$created((String) reader.nextString());
        }
      } else if (name.equals("isDeleted")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$isDeleted(null);
        } else {
          obj.realmSet$isDeleted((boolean) reader.nextBoolean());
        }
      } else if (name.equals("status")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$status(null);
        } else {
          obj.realmSet$status((boolean) reader.nextBoolean());
        }
      } else if (name.equals("paymentHistory")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$paymentHistory(null);
        } else {
          // A fresh empty list is set before the array is read, and items are appended through the
          // getter in array order.
          obj.realmSet$paymentHistory(new RealmList<PaymentHistory>());
          reader.beginArray();
          while (reader.hasNext()) {
            // Each array element is read as a nested object by the PaymentHistory proxy from the
            // shared reader.
            PaymentHistory item = com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$paymentHistory().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("paid")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$paid(null);
        } else {
          obj.realmSet$paid((boolean) reader.nextBoolean());
        }
      } else if (name.equals("paidAmount")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$paidAmount(null);
        } else {
          obj.realmSet$paidAmount((float) reader.nextDouble());
        }
      } else if (name.equals("addedAt")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$addedAt(null);
        } else {
          obj.realmSet$addedAt((String) reader.nextString());
        }
      } else {
        // Unknown keys are skipped whole, including nested objects or arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked after the whole object has been consumed, so the reader is already past it even when
    // the import fails.
    if (!foundPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // copyToRealmOrUpdate merges with an existing row that has the same id instead of failing on a
    // duplicate key.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns a managed object for the given one: a live proxy of this file on this thread is
   * returned unchanged, an object already handled in this run comes from cache, a row with the
   * same id is overwritten when update is true, and anything else is created through copy.
   */
  public static ChargeForUnitItem copyOrUpdate(Realm realm, ChargeForUnitItemColumnInfo columnInfo, ChargeForUnitItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are copied like unmanaged ones, even when they come
    // from the same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy whose realm is null falls through and is treated like an unmanaged object.
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Objects belonging to a Realm instance on another thread are rejected before any lookup.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // Same file on the same thread: the object is already managed here and is returned as is.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // cache maps source objects to the managed copies made so far in this operation, so an object
    // reached twice, for example through two parents, is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ChargeForUnitItem) cachedRealmObject;
    }

    ChargeForUnitItem realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ChargeForUnitItem.class);
      long pkColumnKey = columnInfo.idColKey;
      // The source's primary key decides which row is overwritten; a null id matches the row whose
      // id is null.
      String value = object.realmGet$id();
      long rowIndex;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, value);
      }
      if (rowIndex != -1L) {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy();
          // The result is cached before its fields are written, so a nested link that leads back
          // to this object reuses it instead of recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // No row has that key, so the method falls back to creating a new one in copy.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      // Overwrite the existing row with the values of the given object.
      Table table = realm.getTable(ChargeForUnitItem.class);
      // Collects every column value and applies them to the existing row in one
      // updateExistingTopLevelObject call; flags carry the import options chosen by the caller.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // The id is written too, with the same value that located the row.
      builder.addString(columnInfo.idColKey, object.realmGet$id());
      builder.addString(columnInfo.propertyIdColKey, object.realmGet$propertyId());
      builder.addString(columnInfo.addedByColKey, object.realmGet$addedBy());
      builder.addString(columnInfo.residentIdColKey, object.realmGet$residentId());
      builder.addInteger(columnInfo.postMonthColKey, object.realmGet$postMonth());
      builder.addInteger(columnInfo.postYearColKey, object.realmGet$postYear());
      builder.addString(columnInfo.dueDateColKey, object.realmGet$dueDate());

      ChargeCodeId chargeCodeIdObj = object.realmGet$chargeCodeId();
      if (chargeCodeIdObj == null) {
        builder.addNull(columnInfo.chargeCodeIdColKey);
      } else {
        // A linked object already handled in this run is reused; otherwise the ChargeCodeId proxy
        // copies or updates it, with update passed as true on this branch.
        ChargeCodeId cachechargeCodeId = (ChargeCodeId) cache.get(chargeCodeIdObj);
        if (cachechargeCodeId != null) {
          builder.addObject(columnInfo.chargeCodeIdColKey, cachechargeCodeId);
        } else {
          builder.addObject(columnInfo.chargeCodeIdColKey, com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.ChargeCodeIdColumnInfo) realm.getSchema().getColumnInfo(ChargeCodeId.class), chargeCodeIdObj, true, cache, flags));
        }
      }

      builder.addFloat(columnInfo.amountColKey, object.realmGet$amount());
      builder.addString(columnInfo.notesColKey, object.realmGet$notes());
      builder.addString(columnInfo.commentsColKey, object.realmGet$comments());
      builder.addString(columnInfo.unitsIdColKey, object.realmGet$unitsId());
      builder.addInteger(columnInfo.vColKey, object.realmGet$v());
      builder.addBoolean(columnInfo.isYardiTypeColKey, object.realmGet$isYardiType());
      builder.addString(columnInfo.createdColKey, object.realmGet$created());
      builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());
      builder.addBoolean(columnInfo.statusColKey, object.realmGet$status());

      // The list is rebuilt from managed counterparts in source order; cached items are reused and
      // the rest go through the PaymentHistory proxy with update true.
      RealmList<PaymentHistory> paymentHistoryList = object.realmGet$paymentHistory();
      if (paymentHistoryList != null) {
        RealmList<PaymentHistory> paymentHistoryManagedCopy = new RealmList<PaymentHistory>();
        for (int i = 0; i < paymentHistoryList.size(); i++) {
          PaymentHistory paymentHistoryItem = paymentHistoryList.get(i);
          PaymentHistory cachepaymentHistory = (PaymentHistory) cache.get(paymentHistoryItem);
          if (cachepaymentHistory != null) {
            paymentHistoryManagedCopy.add(cachepaymentHistory);
          } else {
            paymentHistoryManagedCopy.add(com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.PaymentHistoryColumnInfo) realm.getSchema().getColumnInfo(PaymentHistory.class), paymentHistoryItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.paymentHistoryColKey, paymentHistoryManagedCopy);
      } else {
        // A null source list is stored as an empty list, so the row's previous entries are
        // dropped.
        builder.addObjectList(columnInfo.paymentHistoryColKey, new RealmList<PaymentHistory>());
      }

      builder.addBoolean(columnInfo.paidColKey, object.realmGet$paid());
      builder.addFloat(columnInfo.paidAmountColKey, object.realmGet$paidAmount());
      builder.addString(columnInfo.addedAtColKey, object.realmGet$addedAt());
      // Writes the collected values to the row located above; realmObject, already bound to that
      // row, is the result.
      builder.updateExistingTopLevelObject();
      return realmObject;
    } else {
      // Also reached when update was true but no row matched the id.
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row from newObject and returns a proxy bound to it. Scalar columns go through
   * OsObjectBuilder in one createNewObject call; the two link properties are set afterwards on the
   * new proxy, because their targets may need copying first.
   */
  public static ChargeForUnitItem copy(Realm realm, ChargeForUnitItemColumnInfo columnInfo, ChargeForUnitItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already copied during this operation yields the same managed copy.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ChargeForUnitItem) cachedRealmObject;
    }

    Table table = realm.getTable(ChargeForUnitItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id goes in with the other columns, so the row is created with its primary key in place.
    builder.addString(columnInfo.idColKey, newObject.realmGet$id());
    builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
    builder.addString(columnInfo.addedByColKey, newObject.realmGet$addedBy());
    builder.addString(columnInfo.residentIdColKey, newObject.realmGet$residentId());
    builder.addInteger(columnInfo.postMonthColKey, newObject.realmGet$postMonth());
    builder.addInteger(columnInfo.postYearColKey, newObject.realmGet$postYear());
    builder.addString(columnInfo.dueDateColKey, newObject.realmGet$dueDate());
    builder.addFloat(columnInfo.amountColKey, newObject.realmGet$amount());
    builder.addString(columnInfo.notesColKey, newObject.realmGet$notes());
    builder.addString(columnInfo.commentsColKey, newObject.realmGet$comments());
    builder.addString(columnInfo.unitsIdColKey, newObject.realmGet$unitsId());
    builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
    builder.addBoolean(columnInfo.isYardiTypeColKey, newObject.realmGet$isYardiType());
    builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
    builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
    builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());
    builder.addBoolean(columnInfo.paidColKey, newObject.realmGet$paid());
    builder.addFloat(columnInfo.paidAmountColKey, newObject.realmGet$paidAmount());
    builder.addString(columnInfo.addedAtColKey, newObject.realmGet$addedAt());
    // The link columns are absent from this builder; they are filled in below once the proxy
    // exists.
    UncheckedRow row = builder.createNewObject();

    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Constructs the proxy for the new row with defaults refused and nothing excluded, then clears
    // the thread-local context straight away.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChargeForUnitItem.class), false, Collections.<String>emptyList());
    com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy realmObjectCopy = new com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy();
    objectContext.clear();
    // Cached before the links are followed, so a cycle leading back to newObject resolves to this
    // copy instead of creating a second row.
    cache.put(newObject, realmObjectCopy);

    ChargeCodeId chargeCodeIdObj = newObject.realmGet$chargeCodeId();
    if (chargeCodeIdObj == null) {
      // Construction is finished at this point, so these calls take the normal setter path and
      // write links on the managed row.
      realmObjectCopy.realmSet$chargeCodeId(null);
    } else {
      ChargeCodeId cachechargeCodeId = (ChargeCodeId) cache.get(chargeCodeIdObj);
      if (cachechargeCodeId != null) {
        realmObjectCopy.realmSet$chargeCodeId(cachechargeCodeId);
      } else {
        // The caller's update flag is passed on, so linked objects are merged or created by the
        // same rule as this one.
        realmObjectCopy.realmSet$chargeCodeId(com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.ChargeCodeIdColumnInfo) realm.getSchema().getColumnInfo(ChargeCodeId.class), chargeCodeIdObj, update, cache, flags));
      }
    }

    RealmList<PaymentHistory> paymentHistoryList = newObject.realmGet$paymentHistory();
    if (paymentHistoryList != null) {
      // The list setter is bypassed: the new row's list is fetched, emptied and filled item by
      // item, reusing cached copies.
      RealmList<PaymentHistory> paymentHistoryRealmList = realmObjectCopy.realmGet$paymentHistory();
      paymentHistoryRealmList.clear();
      for (int i = 0; i < paymentHistoryList.size(); i++) {
        PaymentHistory paymentHistoryItem = paymentHistoryList.get(i);
        PaymentHistory cachepaymentHistory = (PaymentHistory) cache.get(paymentHistoryItem);
        if (cachepaymentHistory != null) {
          paymentHistoryRealmList.add(cachepaymentHistory);
        } else {
          paymentHistoryRealmList.add(com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.PaymentHistoryColumnInfo) realm.getSchema().getColumnInfo(PaymentHistory.class), paymentHistoryItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object straight to the table without building a proxy and returns its row key. A
   * live managed object of this file is not written again; its existing key is returned.
   */
  public static long insert(Realm realm, ChargeForUnitItem object, Map<RealmModel,Long> cache) {
    // Frozen objects are written as new rows like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ChargeForUnitItem.class);
    long tableNativePtr = table.getNativePtr();
    ChargeForUnitItemColumnInfo columnInfo = (ChargeForUnitItemColumnInfo) realm.getSchema().getColumnInfo(ChargeForUnitItem.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = object.realmGet$id();
    long objKey;
    // Looks for an existing row with the same id, null included; insert refuses to overwrite it.
    if (primaryKeyValue == null) {
      objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (objKey == -1L) {
      // No match: a new row is created holding only the primary key, and the other columns are
      // filled below.
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // A match means the key is taken, so the insert fails with a duplicate primary key
      // exception.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before nested objects are followed, so references back to this object reuse objKey.
    cache.put(object, objKey);
    // Null values are skipped, leaving the fresh row's column at its initial value.
    String realmGet$propertyId = object.realmGet$propertyId();
    if (realmGet$propertyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
    }
    String realmGet$addedBy = object.realmGet$addedBy();
    if (realmGet$addedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objKey, realmGet$addedBy, false);
    }
    String realmGet$residentId = object.realmGet$residentId();
    if (realmGet$residentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.residentIdColKey, objKey, realmGet$residentId, false);
    }
    // Integer values are read as Number and widened with longValue for the native integer setter.
    Number realmGet$postMonth = object.realmGet$postMonth();
    if (realmGet$postMonth != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.postMonthColKey, objKey, realmGet$postMonth.longValue(), false);
    }
    Number realmGet$postYear = object.realmGet$postYear();
    if (realmGet$postYear != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.postYearColKey, objKey, realmGet$postYear.longValue(), false);
    }
    String realmGet$dueDate = object.realmGet$dueDate();
    if (realmGet$dueDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dueDateColKey, objKey, realmGet$dueDate, false);
    }

    ChargeCodeId chargeCodeIdObj = object.realmGet$chargeCodeId();
    if (chargeCodeIdObj != null) {
      // A ChargeCodeId already written in this run is reused by its key; otherwise it is inserted
      // now through its own proxy, which can throw a duplicate key error for it too.
      Long cacheValue = cache.get(chargeCodeIdObj);
      if (cacheValue == null) {
        cacheValue = com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.insert(realm, chargeCodeIdObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.chargeCodeIdColKey, objKey, cacheValue, false);
    }
    Float realmGet$amount = object.realmGet$amount();
    if (realmGet$amount != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.amountColKey, objKey, realmGet$amount, false);
    }
    String realmGet$notes = object.realmGet$notes();
    if (realmGet$notes != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, realmGet$notes, false);
    }
    String realmGet$comments = object.realmGet$comments();
    if (realmGet$comments != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commentsColKey, objKey, realmGet$comments, false);
    }
    String realmGet$unitsId = object.realmGet$unitsId();
    if (realmGet$unitsId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
    }
    Number realmGet$v = object.realmGet$v();
    if (realmGet$v != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v.longValue(), false);
    }
    Boolean realmGet$isYardiType = object.realmGet$isYardiType();
    if (realmGet$isYardiType != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isYardiTypeColKey, objKey, realmGet$isYardiType, false);
    }
    String realmGet$created = object.realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
    }
    Boolean realmGet$isDeleted = object.realmGet$isDeleted();
    if (realmGet$isDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
    }
    Boolean realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
    }

    RealmList<PaymentHistory> paymentHistoryList = object.realmGet$paymentHistory();
    if (paymentHistoryList != null) {
      // Appends to the new row's list column in source order; each element is inserted through the
      // PaymentHistory proxy unless cache already holds its key.
      OsList paymentHistoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.paymentHistoryColKey);
      for (PaymentHistory paymentHistoryItem : paymentHistoryList) {
        Long cacheItemIndexpaymentHistory = cache.get(paymentHistoryItem);
        if (cacheItemIndexpaymentHistory == null) {
          cacheItemIndexpaymentHistory = com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.insert(realm, paymentHistoryItem, cache);
        }
        paymentHistoryOsList.addRow(cacheItemIndexpaymentHistory);
      }
    }

    Boolean realmGet$paid = object.realmGet$paid();
    if (realmGet$paid != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.paidColKey, objKey, realmGet$paid, false);
    }
    Float realmGet$paidAmount = object.realmGet$paidAmount();
    if (realmGet$paidAmount != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.paidAmountColKey, objKey, realmGet$paidAmount, false);
    }
    String realmGet$addedAt = object.realmGet$addedAt();
    if (realmGet$addedAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addedAtColKey, objKey, realmGet$addedAt, false);
    }
    return objKey;
  }

  /**
   * Bulk form of insert over an iterator, resolving the table, column keys and primary key column
   * once for the whole batch; each element is cast to ChargeForUnitItem.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ChargeForUnitItem.class);
    long tableNativePtr = table.getNativePtr();
    ChargeForUnitItemColumnInfo columnInfo = (ChargeForUnitItemColumnInfo) realm.getSchema().getColumnInfo(ChargeForUnitItem.class);
    long pkColumnKey = columnInfo.idColKey;
    ChargeForUnitItem object = null;
    while (objects.hasNext()) {
      object = (ChargeForUnitItem) objects.next();
      // Objects already written in this batch, directly or as nested objects, are skipped, so a
      // repeated element is not inserted twice and does not trip the duplicate key check.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A live managed object of this file is only recorded with its existing key; continue
            // moves on without writing.
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
          objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
          objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
          // Same rule as the single insert: an existing id aborts with a duplicate key exception,
          // after any earlier elements of the batch have already been written.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
        }
        String realmGet$addedBy = object.realmGet$addedBy();
        if (realmGet$addedBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objKey, realmGet$addedBy, false);
        }
        String realmGet$residentId = object.realmGet$residentId();
        if (realmGet$residentId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.residentIdColKey, objKey, realmGet$residentId, false);
        }
        Number realmGet$postMonth = object.realmGet$postMonth();
        if (realmGet$postMonth != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.postMonthColKey, objKey, realmGet$postMonth.longValue(), false);
        }
        Number realmGet$postYear = object.realmGet$postYear();
        if (realmGet$postYear != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.postYearColKey, objKey, realmGet$postYear.longValue(), false);
        }
        String realmGet$dueDate = object.realmGet$dueDate();
        if (realmGet$dueDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dueDateColKey, objKey, realmGet$dueDate, false);
        }

        ChargeCodeId chargeCodeIdObj = object.realmGet$chargeCodeId();
        if (chargeCodeIdObj != null) {
          Long cacheValue = cache.get(chargeCodeIdObj);
          if (cacheValue == null) {
            cacheValue = com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.insert(realm, chargeCodeIdObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.chargeCodeIdColKey, objKey, cacheValue, false);
        }
        Float realmGet$amount = object.realmGet$amount();
        if (realmGet$amount != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.amountColKey, objKey, realmGet$amount, false);
        }
        String realmGet$notes = object.realmGet$notes();
        if (realmGet$notes != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, realmGet$notes, false);
        }
        String realmGet$comments = object.realmGet$comments();
        if (realmGet$comments != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.commentsColKey, objKey, realmGet$comments, false);
        }
        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
        }
        Number realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v.longValue(), false);
        }
        Boolean realmGet$isYardiType = object.realmGet$isYardiType();
        if (realmGet$isYardiType != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isYardiTypeColKey, objKey, realmGet$isYardiType, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }

        RealmList<PaymentHistory> paymentHistoryList = object.realmGet$paymentHistory();
        if (paymentHistoryList != null) {
          OsList paymentHistoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.paymentHistoryColKey);
          for (PaymentHistory paymentHistoryItem : paymentHistoryList) {
            Long cacheItemIndexpaymentHistory = cache.get(paymentHistoryItem);
            if (cacheItemIndexpaymentHistory == null) {
              cacheItemIndexpaymentHistory = com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.insert(realm, paymentHistoryItem, cache);
            }
            paymentHistoryOsList.addRow(cacheItemIndexpaymentHistory);
          }
        }

        Boolean realmGet$paid = object.realmGet$paid();
        if (realmGet$paid != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.paidColKey, objKey, realmGet$paid, false);
        }
        Float realmGet$paidAmount = object.realmGet$paidAmount();
        if (realmGet$paidAmount != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.paidAmountColKey, objKey, realmGet$paidAmount, false);
        }
        String realmGet$addedAt = object.realmGet$addedAt();
        if (realmGet$addedAt != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.addedAtColKey, objKey, realmGet$addedAt, false);
        }
      }
    }
  }

  /**
   * Same flow as insert, but a row with the same id is reused and overwritten, and null values are
   * written explicitly so earlier contents are cleared.
   */
  public static long insertOrUpdate(Realm realm, ChargeForUnitItem object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ChargeForUnitItem.class);
    long tableNativePtr = table.getNativePtr();
    ChargeForUnitItemColumnInfo columnInfo = (ChargeForUnitItemColumnInfo) realm.getSchema().getColumnInfo(ChargeForUnitItem.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = object.realmGet$id();
    long objKey;
    if (primaryKeyValue == null) {
      objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // No duplicate check here: a found key simply becomes the target row.
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, objKey);
    String realmGet$propertyId = object.realmGet$propertyId();
    if (realmGet$propertyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
    } else {
      // Null is written explicitly because the reused row may still hold a value from an earlier
      // write.
      Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objKey, false);
    }
    String realmGet$addedBy = object.realmGet$addedBy();
    if (realmGet$addedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objKey, realmGet$addedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, objKey, false);
    }
    String realmGet$residentId = object.realmGet$residentId();
    if (realmGet$residentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.residentIdColKey, objKey, realmGet$residentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.residentIdColKey, objKey, false);
    }
    Number realmGet$postMonth = object.realmGet$postMonth();
    if (realmGet$postMonth != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.postMonthColKey, objKey, realmGet$postMonth.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.postMonthColKey, objKey, false);
    }
    Number realmGet$postYear = object.realmGet$postYear();
    if (realmGet$postYear != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.postYearColKey, objKey, realmGet$postYear.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.postYearColKey, objKey, false);
    }
    String realmGet$dueDate = object.realmGet$dueDate();
    if (realmGet$dueDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dueDateColKey, objKey, realmGet$dueDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dueDateColKey, objKey, false);
    }

    ChargeCodeId chargeCodeIdObj = object.realmGet$chargeCodeId();
    if (chargeCodeIdObj != null) {
      Long cacheValue = cache.get(chargeCodeIdObj);
      if (cacheValue == null) {
        cacheValue = com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.insertOrUpdate(realm, chargeCodeIdObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.chargeCodeIdColKey, objKey, cacheValue, false);
    } else {
      // A missing ChargeCodeId removes any existing link instead of keeping it.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.chargeCodeIdColKey, objKey);
    }
    Float realmGet$amount = object.realmGet$amount();
    if (realmGet$amount != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.amountColKey, objKey, realmGet$amount, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.amountColKey, objKey, false);
    }
    String realmGet$notes = object.realmGet$notes();
    if (realmGet$notes != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, realmGet$notes, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, objKey, false);
    }
    String realmGet$comments = object.realmGet$comments();
    if (realmGet$comments != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commentsColKey, objKey, realmGet$comments, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.commentsColKey, objKey, false);
    }
    String realmGet$unitsId = object.realmGet$unitsId();
    if (realmGet$unitsId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, objKey, false);
    }
    Number realmGet$v = object.realmGet$v();
    if (realmGet$v != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
    }
    Boolean realmGet$isYardiType = object.realmGet$isYardiType();
    if (realmGet$isYardiType != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isYardiTypeColKey, objKey, realmGet$isYardiType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isYardiTypeColKey, objKey, false);
    }
    String realmGet$created = object.realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
    }
    Boolean realmGet$isDeleted = object.realmGet$isDeleted();
    if (realmGet$isDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
    }
    Boolean realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
    }

    // The row's list column is reconciled with the source list by the same rule as
    // realmSet$paymentHistory.
    OsList paymentHistoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.paymentHistoryColKey);
    RealmList<PaymentHistory> paymentHistoryList = object.realmGet$paymentHistory();
    // Example: a stored list of 2 and a source list of 2 are updated in place; a source list of 3,
    // or a null one, clears the stored list, which is then refilled with 3 items or left empty.
    if (paymentHistoryList != null && paymentHistoryList.size() == paymentHistoryOsList.size()) {
      // For lists of equal length, set each element in place.
      int objects = paymentHistoryList.size();
      for (int i = 0; i < objects; i++) {
        PaymentHistory paymentHistoryItem = paymentHistoryList.get(i);
        Long cacheItemIndexpaymentHistory = cache.get(paymentHistoryItem);
        if (cacheItemIndexpaymentHistory == null) {
          // Each element is inserted or updated through the PaymentHistory proxy unless cache
          // already holds its key.
          cacheItemIndexpaymentHistory = com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.insertOrUpdate(realm, paymentHistoryItem, cache);
        }
        paymentHistoryOsList.setRow(i, cacheItemIndexpaymentHistory);
      }
    } else {
      // Otherwise, clear the entire list and reconstruct it.
      paymentHistoryOsList.removeAll();
      if (paymentHistoryList != null) {
        for (PaymentHistory paymentHistoryItem : paymentHistoryList) {
          Long cacheItemIndexpaymentHistory = cache.get(paymentHistoryItem);
          if (cacheItemIndexpaymentHistory == null) {
            cacheItemIndexpaymentHistory = com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.insertOrUpdate(realm, paymentHistoryItem, cache);
          }
          paymentHistoryOsList.addRow(cacheItemIndexpaymentHistory);
        }
      }
    }

    Boolean realmGet$paid = object.realmGet$paid();
    if (realmGet$paid != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.paidColKey, objKey, realmGet$paid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.paidColKey, objKey, false);
    }
    Float realmGet$paidAmount = object.realmGet$paidAmount();
    if (realmGet$paidAmount != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.paidAmountColKey, objKey, realmGet$paidAmount, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.paidAmountColKey, objKey, false);
    }
    String realmGet$addedAt = object.realmGet$addedAt();
    if (realmGet$addedAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addedAtColKey, objKey, realmGet$addedAt, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.addedAtColKey, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate; the per-object rules are the same, and cached objects and live
   * managed objects of this file are skipped.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ChargeForUnitItem.class);
    long tableNativePtr = table.getNativePtr();
    ChargeForUnitItemColumnInfo columnInfo = (ChargeForUnitItemColumnInfo) realm.getSchema().getColumnInfo(ChargeForUnitItem.class);
    long pkColumnKey = columnInfo.idColKey;
    ChargeForUnitItem object = null;
    while (objects.hasNext()) {
      object = (ChargeForUnitItem) objects.next();
      // Already handled in this batch, directly or as a nested object, so nothing is written
      // again.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
          objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
          // A new row is created only when no row holds this id; otherwise the found row is
          // overwritten.
          objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objKey, false);
        }
        String realmGet$addedBy = object.realmGet$addedBy();
        if (realmGet$addedBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objKey, realmGet$addedBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, objKey, false);
        }
        String realmGet$residentId = object.realmGet$residentId();
        if (realmGet$residentId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.residentIdColKey, objKey, realmGet$residentId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.residentIdColKey, objKey, false);
        }
        Number realmGet$postMonth = object.realmGet$postMonth();
        if (realmGet$postMonth != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.postMonthColKey, objKey, realmGet$postMonth.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.postMonthColKey, objKey, false);
        }
        Number realmGet$postYear = object.realmGet$postYear();
        if (realmGet$postYear != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.postYearColKey, objKey, realmGet$postYear.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.postYearColKey, objKey, false);
        }
        String realmGet$dueDate = object.realmGet$dueDate();
        if (realmGet$dueDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dueDateColKey, objKey, realmGet$dueDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dueDateColKey, objKey, false);
        }

        ChargeCodeId chargeCodeIdObj = object.realmGet$chargeCodeId();
        if (chargeCodeIdObj != null) {
          Long cacheValue = cache.get(chargeCodeIdObj);
          if (cacheValue == null) {
            cacheValue = com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.insertOrUpdate(realm, chargeCodeIdObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.chargeCodeIdColKey, objKey, cacheValue, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.chargeCodeIdColKey, objKey);
        }
        Float realmGet$amount = object.realmGet$amount();
        if (realmGet$amount != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.amountColKey, objKey, realmGet$amount, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.amountColKey, objKey, false);
        }
        String realmGet$notes = object.realmGet$notes();
        if (realmGet$notes != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, realmGet$notes, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, objKey, false);
        }
        String realmGet$comments = object.realmGet$comments();
        if (realmGet$comments != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.commentsColKey, objKey, realmGet$comments, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.commentsColKey, objKey, false);
        }
        String realmGet$unitsId = object.realmGet$unitsId();
        if (realmGet$unitsId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, objKey, false);
        }
        Number realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
        }
        Boolean realmGet$isYardiType = object.realmGet$isYardiType();
        if (realmGet$isYardiType != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isYardiTypeColKey, objKey, realmGet$isYardiType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isYardiTypeColKey, objKey, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }

        OsList paymentHistoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.paymentHistoryColKey);
        RealmList<PaymentHistory> paymentHistoryList = object.realmGet$paymentHistory();
        // Same in-place versus rebuild choice as the single-object version; the counter is named
        // objectCount here because objects already names the iterator.
        if (paymentHistoryList != null && paymentHistoryList.size() == paymentHistoryOsList.size()) {
          // For lists of equal length, set each element in place.
          int objectCount = paymentHistoryList.size();
          for (int i = 0; i < objectCount; i++) {
            PaymentHistory paymentHistoryItem = paymentHistoryList.get(i);
            Long cacheItemIndexpaymentHistory = cache.get(paymentHistoryItem);
            if (cacheItemIndexpaymentHistory == null) {
              cacheItemIndexpaymentHistory = com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.insertOrUpdate(realm, paymentHistoryItem, cache);
            }
            paymentHistoryOsList.setRow(i, cacheItemIndexpaymentHistory);
          }
        } else {
          // Otherwise, clear the entire list and reconstruct it.
          paymentHistoryOsList.removeAll();
          if (paymentHistoryList != null) {
            for (PaymentHistory paymentHistoryItem : paymentHistoryList) {
              Long cacheItemIndexpaymentHistory = cache.get(paymentHistoryItem);
              if (cacheItemIndexpaymentHistory == null) {
                cacheItemIndexpaymentHistory = com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.insertOrUpdate(realm, paymentHistoryItem, cache);
              }
              paymentHistoryOsList.addRow(cacheItemIndexpaymentHistory);
            }
          }
        }

        Boolean realmGet$paid = object.realmGet$paid();
        if (realmGet$paid != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.paidColKey, objKey, realmGet$paid, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.paidColKey, objKey, false);
        }
        Float realmGet$paidAmount = object.realmGet$paidAmount();
        if (realmGet$paidAmount != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.paidAmountColKey, objKey, realmGet$paidAmount, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.paidAmountColKey, objKey, false);
        }
        String realmGet$addedAt = object.realmGet$addedAt();
        if (realmGet$addedAt != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.addedAtColKey, objKey, realmGet$addedAt, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.addedAtColKey, objKey, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links until maxDepth. cache maps each
   * managed object to its copy and the smallest depth it was copied at, so shared objects yield
   * one copy and cycles end.
   */
  public static ChargeForUnitItem createDetachedCopy(ChargeForUnitItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null link, the result is null; e.g. a call made at depth 2
    // with maxDepth 1 returns null at once.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ChargeForUnitItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ChargeForUnitItem();
      // The new copy is registered before its fields are filled, so a cycle back to this object
      // finds it in cache.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Seen before at the same or a shallower depth: that copy already holds at least as many
        // levels, so it is returned unchanged.
        return (ChargeForUnitItem)cachedObject.object;
      }
      // Seen before only deeper down: the same instance is refilled from this shallower depth and
      // gains the levels cut off earlier. Example: first reached at depth 2 with maxDepth 2, its
      // list was set to null; reached again at depth 1, the list is now copied.
      unmanagedObject = (ChargeForUnitItem)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of id
    unmanagedObject.realmSet$id(realmObject.realmGet$id());

    // Deep copy of propertyId
    unmanagedObject.realmSet$propertyId(realmObject.realmGet$propertyId());

    // Deep copy of addedBy
    unmanagedObject.realmSet$addedBy(realmObject.realmGet$addedBy());

    // Deep copy of residentId
    unmanagedObject.realmSet$residentId(realmObject.realmGet$residentId());

    // Deep copy of postMonth
    unmanagedObject.realmSet$postMonth(realmObject.realmGet$postMonth());

    // Deep copy of postYear
    unmanagedObject.realmSet$postYear(realmObject.realmGet$postYear());

    // Deep copy of dueDate
    unmanagedObject.realmSet$dueDate(realmObject.realmGet$dueDate());

    // Deep copy of chargeCodeId
    unmanagedObject.realmSet$chargeCodeId(com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxy.createDetachedCopy(realmObject.realmGet$chargeCodeId(), currentDepth + 1, maxDepth, cache));

    // Deep copy of amount
    unmanagedObject.realmSet$amount(realmObject.realmGet$amount());

    // Deep copy of notes
    unmanagedObject.realmSet$notes(realmObject.realmGet$notes());

    // Deep copy of comments
    unmanagedObject.realmSet$comments(realmObject.realmGet$comments());

    // Deep copy of unitsId
    unmanagedObject.realmSet$unitsId(realmObject.realmGet$unitsId());

    // Deep copy of v
    unmanagedObject.realmSet$v(realmObject.realmGet$v());

    // Deep copy of isYardiType
    unmanagedObject.realmSet$isYardiType(realmObject.realmGet$isYardiType());

    // Deep copy of created
    unmanagedObject.realmSet$created(realmObject.realmGet$created());

    // Deep copy of isDeleted
    unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());

    // Deep copy of status
    unmanagedObject.realmSet$status(realmObject.realmGet$status());

    // Deep copy of paymentHistory
    if (currentDepth == maxDepth) {
      // At the limit the list is not followed, and the copy's list is null rather than empty.
      unmanagedObject.realmSet$paymentHistory(null);
    } else {
      RealmList<PaymentHistory> managedpaymentHistoryList = realmObject.realmGet$paymentHistory();
      // The empty unmanaged list is attached first, then filled with copies made one level deeper,
      // in the managed list's order.
      RealmList<PaymentHistory> unmanagedpaymentHistoryList = new RealmList<PaymentHistory>();
      unmanagedObject.realmSet$paymentHistory(unmanagedpaymentHistoryList);
      int nextDepth = currentDepth + 1;
      int size = managedpaymentHistoryList.size();
      for (int i = 0; i < size; i++) {
        PaymentHistory item = com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxy.createDetachedCopy(managedpaymentHistoryList.get(i), nextDepth, maxDepth, cache);
        unmanagedpaymentHistoryList.add(item);
      }
    }

    // Deep copy of paid
    unmanagedObject.realmSet$paid(realmObject.realmGet$paid());

    // Deep copy of paidAmount
    unmanagedObject.realmSet$paidAmount(realmObject.realmGet$paidAmount());

    // Deep copy of addedAt
    unmanagedObject.realmSet$addedAt(realmObject.realmGet$addedAt());

    // Returns the unmanaged copy, which the caller can change without touching the database.
    return unmanagedObject;
  }

  /**
   * Formats every property as {name:value} inside ChargeForUnitItem = proxy[...]; an object that
   * fails RealmObject.isValid prints only Invalid object.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ChargeForUnitItem = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{propertyId:");
    stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addedBy:");
    stringBuilder.append(realmGet$addedBy() != null ? realmGet$addedBy() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{residentId:");
    stringBuilder.append(realmGet$residentId() != null ? realmGet$residentId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{postMonth:");
    stringBuilder.append(realmGet$postMonth() != null ? realmGet$postMonth() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{postYear:");
    stringBuilder.append(realmGet$postYear() != null ? realmGet$postYear() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dueDate:");
    stringBuilder.append(realmGet$dueDate() != null ? realmGet$dueDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chargeCodeId:");
    // The linked object is not expanded: a present link prints as the text ChargeCodeId and a
    // missing one as null.
    stringBuilder.append(realmGet$chargeCodeId() != null ? "ChargeCodeId" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amount:");
    stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notes:");
    stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{comments:");
    stringBuilder.append(realmGet$comments() != null ? realmGet$comments() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unitsId:");
    stringBuilder.append(realmGet$unitsId() != null ? realmGet$unitsId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{v:");
    stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isYardiType:");
    stringBuilder.append(realmGet$isYardiType() != null ? realmGet$isYardiType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created:");
    stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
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
    stringBuilder.append("{paymentHistory:");
    // Only the list size is printed, e.g. {paymentHistory:RealmList<PaymentHistory>[3]} for three
    // entries.
    stringBuilder.append("RealmList<PaymentHistory>[").append(realmGet$paymentHistory().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paid:");
    stringBuilder.append(realmGet$paid() != null ? realmGet$paid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paidAmount:");
    stringBuilder.append(realmGet$paidAmount() != null ? realmGet$paidAmount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addedAt:");
    stringBuilder.append(realmGet$addedAt() != null ? realmGet$addedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Exposes the row binding; the copy and insert paths use it to read the realm and object key
    // of proxies they receive.
    return proxyState;
  }

  /**
   * Two proxies are equal when they point at the same row of the same table in the same file, are
   * both frozen or both live, and were read at the same Realm version.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared, so a plain ChargeForUnitItem never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy aChargeForUnitItem = (com_garlero_riseliving_models_resident_payments_ChargeForUnitItemRealmProxy)o;

    BaseRealm otherRealm = aChargeForUnitItem.proxyState.getRealm$realm();

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = otherRealm.getPath();
    // Null-tolerant comparison in which two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    boolean objectSchemaAInfoIsFrozen = proxyState.getRealm$realm().isFrozen();
    boolean objectSchemaBInfoIsFrozen = otherRealm.isFrozen();
    // A frozen view and a live view of the same row are not equal.
    if (objectSchemaAInfoIsFrozen != objectSchemaBInfoIsFrozen) return false;

    // Proxies read at different versions of the shared Realm are unequal even when they point at
    // the same row.
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aChargeForUnitItem.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    long rowObjectKey = proxyState.getRow$realm().getObjectKey();
    long otherRowObjectKey = aChargeForUnitItem.proxyState.getRow$realm().getObjectKey();
    // Last comes row identity: the same object key in the same table.
    return rowObjectKey == otherRowObjectKey;
  }

  /**
   * Hashes only path, table name and object key; frozen state and version are left out, which
   * still gives equal objects equal hashes while letting different versions of one row share a
   * hash.
   */
  @Override
  public int hashCode() {
    String path = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowObjectKey = proxyState.getRow$realm().getObjectKey();

    // Standard 17/31 combination of the three parts, each null part contributing 0.
    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long key is folded into 32 bits by XOR of its halves: key 5 contributes 5, while key
    // 4294967297 (2^32 + 1) becomes 2^32 after the XOR and contributes 0 after the int cast.
    result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
    return result;
  }

  /**
   * Exposes the internal table name as a constant; it matches the name used by the schema builder
   * and the column lookup.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ChargeForUnitItem";
  }
}

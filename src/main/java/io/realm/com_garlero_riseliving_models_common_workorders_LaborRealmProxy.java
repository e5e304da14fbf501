/*
 * Maps the Labor model onto one Realm table row: every realmGet$/realmSet$ accessor reads or
 * writes a single column of the row held in proxyState, using the column keys cached in
 * LaborColumnInfo. Static helpers move data into the database: two JSON readers, copy and
 * copyOrUpdate, which build managed rows through OsObjectBuilder, and the insert and
 * insertOrUpdate families, which write through native Table setters. createDetachedCopy goes the
 * other way and builds unmanaged objects up to a depth limit. Linked AddedBy and LaborRateId
 * objects are passed to the matching helper of their own proxy class, and a shared identity map
 * lets an object reached twice produce one row or one copy. A proxy instance works only after
 * realm$injectObjectContext has read the realm, row, column info and default-value settings from
 * the thread-local object context, which copy fills just before constructing a proxy and clears
 * right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.AddedBy;
import com.garlero.riseliving.models.common.workorders.Labor;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Labor whose instances stand for managed rows. Each getter and setter goes to the
 * database row instead of the Java fields inherited from Labor, so the inherited fields keep
 * whatever values the Labor constructor gave them and are not read here.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_workorders_LaborRealmProxy extends Labor
    implements RealmObjectProxy {

    /**
     * The schema this class expects its table to have, built once during class initialization by
     * createExpectedObjectSchemaInfo. It lists 19 properties: 17 plain columns and 2 links.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * proxyState must already be non-null when this body runs, because it is dereferenced
   * immediately. It is filled by realm$injectObjectContext from the thread's object context; if
   * that context was never set, the call below throws a NullPointerException.
   */
  public com_garlero_riseliving_models_common_workorders_LaborRealmProxy() {
      // Leaving construction mode switches every setter from the default-value branch, which
      // writes through the Table with the default flag, to the normal branch, which checks the
      // realm and writes through the Row.
      this.proxyState.setConstructionFinished();
  }

    /**
     * Column keys for the Labor table in the realm this object belongs to, taken from the object
     * context. Neither field has an initializer, so a value assigned before this class's
     * constructor body runs is kept. An explicit "= null" initializer would wipe it out.
     */
    public LaborColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flags and the list of excluded fields. Every
     * accessor goes through it, and realmGet$proxyState exposes it to the library.
     */
    public ProxyState<Labor> proxyState;

    /**
     * checkIfValid runs before the row is touched, so reading from a closed realm or a deleted
     * object fails early. The String column is returned as stored, with no separate null test like
     * the one the Float getters need.
     */
    public String realmGet$id() {
          this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    /**
     * Setters have two paths. While the object is being constructed, the write goes through the
     * Table with the default flag set. After construction, it goes through the Row once the realm
     * has been checked.
     */
    public void realmSet$id(String value) {
        // This branch is taken during construction, for instance when field initializers of Labor
        // call the setter before setConstructionFinished has run.
        if (this.proxyState.isUnderConstruction()) {
            // When the context says default values are not accepted, the assignment made during
            // construction is dropped, and the column keeps the value it got when the row was
            // created.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write, unlike the Row setters in
                // the normal path.
                row.getTable().setNull(this.columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.idColKey, row.getObjectKey(), value, true);
            }
        } else {
            // After construction every write first checks that the realm is still open and usable
            // on this thread.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.idColKey, value);
            }
        }
    }

    /**
     * Same as the id getter: the validity check first, then a direct String read, where null
     * stands for a null column.
     */
    public String realmGet$addedBy() {
          this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.addedByColKey);
    }

    /**
     * Same two-path pattern as realmSet$id, applied to the addedBy column. A null value clears the
     * column instead of storing an empty string.
     */
    public void realmSet$addedBy(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.addedByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.addedByColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.addedByColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.addedByColKey, value);
            }
        }
    }

    /**
     * A link column holds the key of a row in the AddedBy table. An empty link is reported as null
     * before any lookup is tried.
     */
    public AddedBy realmGet$addedByUser() {
          this.proxyState.getRealm$realm().checkIfValid();
          if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.addedByUserColKey)) {
              return null;
          }
          // The linked row is looked up by its object key in the AddedBy table and returned as a
          // managed AddedBy. The empty list means that no fields are excluded on it.
          return this.proxyState.getRealm$realm().get(AddedBy.class, this.proxyState.getRow$realm().getLink(this.columnInfo.addedByUserColKey), Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to an AddedBy row. During construction an unmanaged value is copied
     * into the realm first. After construction the value must already be managed.
     */
    public void realmSet$addedByUser(AddedBy value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts this name in the excluded list when the JSON has
            // the key. A link assigned during construction is then ignored, and the JSON value set
            // afterwards is the one that counts.
            if (this.proxyState.getExcludeFields$realm().contains("addedByUser")) {
                return;
            }
            if (value != null) {
                // A link can only point at a row, so an unmanaged AddedBy is first copied into the
                // realm with copyToRealmOrUpdate, and the managed result takes its place.
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) this.proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
                }
                Row row = this.proxyState.getRow$realm();
                // The now-managed value is checked before its row key is read and written into the
                // link column.
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.addedByUserColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            } else {
                Row row = this.proxyState.getRow$realm();
                // A null value during construction clears the link directly on the row.
                row.nullifyLink(this.columnInfo.addedByUserColKey);
            }
        } else {
            // Normal path: nothing is copied here, so an unmanaged AddedBy must be saved into the
            // realm by the caller first, and checkValidObject has to accept it.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.addedByUserColKey);
                return;
            }
            this.proxyState.checkValidObject(value);
            // Only the target's object key is stored. Later changes to the AddedBy row show up
            // through realmGet$addedByUser, because no values are copied.
            this.proxyState.getRow$realm().setLink(this.columnInfo.addedByUserColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * getFloat returns a primitive float, so the null test comes first to let a null column come
     * back as a null Float instead of a number.
     */
    public Float realmGet$totalCost() {
          this.proxyState.getRealm$realm().checkIfValid();
          if (this.proxyState.getRow$realm().isNull(this.columnInfo.totalCostColKey)) {
              return null;
          }
          return (float) this.proxyState.getRow$realm().getFloat(this.columnInfo.totalCostColKey);
    }

    /**
     * In both paths a null Float clears the column. Any other value is unboxed with the (float)
     * cast before it is written.
     */
    public void realmSet$totalCost(Float value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.totalCostColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(this.columnInfo.totalCostColKey, row.getObjectKey(), (float) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.totalCostColKey);
            } else {
                this.proxyState.getRow$realm().setFloat(this.columnInfo.totalCostColKey, (float) value);
            }
        }
    }

    /**
     * Nullable float read. A null column gives null, and otherwise the stored float is boxed.
     */
    public Float realmGet$laborCost() {
          this.proxyState.getRealm$realm().checkIfValid();
          if (this.proxyState.getRow$realm().isNull(this.columnInfo.laborCostColKey)) {
              return null;
          }
          return (float) this.proxyState.getRow$realm().getFloat(this.columnInfo.laborCostColKey);
    }

    /**
     * Same pattern as realmSet$totalCost, for the laborCost column.
     */
    public void realmSet$laborCost(Float value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.laborCostColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(this.columnInfo.laborCostColKey, row.getObjectKey(), (float) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.laborCostColKey);
            } else {
                this.proxyState.getRow$realm().setFloat(this.columnInfo.laborCostColKey, (float) value);
            }
        }
    }

    /**
     * Nullable float read with the same null test that the other Float getters use.
     */
    public Float realmGet$markupTaxAmount() {
          this.proxyState.getRealm$realm().checkIfValid();
          if (this.proxyState.getRow$realm().isNull(this.columnInfo.markupTaxAmountColKey)) {
              return null;
          }
          return (float) this.proxyState.getRow$realm().getFloat(this.columnInfo.markupTaxAmountColKey);
    }

    /**
     * Same two-path setter. During construction it respects the acceptDefaultValue setting, and
     * after construction it checks the realm first.
     */
    public void realmSet$markupTaxAmount(Float value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.markupTaxAmountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(this.columnInfo.markupTaxAmountColKey, row.getObjectKey(), (float) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.markupTaxAmountColKey);
            } else {
                this.proxyState.getRow$realm().setFloat(this.columnInfo.markupTaxAmountColKey, (float) value);
            }
        }
    }

    /**
     * Nullable float read. The column is optional in the schema, so null is a normal result.
     */
    public Float realmGet$markupTaxPercentage() {
          this.proxyState.getRealm$realm().checkIfValid();
          if (this.proxyState.getRow$realm().isNull(this.columnInfo.markupTaxPercentageColKey)) {
              return null;
          }
          return (float) this.proxyState.getRow$realm().getFloat(this.columnInfo.markupTaxPercentageColKey);
    }

    /**
     * Writes or clears markupTaxPercentage. The value is stored as given, with no range check on
     * the percentage.
     */
    public void realmSet$markupTaxPercentage(Float value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.markupTaxPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(this.columnInfo.markupTaxPercentageColKey, row.getObjectKey(), (float) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.markupTaxPercentageColKey);
            } else {
                this.proxyState.getRow$realm().setFloat(this.columnInfo.markupTaxPercentageColKey, (float) value);
            }
        }
    }

    /**
     * Nullable float read for basicTaxAmount.
     */
    public Float realmGet$basicTaxAmount() {
          this.proxyState.getRealm$realm().checkIfValid();
          if (this.proxyState.getRow$realm().isNull(this.columnInfo.basicTaxAmountColKey)) {
              return null;
          }
          return (float) this.proxyState.getRow$realm().getFloat(this.columnInfo.basicTaxAmountColKey);
    }

    /**
     * Same pattern as the other Float setters: null clears the column and any other value is
     * unboxed and stored.
     */
    public void realmSet$basicTaxAmount(Float value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.basicTaxAmountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(this.columnInfo.basicTaxAmountColKey, row.getObjectKey(), (float) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.basicTaxAmountColKey);
            } else {
                this.proxyState.getRow$realm().setFloat(this.columnInfo.basicTaxAmountColKey, (float) value);
            }
        }
    }

    /**
     * Nullable float read for basicTaxPercentage.
     */
    public Float realmGet$basicTaxPercentage() {
          this.proxyState.getRealm$realm().checkIfValid();
          if (this.proxyState.getRow$realm().isNull(this.columnInfo.basicTaxPercentageColKey)) {
              return null;
          }
          return (float) this.proxyState.getRow$realm().getFloat(this.columnInfo.basicTaxPercentageColKey);
    }

    /**
     * Stores the value unchanged. No scaling between fractions and percentages is done here.
     */
    public void realmSet$basicTaxPercentage(Float value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.basicTaxPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(this.columnInfo.basicTaxPercentageColKey, row.getObjectKey(), (float) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.basicTaxPercentageColKey);
            } else {
                this.proxyState.getRow$realm().setFloat(this.columnInfo.basicTaxPercentageColKey, (float) value);
            }
        }
    }

    /**
     * Nullable float read for rate.
     */
    public Float realmGet$rate() {
          this.proxyState.getRealm$realm().checkIfValid();
          if (this.proxyState.getRow$realm().isNull(this.columnInfo.rateColKey)) {
              return null;
          }
          return (float) this.proxyState.getRow$realm().getFloat(this.columnInfo.rateColKey);
    }

    /**
     * Same two-path Float setter, for the rate column.
     */
    public void realmSet$rate(Float value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.rateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(this.columnInfo.rateColKey, row.getObjectKey(), (float) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.rateColKey);
            } else {
                this.proxyState.getRow$realm().setFloat(this.columnInfo.rateColKey, (float) value);
            }
        }
    }

    /**
     * Direct String read. A null column comes back as null.
     */
    public String realmGet$notes() {
          this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.notesColKey);
    }

    /**
     * Same two-path String setter, for the notes column.
     */
    public void realmSet$notes(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.notesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.notesColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.notesColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.notesColKey, value);
            }
        }
    }

    /**
     * Nullable float read for hours.
     */
    public Float realmGet$hours() {
          this.proxyState.getRealm$realm().checkIfValid();
          if (this.proxyState.getRow$realm().isNull(this.columnInfo.hoursColKey)) {
              return null;
          }
          return (float) this.proxyState.getRow$realm().getFloat(this.columnInfo.hoursColKey);
    }

    /**
     * Same two-path Float setter. Fractional hours such as 1.5f are stored as given.
     */
    public void realmSet$hours(Float value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.hoursColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(this.columnInfo.hoursColKey, row.getObjectKey(), (float) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.hoursColKey);
            } else {
                this.proxyState.getRow$realm().setFloat(this.columnInfo.hoursColKey, (float) value);
            }
        }
    }

    /**
     * Reads the plain String column laborRateId. Nothing here ties it to the laborRate link read
     * below, and the two are set separately.
     */
    public String realmGet$laborRateId() {
          this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.laborRateIdColKey);
    }

    /**
     * Two-path String setter for laborRateId. It does not touch the laborRate link.
     */
    public void realmSet$laborRateId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.laborRateIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.laborRateIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.laborRateIdColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.laborRateIdColKey, value);
            }
        }
    }

    /**
     * Empty link is reported as null. Otherwise the row key is looked up in the LaborRateId table
     * and returned as a managed object.
     */
    public LaborRateId realmGet$laborRate() {
          this.proxyState.getRealm$realm().checkIfValid();
          if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.laborRateColKey)) {
              return null;
          }
          return this.proxyState.getRealm$realm().get(LaborRateId.class, this.proxyState.getRow$realm().getLink(this.columnInfo.laborRateColKey), Collections.<String>emptyList());
    }

    /**
     * Same structure as realmSet$addedByUser, except that during construction an unmanaged value
     * goes through copyToRealm, not copyToRealmOrUpdate.
     */
    public void realmSet$laborRate(LaborRateId value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON reader listed laborRate as excluded, so that only the JSON's
            // own value is applied.
            if (this.proxyState.getExcludeFields$realm().contains("laborRate")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // An unmanaged LaborRateId is turned into a managed row with copyToRealm
                    // before its key can be linked.
                    value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = this.proxyState.getRow$realm();
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.laborRateColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            } else {
                Row row = this.proxyState.getRow$realm();
                row.nullifyLink(this.columnInfo.laborRateColKey);
            }
        } else {
            // After construction no copying happens, so the caller must pass a LaborRateId that
            // already lives in this realm.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.laborRateColKey);
                return;
            }
            this.proxyState.checkValidObject(value);
            this.proxyState.getRow$realm().setLink(this.columnInfo.laborRateColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Direct String read of created. The value is returned exactly as it was stored, without being
     * parsed.
     */
    public String realmGet$created() {
          this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.createdColKey);
    }

    /**
     * Two-path String setter for created. No format is checked.
     */
    public void realmSet$created(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.createdColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.createdColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.createdColKey, value);
            }
        }
    }

    /**
     * Nullable Boolean column. The null test keeps an empty column from being read as false.
     */
    public Boolean realmGet$importExportToYardi() {
          this.proxyState.getRealm$realm().checkIfValid();
          if (this.proxyState.getRow$realm().isNull(this.columnInfo.importExportToYardiColKey)) {
              return null;
          }
          return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.importExportToYardiColKey);
    }

    /**
     * A null Boolean clears the column. Otherwise the value is unboxed and written.
     */
    public void realmSet$importExportToYardi(Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.importExportToYardiColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.importExportToYardiColKey, row.getObjectKey(), (boolean) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.importExportToYardiColKey);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.importExportToYardiColKey, (boolean) value);
            }
        }
    }

    /**
     * Nullable Boolean read with the same null test as the getter above.
     */
    public Boolean realmGet$isYardiType() {
          this.proxyState.getRealm$realm().checkIfValid();
          if (this.proxyState.getRow$realm().isNull(this.columnInfo.isYardiTypeColKey)) {
              return null;
          }
          return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.isYardiTypeColKey);
    }

    /**
     * Same two-path Boolean setter as above.
     */
    public void realmSet$isYardiType(Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.isYardiTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.isYardiTypeColKey, row.getObjectKey(), (boolean) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isYardiTypeColKey);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isYardiTypeColKey, (boolean) value);
            }
        }
    }

    /**
     * isBillable is a required column in the schema, so it always holds a value and is read as a
     * primitive without any null test.
     */
    public boolean realmGet$isBillable() {
          this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.isBillableColKey);
    }

    /**
     * The primitive parameter cannot be null, so unlike the Boolean setters there is no null
     * branch in either path.
     */
    public void realmSet$isBillable(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isBillableColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isBillableColKey, (boolean) value);
        }
    }

    /**
     * position is stored as a 64-bit integer and narrowed with an int cast. A stored value of
     * 4294967301 (2^32 + 5) would come back as 5.
     */
    public int realmGet$position() {
          this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.positionColKey);
    }

    /**
     * The int is widened to long for storage, so every value written through this setter reads
     * back unchanged.
     */
    public void realmSet$position(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.positionColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.positionColKey, (long) value);
        }
    }

    /**
     * Lists the columns in the same order as the fields of LaborColumnInfo. The 19 entries are 17
     * persisted properties and 2 links.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 19 matches the number of properties added below. ClassNameHelper.INTERNAL_CLASS_NAME
        // names the table class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 19, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addedBy", RealmFieldType.STRING, false, false, false);
        // Link property to the AddedBy class, which is the column behind realmGet$addedByUser.
        builder.addPersistedLinkProperty("", "addedByUser", RealmFieldType.OBJECT, "AddedBy");
        builder.addPersistedProperty("", "totalCost", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "laborCost", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "markupTaxAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "markupTaxPercentage", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "basicTaxAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "basicTaxPercentage", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "rate", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hours", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "laborRateId", RealmFieldType.STRING, false, false, false);
        // Link property to the LaborRateId class, which is the column behind realmGet$laborRate.
        builder.addPersistedLinkProperty("", "laborRate", RealmFieldType.OBJECT, "LaborRateId");
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "importExportToYardi", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isYardiType", RealmFieldType.BOOLEAN, false, false, false);
        // The last flag, marking the property as required, is true only here and for position.
        // This matches their primitive types and explains why both JSON readers reject null for
        // them.
        builder.addPersistedProperty("", "isBillable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info that resolves this class's column keys against the given realm schema.
     */
    public static LaborColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LaborColumnInfo(schemaInfo);
    }

    /**
     * Name of the model class as it appears in the schema.
     */
    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        return "Labor";
    }

    /**
     * Holds the table class name "Labor" as a constant, used by the schema builder above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Labor";
    }

    /**
     * Creates a managed Labor and applies the keys found in the JSON. Absent keys leave the
     * created object as it is, and explicit nulls clear nullable fields. The update flag is only
     * passed on to the linked objects' readers.
     */
    @SuppressWarnings("cast")
    public static Labor createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link keys present in the JSON are listed here so that link assignments made while the
        // object is being constructed are skipped; the JSON values below then set them. Example:
        // JSON with only "laborRate" gives a list of one name.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("addedByUser")) {
            excludeFields.add("addedByUser");
        }
        if (json.has("laborRate")) {
            excludeFields.add("laborRate");
        }
        // Creates the managed object first, so every setter below takes the normal path and writes
        // straight to the row.
        Labor obj = realm.createObjectInternal(Labor.class, excludeFields);
        // Each key follows the same three-way rule: missing leaves the field untouched, JSON null
        // sets null, and any other value is converted and set.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("addedBy")) {
            if (json.isNull("addedBy")) {
                obj.realmSet$addedBy(null);
            } else {
                obj.realmSet$addedBy((String) json.getString("addedBy"));
            }
        }
        if (json.has("addedByUser")) {
            if (json.isNull("addedByUser")) {
                obj.realmSet$addedByUser(null);
            } else {
                // The nested JSON object is turned into an AddedBy by that class's own reader, and
                // the result is linked.
                AddedBy addedByUserObj = com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("addedByUser"), update);
                obj.realmSet$addedByUser(addedByUserObj);
            }
        }
        if (json.has("totalCost")) {
            if (json.isNull("totalCost")) {
                obj.realmSet$totalCost(null);
            } else {
                // getDouble returns a double that is narrowed to float. For example 12.345678901
                // is stored as about 12.345679.
                obj.realmSet$totalCost((float) json.getDouble("totalCost"));
            }
        }
        if (json.has("laborCost")) {
            if (json.isNull("laborCost")) {
                obj.realmSet$laborCost(null);
            } else {
                obj.realmSet$laborCost((float) json.getDouble("laborCost"));
            }
        }
        if (json.has("markupTaxAmount")) {
            if (json.isNull("markupTaxAmount")) {
                obj.realmSet$markupTaxAmount(null);
            } else {
                obj.realmSet$markupTaxAmount((float) json.getDouble("markupTaxAmount"));
            }
        }
        if (json.has("markupTaxPercentage")) {
            if (json.isNull("markupTaxPercentage")) {
                obj.realmSet$markupTaxPercentage(null);
            } else {
                obj.realmSet$markupTaxPercentage((float) json.getDouble("markupTaxPercentage"));
            }
        }
        if (json.has("basicTaxAmount")) {
            if (json.isNull("basicTaxAmount")) {
                obj.realmSet$basicTaxAmount(null);
            } else {
                obj.realmSet$basicTaxAmount((float) json.getDouble("basicTaxAmount"));
            }
        }
        if (json.has("basicTaxPercentage")) {
            if (json.isNull("basicTaxPercentage")) {
                obj.realmSet$basicTaxPercentage(null);
            } else {
                obj.realmSet$basicTaxPercentage((float) json.getDouble("basicTaxPercentage"));
            }
        }
        if (json.has("rate")) {
            if (json.isNull("rate")) {
                obj.realmSet$rate(null);
            } else {
                obj.realmSet$rate((float) json.getDouble("rate"));
            }
        }
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                obj.realmSet$notes(null);
            } else {
                obj.realmSet$notes((String) json.getString("notes"));
            }
        }
        if (json.has("hours")) {
            if (json.isNull("hours")) {
                obj.realmSet$hours(null);
            } else {
                obj.realmSet$hours((float) json.getDouble("hours"));
            }
        }
        if (json.has("laborRateId")) {
            if (json.isNull("laborRateId")) {
                obj.realmSet$laborRateId(null);
            } else {
                obj.realmSet$laborRateId((String) json.getString("laborRateId"));
            }
        }
        if (json.has("laborRate")) {
            if (json.isNull("laborRate")) {
                obj.realmSet$laborRate(null);
            } else {
                // The nested object is built by the LaborRateId proxy's own JSON reader before
                // being linked.
                LaborRateId laborRateObj = com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("laborRate"), update);
                obj.realmSet$laborRate(laborRateObj);
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                obj.realmSet$created(null);
            } else {
                obj.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("importExportToYardi")) {
            if (json.isNull("importExportToYardi")) {
                obj.realmSet$importExportToYardi(null);
            } else {
                // getBoolean also accepts the strings "true" and "false", ignoring case.
                obj.realmSet$importExportToYardi((boolean) json.getBoolean("importExportToYardi"));
            }
        }
        if (json.has("isYardiType")) {
            if (json.isNull("isYardiType")) {
                obj.realmSet$isYardiType(null);
            } else {
                obj.realmSet$isYardiType((boolean) json.getBoolean("isYardiType"));
            }
        }
        if (json.has("isBillable")) {
            if (json.isNull("isBillable")) {
                // isBillable cannot hold null, so a JSON null raises IllegalArgumentException
                // instead of being stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBillable' to null.");
            } else {
                obj.realmSet$isBillable((boolean) json.getBoolean("isBillable"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                // getInt truncates a fractional JSON number, so 3.7 becomes 3.
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Labor, then copies it into the realm
     * with copyToRealm. JsonReader exists from API level 11, hence the TargetApi annotation.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Labor createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain unmanaged Labor: its setters fill Java fields, and nothing reaches the database
        // until copyToRealm at the end.
        Labor obj = new Labor();
        reader.beginObject();
        // Keys are handled in whatever order the stream gives them. If a key repeats, the later
        // value overwrites the earlier one.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue before moving on, or the next
                // nextName call would fail on the unread token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("addedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addedBy(null);
                } else {
                    obj.realmSet$addedBy((String) reader.nextString());
                }
            } else if (name.equals("addedByUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addedByUser(null);
                } else {
                    // The child reader consumes the whole nested object from the same stream, so
                    // reading resumes at the next key of this object.
                    AddedBy addedByUserObj = com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$addedByUser(addedByUserObj);
                }
            } else if (name.equals("totalCost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$totalCost(null);
                } else {
                    // nextDouble is narrowed to float, as in the JSONObject reader.
                    obj.realmSet$totalCost((float) reader.nextDouble());
                }
            } else if (name.equals("laborCost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$laborCost(null);
                } else {
                    obj.realmSet$laborCost((float) reader.nextDouble());
                }
            } else if (name.equals("markupTaxAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$markupTaxAmount(null);
                } else {
                    obj.realmSet$markupTaxAmount((float) reader.nextDouble());
                }
            } else if (name.equals("markupTaxPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$markupTaxPercentage(null);
                } else {
                    obj.realmSet$markupTaxPercentage((float) reader.nextDouble());
                }
            } else if (name.equals("basicTaxAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$basicTaxAmount(null);
                } else {
                    obj.realmSet$basicTaxAmount((float) reader.nextDouble());
                }
            } else if (name.equals("basicTaxPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$basicTaxPercentage(null);
                } else {
                    obj.realmSet$basicTaxPercentage((float) reader.nextDouble());
                }
            } else if (name.equals("rate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rate(null);
                } else {
                    obj.realmSet$rate((float) reader.nextDouble());
                }
            } else if (name.equals("notes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$notes(null);
                } else {
                    obj.realmSet$notes((String) reader.nextString());
                }
            } else if (name.equals("hours")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hours(null);
                } else {
                    obj.realmSet$hours((float) reader.nextDouble());
                }
            } else if (name.equals("laborRateId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$laborRateId(null);
                } else {
                    obj.realmSet$laborRateId((String) reader.nextString());
                }
            } else if (name.equals("laborRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$laborRate(null);
                } else {
                    LaborRateId laborRateObj = com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$laborRate(laborRateObj);
                }
            } else if (name.equals("created")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$created(null);
                } else {
                    // nextString also returns a JSON number as its text, so a numeric value is
                    // stored as a string.
                    obj.realmSet$created((String) reader.nextString());
                }
            } else if (name.equals("importExportToYardi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$importExportToYardi(null);
                } else {
                    obj.realmSet$importExportToYardi((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isYardiType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isYardiType(null);
                } else {
                    obj.realmSet$isYardiType((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isBillable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is positioned
                    // after it if the caller catches the exception.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBillable' to null.");
                } else {
                    obj.realmSet$isBillable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    // nextInt throws when the number cannot be represented exactly as an int, so
                    // 3.7 fails here, while the JSONObject reader truncates it to 3.
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects included,
                // so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the whole unmanaged graph, including the linked AddedBy and
        // LaborRateId, and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an existing managed object unchanged when it already belongs to this realm file.
     * Otherwise it returns a cached copy if there is one, or hands off to copy.
     */
    public static Labor copyOrUpdate(Realm realm, LaborColumnInfo columnInfo, Labor object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership checks and are always copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a realm opened on another thread are rejected before
                // anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already stored there, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already created for them in this operation,
        // so a Labor reached twice through links gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Labor) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all non-link values, wraps it in a new proxy, then sets both
     * links. The proxy goes into the cache before the links are followed, so a chain of links that
     * leads back to this object finds it.
     */
    public static Labor copy(Realm realm, LaborColumnInfo columnInfo, Labor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Labor) cachedRealmObject;
        }
        Table table = realm.getTable(Labor.class);
        // The builder collects the column values and creates the row in one step. The import flags
        // are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.addedByColKey, newObject.realmGet$addedBy());
        // A null Float is passed as it is, leaving the optional column null.
        builder.addFloat(columnInfo.totalCostColKey, newObject.realmGet$totalCost());
        builder.addFloat(columnInfo.laborCostColKey, newObject.realmGet$laborCost());
        builder.addFloat(columnInfo.markupTaxAmountColKey, newObject.realmGet$markupTaxAmount());
        builder.addFloat(columnInfo.markupTaxPercentageColKey, newObject.realmGet$markupTaxPercentage());
        builder.addFloat(columnInfo.basicTaxAmountColKey, newObject.realmGet$basicTaxAmount());
        builder.addFloat(columnInfo.basicTaxPercentageColKey, newObject.realmGet$basicTaxPercentage());
        builder.addFloat(columnInfo.rateColKey, newObject.realmGet$rate());
        builder.addString(columnInfo.notesColKey, newObject.realmGet$notes());
        builder.addFloat(columnInfo.hoursColKey, newObject.realmGet$hours());
        builder.addString(columnInfo.laborRateIdColKey, newObject.realmGet$laborRateId());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
        builder.addBoolean(columnInfo.importExportToYardiColKey, newObject.realmGet$importExportToYardi());
        builder.addBoolean(columnInfo.isYardiTypeColKey, newObject.realmGet$isYardiType());
        builder.addBoolean(columnInfo.isBillableColKey, newObject.realmGet$isBillable());
        // position is boxed because the builder takes an Integer.
        builder.addInteger(columnInfo.positionColKey, Integer.valueOf(newObject.realmGet$position()));
        // Creates the row with every value collected so far. Link columns are still empty at this
        // point.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy constructor reads the realm, row and column info from this thread-local
        // context through realm$injectObjectContext, so the context has to be set just before
        // construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Labor.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_workorders_LaborRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_workorders_LaborRealmProxy();
        // Cleared right away so that a later proxy built on this thread cannot pick up this row.
        objectContext.clear();
        // Cached before the links are resolved. If AddedBy or LaborRateId link back to this Labor,
        // the recursion finds this proxy instead of copying again.
        cache.put(newObject, realmObjectCopy);
        AddedBy addedByUserObj = newObject.realmGet$addedByUser();
        // Setters on the new proxy run in normal mode here, so a null value clears the link and a
        // non-null value must be managed.
        if (addedByUserObj == null) {
            realmObjectCopy.realmSet$addedByUser(null);
        } else {
            // An AddedBy already copied earlier in this operation is reused as its managed copy.
            AddedBy cacheaddedByUser = (AddedBy) cache.get(addedByUserObj);
            if (cacheaddedByUser != null) {
                realmObjectCopy.realmSet$addedByUser(cacheaddedByUser);
            } else {
                // Otherwise the AddedBy goes through its own copyOrUpdate with the same cache and
                // flags, which yields a managed object suitable for the link.
                realmObjectCopy.realmSet$addedByUser(com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.AddedByColumnInfo) realm.getSchema().getColumnInfo(AddedBy.class), addedByUserObj, update, cache, flags));
            }
        }
        LaborRateId laborRateObj = newObject.realmGet$laborRate();
        if (laborRateObj == null) {
            realmObjectCopy.realmSet$laborRate(null);
        } else {
            // Same cache-then-copy order as for addedByUser.
            LaborRateId cachelaborRate = (LaborRateId) cache.get(laborRateObj);
            if (cachelaborRate != null) {
                realmObjectCopy.realmSet$laborRate(cachelaborRate);
            } else {
                realmObjectCopy.realmSet$laborRate(com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.LaborRateIdColumnInfo) realm.getSchema().getColumnInfo(LaborRateId.class), laborRateObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged Labor straight into a new row with native setters and returns the row
     * key. Null fields are not written, so they keep the values the new row starts with.
     */
    public static long insert(Realm realm, Labor object, Map<RealmModel, Long> cache) {
        // A live managed object from the same file is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Labor.class);
        long tableNativePtr = table.getNativePtr();
        LaborColumnInfo columnInfo = (LaborColumnInfo) realm.getSchema().getColumnInfo(Labor.class);
        // A fresh row is created for every object that reaches this point. Nothing looks for an
        // existing row.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the links are followed, so a linked object that refers back can
        // find this row in the shared map.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // Only non-null values are written. insertOrUpdate writes an explicit null instead.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        }
        String realmGet$addedBy = object.realmGet$addedBy();
        if (realmGet$addedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
        }
        AddedBy addedByUserObj = object.realmGet$addedByUser();
        if (addedByUserObj != null) {
            // A linked AddedBy already written in this operation is linked by its cached key
            // instead of being written twice.
            Long cacheaddedByUser = cache.get(addedByUserObj);
            if (cacheaddedByUser == null) {
                // Otherwise the AddedBy is inserted by its own proxy class, which also records it
                // in the cache.
                cacheaddedByUser = com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insert(realm, addedByUserObj, cache);
            }
            // Links this row to the AddedBy row by key. The final false is the same default flag
            // used by every native write in this method.
            Table.nativeSetLink(tableNativePtr, columnInfo.addedByUserColKey, rowIndex, cacheaddedByUser, false);
        }
        Float realmGet$totalCost = object.realmGet$totalCost();
        if (realmGet$totalCost != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalCostColKey, rowIndex, realmGet$totalCost, false);
        }
        Float realmGet$laborCost = object.realmGet$laborCost();
        if (realmGet$laborCost != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.laborCostColKey, rowIndex, realmGet$laborCost, false);
        }
        Float realmGet$markupTaxAmount = object.realmGet$markupTaxAmount();
        if (realmGet$markupTaxAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.markupTaxAmountColKey, rowIndex, realmGet$markupTaxAmount, false);
        }
        Float realmGet$markupTaxPercentage = object.realmGet$markupTaxPercentage();
        if (realmGet$markupTaxPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.markupTaxPercentageColKey, rowIndex, realmGet$markupTaxPercentage, false);
        }
        Float realmGet$basicTaxAmount = object.realmGet$basicTaxAmount();
        if (realmGet$basicTaxAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.basicTaxAmountColKey, rowIndex, realmGet$basicTaxAmount, false);
        }
        Float realmGet$basicTaxPercentage = object.realmGet$basicTaxPercentage();
        if (realmGet$basicTaxPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.basicTaxPercentageColKey, rowIndex, realmGet$basicTaxPercentage, false);
        }
        Float realmGet$rate = object.realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, rowIndex, realmGet$rate, false);
        }
        String realmGet$notes = object.realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
        }
        Float realmGet$hours = object.realmGet$hours();
        if (realmGet$hours != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.hoursColKey, rowIndex, realmGet$hours, false);
        }
        String realmGet$laborRateId = object.realmGet$laborRateId();
        if (realmGet$laborRateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.laborRateIdColKey, rowIndex, realmGet$laborRateId, false);
        }
        LaborRateId laborRateObj = object.realmGet$laborRate();
        if (laborRateObj != null) {
            // Same reuse rule for LaborRateId: the cached key first, otherwise an insert through
            // its own proxy class.
            Long cachelaborRate = cache.get(laborRateObj);
            if (cachelaborRate == null) {
                cachelaborRate = com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.insert(realm, laborRateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.laborRateColKey, rowIndex, cachelaborRate, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        Boolean realmGet$importExportToYardi = object.realmGet$importExportToYardi();
        if (realmGet$importExportToYardi != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.importExportToYardiColKey, rowIndex, realmGet$importExportToYardi, false);
        }
        Boolean realmGet$isYardiType = object.realmGet$isYardiType();
        if (realmGet$isYardiType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isYardiTypeColKey, rowIndex, realmGet$isYardiType, false);
        }
        // The two required columns are always written, as they come from primitive getters and
        // cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, rowIndex, object.realmGet$isBillable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, object.realmGet$position(), false);
        // The returned key is the same one stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for the
     * whole iteration, and then the same per-field rules as the single-object insert apply.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
      Table table = realm.getTable(Labor.class);
      long tableNativePtr = table.getNativePtr();
      LaborColumnInfo columnInfo = (LaborColumnInfo) realm.getSchema().getColumnInfo(Labor.class);
      Labor object = null;
      while (objects.hasNext()) {
          object = (Labor) objects.next();
          // Objects already in the cache are skipped. This covers a duplicate in the iterator as
          // well as an object written earlier as a link target.
          if (!cache.containsKey(object)) {
              if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                  // A managed object from the same file only has its key recorded, so later links
                  // to it reuse the existing row.
                  cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
              } else {
                  // Each unmanaged object gets a new row, and its key is cached before any link is
                  // followed.
                  long rowIndex = OsObject.createRow(table);
                  cache.put(object, rowIndex);
                  String realmGet$id = object.realmGet$id();
                  if (realmGet$id != null) {
                      Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
                  }
                  String realmGet$addedBy = object.realmGet$addedBy();
                  if (realmGet$addedBy != null) {
                      Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
                  }
                  AddedBy addedByUserObj = object.realmGet$addedByUser();
                  if (addedByUserObj != null) {
                      Long cacheaddedByUser = cache.get(addedByUserObj);
                      if (cacheaddedByUser == null) {
                          // A linked AddedBy not yet written is inserted through its own class and
                          // shares this cache.
                          cacheaddedByUser = com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insert(realm, addedByUserObj, cache);
                      }
                      Table.nativeSetLink(tableNativePtr, columnInfo.addedByUserColKey, rowIndex, cacheaddedByUser, false);
                  }
                  Float realmGet$totalCost = object.realmGet$totalCost();
                  if (realmGet$totalCost != null) {
                      Table.nativeSetFloat(tableNativePtr, columnInfo.totalCostColKey, rowIndex, realmGet$totalCost, false);
                  }
                  Float realmGet$laborCost = object.realmGet$laborCost();
                  if (realmGet$laborCost != null) {
                      Table.nativeSetFloat(tableNativePtr, columnInfo.laborCostColKey, rowIndex, realmGet$laborCost, false);
                  }
                  Float realmGet$markupTaxAmount = object.realmGet$markupTaxAmount();
                  if (realmGet$markupTaxAmount != null) {
                      Table.nativeSetFloat(tableNativePtr, columnInfo.markupTaxAmountColKey, rowIndex, realmGet$markupTaxAmount, false);
                  }
                  Float realmGet$markupTaxPercentage = object.realmGet$markupTaxPercentage();
                  if (realmGet$markupTaxPercentage != null) {
                      Table.nativeSetFloat(tableNativePtr, columnInfo.markupTaxPercentageColKey, rowIndex, realmGet$markupTaxPercentage, false);
                  }
                  Float realmGet$basicTaxAmount = object.realmGet$basicTaxAmount();
                  if (realmGet$basicTaxAmount != null) {
                      Table.nativeSetFloat(tableNativePtr, columnInfo.basicTaxAmountColKey, rowIndex, realmGet$basicTaxAmount, false);
                  }
                  Float realmGet$basicTaxPercentage = object.realmGet$basicTaxPercentage();
                  if (realmGet$basicTaxPercentage != null) {
                      Table.nativeSetFloat(tableNativePtr, columnInfo.basicTaxPercentageColKey, rowIndex, realmGet$basicTaxPercentage, false);
                  }
                  Float realmGet$rate = object.realmGet$rate();
                  if (realmGet$rate != null) {
                      Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, rowIndex, realmGet$rate, false);
                  }
                  String realmGet$notes = object.realmGet$notes();
                  if (realmGet$notes != null) {
                      Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
                  }
                  Float realmGet$hours = object.realmGet$hours();
                  if (realmGet$hours != null) {
                      Table.nativeSetFloat(tableNativePtr, columnInfo.hoursColKey, rowIndex, realmGet$hours, false);
                  }
                  String realmGet$laborRateId = object.realmGet$laborRateId();
                  if (realmGet$laborRateId != null) {
                      Table.nativeSetString(tableNativePtr, columnInfo.laborRateIdColKey, rowIndex, realmGet$laborRateId, false);
                  }
                  LaborRateId laborRateObj = object.realmGet$laborRate();
                  if (laborRateObj != null) {
                      Long cachelaborRate = cache.get(laborRateObj);
                      if (cachelaborRate == null) {
                          // The same cache lookup, falling back to an insert, is done for
                          // LaborRateId.
                          cachelaborRate = com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.insert(realm, laborRateObj, cache);
                      }
                      Table.nativeSetLink(tableNativePtr, columnInfo.laborRateColKey, rowIndex, cachelaborRate, false);
                  }
                  String realmGet$created = object.realmGet$created();
                  if (realmGet$created != null) {
                      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                  }
                  Boolean realmGet$importExportToYardi = object.realmGet$importExportToYardi();
                  if (realmGet$importExportToYardi != null) {
                      Table.nativeSetBoolean(tableNativePtr, columnInfo.importExportToYardiColKey, rowIndex, realmGet$importExportToYardi, false);
                  }
                  Boolean realmGet$isYardiType = object.realmGet$isYardiType();
                  if (realmGet$isYardiType != null) {
                      Table.nativeSetBoolean(tableNativePtr, columnInfo.isYardiTypeColKey, rowIndex, realmGet$isYardiType, false);
                  }
                  // Required columns written unconditionally, as in the single insert.
                  Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, rowIndex, object.realmGet$isBillable(), false);
                  Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, object.realmGet$position(), false);
              }
          }
      }
    }

    /**
     * Like insert, but a null field is written as an explicit null and an empty link is cleared,
     * so no column keeps the value the new row started with. Links are written with insertOrUpdate
     * on the linked classes.
     */
    public static long insertOrUpdate(Realm realm, Labor object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Labor.class);
        long tableNativePtr = table.getNativePtr();
        LaborColumnInfo columnInfo = (LaborColumnInfo) realm.getSchema().getColumnInfo(Labor.class);
        // As in insert, every unmanaged object gets a new row. There is no lookup of an existing
        // row to update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        } else {
            // Written as an explicit null, unlike insert, which skips null values.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }
        String realmGet$addedBy = object.realmGet$addedBy();
        if (realmGet$addedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, rowIndex, false);
        }
        AddedBy addedByUserObj = object.realmGet$addedByUser();
        if (addedByUserObj != null) {
            Long cacheaddedByUser = cache.get(addedByUserObj);
            if (cacheaddedByUser == null) {
                // The linked AddedBy goes through insertOrUpdate on its own class, not insert.
                cacheaddedByUser = com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insertOrUpdate(realm, addedByUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addedByUserColKey, rowIndex, cacheaddedByUser, false);
        } else {
            // An absent AddedBy clears the link column on this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.addedByUserColKey, rowIndex);
        }
        Float realmGet$totalCost = object.realmGet$totalCost();
        if (realmGet$totalCost != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalCostColKey, rowIndex, realmGet$totalCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCostColKey, rowIndex, false);
        }
        Float realmGet$laborCost = object.realmGet$laborCost();
        if (realmGet$laborCost != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.laborCostColKey, rowIndex, realmGet$laborCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.laborCostColKey, rowIndex, false);
        }
        Float realmGet$markupTaxAmount = object.realmGet$markupTaxAmount();
        if (realmGet$markupTaxAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.markupTaxAmountColKey, rowIndex, realmGet$markupTaxAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markupTaxAmountColKey, rowIndex, false);
        }
        Float realmGet$markupTaxPercentage = object.realmGet$markupTaxPercentage();
        if (realmGet$markupTaxPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.markupTaxPercentageColKey, rowIndex, realmGet$markupTaxPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markupTaxPercentageColKey, rowIndex, false);
        }
        Float realmGet$basicTaxAmount = object.realmGet$basicTaxAmount();
        if (realmGet$basicTaxAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.basicTaxAmountColKey, rowIndex, realmGet$basicTaxAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basicTaxAmountColKey, rowIndex, false);
        }
        Float realmGet$basicTaxPercentage = object.realmGet$basicTaxPercentage();
        if (realmGet$basicTaxPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.basicTaxPercentageColKey, rowIndex, realmGet$basicTaxPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basicTaxPercentageColKey, rowIndex, false);
        }
        Float realmGet$rate = object.realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, rowIndex, realmGet$rate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rateColKey, rowIndex, false);
        }
        String realmGet$notes = object.realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
        }
        Float realmGet$hours = object.realmGet$hours();
        if (realmGet$hours != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.hoursColKey, rowIndex, realmGet$hours, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hoursColKey, rowIndex, false);
        }
        String realmGet$laborRateId = object.realmGet$laborRateId();
        if (realmGet$laborRateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.laborRateIdColKey, rowIndex, realmGet$laborRateId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.laborRateIdColKey, rowIndex, false);
        }
        LaborRateId laborRateObj = object.realmGet$laborRate();
        if (laborRateObj != null) {
            Long cachelaborRate = cache.get(laborRateObj);
            if (cachelaborRate == null) {
                cachelaborRate = com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.insertOrUpdate(realm, laborRateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.laborRateColKey, rowIndex, cachelaborRate, false);
        } else {
            // An absent LaborRateId clears the link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.laborRateColKey, rowIndex);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }
        Boolean realmGet$importExportToYardi = object.realmGet$importExportToYardi();
        if (realmGet$importExportToYardi != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.importExportToYardiColKey, rowIndex, realmGet$importExportToYardi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.importExportToYardiColKey, rowIndex, false);
        }
        Boolean realmGet$isYardiType = object.realmGet$isYardiType();
        if (realmGet$isYardiType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isYardiTypeColKey, rowIndex, realmGet$isYardiType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isYardiTypeColKey, rowIndex, false);
        }
        // The required columns always get their primitive values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, rowIndex, object.realmGet$isBillable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, object.realmGet$position(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table handles are looked up once, and each object not yet
     * cached gets the explicit-null treatment of the single version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Labor.class);
        long tableNativePtr = table.getNativePtr();
        LaborColumnInfo columnInfo = (LaborColumnInfo) realm.getSchema().getColumnInfo(Labor.class);
        Labor object = null;
        while (objects.hasNext()) {
            object = (Labor) objects.next();
            // Skipping cached objects keeps a Labor that appears twice in the iterator from
            // getting two rows.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-file managed object is only mapped to its existing key; none of its
                    // columns are rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    // New row per unmanaged object, and its key is cached before links are
                    // resolved.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String realmGet$id = object.realmGet$id();
                    if (realmGet$id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
                    }
                    String realmGet$addedBy = object.realmGet$addedBy();
                    if (realmGet$addedBy != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, rowIndex, realmGet$addedBy, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, rowIndex, false);
                    }
                    AddedBy addedByUserObj = object.realmGet$addedByUser();
                    if (addedByUserObj != null) {
                        Long cacheaddedByUser = cache.get(addedByUserObj);
                        if (cacheaddedByUser == null) {
                            // Linked AddedBy objects not yet cached go through insertOrUpdate on
                            // their own class.
                            cacheaddedByUser = com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.insertOrUpdate(realm, addedByUserObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.addedByUserColKey, rowIndex, cacheaddedByUser, false);
                    } else {
                        // An empty link is cleared explicitly.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.addedByUserColKey, rowIndex);
                    }
                    Float realmGet$totalCost = object.realmGet$totalCost();
                    if (realmGet$totalCost != null) {
                        Table.nativeSetFloat(tableNativePtr, columnInfo.totalCostColKey, rowIndex, realmGet$totalCost, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.totalCostColKey, rowIndex, false);
                    }
                    Float realmGet$laborCost = object.realmGet$laborCost();
                    if (realmGet$laborCost != null) {
                        Table.nativeSetFloat(tableNativePtr, columnInfo.laborCostColKey, rowIndex, realmGet$laborCost, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.laborCostColKey, rowIndex, false);
                    }
                    Float realmGet$markupTaxAmount = object.realmGet$markupTaxAmount();
                    if (realmGet$markupTaxAmount != null) {
                        Table.nativeSetFloat(tableNativePtr, columnInfo.markupTaxAmountColKey, rowIndex, realmGet$markupTaxAmount, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.markupTaxAmountColKey, rowIndex, false);
                    }
                    Float realmGet$markupTaxPercentage = object.realmGet$markupTaxPercentage();
                    if (realmGet$markupTaxPercentage != null) {
                        Table.nativeSetFloat(tableNativePtr, columnInfo.markupTaxPercentageColKey, rowIndex, realmGet$markupTaxPercentage, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.markupTaxPercentageColKey, rowIndex, false);
                    }
                    Float realmGet$basicTaxAmount = object.realmGet$basicTaxAmount();
                    if (realmGet$basicTaxAmount != null) {
                        Table.nativeSetFloat(tableNativePtr, columnInfo.basicTaxAmountColKey, rowIndex, realmGet$basicTaxAmount, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.basicTaxAmountColKey, rowIndex, false);
                    }
                    Float realmGet$basicTaxPercentage = object.realmGet$basicTaxPercentage();
                    if (realmGet$basicTaxPercentage != null) {
                        Table.nativeSetFloat(tableNativePtr, columnInfo.basicTaxPercentageColKey, rowIndex, realmGet$basicTaxPercentage, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.basicTaxPercentageColKey, rowIndex, false);
                    }
                    Float realmGet$rate = object.realmGet$rate();
                    if (realmGet$rate != null) {
                        Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, rowIndex, realmGet$rate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.rateColKey, rowIndex, false);
                    }
                    String realmGet$notes = object.realmGet$notes();
                    if (realmGet$notes != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
                    }
                    Float realmGet$hours = object.realmGet$hours();
                    if (realmGet$hours != null) {
                        Table.nativeSetFloat(tableNativePtr, columnInfo.hoursColKey, rowIndex, realmGet$hours, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.hoursColKey, rowIndex, false);
                    }
                    String realmGet$laborRateId = object.realmGet$laborRateId();
                    if (realmGet$laborRateId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.laborRateIdColKey, rowIndex, realmGet$laborRateId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.laborRateIdColKey, rowIndex, false);
                    }
                    LaborRateId laborRateObj = object.realmGet$laborRate();
                    if (laborRateObj != null) {
                        Long cachelaborRate = cache.get(laborRateObj);
                        if (cachelaborRate == null) {
                            cachelaborRate = com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.insertOrUpdate(realm, laborRateObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.laborRateColKey, rowIndex, cachelaborRate, false);
                    } else {
                        // An empty LaborRateId link is cleared as well.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.laborRateColKey, rowIndex);
                    }
                    String realmGet$created = object.realmGet$created();
                    if (realmGet$created != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
                    }
                    Boolean realmGet$importExportToYardi = object.realmGet$importExportToYardi();
                    if (realmGet$importExportToYardi != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.importExportToYardiColKey, rowIndex, realmGet$importExportToYardi, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.importExportToYardiColKey, rowIndex, false);
                    }
                    Boolean realmGet$isYardiType = object.realmGet$isYardiType();
                    if (realmGet$isYardiType != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isYardiTypeColKey, rowIndex, realmGet$isYardiType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.isYardiTypeColKey, rowIndex, false);
                    }
                    // Required columns are always written.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, rowIndex, object.realmGet$isBillable(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, object.realmGet$position(), false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Labor, following links down to maxDepth. The cache
     * stores each copy with the shallowest depth at which it was reached, so shared objects map to
     * one copy.
     */
    public static Labor createDetachedCopy(Labor realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth a link becomes null. With maxDepth 0, the Labor is copied but
        // addedByUser and laborRate, requested at depth 1, come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Labor unmanagedObject;
        // First visit: a new Labor is created and cached at the current depth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new Labor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a shallower depth: the existing copy already has at
            // least as much of the graph, so it is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Labor) cachedObject.object;
            } else {
                // Reached before, but deeper: the same instance is filled again from here and its
                // depth is lowered. For example, first seen at depth 2 and now seen at depth 1
                // with maxDepth 2, its own links, previously cut off at depth 3, can now be copied
                // at depth 2.
                unmanagedObject = (Labor) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        Labor unmanagedCopy = unmanagedObject;
        Labor realmSource = realmObject;
        // Plain fields are read through the managed getters and written into the unmanaged
        // object's Java fields. Strings and boxed values are assigned, not deep-copied.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$addedBy(realmSource.realmGet$addedBy());

        // Deep copy of addedByUser
        unmanagedCopy.realmSet$addedByUser(com_garlero_riseliving_models_common_workorders_AddedByRealmProxy.createDetachedCopy(realmSource.realmGet$addedByUser(), currentDepth + 1, maxDepth, cache));

        // Nullable Float values are passed along as they are, so a null column stays null in the
        // copy.
        unmanagedCopy.realmSet$totalCost(realmSource.realmGet$totalCost());
        unmanagedCopy.realmSet$laborCost(realmSource.realmGet$laborCost());
        unmanagedCopy.realmSet$markupTaxAmount(realmSource.realmGet$markupTaxAmount());
        unmanagedCopy.realmSet$markupTaxPercentage(realmSource.realmGet$markupTaxPercentage());
        unmanagedCopy.realmSet$basicTaxAmount(realmSource.realmGet$basicTaxAmount());
        unmanagedCopy.realmSet$basicTaxPercentage(realmSource.realmGet$basicTaxPercentage());
        unmanagedCopy.realmSet$rate(realmSource.realmGet$rate());
        unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
        unmanagedCopy.realmSet$hours(realmSource.realmGet$hours());
        unmanagedCopy.realmSet$laborRateId(realmSource.realmGet$laborRateId());

        // Deep copy of laborRate
        unmanagedCopy.realmSet$laborRate(com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxy.createDetachedCopy(realmSource.realmGet$laborRate(), currentDepth + 1, maxDepth, cache));

        // The remaining scalar fields follow the same read-then-set pattern, and the two primitive
        // fields always carry a value.
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$importExportToYardi(realmSource.realmGet$importExportToYardi());
        unmanagedCopy.realmSet$isYardiType(realmSource.realmGet$isYardiType());
        unmanagedCopy.realmSet$isBillable(realmSource.realmGet$isBillable());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        // The returned instance is the same one kept in the cache for this source object.
        return unmanagedObject;
    }

    /**
     * Renders each field as {name:value} inside "Labor = proxy[...]". Link fields show only the
     * linked class name, so the text never goes through a linked object.
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // A deleted object or a closed realm is not read; a fixed marker string is returned
        // instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a row with id "a1" and every other field null starts as: Labor =
        // proxy[{id:a1},{addedBy:null},...
        StringBuilder stringBuilder = new StringBuilder("Labor = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedBy:");
        stringBuilder.append(realmGet$addedBy() != null ? realmGet$addedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedByUser:");
        // A set link prints as the class name "AddedBy", and an empty one prints as null.
        stringBuilder.append(realmGet$addedByUser() != null ? "AddedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalCost:");
        stringBuilder.append(realmGet$totalCost() != null ? realmGet$totalCost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{laborCost:");
        stringBuilder.append(realmGet$laborCost() != null ? realmGet$laborCost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markupTaxAmount:");
        stringBuilder.append(realmGet$markupTaxAmount() != null ? realmGet$markupTaxAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markupTaxPercentage:");
        stringBuilder.append(realmGet$markupTaxPercentage() != null ? realmGet$markupTaxPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basicTaxAmount:");
        stringBuilder.append(realmGet$basicTaxAmount() != null ? realmGet$basicTaxAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basicTaxPercentage:");
        stringBuilder.append(realmGet$basicTaxPercentage() != null ? realmGet$basicTaxPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate:");
        stringBuilder.append(realmGet$rate() != null ? realmGet$rate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hours:");
        stringBuilder.append(realmGet$hours() != null ? realmGet$hours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{laborRateId:");
        stringBuilder.append(realmGet$laborRateId() != null ? realmGet$laborRateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{laborRate:");
        // A set link prints as "LaborRateId", without its contents.
        stringBuilder.append(realmGet$laborRate() != null ? "LaborRateId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{importExportToYardi:");
        stringBuilder.append(realmGet$importExportToYardi() != null ? realmGet$importExportToYardi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isYardiType:");
        stringBuilder.append(realmGet$isYardiType() != null ? realmGet$isYardiType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBillable:");
        // Primitive fields are appended directly, since they can never be null.
        stringBuilder.append(realmGet$isBillable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the library access to the realm, row and construction flags held by this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm file path, table class name and row key, the same identity that equals
     * compares, so equal proxies hash alike. Field values play no part, so editing a field does
     * not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The standard 17/31 combination: each part is multiplied into the running result so that
        // order matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves. Key 5 contributes 5, and key
        // 0x100000002 contributes 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file, with the same frozen state and the same snapshot version. Column values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is required, so a plain unmanaged Labor is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_workorders_LaborRealmProxy aLabor = (com_garlero_riseliving_models_common_workorders_LaborRealmProxy)o;

        BaseRealm otherRealm = aLabor.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Realms are compared by file path, with two null paths counting as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different snapshot versions are unequal even when they point at the same
        // row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aLabor.proxyState.getRow$realm().getTable().getClassName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: the object keys, which identify the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aLabor.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Loads the proxy's state from the thread-local object context that copy sets just before
     * constructing a proxy. The state holds the realm, row, column info, default-value flag and
     * excluded fields.
     */
    @Override
    public void realm$injectObjectContext() {
        // Already-injected proxies keep their state, so a second call cannot move the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }

        // The context must have been set on this thread before construction. Otherwise it holds no
        // realm or row for this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Column keys are taken from the context, not looked up again, so all proxies created
        // under one context share the same keys.
        this.columnInfo = (LaborColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Labor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Caches the column key of every Labor property for one realm schema, so accessors pass a
     * stored key instead of looking a column up by name. It holds one field per property, in
     * schema order.
     */
    public static final class LaborColumnInfo extends ColumnInfo {
        public long idColKey;
        public long addedByColKey;
        public long addedByUserColKey;
        public long totalCostColKey;
        public long laborCostColKey;
        public long markupTaxAmountColKey;
        public long markupTaxPercentageColKey;
        public long basicTaxAmountColKey;
        public long basicTaxPercentageColKey;
        public long rateColKey;
        public long notesColKey;
        public long hoursColKey;
        public long laborRateIdColKey;
        public long laborRateColKey;
        public long createdColKey;
        public long importExportToYardiColKey;
        public long isYardiTypeColKey;
        public long isBillableColKey;
        public long positionColKey;

          /**
           * Resolves the key of each of the 19 columns by name in the Labor entry of the given
           * schema.
           */
          public LaborColumnInfo(OsSchemaInfo schemaInfo) {
              // The capacity of 19 matches the number of columns registered below.
              super(19);
              OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Labor");
              // addColumnDetails records the column under its name and returns its key, which is
              // kept in the matching field.
              this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
              this.addedByColKey = addColumnDetails("addedBy", "addedBy", objectSchemaInfo);
              this.addedByUserColKey = addColumnDetails("addedByUser", "addedByUser", objectSchemaInfo);
              this.totalCostColKey = addColumnDetails("totalCost", "totalCost", objectSchemaInfo);
              this.laborCostColKey = addColumnDetails("laborCost", "laborCost", objectSchemaInfo);
              this.markupTaxAmountColKey = addColumnDetails("markupTaxAmount", "markupTaxAmount", objectSchemaInfo);
              this.markupTaxPercentageColKey = addColumnDetails("markupTaxPercentage", "markupTaxPercentage", objectSchemaInfo);
              this.basicTaxAmountColKey = addColumnDetails("basicTaxAmount", "basicTaxAmount", objectSchemaInfo);
              this.basicTaxPercentageColKey = addColumnDetails("basicTaxPercentage", "basicTaxPercentage", objectSchemaInfo);
              this.rateColKey = addColumnDetails("rate", "rate", objectSchemaInfo);
              this.notesColKey = addColumnDetails("notes", "notes", objectSchemaInfo);
              this.hoursColKey = addColumnDetails("hours", "hours", objectSchemaInfo);
              this.laborRateIdColKey = addColumnDetails("laborRateId", "laborRateId", objectSchemaInfo);
              this.laborRateColKey = addColumnDetails("laborRate", "laborRate", objectSchemaInfo);
              this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
              this.importExportToYardiColKey = addColumnDetails("importExportToYardi", "importExportToYardi", objectSchemaInfo);
              this.isYardiTypeColKey = addColumnDetails("isYardiType", "isYardiType", objectSchemaInfo);
              this.isBillableColKey = addColumnDetails("isBillable", "isBillable", objectSchemaInfo);
              this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
          }

          /**
           * Copy constructor: the base class copies its own details, and copy(src, this) copies
           * the 19 key fields.
           */
          public LaborColumnInfo(ColumnInfo src, boolean mutable) {
              super(src, mutable);
              copy(src, this);
          }

          /**
           * Returns a new instance with the same keys and the requested mutability.
           */
          @Override
          public final ColumnInfo copy(boolean mutable) {
              return new LaborColumnInfo(this, mutable);
          }

          /**
           * Both arguments must be LaborColumnInfo, or the casts throw ClassCastException. Every
           * key field of src is assigned to dst.
           */
          @Override
          public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
              final LaborColumnInfo src = (LaborColumnInfo) rawSrc;
              final LaborColumnInfo dst = (LaborColumnInfo) rawDst;
              dst.idColKey = src.idColKey;
              dst.addedByColKey = src.addedByColKey;
              dst.addedByUserColKey = src.addedByUserColKey;
              dst.totalCostColKey = src.totalCostColKey;
              dst.laborCostColKey = src.laborCostColKey;
              dst.markupTaxAmountColKey = src.markupTaxAmountColKey;
              dst.markupTaxPercentageColKey = src.markupTaxPercentageColKey;
              dst.basicTaxAmountColKey = src.basicTaxAmountColKey;
              dst.basicTaxPercentageColKey = src.basicTaxPercentageColKey;
              dst.rateColKey = src.rateColKey;
              dst.notesColKey = src.notesColKey;
              dst.hoursColKey = src.hoursColKey;
              dst.laborRateIdColKey = src.laborRateIdColKey;
              dst.laborRateColKey = src.laborRateColKey;
              dst.createdColKey = src.createdColKey;
              dst.importExportToYardiColKey = src.importExportToYardiColKey;
              dst.isYardiTypeColKey = src.isYardiTypeColKey;
              dst.isBillableColKey = src.isBillableColKey;
              dst.positionColKey = src.positionColKey;
          }
    }
}

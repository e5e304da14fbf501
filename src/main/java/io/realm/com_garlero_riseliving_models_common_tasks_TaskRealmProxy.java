/*
 * Maps the Task model onto a Realm table of 22 nullable columns: string, integer and boolean.
 * TaskColumnInfo resolves each field's column key from the live schema. A proxy instance reads and
 * writes its single row through proxyState and those keys. Static helpers move data in several
 * ways: unmanaged Tasks into the table through an object builder (copy) or direct native writes
 * (insert, insertOrUpdate), JSON into new rows, and managed rows back out as detached copies. A
 * proxy is built only after copy has placed the Realm, row and column info in the thread's object
 * context; realm$injectObjectContext reads that context, and copy clears it right after
 * construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.tasks.Task;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Task so it can be used anywhere a Task is expected. Each realmGet$/realmSet$ accessor is
 * overridden to go to one table row instead of to fields. Implementing RealmObjectProxy exposes
 * proxyState, which the static helpers check to tell objects managed by a Realm from plain
 * unmanaged ones.
 */
public class com_garlero_riseliving_models_common_tasks_TaskRealmProxy extends Task
    implements RealmObjectProxy {

  /**
   * Holds one column key per persisted field. The keys are resolved against the schema of the open
   * Realm rather than fixed, so accessors always address columns through these fields and never by
   * position.
   */
  public static final class TaskColumnInfo extends ColumnInfo {
    public long idColKey;
    public long titleColKey;
    public long taskTypeColKey;
    public long priorityColKey;
    public long descriptionColKey;
    public long finishBeforeColKey;
    public long serviceIdColKey;
    public long assignedToColKey;
    public long unitsIdColKey;
    public long propertyIdColKey;
    public long assignedByColKey;
    public long isDeletedColKey;
    public long taskStatusColKey;
    public long isClosedColKey;
    public long isCompletedColKey;
    public long statusColKey;
    public long lastModifiedColKey;
    public long createdColKey;
    public long estimationAcceptedColKey;
    public long vColKey;
    public long privateNoteColKey;
    public long taskCompleteDateColKey;

    /**
     * Looks up the "Task" object schema once and resolves every field's key through
     * addColumnDetails, which takes the Java field name and the stored column name. Here the two
     * names are identical for every field, and each must match a property declared in
     * createExpectedObjectSchemaInfo. The 22 passed to super matches the 22 columns registered
     * below. Adding a field means adding a line here, a key field, a copy line and a schema
     * property together.
     */
    public TaskColumnInfo(OsSchemaInfo schemaInfo) {
      super(22);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Task");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
      this.taskTypeColKey = addColumnDetails("taskType", "taskType", objectSchemaInfo);
      this.priorityColKey = addColumnDetails("priority", "priority", objectSchemaInfo);
      this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
      this.finishBeforeColKey = addColumnDetails("finishBefore", "finishBefore", objectSchemaInfo);
      this.serviceIdColKey = addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
      this.assignedToColKey = addColumnDetails("assignedTo", "assignedTo", objectSchemaInfo);
      this.unitsIdColKey = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
      this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
      this.assignedByColKey = addColumnDetails("assignedBy", "assignedBy", objectSchemaInfo);
      this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
      this.taskStatusColKey = addColumnDetails("taskStatus", "taskStatus", objectSchemaInfo);
      this.isClosedColKey = addColumnDetails("isClosed", "isClosed", objectSchemaInfo);
      this.isCompletedColKey = addColumnDetails("isCompleted", "isCompleted", objectSchemaInfo);
      this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
      this.lastModifiedColKey = addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
      this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
      this.estimationAcceptedColKey = addColumnDetails("estimationAccepted", "estimationAccepted", objectSchemaInfo);
      this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
      this.privateNoteColKey = addColumnDetails("privateNote", "privateNote", objectSchemaInfo);
      this.taskCompleteDateColKey = addColumnDetails("taskCompleteDate", "taskCompleteDate", objectSchemaInfo);
    }

    /**
     * Copy constructor behind copy(boolean). The superclass takes the source and the mutability
     * flag, then copy(src, this) carries over all 22 keys, so the new instance addresses the same
     * columns as the source.
     */
    public TaskColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a separate TaskColumnInfo with the requested mutability, built through the copy
     * constructor above.
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new TaskColumnInfo(this, mutable);
    }

    /**
     * Assigns every key field from src to dst. Both casts throw ClassCastException if either
     * argument is a ColumnInfo of another model class. A key field added to the class but not
     * listed here would not reach copies, and accessors using such a copy would address the wrong
     * column.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final TaskColumnInfo src = (TaskColumnInfo) rawSrc;
      final TaskColumnInfo dst = (TaskColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.titleColKey = src.titleColKey;
      dst.taskTypeColKey = src.taskTypeColKey;
      dst.priorityColKey = src.priorityColKey;
      dst.descriptionColKey = src.descriptionColKey;
      dst.finishBeforeColKey = src.finishBeforeColKey;
      dst.serviceIdColKey = src.serviceIdColKey;
      dst.assignedToColKey = src.assignedToColKey;
      dst.unitsIdColKey = src.unitsIdColKey;
      dst.propertyIdColKey = src.propertyIdColKey;
      dst.assignedByColKey = src.assignedByColKey;
      dst.isDeletedColKey = src.isDeletedColKey;
      dst.taskStatusColKey = src.taskStatusColKey;
      dst.isClosedColKey = src.isClosedColKey;
      dst.isCompletedColKey = src.isCompletedColKey;
      dst.statusColKey = src.statusColKey;
      dst.lastModifiedColKey = src.lastModifiedColKey;
      dst.createdColKey = src.createdColKey;
      dst.estimationAcceptedColKey = src.estimationAcceptedColKey;
      dst.vColKey = src.vColKey;
      dst.privateNoteColKey = src.privateNoteColKey;
      dst.taskCompleteDateColKey = src.taskCompleteDateColKey;
    }
  }

  /**
   * The internal class name used for the expected schema, returned by getSimpleClassName, and the
   * same name TaskColumnInfo passes to getObjectSchemaInfo.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Task";
  }

  /**
   * Built once when the class loads, by createExpectedObjectSchemaInfo.
   * getExpectedObjectSchemaInfo hands out this same instance on every call.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this proxy's table. realm$injectObjectContext assigns them from the thread's
   * object context, and every getter and setter reads them.
   */
  public TaskColumnInfo columnInfo;
  /**
   * Links this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
   * that method's null check turns any later call into a no-op, so the link is set once per proxy.
   */
  public ProxyState<Task> proxyState;

  /**
   * Marks construction finished, so later realmSet$ calls skip the under-construction branch and
   * write straight to the row after a validity check. proxyState must already be non-null here.
   * realm$injectObjectContext is the method in this class that assigns it, from the context copy
   * places on the thread just before calling this constructor.
   */
  public com_garlero_riseliving_models_common_tasks_TaskRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Reads the Realm, current row, column info, default-value flag and excluded fields from the
   * thread-local BaseRealm.objectContext. It therefore only yields a usable proxy while a caller
   * has set that context and not yet cleared it, as copy does around its constructor call. The
   * early return keeps an existing proxyState and columnInfo from being replaced if the method
   * runs twice.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (TaskColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Task>(this);
    proxyState.setRealm$realm(context.realm);
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * checkIfValid runs before the read, so a proxy whose Realm can no longer be used fails here
   * instead of reading a stale row. The id column is optional in the schema, so a null cell comes
   * back as null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  /**
   * Writes take one of two paths. While the proxy is under construction, the value is written only
   * if the context allowed default values. That write goes through the Table with a trailing true
   * flag marking it as a default value, and a false acceptDefaultValue drops it silently. After
   * construction, the Realm is validated first, then null maps to setNull and any other string to
   * setString.
   */
  @Override
  public void realmSet$id(String value) {
    // copy sets acceptDefaultValue to false, so setter calls made while copy constructs the proxy
    // never overwrite the values the object builder already stored.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }
  }

  /**
   * Reads title as text. An empty string and null stay distinct, because only a null cell returns
   * null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
  }

  /**
   * Follows the same two-path rule as realmSet$id. An empty title is stored as an empty string,
   * because only null takes the setNull branch.
   */
  @Override
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  /**
   * Checks isNull before calling getLong, so an unset column returns null rather than a number.
   * The long is then narrowed with (int), which keeps its low 32 bits. Nothing is lost for values
   * written through the Integer setters, which always fit in an int.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$taskType() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.taskTypeColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.taskTypeColKey);
  }

  /**
   * The Integer is unboxed and widened to long for setLong, so 7 is stored as 7L. Null takes the
   * setNull branch before any unboxing happens, which is what keeps it from throwing
   * NullPointerException.
   */
  @Override
  public void realmSet$taskType(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.taskTypeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.taskTypeColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.taskTypeColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.taskTypeColKey, value);
    }
  }

  /**
   * Uses the same read steps as taskType: a null cell stays null, and 3 stored as 3L comes back as
   * Integer 3.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$priority() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.priorityColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.priorityColKey);
  }

  /**
   * Writes priority through the two setter paths. During construction with acceptDefaultValue
   * false, a priority passed in is discarded and the column keeps the value the row already holds.
   */
  @Override
  public void realmSet$priority(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.priorityColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.priorityColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.priorityColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.priorityColKey, value);
    }
  }

  /**
   * The (java.lang.String) cast matches the declared return type, and the SuppressWarnings
   * annotation above silences the cast warning it would raise. A null description comes back as
   * null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
  }

  /**
   * Same two-path write as the other string setters. Once the object is constructed, the write is
   * refused by checkIfValid before anything touches the row if the Realm cannot be used.
   */
  @Override
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }
  }

  /**
   * Returns finishBefore as plain text. No date format is checked anywhere in this class, so
   * callers get back exactly what was written.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$finishBefore() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.finishBeforeColKey);
  }

  /**
   * Accepts any string, including one that isn't a date, and stores it unchanged. Only null is
   * stored as null.
   */
  @Override
  public void realmSet$finishBefore(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.finishBeforeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.finishBeforeColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.finishBeforeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.finishBeforeColKey, value);
    }
  }

  /**
   * Reads serviceId as text. The expected schema declares the column NOT_INDEXED and gives it no
   * link to another table.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$serviceId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceIdColKey);
  }

  /**
   * Stores serviceId with the usual null-to-setNull mapping. Nothing here checks that the value
   * refers to anything.
   */
  @Override
  public void realmSet$serviceId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.serviceIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.serviceIdColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.serviceIdColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.serviceIdColKey, value);
    }
  }

  /**
   * Reads assignedTo as stored text, or null when unset.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$assignedTo() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignedToColKey);
  }

  /**
   * Same two-path write. While under construction, the row comes from the thread's object context,
   * so the Table-level write needs both the column key and row.getObjectKey().
   */
  @Override
  public void realmSet$assignedTo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.assignedToColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.assignedToColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.assignedToColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.assignedToColKey, value);
    }
  }

  /**
   * Reads unitsId as a single string column, or null when unset.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$unitsId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIdColKey);
  }

  /**
   * Stores unitsId as given. A value holding several identifiers in one string is kept as that one
   * string, with no splitting.
   */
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

  /**
   * Reads propertyId, an optional text column like the other identifier fields.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$propertyId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
  }

  /**
   * Writes propertyId with null mapped to setNull. Because the check is value == null, an empty
   * string is stored as an empty string.
   */
  @Override
  public void realmSet$propertyId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
    }
  }

  /**
   * Reads assignedBy as text, or null when unset.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$assignedBy() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignedByColKey);
  }

  /**
   * Same two-path write as assignedTo. The two columns are independent, and nothing here relates
   * one to the other.
   */
  @Override
  public void realmSet$assignedBy(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.assignedByColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.assignedByColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.assignedByColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.assignedByColKey, value);
    }
  }

  /**
   * Checks isNull first, so an unset flag returns null, distinct from false. Otherwise the
   * primitive from getBoolean is boxed into a Boolean.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isDeleted() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
  }

  /**
   * true and false go through setBoolean, while null goes through setNull rather than being
   * treated as false. The column can therefore hold three states: true, false and unset.
   */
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

  /**
   * taskStatus is an Integer column, separate from the Boolean status column further down. It is
   * read with the same isNull check and (int) narrowing as the other Integer fields.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$taskStatus() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.taskStatusColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.taskStatusColKey);
  }

  /**
   * Unboxes taskStatus to long for setLong. No range or set of allowed codes is enforced, so any
   * int is stored.
   */
  @Override
  public void realmSet$taskStatus(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.taskStatusColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.taskStatusColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.taskStatusColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.taskStatusColKey, value);
    }
  }

  /**
   * Reads isClosed as a Boolean with three states. A row never given a value reads null.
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
   * Writes isClosed. Null clears the column rather than storing false.
   */
  @Override
  public void realmSet$isClosed(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isClosedColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isClosedColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isClosedColKey);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.isClosedColKey, value);
    }
  }

  /**
   * Reads isCompleted the same way as isClosed. The two flags sit in separate columns, and nothing
   * here keeps them consistent with each other.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isCompleted() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isCompletedColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCompletedColKey);
  }

  /**
   * Writes isCompleted through the usual two paths. Nothing here updates taskCompleteDate or any
   * other column alongside it.
   */
  @Override
  public void realmSet$isCompleted(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isCompletedColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isCompletedColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isCompletedColKey);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.isCompletedColKey, value);
    }
  }

  /**
   * status is a BOOLEAN column despite the Integer taskStatus field next to it. A null cell
   * returns null.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$status() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
  }

  /**
   * Writes status as true, false or null. Passing a status code here is impossible, because the
   * parameter is a Boolean.
   */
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

  /**
   * Reads lastModified as stored text. No parsing happens, so comparisons made elsewhere on this
   * value are string comparisons.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastModified() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastModifiedColKey);
  }

  /**
   * Stores lastModified exactly as given. Nothing here stamps it automatically when other columns
   * change.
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

  /**
   * Reads created as text, or null when unset.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$created() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
  }

  /**
   * Stores created as given. The column can be overwritten after the row exists, since this setter
   * applies no write-once rule.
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

  /**
   * estimationAccepted is stored in an INTEGER column, not a BOOLEAN one, so values other than 0
   * and 1 are returned as written.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$estimationAccepted() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.estimationAcceptedColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.estimationAcceptedColKey);
  }

  /**
   * Unboxes estimationAccepted to long for setLong. Null clears the column.
   */
  @Override
  public void realmSet$estimationAccepted(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.estimationAcceptedColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.estimationAcceptedColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.estimationAcceptedColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.estimationAcceptedColKey, value);
    }
  }

  /**
   * Reads v with the same isNull-then-narrow steps as the other Integer columns.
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
   * Writes v through the two setter paths. A null v becomes a null cell, not 0.
   */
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

  /**
   * Reads privateNote as text, or null when unset.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$privateNote() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privateNoteColKey);
  }

  /**
   * Stores privateNote like any other optional string column. toString includes it in its output.
   */
  @Override
  public void realmSet$privateNote(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.privateNoteColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.privateNoteColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.privateNoteColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.privateNoteColKey, value);
    }
  }

  /**
   * Returns taskCompleteDate as plain text, with no date parsing.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$taskCompleteDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taskCompleteDateColKey);
  }

  /**
   * Stores taskCompleteDate as given. Clearing it requires passing null, because an empty string
   * is stored as an empty string.
   */
  @Override
  public void realmSet$taskCompleteDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.taskCompleteDateColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.taskCompleteDateColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.taskCompleteDateColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.taskCompleteDateColKey, value);
    }
  }

  /**
   * Declares the 22 persisted properties the table is expected to hold, in the same order
   * TaskColumnInfo resolves them. The 22 given to the builder matches that count. Every property
   * is NOT_PRIMARY_KEY, NOT_INDEXED and NOT_REQUIRED, so the table has no primary key and every
   * column accepts null, which is why each accessor uses a boxed or reference type.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 22, 0);
    // With NOT_PRIMARY_KEY on id as well, nothing stops two rows from sharing the same id, and no
    // helper here looks a row up by it.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    // INTEGER columns back the four Integer fields. Their values are read back with getLong and
    // narrowed to int by the getters.
    builder.addPersistedProperty("", "taskType", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "priority", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "description", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "finishBefore", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "serviceId", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "assignedTo", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "unitsId", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "assignedBy", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    // BOOLEAN columns back the four Boolean fields. NOT_REQUIRED is what allows each of them to
    // hold null in addition to true and false.
    builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "taskStatus", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "isClosed", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "isCompleted", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "lastModified", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "created", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "estimationAccepted", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "privateNote", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    builder.addPersistedProperty("", "taskCompleteDate", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
    // build turns the declarations into the schema object kept in expectedObjectSchemaInfo.
    return builder.build();
  }

  /**
   * Returns the instance built at class load, not a fresh one per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates fresh column info bound to the given schema. The keys are resolved per schema, so the
   * result belongs with the Realm whose schema was passed.
   */
  public static TaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TaskColumnInfo(schemaInfo);
  }

  /**
   * Returns the internal name "Task", the same constant used to build the expected schema.
   */
  public static String getSimpleClassName() {
    return ClassNameHelper.INTERNAL_CLASS_NAME;
  }

  /**
   * Creates a managed Task row first with createObjectInternal, then copies each key present in
   * the JSON through the proxy setters. Because the object already exists, those setters take the
   * post-construction path and check the Realm each time. Keys missing from the JSON leave their
   * column untouched, and an explicit JSON null sets it to null. getInt and getBoolean throw
   * JSONException when a value cannot be read as that type, and the row created above already
   * exists by the time that happens.
   */
  public static Task createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
    Task obj = realm.createObjectInternal(Task.class, Collections.emptyList());
    // has separates absent keys from present ones, and isNull then separates JSON null from a real
    // value. For example, {"id": null} clears id, while {} leaves it as created.
    if (json.has("id")) {
      if (json.isNull("id")) {
        obj.realmSet$id(null);
      } else {
        obj.realmSet$id(json.getString("id"));
      }
    }
    if (json.has("title")) {
      if (json.isNull("title")) {
        obj.realmSet$title(null);
      } else {
        obj.realmSet$title(json.getString("title"));
      }
    }
    if (json.has("taskType")) {
      if (json.isNull("taskType")) {
        obj.realmSet$taskType(null);
      } else {
        // org.json's getInt narrows a JSON number to int, so 4.9 becomes 4. A non-numeric string
        // throws JSONException.
        obj.realmSet$taskType(json.getInt("taskType"));
      }
    }
    if (json.has("priority")) {
      if (json.isNull("priority")) {
        obj.realmSet$priority(null);
      } else {
        obj.realmSet$priority(json.getInt("priority"));
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        obj.realmSet$description(null);
      } else {
        obj.realmSet$description(json.getString("description"));
      }
    }
    if (json.has("finishBefore")) {
      if (json.isNull("finishBefore")) {
        obj.realmSet$finishBefore(null);
      } else {
        obj.realmSet$finishBefore(json.getString("finishBefore"));
      }
    }
    if (json.has("serviceId")) {
      if (json.isNull("serviceId")) {
        obj.realmSet$serviceId(null);
      } else {
        obj.realmSet$serviceId(json.getString("serviceId"));
      }
    }
    if (json.has("assignedTo")) {
      if (json.isNull("assignedTo")) {
        obj.realmSet$assignedTo(null);
      } else {
        obj.realmSet$assignedTo(json.getString("assignedTo"));
      }
    }
    if (json.has("unitsId")) {
      if (json.isNull("unitsId")) {
        obj.realmSet$unitsId(null);
      } else {
        obj.realmSet$unitsId(json.getString("unitsId"));
      }
    }
    if (json.has("propertyId")) {
      if (json.isNull("propertyId")) {
        obj.realmSet$propertyId(null);
      } else {
        obj.realmSet$propertyId(json.getString("propertyId"));
      }
    }
    if (json.has("assignedBy")) {
      if (json.isNull("assignedBy")) {
        obj.realmSet$assignedBy(null);
      } else {
        obj.realmSet$assignedBy(json.getString("assignedBy"));
      }
    }
    if (json.has("isDeleted")) {
      if (json.isNull("isDeleted")) {
        obj.realmSet$isDeleted(null);
      } else {
        // org.json's getBoolean accepts a JSON boolean, or the strings "true" and "false" in any
        // letter case. Other values throw JSONException.
        obj.realmSet$isDeleted(json.getBoolean("isDeleted"));
      }
    }
    if (json.has("taskStatus")) {
      if (json.isNull("taskStatus")) {
        obj.realmSet$taskStatus(null);
      } else {
        obj.realmSet$taskStatus(json.getInt("taskStatus"));
      }
    }
    if (json.has("isClosed")) {
      if (json.isNull("isClosed")) {
        obj.realmSet$isClosed(null);
      } else {
        obj.realmSet$isClosed(json.getBoolean("isClosed"));
      }
    }
    if (json.has("isCompleted")) {
      if (json.isNull("isCompleted")) {
        obj.realmSet$isCompleted(null);
      } else {
        obj.realmSet$isCompleted(json.getBoolean("isCompleted"));
      }
    }
    if (json.has("status")) {
      if (json.isNull("status")) {
        obj.realmSet$status(null);
      } else {
        obj.realmSet$status(json.getBoolean("status"));
      }
    }
    if (json.has("lastModified")) {
      if (json.isNull("lastModified")) {
        obj.realmSet$lastModified(null);
      } else {
        obj.realmSet$lastModified(json.getString("lastModified"));
      }
    }
    if (json.has("created")) {
      if (json.isNull("created")) {
        obj.realmSet$created(null);
      } else {
        obj.realmSet$created(json.getString("created"));
      }
    }
    if (json.has("estimationAccepted")) {
      if (json.isNull("estimationAccepted")) {
        obj.realmSet$estimationAccepted(null);
      } else {
        obj.realmSet$estimationAccepted(json.getInt("estimationAccepted"));
      }
    }
    if (json.has("v")) {
      if (json.isNull("v")) {
        obj.realmSet$v(null);
      } else {
        obj.realmSet$v(json.getInt("v"));
      }
    }
    if (json.has("privateNote")) {
      if (json.isNull("privateNote")) {
        obj.realmSet$privateNote(null);
      } else {
        obj.realmSet$privateNote(json.getString("privateNote"));
      }
    }
    if (json.has("taskCompleteDate")) {
      if (json.isNull("taskCompleteDate")) {
        obj.realmSet$taskCompleteDate(null);
      } else {
        obj.realmSet$taskCompleteDate(json.getString("taskCompleteDate"));
      }
    }
    // Returns the managed object, whose columns now reflect every key read from the JSON.
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged Task, then copies it into the Realm
   * with copyToRealm and returns the managed result. Unlike the JSONObject variant, nothing
   * touches the Realm until the whole object has been read. Names are matched in any order, and if
   * a name appears twice, the later value overwrites the earlier one on the unmanaged object
   * before the copy.
   */
  @TargetApi(11)
  public static Task createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    final Task obj = new Task();
    // beginObject requires the stream to be at the start of an object. The endObject call after
    // the loop consumes the matching closing brace, so the reader is left just past this object.
    reader.beginObject();
    // Each pass consumes exactly one name and its value, which keeps the reader in step for the
    // next nextName call.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // peek chooses between reading a value and handling null. The null token must still be
        // consumed with skipValue, or the next nextName would find a value where it expects a name
        // and fail.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$id(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$id(null);
        }
      } else if (name.equals("title")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$title(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$title(null);
        }
      } else if (name.equals("taskType")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextInt accepts an integer token or a numeric string. A value that cannot be
          // represented as an int, such as 2.5, fails with NumberFormatException.
          obj.realmSet$taskType(reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$taskType(null);
        }
      } else if (name.equals("priority")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$priority(reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$priority(null);
        }
      } else if (name.equals("description")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$description(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$description(null);
        }
      } else if (name.equals("finishBefore")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$finishBefore(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$finishBefore(null);
        }
      } else if (name.equals("serviceId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$serviceId(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$serviceId(null);
        }
      } else if (name.equals("assignedTo")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$assignedTo(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$assignedTo(null);
        }
      } else if (name.equals("unitsId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$unitsId(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$unitsId(null);
        }
      } else if (name.equals("propertyId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$propertyId(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$propertyId(null);
        }
      } else if (name.equals("assignedBy")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$assignedBy(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$assignedBy(null);
        }
      } else if (name.equals("isDeleted")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextBoolean requires a literal true or false token. A quoted "true" fails, unlike
          // getBoolean in the JSONObject path.
          obj.realmSet$isDeleted(reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$isDeleted(null);
        }
      } else if (name.equals("taskStatus")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$taskStatus(reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$taskStatus(null);
        }
      } else if (name.equals("isClosed")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isClosed(reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$isClosed(null);
        }
      } else if (name.equals("isCompleted")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isCompleted(reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$isCompleted(null);
        }
      } else if (name.equals("status")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$status(reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$status(null);
        }
      } else if (name.equals("lastModified")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$lastModified(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$lastModified(null);
        }
      } else if (name.equals("created")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$created(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$created(null);
        }
      } else if (name.equals("estimationAccepted")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$estimationAccepted(reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$estimationAccepted(null);
        }
      } else if (name.equals("v")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$v(reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$v(null);
        }
      } else if (name.equals("privateNote")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$privateNote(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$privateNote(null);
        }
      } else if (name.equals("taskCompleteDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$taskCompleteDate(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$taskCompleteDate(null);
        }
      } else {
        // Unknown names are skipped together with their whole value, nested objects or arrays
        // included, so the loop resumes at the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm returns the managed copy, and that copy is what callers receive. The unmanaged
    // obj built above is left as it is.
    return realm.copyToRealm(obj);
  }

  /**
   * If the object is already live and managed by a Realm at the same path, its existing key is
   * returned and nothing is written. Otherwise a new row is created, cached against the object,
   * and each non-null field is written through the native setters. Null fields are skipped,
   * leaving that column of the new row untouched. The returned key identifies the row, whether new
   * or existing.
   */
  @SuppressWarnings("cast")
  public static long insert(Realm realm, Task object, Map<RealmModel, Long> cache) {
    // All four conditions must hold: the object is a proxy, it is not frozen, it is attached to a
    // Realm, and that Realm has the same path. A frozen object, or one from another Realm file,
    // falls through and gets a new row.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    // The table pointer and column info are fetched once and reused for all 22 writes below.
    Table table = realm.getTable(Task.class);
    long tableNativePtr = table.getNativePtr();
    TaskColumnInfo columnInfo = (TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class);
    // A row is created without looking at id, since the schema has no primary key. Two separate
    // insert calls with the same unmanaged Task therefore produce two rows.
    long objKey = OsObject.createRow(table);
    // The key is cached before any field is written, so another lookup for this object in the same
    // cache finds the row.
    cache.put(object, objKey);
    java.lang.String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      // The trailing false marks these as ordinary writes rather than default values.
      Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
    }
    java.lang.String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
    }
    // The Integer is unboxed to long for nativeSetLong only after the null check, which keeps a
    // null from throwing NullPointerException.
    Integer realmGet$taskType = object.realmGet$taskType();
    if (realmGet$taskType != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.taskTypeColKey, objKey, realmGet$taskType, false);
    }
    Integer realmGet$priority = object.realmGet$priority();
    if (realmGet$priority != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
    }
    java.lang.String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
    }
    java.lang.String realmGet$finishBefore = object.realmGet$finishBefore();
    if (realmGet$finishBefore != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.finishBeforeColKey, objKey, realmGet$finishBefore, false);
    }
    java.lang.String realmGet$serviceId = object.realmGet$serviceId();
    if (realmGet$serviceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, realmGet$serviceId, false);
    }
    java.lang.String realmGet$assignedTo = object.realmGet$assignedTo();
    if (realmGet$assignedTo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.assignedToColKey, objKey, realmGet$assignedTo, false);
    }
    java.lang.String realmGet$unitsId = object.realmGet$unitsId();
    if (realmGet$unitsId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
    }
    java.lang.String realmGet$propertyId = object.realmGet$propertyId();
    if (realmGet$propertyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
    }
    java.lang.String realmGet$assignedBy = object.realmGet$assignedBy();
    if (realmGet$assignedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.assignedByColKey, objKey, realmGet$assignedBy, false);
    }
    // Booleans go through nativeSetBoolean only when non-null, so a null flag stays as the new row
    // holds it.
    Boolean realmGet$isDeleted = object.realmGet$isDeleted();
    if (realmGet$isDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
    }
    Integer realmGet$taskStatus = object.realmGet$taskStatus();
    if (realmGet$taskStatus != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.taskStatusColKey, objKey, realmGet$taskStatus, false);
    }
    Boolean realmGet$isClosed = object.realmGet$isClosed();
    if (realmGet$isClosed != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objKey, realmGet$isClosed, false);
    }
    Boolean realmGet$isCompleted = object.realmGet$isCompleted();
    if (realmGet$isCompleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, objKey, realmGet$isCompleted, false);
    }
    Boolean realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
    }
    java.lang.String realmGet$lastModified = object.realmGet$lastModified();
    if (realmGet$lastModified != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, objKey, realmGet$lastModified, false);
    }
    java.lang.String realmGet$created = object.realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
    }
    Integer realmGet$estimationAccepted = object.realmGet$estimationAccepted();
    if (realmGet$estimationAccepted != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.estimationAcceptedColKey, objKey, realmGet$estimationAccepted, false);
    }
    Integer realmGet$v = object.realmGet$v();
    if (realmGet$v != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
    }
    java.lang.String realmGet$privateNote = object.realmGet$privateNote();
    if (realmGet$privateNote != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.privateNoteColKey, objKey, realmGet$privateNote, false);
    }
    java.lang.String realmGet$taskCompleteDate = object.realmGet$taskCompleteDate();
    if (realmGet$taskCompleteDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.taskCompleteDateColKey, objKey, realmGet$taskCompleteDate, false);
    }
    return objKey;
  }

  /**
   * Applies the same per-object rules as the single insert, but looks up the table pointer and
   * column info once for the whole iterator. The cache doubles as a record of visited objects: one
   * already present is skipped, so a Task listed twice gets a single row. Nothing is returned, and
   * callers read the new keys from the cache. Each element is cast to Task, so any other model
   * type in the iterator throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Task.class);
    long tableNativePtr = table.getNativePtr();
    TaskColumnInfo columnInfo = (TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class);
    Task object = null;
    while (objects.hasNext()) {
      object = (Task) objects.next();
      // Skipping on a cache hit also covers objects handled by earlier calls that shared the same
      // map.
      if(cache.containsKey(object)) {
        continue;
      }
      // A live object already managed in this Realm has its existing key recorded, so later
      // duplicates of it are skipped as well.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // Every object that reaches this point gets a new row, and its key is cached at once.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      java.lang.String realmGet$id = object.realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
      }
      java.lang.String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
      }
      Integer realmGet$taskType = object.realmGet$taskType();
      if (realmGet$taskType != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.taskTypeColKey, objKey, realmGet$taskType, false);
      }
      Integer realmGet$priority = object.realmGet$priority();
      if (realmGet$priority != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
      }
      java.lang.String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
      }
      java.lang.String realmGet$finishBefore = object.realmGet$finishBefore();
      if (realmGet$finishBefore != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.finishBeforeColKey, objKey, realmGet$finishBefore, false);
      }
      java.lang.String realmGet$serviceId = object.realmGet$serviceId();
      if (realmGet$serviceId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, realmGet$serviceId, false);
      }
      java.lang.String realmGet$assignedTo = object.realmGet$assignedTo();
      if (realmGet$assignedTo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.assignedToColKey, objKey, realmGet$assignedTo, false);
      }
      java.lang.String realmGet$unitsId = object.realmGet$unitsId();
      if (realmGet$unitsId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
      }
      java.lang.String realmGet$propertyId = object.realmGet$propertyId();
      if (realmGet$propertyId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
      }
      java.lang.String realmGet$assignedBy = object.realmGet$assignedBy();
      if (realmGet$assignedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.assignedByColKey, objKey, realmGet$assignedBy, false);
      }
      Boolean realmGet$isDeleted = object.realmGet$isDeleted();
      if (realmGet$isDeleted != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
      }
      Integer realmGet$taskStatus = object.realmGet$taskStatus();
      if (realmGet$taskStatus != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.taskStatusColKey, objKey, realmGet$taskStatus, false);
      }
      Boolean realmGet$isClosed = object.realmGet$isClosed();
      if (realmGet$isClosed != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objKey, realmGet$isClosed, false);
      }
      Boolean realmGet$isCompleted = object.realmGet$isCompleted();
      if (realmGet$isCompleted != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, objKey, realmGet$isCompleted, false);
      }
      Boolean realmGet$status = object.realmGet$status();
      if (realmGet$status != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
      }
      java.lang.String realmGet$lastModified = object.realmGet$lastModified();
      if (realmGet$lastModified != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, objKey, realmGet$lastModified, false);
      }
      java.lang.String realmGet$created = object.realmGet$created();
      if (realmGet$created != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
      }
      Integer realmGet$estimationAccepted = object.realmGet$estimationAccepted();
      if (realmGet$estimationAccepted != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.estimationAcceptedColKey, objKey, realmGet$estimationAccepted, false);
      }
      Integer realmGet$v = object.realmGet$v();
      if (realmGet$v != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
      }
      java.lang.String realmGet$privateNote = object.realmGet$privateNote();
      if (realmGet$privateNote != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.privateNoteColKey, objKey, realmGet$privateNote, false);
      }
      java.lang.String realmGet$taskCompleteDate = object.realmGet$taskCompleteDate();
      if (realmGet$taskCompleteDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.taskCompleteDateColKey, objKey, realmGet$taskCompleteDate, false);
      }
    }
  }

  /**
   * Differs from the single insert only in how nulls are written. Each null field goes through
   * nativeSetNull instead of being skipped, so every column of the new row is set from the object.
   * Like insert, it returns the existing key for a live object already in this Realm, and creates
   * a new row for anything else. No lookup of an existing row by any field happens here.
   */
  @SuppressWarnings("cast")
  public static long insertOrUpdate(Realm realm, Task object, Map<RealmModel, Long> cache) {
    // Same four-part check as insert. A match returns without writing, even if the object's values
    // differ from what the row holds.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Task.class);
    long tableNativePtr = table.getNativePtr();
    TaskColumnInfo columnInfo = (TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class);
    // A row is created for every object that fails the check above, so calling this twice with the
    // same unmanaged Task and separate caches yields two rows.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    java.lang.String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
    } else {
      // An explicit null write, in contrast to insert, which leaves the column alone.
      Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
    }
    java.lang.String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
    }
    Integer realmGet$taskType = object.realmGet$taskType();
    if (realmGet$taskType != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.taskTypeColKey, objKey, realmGet$taskType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.taskTypeColKey, objKey, false);
    }
    Integer realmGet$priority = object.realmGet$priority();
    if (realmGet$priority != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.priorityColKey, objKey, false);
    }
    java.lang.String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
    }
    java.lang.String realmGet$finishBefore = object.realmGet$finishBefore();
    if (realmGet$finishBefore != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.finishBeforeColKey, objKey, realmGet$finishBefore, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.finishBeforeColKey, objKey, false);
    }
    java.lang.String realmGet$serviceId = object.realmGet$serviceId();
    if (realmGet$serviceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, realmGet$serviceId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, objKey, false);
    }
    java.lang.String realmGet$assignedTo = object.realmGet$assignedTo();
    if (realmGet$assignedTo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.assignedToColKey, objKey, realmGet$assignedTo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.assignedToColKey, objKey, false);
    }
    java.lang.String realmGet$unitsId = object.realmGet$unitsId();
    if (realmGet$unitsId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, objKey, false);
    }
    java.lang.String realmGet$propertyId = object.realmGet$propertyId();
    if (realmGet$propertyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objKey, false);
    }
    java.lang.String realmGet$assignedBy = object.realmGet$assignedBy();
    if (realmGet$assignedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.assignedByColKey, objKey, realmGet$assignedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.assignedByColKey, objKey, false);
    }
    Boolean realmGet$isDeleted = object.realmGet$isDeleted();
    if (realmGet$isDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
    }
    Integer realmGet$taskStatus = object.realmGet$taskStatus();
    if (realmGet$taskStatus != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.taskStatusColKey, objKey, realmGet$taskStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.taskStatusColKey, objKey, false);
    }
    Boolean realmGet$isClosed = object.realmGet$isClosed();
    if (realmGet$isClosed != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objKey, realmGet$isClosed, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isClosedColKey, objKey, false);
    }
    Boolean realmGet$isCompleted = object.realmGet$isCompleted();
    if (realmGet$isCompleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, objKey, realmGet$isCompleted, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isCompletedColKey, objKey, false);
    }
    Boolean realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
    }
    java.lang.String realmGet$lastModified = object.realmGet$lastModified();
    if (realmGet$lastModified != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, objKey, realmGet$lastModified, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, objKey, false);
    }
    java.lang.String realmGet$created = object.realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
    }
    Integer realmGet$estimationAccepted = object.realmGet$estimationAccepted();
    if (realmGet$estimationAccepted != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.estimationAcceptedColKey, objKey, realmGet$estimationAccepted, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.estimationAcceptedColKey, objKey, false);
    }
    Integer realmGet$v = object.realmGet$v();
    if (realmGet$v != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
    }
    java.lang.String realmGet$privateNote = object.realmGet$privateNote();
    if (realmGet$privateNote != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.privateNoteColKey, objKey, realmGet$privateNote, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.privateNoteColKey, objKey, false);
    }
    java.lang.String realmGet$taskCompleteDate = object.realmGet$taskCompleteDate();
    if (realmGet$taskCompleteDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.taskCompleteDateColKey, objKey, realmGet$taskCompleteDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.taskCompleteDateColKey, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form combining two behaviours: the cache-based skipping of the batch insert, and the
   * explicit null writes of the single insertOrUpdate. Column info and the table pointer are
   * looked up once before the loop.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Task.class);
    long tableNativePtr = table.getNativePtr();
    TaskColumnInfo columnInfo = (TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class);
    Task object = null;
    while (objects.hasNext()) {
      object = (Task) objects.next();
      // An object already in the cache is skipped entirely, and its fields are not rewritten even
      // if they changed since it was cached.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // A new row for each uncached object that is not already live in this Realm.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      java.lang.String realmGet$id = object.realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
      } else {
        // Null id becomes an explicit null cell. The same pattern repeats for each of the
        // remaining 21 columns.
        Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
      }
      java.lang.String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
      }
      Integer realmGet$taskType = object.realmGet$taskType();
      if (realmGet$taskType != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.taskTypeColKey, objKey, realmGet$taskType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.taskTypeColKey, objKey, false);
      }
      Integer realmGet$priority = object.realmGet$priority();
      if (realmGet$priority != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.priorityColKey, objKey, false);
      }
      java.lang.String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
      }
      java.lang.String realmGet$finishBefore = object.realmGet$finishBefore();
      if (realmGet$finishBefore != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.finishBeforeColKey, objKey, realmGet$finishBefore, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.finishBeforeColKey, objKey, false);
      }
      java.lang.String realmGet$serviceId = object.realmGet$serviceId();
      if (realmGet$serviceId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, realmGet$serviceId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, objKey, false);
      }
      java.lang.String realmGet$assignedTo = object.realmGet$assignedTo();
      if (realmGet$assignedTo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.assignedToColKey, objKey, realmGet$assignedTo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.assignedToColKey, objKey, false);
      }
      java.lang.String realmGet$unitsId = object.realmGet$unitsId();
      if (realmGet$unitsId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitsIdColKey, objKey, realmGet$unitsId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdColKey, objKey, false);
      }
      java.lang.String realmGet$propertyId = object.realmGet$propertyId();
      if (realmGet$propertyId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objKey, false);
      }
      java.lang.String realmGet$assignedBy = object.realmGet$assignedBy();
      if (realmGet$assignedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.assignedByColKey, objKey, realmGet$assignedBy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.assignedByColKey, objKey, false);
      }
      Boolean realmGet$isDeleted = object.realmGet$isDeleted();
      if (realmGet$isDeleted != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
      }
      Integer realmGet$taskStatus = object.realmGet$taskStatus();
      if (realmGet$taskStatus != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.taskStatusColKey, objKey, realmGet$taskStatus, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.taskStatusColKey, objKey, false);
      }
      Boolean realmGet$isClosed = object.realmGet$isClosed();
      if (realmGet$isClosed != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedColKey, objKey, realmGet$isClosed, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isClosedColKey, objKey, false);
      }
      Boolean realmGet$isCompleted = object.realmGet$isCompleted();
      if (realmGet$isCompleted != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, objKey, realmGet$isCompleted, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isCompletedColKey, objKey, false);
      }
      Boolean realmGet$status = object.realmGet$status();
      if (realmGet$status != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
      }
      java.lang.String realmGet$lastModified = object.realmGet$lastModified();
      if (realmGet$lastModified != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, objKey, realmGet$lastModified, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, objKey, false);
      }
      java.lang.String realmGet$created = object.realmGet$created();
      if (realmGet$created != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
      }
      Integer realmGet$estimationAccepted = object.realmGet$estimationAccepted();
      if (realmGet$estimationAccepted != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.estimationAcceptedColKey, objKey, realmGet$estimationAccepted, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.estimationAcceptedColKey, objKey, false);
      }
      Integer realmGet$v = object.realmGet$v();
      if (realmGet$v != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
      }
      java.lang.String realmGet$privateNote = object.realmGet$privateNote();
      if (realmGet$privateNote != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.privateNoteColKey, objKey, realmGet$privateNote, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.privateNoteColKey, objKey, false);
      }
      java.lang.String realmGet$taskCompleteDate = object.realmGet$taskCompleteDate();
      if (realmGet$taskCompleteDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.taskCompleteDateColKey, objKey, realmGet$taskCompleteDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.taskCompleteDateColKey, objKey, false);
      }
    }
  }

  /**
   * Builds an unmanaged Task from the current field values of a managed one, limited by depth and
   * memoized in cache. Returns null when currentDepth exceeds maxDepth or the input is null; with
   * maxDepth 1, a call at depth 2 returns null. A cached copy reached at a depth no smaller than
   * its recorded minDepth is returned unchanged. Reached shallower, for example at depth 0 after
   * minDepth 1, it is refilled and minDepth drops to 0. Task has no link fields, so depth only
   * limits this one object.
   */
  public static Task createDetachedCopy(Task realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Task unmanagedObject;
    // A first visit makes a new unmanaged Task and registers it before filling it, recording the
    // depth at which it was first reached.
    if (cachedObject == null) {
      unmanagedObject = new Task();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An equal or deeper revisit would not add anything, so the cached copy is returned without
      // re-reading the row.
      if (currentDepth >= cachedObject.minDepth) {
        return (Task) cachedObject.object;
      }
      unmanagedObject = (Task) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each managed getter reads its column at this moment, so the copy holds values as of this
    // call. It is filled through Task's own setters, because unmanagedObject is a plain Task
    // rather than a proxy.
    unmanagedObject.realmSet$id(((Task) realmObject).realmGet$id());
    unmanagedObject.realmSet$title(((Task) realmObject).realmGet$title());
    unmanagedObject.realmSet$taskType(((Task) realmObject).realmGet$taskType());
    unmanagedObject.realmSet$priority(((Task) realmObject).realmGet$priority());
    unmanagedObject.realmSet$description(((Task) realmObject).realmGet$description());
    unmanagedObject.realmSet$finishBefore(((Task) realmObject).realmGet$finishBefore());
    unmanagedObject.realmSet$serviceId(((Task) realmObject).realmGet$serviceId());
    unmanagedObject.realmSet$assignedTo(((Task) realmObject).realmGet$assignedTo());
    unmanagedObject.realmSet$unitsId(((Task) realmObject).realmGet$unitsId());
    unmanagedObject.realmSet$propertyId(((Task) realmObject).realmGet$propertyId());
    unmanagedObject.realmSet$assignedBy(((Task) realmObject).realmGet$assignedBy());
    unmanagedObject.realmSet$isDeleted(((Task) realmObject).realmGet$isDeleted());
    unmanagedObject.realmSet$taskStatus(((Task) realmObject).realmGet$taskStatus());
    unmanagedObject.realmSet$isClosed(((Task) realmObject).realmGet$isClosed());
    unmanagedObject.realmSet$isCompleted(((Task) realmObject).realmGet$isCompleted());
    unmanagedObject.realmSet$status(((Task) realmObject).realmGet$status());
    unmanagedObject.realmSet$lastModified(((Task) realmObject).realmGet$lastModified());
    unmanagedObject.realmSet$created(((Task) realmObject).realmGet$created());
    unmanagedObject.realmSet$estimationAccepted(((Task) realmObject).realmGet$estimationAccepted());
    unmanagedObject.realmSet$v(((Task) realmObject).realmGet$v());
    unmanagedObject.realmSet$privateNote(((Task) realmObject).realmGet$privateNote());
    unmanagedObject.realmSet$taskCompleteDate(((Task) realmObject).realmGet$taskCompleteDate());
    return unmanagedObject;
  }

  /**
   * Returns the object itself when it is already a live managed object of a Realm at the same
   * path. It throws IllegalArgumentException when that Realm runs on another thread, and this
   * check comes before the path comparison. Otherwise it looks in the cache, so an object met
   * twice during one copy operation maps to a single managed copy, and falls through to copy.
   * Frozen objects skip the first block and are copied unless already cached.
   */
  public static Task copyOrUpdate(Realm realm, TaskColumnInfo columnInfo, Task object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes first, so even an object from the same file is rejected when its
        // Realm belongs to another thread.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A same-path match returns the original object, with no copy and no cache entry.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Task) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Collects all 22 field values into an OsObjectBuilder, passing the import flags through, and
   * creates the row in one step. The new row is then wrapped in a proxy, and the order here
   * matters. The thread's object context is set to the new row with acceptDefaultValue false, the
   * proxy constructor picks it up through realm$injectObjectContext, and clear follows at once.
   * The new proxy is cached against the source object before it is returned.
   */
  public static Task copy(Realm realm, TaskColumnInfo columnInfo, Task newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache is checked again here because copy is public and can be called without going
    // through copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Task) cachedRealmObject;
    }
    Table table = realm.getTable(Task.class);
    // One builder per object. It gathers values keyed by column and writes nothing until
    // createNewObject is called.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Values are passed exactly as the getters return them, null included, since every column in
    // the expected schema is optional.
    builder.addString(columnInfo.idColKey, newObject.realmGet$id());
    builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
    builder.addInteger(columnInfo.taskTypeColKey, newObject.realmGet$taskType());
    builder.addInteger(columnInfo.priorityColKey, newObject.realmGet$priority());
    builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
    builder.addString(columnInfo.finishBeforeColKey, newObject.realmGet$finishBefore());
    builder.addString(columnInfo.serviceIdColKey, newObject.realmGet$serviceId());
    builder.addString(columnInfo.assignedToColKey, newObject.realmGet$assignedTo());
    builder.addString(columnInfo.unitsIdColKey, newObject.realmGet$unitsId());
    builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
    builder.addString(columnInfo.assignedByColKey, newObject.realmGet$assignedBy());
    builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
    builder.addInteger(columnInfo.taskStatusColKey, newObject.realmGet$taskStatus());
    builder.addBoolean(columnInfo.isClosedColKey, newObject.realmGet$isClosed());
    builder.addBoolean(columnInfo.isCompletedColKey, newObject.realmGet$isCompleted());
    builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());
    builder.addString(columnInfo.lastModifiedColKey, newObject.realmGet$lastModified());
    builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
    builder.addInteger(columnInfo.estimationAcceptedColKey, newObject.realmGet$estimationAccepted());
    builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
    builder.addString(columnInfo.privateNoteColKey, newObject.realmGet$privateNote());
    builder.addString(columnInfo.taskCompleteDateColKey, newObject.realmGet$taskCompleteDate());

    // createNewObject writes the collected values into a single new row and returns that row.
    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false acceptDefaultValue means any setter called while the proxy is being constructed is
    // discarded, so the builder's values stand. The column info comes from the Realm's schema
    // rather than the columnInfo parameter.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Task.class), false, Collections.emptyList());
    com_garlero_riseliving_models_common_tasks_TaskRealmProxy managedCopy = new com_garlero_riseliving_models_common_tasks_TaskRealmProxy();
    // The context must be cleared before returning, so this row isn't handed to the next proxy
    // constructed on this thread.
    objectContext.clear();
    // Caching the new proxy against the source object lets copyOrUpdate and copy return it on any
    // later encounter in the same operation.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Returns "Invalid object" before any getter runs when the proxy is no longer valid. Otherwise
   * it lists all fields in schema order as {name:value} pairs inside "Task = proxy[...]", for
   * example "Task = proxy[{id:a1},{title:null},...]", with nulls spelled out. A field that is
   * non-null is read twice, once for the check and once to append.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Task = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{taskType:");
    stringBuilder.append(realmGet$taskType() != null ? realmGet$taskType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{priority:");
    stringBuilder.append(realmGet$priority() != null ? realmGet$priority() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{finishBefore:");
    stringBuilder.append(realmGet$finishBefore() != null ? realmGet$finishBefore() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serviceId:");
    stringBuilder.append(realmGet$serviceId() != null ? realmGet$serviceId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assignedTo:");
    stringBuilder.append(realmGet$assignedTo() != null ? realmGet$assignedTo() : "null");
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
    stringBuilder.append("{assignedBy:");
    stringBuilder.append(realmGet$assignedBy() != null ? realmGet$assignedBy() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDeleted:");
    stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{taskStatus:");
    stringBuilder.append(realmGet$taskStatus() != null ? realmGet$taskStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isClosed:");
    stringBuilder.append(realmGet$isClosed() != null ? realmGet$isClosed() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCompleted:");
    stringBuilder.append(realmGet$isCompleted() != null ? realmGet$isCompleted() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastModified:");
    stringBuilder.append(realmGet$lastModified() != null ? realmGet$lastModified() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created:");
    stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{estimationAccepted:");
    stringBuilder.append(realmGet$estimationAccepted() != null ? realmGet$estimationAccepted() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{v:");
    stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{privateNote:");
    stringBuilder.append(realmGet$privateNote() != null ? realmGet$privateNote() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{taskCompleteDate:");
    stringBuilder.append(realmGet$taskCompleteDate() != null ? realmGet$taskCompleteDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the state the static helpers use to decide whether an object is managed, and by which
   * Realm.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the row's identity, not its content. The Realm path, table name and object key are
   * combined with the 17/31 scheme, and any two proxies that equals matches share all three. The
   * key's high and low halves are XORed before narrowing: key 5 contributes 5, while key 2^32+3
   * contributes 3^1 = 2. Proxies for different rows can still collide.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they point at the same row of the same table, in Realms with
   * the same path, frozen state and version. Field values are never compared. A live proxy and a
   * frozen snapshot of the same row are therefore unequal, and so are two live proxies whose
   * Realms sit at different versions.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // getClass is used rather than instanceof, so only this exact proxy class can match. A plain
    // unmanaged Task is never equal to a proxy.
    if (getClass() != o.getClass()) return false;
    com_garlero_riseliving_models_common_tasks_TaskRealmProxy aTask = (com_garlero_riseliving_models_common_tasks_TaskRealmProxy)o;

    BaseRealm otherRealm = aTask.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    // Paths are compared null-safely: two null paths count as equal, one null path as unequal.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // This makes equality depend on each Realm's current version, so the result for the same pair
    // can change as either Realm advances.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTask.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Object keys only identify a row within a table, which is why they are compared after the
    // table names.
    if (proxyState.getRow$realm().getObjectKey() != aTask.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}

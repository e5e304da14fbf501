/*
 * Stores Estimation objects as rows of the Realm table named Estimation. Each row has seven plain
 * columns (one int and six strings), one single link to EstimateAmountBreakup and four link lists
 * (Image, Document, Labor, Material). EstimationColumnInfo resolves the column keys from the
 * opened schema. Every realmGet$/realmSet$ accessor calls checkIfValid on the owning Realm and
 * then reads or writes the current row through those keys; a setter called while the proxy is
 * still being constructed takes a separate default-value path. The static methods move data in and
 * out of the Realm: JSON objects and streams, recursive copies, native bulk inserts and
 * depth-limited detached copies. The copy, insert and detach methods pass one identity map down
 * through the linked types' proxies, so an object that appears twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.newsfeed.Document;
import com.garlero.riseliving.models.common.tasks.estimation.EstimateAmountBreakup;
import com.garlero.riseliving.models.common.tasks.estimation.Estimation;
import com.garlero.riseliving.models.common.workorders.Labor;
import com.garlero.riseliving.models.common.workorders.Material;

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
 * Subclass of Estimation whose accessors read and write a table row instead of plain fields. An
 * instance can only be used after proxyState and columnInfo have been filled from the thread-local
 * object context by realm$injectObjectContext; until then every accessor fails on a null
 * proxyState.
 */
public class com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy extends Estimation
    implements RealmObjectProxy {

    /**
     * Holds the internal table name. The same literal is used in the EstimationColumnInfo lookup,
     * in the schema builder and in getSimpleClassName, so a rename has to change all four places
     * together.
     */
    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Estimation";
    }

    /**
     * Caches the column key of each of the twelve Estimation properties for one schema, so the
     * accessors index columns by a long key instead of looking up names on every access.
     */
    public static final class EstimationColumnInfo extends ColumnInfo {
        /**
         * Key of the int column accepted. Each *ColKey field below holds the key of the property
         * it is named after; amountBreakupColKey is a single link, and images, documents, labors
         * and materials are list columns.
         */
        public long acceptedColKey;
        public long hoursColKey;
        public long costColKey;
        public long partsColKey;
        public long notesColKey;
        public long idColKey;
        public long taskIdColKey;
        public long imagesColKey;
        public long documentsColKey;
        public long amountBreakupColKey;
        public long laborsColKey;
        public long materialsColKey;

        /**
         * Reads each key by name from the schema of the opened Realm through addColumnDetails,
         * which takes the Java field name and the stored name; in this class the two are always
         * the same.
         */
        public EstimationColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 12 matches the twelve addColumnDetails calls below; a new property
            // needs both a new call and a higher number.
            super(12);
            // Looks up the Estimation class in the supplied schema once; all twelve lookups below
            // read from this object.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Estimation");
            this.acceptedColKey = addColumnDetails("accepted", "accepted", objectSchemaInfo);
            this.hoursColKey = addColumnDetails("hours", "hours", objectSchemaInfo);
            this.costColKey = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.partsColKey = addColumnDetails("parts", "parts", objectSchemaInfo);
            this.notesColKey = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.taskIdColKey = addColumnDetails("taskId", "taskId", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            this.documentsColKey = addColumnDetails("documents", "documents", objectSchemaInfo);
            this.amountBreakupColKey = addColumnDetails("amountBreakup", "amountBreakup", objectSchemaInfo);
            this.laborsColKey = addColumnDetails("labors", "labors", objectSchemaInfo);
            this.materialsColKey = addColumnDetails("materials", "materials", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state first, and
         * copy(src, this) then transfers the twelve keys.
         */
        public EstimationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new EstimationColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to EstimationColumnInfo, so a ColumnInfo of another model throws
         * ClassCastException. Every key field must be listed here, or a copy made by the
         * constructor above keeps 0 for the missing one.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EstimationColumnInfo src = (EstimationColumnInfo) rawSrc;
            final EstimationColumnInfo dst = (EstimationColumnInfo) rawDst;
            dst.acceptedColKey = src.acceptedColKey;
            dst.hoursColKey = src.hoursColKey;
            dst.costColKey = src.costColKey;
            dst.partsColKey = src.partsColKey;
            dst.notesColKey = src.notesColKey;
            dst.idColKey = src.idColKey;
            dst.taskIdColKey = src.taskIdColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.documentsColKey = src.documentsColKey;
            dst.amountBreakupColKey = src.amountBreakupColKey;
            dst.laborsColKey = src.laborsColKey;
            dst.materialsColKey = src.materialsColKey;
        }
    }

    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo to
     * every caller.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to; only realm$injectObjectContext assigns it.
     */
    public EstimationColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * no accessor checks it for null before use.
     */
    public ProxyState<Estimation> proxyState;
    /**
     * Wrapper built lazily by realmGet$images and returned again on every later call. The next
     * three fields play the same role for documents, labors and materials.
     */
    public RealmList<Image> imagesRealmList;
    public RealmList<Document> documentsRealmList;
    public RealmList<Labor> laborsRealmList;
    public RealmList<Material> materialsRealmList;

    /**
     * The body needs proxyState to be set before it runs, so realm$injectObjectContext must
     * already have been called on this instance. copy sets the thread-local object context just
     * before calling this constructor and clears it just after. Marking construction finished
     * moves every setter from its default-value branch to normal row writes.
     */
    public com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from the
     * thread-local BaseRealm.objectContext. Callers must set that context for the right row before
     * the proxy is created, as copy does.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: once proxyState exists, a later call changes nothing.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with Estimation column info, as copy does
        // through getSchema().getColumnInfo(Estimation.class).
        this.columnInfo = (EstimationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Estimation>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // These two values control the construction-time branch of the setters: whether defaults
        // are written at all, and which link fields are skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws when the Realm is closed or is used from the wrong thread, before the
     * row is touched. The stored long is then narrowed to int, so only the low 32 bits survive;
     * for example, 4294967297 reads back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$accepted() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.acceptedColKey);
    }

    /**
     * Uses one of two paths. While the proxy is under construction, the value is written as a
     * default or dropped. After construction, it is written directly to the row.
     */
    public void realmSet$accepted(int value) {
        if (proxyState.isUnderConstruction()) {
            // If the context does not accept default values, assignments made while the object is
            // constructed are discarded, and the row keeps what it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table by object key; the trailing true marks the write as a
            // default value rather than an ordinary set.
            row.getTable().setLong(columnInfo.acceptedColKey, row.getObjectKey(), value, true);
            return;
        }

        // The normal path checks the Realm and then overwrites the column on the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.acceptedColKey, value);
    }

    /**
     * Can return null, because hours is a nullable string column in the expected schema.
     */
    public String realmGet$hours() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hoursColKey);
    }

    /**
     * Uses the same two-path scheme as realmSet$accepted, plus a null branch: null is routed to
     * setNull, and any other value to setString.
     */
    public void realmSet$hours(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction a null also counts as a default value, so it is written through
            // the table with the default flag, like any other value.
            if (value == null) {
                row.getTable().setNull(columnInfo.hoursColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hoursColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column on the row instead of storing text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hoursColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hoursColKey, value);
        }
    }

    /**
     * Returns cost as stored text; this class never parses it as a number.
     */
    public String realmGet$cost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.costColKey);
    }

    /**
     * Behaves exactly like realmSet$hours, but on the cost column.
     */
    public void realmSet$cost(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.costColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.costColKey, value);
        }
    }

    /**
     * Nullable string read straight from the parts column.
     */
    public String realmGet$parts() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.partsColKey);
    }

    /**
     * Behaves exactly like realmSet$hours, but on the parts column.
     */
    public void realmSet$parts(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.partsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.partsColKey, value);
        }
    }

    /**
     * Nullable string read straight from the notes column.
     */
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.notesColKey);
    }

    /**
     * Behaves exactly like realmSet$hours, but on the notes column.
     */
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

    /**
     * id is an ordinary nullable string in this model. The schema builder gives no property the
     * primary-key flag, so several rows may share an id or have none.
     */
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Behaves exactly like realmSet$hours, but on the id column; nothing here checks that an id is
     * unique.
     */
    public void realmSet$id(String value) {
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
     * taskId is stored as text, not as a link, so nothing here checks that a matching task row
     * exists.
     */
    public String realmGet$taskId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.taskIdColKey);
    }

    /**
     * Behaves exactly like realmSet$hours, but on the taskId column.
     */
    public void realmSet$taskId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taskIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.taskIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taskIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.taskIdColKey, value);
        }
    }

    /**
     * On the first call, builds a RealmList over the row's list column and caches it; later calls
     * return the same live wrapper instance.
     */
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
     * Replaces the row's image list with the given items, in the given order.
     */
    public void realmSet$images(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in excludeFields will be set from JSON afterwards (see
            // createOrUpdateUsingJsonObject), so the list assigned during construction is ignored.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // An unmanaged list is rebuilt item by item. Null items and items that are already
            // managed are kept as they are; any other item is first copied into the Realm with
            // copyToRealm. Only the rebuilt list is written below.
            if (value != null && !value.isManaged()) {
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

        // The construction branch has no return and falls through to here, so default lists go
        // through the same write logic as normal sets.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        // Equal sizes reuse the existing slots with setRow; any other case empties the list and
        // refills it. For example, 3 stored and 3 given overwrites rows 0 to 2; 3 stored and 2
        // given removes all 3 and adds 2.
        if (value != null && value.size() == osList.size()) {
            // same size: replace each row in place
            int i = 0;
            Row row = null;
            for (Image linkedObject : value) {
                // checkValidObject throws unless the item is a valid managed object of this
                // proxy's Realm, so its row key can be read safely on the next line.
                proxyState.checkValidObject(linkedObject);
                row = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm();
                osList.setRow(i, row.getObjectKey());
                i++;
            }
        } else {
            // removeAll runs before the null check, so setting null leaves an empty list, never a
            // missing one.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Image linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                Row row = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm();
                osList.addRow(row.getObjectKey());
            }
        }
    }

    /**
     * Same caching as realmGet$images, over the documents column.
     */
    public RealmList<Document> realmGet$documents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (documentsRealmList != null) {
            return documentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsColKey);
            documentsRealmList = new RealmList<Document>(proxyState.getRealm$realm(), osList, Document.class);
            return documentsRealmList;
        }
    }

    /**
     * Same as realmSet$images, for Document items: the construction path copies unmanaged items
     * with copyToRealm, and the same size rule picks between an in-place overwrite and a
     * clear-and-refill.
     */
    public void realmSet$documents(RealmList<Document> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("documents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Document> original = value;
                value = new RealmList<Document>();
                for (Document item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsColKey);
        // With 0 stored and 0 given, the in-place branch runs with no iterations and the list
        // stays empty.
        if (value != null && value.size() == osList.size()) {
            // same size: replace each row in place
            int i = 0;
            Row row = null;
            for (Document linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                row = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm();
                osList.setRow(i, row.getObjectKey());
                i++;
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Document linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                Row row = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm();
                osList.addRow(row.getObjectKey());
            }
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it fetches the linked
     * EstimateAmountBreakup through the Realm by its object key, with no excluded fields. Unlike
     * the lists, the result is not cached, so every call performs a new lookup.
     */
    public EstimateAmountBreakup realmGet$amountBreakup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.amountBreakupColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EstimateAmountBreakup.class, proxyState.getRow$realm().getLink(columnInfo.amountBreakupColKey), Collections.<String>emptyList());
    }

    /**
     * The Realm is cast to Realm before either branch, because the construction branch may need
     * copyToRealm.
     */
    public void realmSet$amountBreakup(EstimateAmountBreakup value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("amountBreakup")) {
                return;
            }
            // An unmanaged breakup is copied into the Realm first; the managed copy, not the
            // object passed in, becomes the link target.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            // During construction, null simply clears the link and returns.
            if (value == null) {
                row.nullifyLink(columnInfo.amountBreakupColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes the link through the table with the default flag, just as the plain setters
            // do in their construction branch.
            row.getTable().setLink(columnInfo.amountBreakupColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the link as well; it is not an error.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.amountBreakupColKey);
            return;
        }
        // Outside construction an unmanaged breakup is not copied: checkValidObject throws unless
        // the value is a managed object of this Realm.
        proxyState.checkValidObject(value);
        Row row = proxyState.getRow$realm();
        row.setLink(columnInfo.amountBreakupColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same caching as realmGet$images, over the labors column.
     */
    public RealmList<Labor> realmGet$labors() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (laborsRealmList != null) {
            return laborsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.laborsColKey);
            laborsRealmList = new RealmList<Labor>(proxyState.getRealm$realm(), osList, Labor.class);
            return laborsRealmList;
        }
    }

    /**
     * Same as realmSet$images, for Labor items; unmanaged items are copied with copyToRealm during
     * construction.
     */
    public void realmSet$labors(RealmList<Labor> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("labors")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Labor> original = value;
                value = new RealmList<Labor>();
                for (Labor item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.laborsColKey);
        if (value != null && value.size() == osList.size()) {
            // same size: replace each row in place
            int i = 0;
            Row row = null;
            for (Labor linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                row = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm();
                osList.setRow(i, row.getObjectKey());
                i++;
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Labor linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                Row row = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm();
                osList.addRow(row.getObjectKey());
            }
        }
    }

    /**
     * Same caching as realmGet$images, over the materials column.
     */
    public RealmList<Material> realmGet$materials() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (materialsRealmList != null) {
            return materialsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.materialsColKey);
            materialsRealmList = new RealmList<Material>(proxyState.getRealm$realm(), osList, Material.class);
            return materialsRealmList;
        }
    }

    /**
     * Same as realmSet$images, except that during construction unmanaged Material items go through
     * copyToRealmOrUpdate rather than copyToRealm.
     */
    public void realmSet$materials(RealmList<Material> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("materials")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Material> original = value;
                value = new RealmList<Material>();
                for (Material item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // This is the only list setter in this class that calls
                        // copyToRealmOrUpdate.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.materialsColKey);
        if (value != null && value.size() == osList.size()) {
            // same size: replace each row in place
            int i = 0;
            Row row = null;
            for (Material linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                row = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm();
                osList.setRow(i, row.getObjectKey());
                i++;
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Material linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                Row row = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm();
                osList.addRow(row.getObjectKey());
            }
        }
    }

    /**
     * Describes the table shape the code expects: room for 12 persisted and 0 computed properties,
     * and the embedded flag false. Among the plain columns, only accepted has its required flag
     * set, which is why the JSON paths reject null for it while the six strings accept null. Each
     * link property names its target table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Estimation", false, 12, 0);
        builder.addPersistedProperty("", "accepted", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hours", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cost", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parts", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taskId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "images", RealmFieldType.LIST, "Image");
        builder.addPersistedLinkProperty("", "documents", RealmFieldType.LIST, "Document");
        builder.addPersistedLinkProperty("", "amountBreakup", RealmFieldType.OBJECT, "EstimateAmountBreakup");
        builder.addPersistedLinkProperty("", "labors", RealmFieldType.LIST, "Labor");
        builder.addPersistedLinkProperty("", "materials", RealmFieldType.LIST, "Material");
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class was loaded, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves every column key against the given schema by building a new EstimationColumnInfo.
     */
    public static EstimationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EstimationColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "Estimation";
    }

    /**
     * Creates a new managed Estimation from a JSONObject and applies only the keys that are
     * present; absent keys keep whatever the object got during construction. The update flag is
     * not used for the Estimation row itself, which is always newly created here; it is only
     * passed to the linked types' JSON methods.
     */
    @SuppressWarnings("cast")
    public static Estimation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 5 covers the five link properties. Each link key present in the JSON is
        // excluded, so any value assigned to it during construction is skipped and the JSON value
        // below replaces it.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("images")) {
            excludeFields.add("images");
        }
        if (json.has("documents")) {
            excludeFields.add("documents");
        }
        if (json.has("amountBreakup")) {
            excludeFields.add("amountBreakup");
        }
        if (json.has("labors")) {
            excludeFields.add("labors");
        }
        if (json.has("materials")) {
            excludeFields.add("materials");
        }
        // Creating the object with excludeFields makes the link setters ignore those fields while
        // the constructor runs.
        Estimation obj = realm.createObjectInternal(Estimation.class, excludeFields);

        if (json.has("accepted")) {
            // accepted is required, so an explicit JSON null throws IllegalArgumentException. By
            // that point the row has already been created.
            if (json.isNull("accepted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accepted' to null.");
            } else {
                // org.json's getInt also converts other numbers and numeric strings; for example,
                // 1.9 becomes 1.
                obj.realmSet$accepted((int) json.getInt("accepted"));
            }
        }
        if (json.has("hours")) {
            if (json.isNull("hours")) {
                obj.realmSet$hours(null);
            } else {
                // getString turns a non-string value into its text; for example, the number 5 is
                // stored as "5".
                obj.realmSet$hours((String) json.getString("hours"));
            }
        }
        if (json.has("cost")) {
            if (json.isNull("cost")) {
                obj.realmSet$cost(null);
            } else {
                obj.realmSet$cost((String) json.getString("cost"));
            }
        }
        if (json.has("parts")) {
            if (json.isNull("parts")) {
                obj.realmSet$parts(null);
            } else {
                obj.realmSet$parts((String) json.getString("parts"));
            }
        }
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                obj.realmSet$notes(null);
            } else {
                obj.realmSet$notes((String) json.getString("notes"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("taskId")) {
            if (json.isNull("taskId")) {
                obj.realmSet$taskId(null);
            } else {
                obj.realmSet$taskId((String) json.getString("taskId"));
            }
        }
        // A JSON array replaces the list: the list is cleared, then each element is created or
        // updated by the Image JSON method and appended in array order. A JSON null empties the
        // list.
        if (json.has("images")) {
            if (json.isNull("images")) {
                obj.realmSet$images(null);
            } else {
                // realmGet$images is called on each use, but after the first call it returns the
                // cached wrapper.
                obj.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$images().add(item);
                }
            }
        }
        if (json.has("documents")) {
            if (json.isNull("documents")) {
                obj.realmSet$documents(null);
            } else {
                obj.realmGet$documents().clear();
                JSONArray array = json.getJSONArray("documents");
                for (int i = 0; i < array.length(); i++) {
                    Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$documents().add(item);
                }
            }
        }
        // A JSON object builds or updates the breakup through its own proxy and links it; a JSON
        // null unlinks it.
        if (json.has("amountBreakup")) {
            if (json.isNull("amountBreakup")) {
                obj.realmSet$amountBreakup(null);
            } else {
                EstimateAmountBreakup amountBreakupObj = com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("amountBreakup"), update);
                obj.realmSet$amountBreakup(amountBreakupObj);
            }
        }
        if (json.has("labors")) {
            if (json.isNull("labors")) {
                obj.realmSet$labors(null);
            } else {
                obj.realmGet$labors().clear();
                JSONArray array = json.getJSONArray("labors");
                for (int i = 0; i < array.length(); i++) {
                    Labor item = com_garlero_riseliving_models_common_workorders_LaborRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$labors().add(item);
                }
            }
        }
        // The materials array is handled like images: clear, then append each element built by the
        // Material JSON method.
        if (json.has("materials")) {
            if (json.isNull("materials")) {
                obj.realmSet$materials(null);
            } else {
                obj.realmGet$materials().clear();
                JSONArray array = json.getJSONArray("materials");
                for (int i = 0; i < array.length(); i++) {
                    Material item = com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$materials().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Estimation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Estimation rather than a proxy, so nothing reaches the Realm until copyToRealm
        // at the end.
        final Estimation obj = new Estimation();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("accepted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accepted((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing, so a caller that catches the
                    // exception finds the reader positioned after that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'accepted' to null.");
                }
            } else if (name.equals("hours")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hours((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$hours(null);
                }
            } else if (name.equals("cost")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cost((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cost(null);
                }
            } else if (name.equals("parts")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$parts((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$parts(null);
                }
            } else if (name.equals("notes")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$notes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$notes(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("taskId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$taskId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$taskId(null);
                }
            } else if (name.equals("images")) {
                // A JSON null for a list is consumed and stored as a null list on the unmanaged
                // object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$images(null);
                } else {
                    // Installs an empty unmanaged list first, then appends each element read by
                    // the Image stream method until the array ends.
                    obj.realmSet$images(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("documents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$documents(null);
                } else {
                    obj.realmSet$documents(new RealmList<Document>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$documents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("amountBreakup")) {
                // The breakup is read as a nested object by its own proxy's stream method, which
                // consumes its tokens up to the closing brace.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$amountBreakup(null);
                } else {
                    EstimateAmountBreakup amountBreakupObj = com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$amountBreakup(amountBreakupObj);
                }
            } else if (name.equals("labors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$labors(null);
                } else {
                    obj.realmSet$labors(new RealmList<Labor>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Labor item = com_garlero_riseliving_models_common_workorders_LaborRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$labors().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("materials")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$materials(null);
                } else {
                    obj.realmSet$materials(new RealmList<Material>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Material item = com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$materials().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // The value of an unknown key is skipped whole, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Turns the unmanaged object and its children into managed rows and returns the managed
        // copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Estimation in realm for the given object, reusing existing objects where
     * it can.
     */
    public static Estimation copyOrUpdate(Realm realm, EstimationColumnInfo columnInfo, Estimation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object of this same Realm file is returned unchanged. Frozen objects, and
        // objects whose proxyState has no Realm, fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm is rejected outright; one from a
            // different file on the same thread is copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made earlier in this operation, so
        // an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Estimation) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with all plain columns at once through OsObjectBuilder, wraps it in a new
     * proxy, then fills in the links recursively. update and flags are only passed on to the
     * builder and to the linked types.
     */
    public static Estimation copy(Realm realm, EstimationColumnInfo columnInfo, Estimation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Estimation) cachedRealmObject;
        }

        // The table is looked up by class; the builder's flags decide how the native object is
        // created.
        Table table = realm.getTable(Estimation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.acceptedColKey, newObject.realmGet$accepted());
        builder.addString(columnInfo.hoursColKey, newObject.realmGet$hours());
        builder.addString(columnInfo.costColKey, newObject.realmGet$cost());
        builder.addString(columnInfo.partsColKey, newObject.realmGet$parts());
        builder.addString(columnInfo.notesColKey, newObject.realmGet$notes());
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.taskIdColKey, newObject.realmGet$taskId());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        // While the proxy is constructed, the thread-local context must hold this Realm, the new
        // row and Estimation's column info, so the proxy binds to that row. The false argument
        // turns off default values, so assignments made during construction cannot overwrite the
        // columns just copied.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Estimation.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy managedCopy = new com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy();
        // Cleared right away so that a later object created on this thread cannot pick up this
        // row.
        objectContext.clear();
        // Cached before any link is copied, so a child that links back to newObject resolves to
        // managedCopy instead of recursing without end.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Image> imagesUnmanagedList = newObject.realmGet$images();
        // A null source list leaves the new row's list untouched. Otherwise the managed list is
        // cleared and rebuilt in source order, taking each item from the cache or copying it
        // through the Image proxy.
        if (imagesUnmanagedList != null) {
            RealmList<Image> imagesManagedList = managedCopy.realmGet$images();
            imagesManagedList.clear();
            for (int i = 0; i < imagesUnmanagedList.size(); i++) {
                Image imagesUnmanagedItem = imagesUnmanagedList.get(i);
                Image cacheimages = (Image) cache.get(imagesUnmanagedItem);
                if (cacheimages != null) {
                    imagesManagedList.add(cacheimages);
                } else {
                    imagesManagedList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Documents follow the same rule as images, using the Document proxy for items not yet in
        // the cache.
        RealmList<Document> documentsUnmanagedList = newObject.realmGet$documents();
        if (documentsUnmanagedList != null) {
            RealmList<Document> documentsManagedList = managedCopy.realmGet$documents();
            documentsManagedList.clear();
            for (int i = 0; i < documentsUnmanagedList.size(); i++) {
                Document documentsUnmanagedItem = documentsUnmanagedList.get(i);
                Document cachedocuments = (Document) cache.get(documentsUnmanagedItem);
                if (cachedocuments != null) {
                    documentsManagedList.add(cachedocuments);
                } else {
                    documentsManagedList.add(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class), documentsUnmanagedItem, update, cache, flags));
                }
            }
        }

        EstimateAmountBreakup amountBreakupObj = newObject.realmGet$amountBreakup();
        // A null breakup is written as an empty link; otherwise the cached or freshly copied
        // breakup becomes the link target.
        if (amountBreakupObj == null) {
            managedCopy.realmSet$amountBreakup(null);
        } else {
            EstimateAmountBreakup cacheamountBreakup = (EstimateAmountBreakup) cache.get(amountBreakupObj);
            if (cacheamountBreakup != null) {
                managedCopy.realmSet$amountBreakup(cacheamountBreakup);
            } else {
                managedCopy.realmSet$amountBreakup(com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy.EstimateAmountBreakupColumnInfo) realm.getSchema().getColumnInfo(EstimateAmountBreakup.class), amountBreakupObj, update, cache, flags));
            }
        }

        // Labors follow the same rule as images, using the Labor proxy for items not yet in the
        // cache.
        RealmList<Labor> laborsUnmanagedList = newObject.realmGet$labors();
        if (laborsUnmanagedList != null) {
            RealmList<Labor> laborsManagedList = managedCopy.realmGet$labors();
            laborsManagedList.clear();
            for (int i = 0; i < laborsUnmanagedList.size(); i++) {
                Labor laborsUnmanagedItem = laborsUnmanagedList.get(i);
                Labor cachelabors = (Labor) cache.get(laborsUnmanagedItem);
                if (cachelabors != null) {
                    laborsManagedList.add(cachelabors);
                } else {
                    laborsManagedList.add(com_garlero_riseliving_models_common_workorders_LaborRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_LaborRealmProxy.LaborColumnInfo) realm.getSchema().getColumnInfo(Labor.class), laborsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Materials follow the same rule as images, using the Material proxy for items not yet in
        // the cache.
        RealmList<Material> materialsUnmanagedList = newObject.realmGet$materials();
        if (materialsUnmanagedList != null) {
            RealmList<Material> materialsManagedList = managedCopy.realmGet$materials();
            materialsManagedList.clear();
            for (int i = 0; i < materialsUnmanagedList.size(); i++) {
                Material materialsUnmanagedItem = materialsUnmanagedList.get(i);
                Material cachematerials = (Material) cache.get(materialsUnmanagedItem);
                if (cachematerials != null) {
                    materialsManagedList.add(cachematerials);
                } else {
                    materialsManagedList.add(com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.MaterialColumnInfo) realm.getSchema().getColumnInfo(Material.class), materialsUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Inserts one object graph with direct native table writes and returns the new row key. No
     * managed proxy is built and the source object is not modified.
     */
    public static long insert(Realm realm, Estimation object, Map<RealmModel, Long> cache) {
        // An object already managed by this same Realm file is not inserted again; its existing
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Estimation.class);
        long tableNativePtr = table.getNativePtr();
        EstimationColumnInfo columnInfo = (EstimationColumnInfo) realm.getSchema().getColumnInfo(Estimation.class);
        // Creates an empty row and caches its key before any link is written, so a cycle back to
        // this object resolves to this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long acceptedColKey = columnInfo.acceptedColKey;
        long acceptedNativeValue = object.realmGet$accepted();
        // The int is widened to long for storage; false marks this as an ordinary value, not a
        // default.
        Table.nativeSetLong(tableNativePtr, acceptedColKey, objKey, acceptedNativeValue, false);
        String hoursStr = object.realmGet$hours();
        // In this method null strings are simply not written, whereas insertOrUpdate writes an
        // explicit null.
        if (hoursStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hoursColKey, objKey, hoursStr, false);
        }
        String costStr = object.realmGet$cost();
        if (costStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.costColKey, objKey, costStr, false);
        }
        String partsStr = object.realmGet$parts();
        if (partsStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partsColKey, objKey, partsStr, false);
        }
        String notesStr = object.realmGet$notes();
        if (notesStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, notesStr, false);
        }
        String idStr = object.realmGet$id();
        if (idStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idStr, false);
        }
        String taskIdStr = object.realmGet$taskId();
        if (taskIdStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskIdColKey, objKey, taskIdStr, false);
        }

        RealmList<Image> imagesList = object.realmGet$images();
        if (imagesList != null) {
            // Appends each item's key to the new row's list. An item not yet in the cache is first
            // inserted through the Image proxy's insert, which returns its key.
            OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
            for (Image imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages =com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }

        RealmList<Document> documentsList = object.realmGet$documents();
        if (documentsList != null) {
            OsList documentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.documentsColKey);
            for (Document documentsItem : documentsList) {
                Long cacheItemIndexdocuments = cache.get(documentsItem);
                if (cacheItemIndexdocuments == null) {
                    cacheItemIndexdocuments =com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, documentsItem, cache);
                }
                documentsOsList.addRow(cacheItemIndexdocuments);
            }
        }

        EstimateAmountBreakup amountBreakupObj = object.realmGet$amountBreakup();
        // A null breakup leaves the link unset; otherwise the cached or freshly inserted key is
        // linked.
        if (amountBreakupObj != null) {
            Long cacheamountBreakup = cache.get(amountBreakupObj);
            if (cacheamountBreakup == null) {
                cacheamountBreakup = com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy.insert(realm, amountBreakupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amountBreakupColKey, objKey, cacheamountBreakup, false);
        }

        RealmList<Labor> laborsList = object.realmGet$labors();
        if (laborsList != null) {
            OsList laborsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.laborsColKey);
            for (Labor laborsItem : laborsList) {
                Long cacheItemIndexlabors = cache.get(laborsItem);
                if (cacheItemIndexlabors == null) {
                    cacheItemIndexlabors =com_garlero_riseliving_models_common_workorders_LaborRealmProxy.insert(realm, laborsItem, cache);
                }
                laborsOsList.addRow(cacheItemIndexlabors);
            }
        }

        RealmList<Material> materialsList = object.realmGet$materials();
        if (materialsList != null) {
            OsList materialsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.materialsColKey);
            for (Material materialsItem : materialsList) {
                Long cacheItemIndexmaterials = cache.get(materialsItem);
                if (cacheItemIndexmaterials == null) {
                    cacheItemIndexmaterials =com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.insert(realm, materialsItem, cache);
                }
                materialsOsList.addRow(cacheItemIndexmaterials);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are fetched once and
     * reused for every object from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Estimation.class);
        long tableNativePtr = table.getNativePtr();
        EstimationColumnInfo columnInfo = (EstimationColumnInfo) realm.getSchema().getColumnInfo(Estimation.class);
        Estimation object = null;
        while (objects.hasNext()) {
            object = (Estimation) objects.next();
            // An object already handled, for example as a child of an earlier item, is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm only records its own key in the cache and is not
            // copied.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // From here on, each object is written exactly as in the single-object insert: strings
            // only when non-null, lists appended, and the link set only when non-null.
            long acceptedColKey = columnInfo.acceptedColKey;
            long acceptedNativeValue = object.realmGet$accepted();
            Table.nativeSetLong(tableNativePtr, acceptedColKey, objKey, acceptedNativeValue, false);
            String hoursStr = object.realmGet$hours();
            if (hoursStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hoursColKey, objKey, hoursStr, false);
            }
            String costStr = object.realmGet$cost();
            if (costStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.costColKey, objKey, costStr, false);
            }
            String partsStr = object.realmGet$parts();
            if (partsStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partsColKey, objKey, partsStr, false);
            }
            String notesStr = object.realmGet$notes();
            if (notesStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, notesStr, false);
            }
            String idStr = object.realmGet$id();
            if (idStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idStr, false);
            }
            String taskIdStr = object.realmGet$taskId();
            if (taskIdStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskIdColKey, objKey, taskIdStr, false);
            }

            RealmList<Image> imagesList = object.realmGet$images();
            if (imagesList != null) {
                OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages =com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }

            RealmList<Document> documentsList = object.realmGet$documents();
            if (documentsList != null) {
                OsList documentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.documentsColKey);
                for (Document documentsItem : documentsList) {
                    Long cacheItemIndexdocuments = cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments =com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, documentsItem, cache);
                    }
                    documentsOsList.addRow(cacheItemIndexdocuments);
                }
            }

            EstimateAmountBreakup amountBreakupObj = object.realmGet$amountBreakup();
            if (amountBreakupObj != null) {
                Long cacheamountBreakup = cache.get(amountBreakupObj);
                if (cacheamountBreakup == null) {
                    cacheamountBreakup = com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy.insert(realm, amountBreakupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.amountBreakupColKey, objKey, cacheamountBreakup, false);
            }

            RealmList<Labor> laborsList = object.realmGet$labors();
            if (laborsList != null) {
                OsList laborsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.laborsColKey);
                for (Labor laborsItem : laborsList) {
                    Long cacheItemIndexlabors = cache.get(laborsItem);
                    if (cacheItemIndexlabors == null) {
                        cacheItemIndexlabors =com_garlero_riseliving_models_common_workorders_LaborRealmProxy.insert(realm, laborsItem, cache);
                    }
                    laborsOsList.addRow(cacheItemIndexlabors);
                }
            }

            RealmList<Material> materialsList = object.realmGet$materials();
            if (materialsList != null) {
                OsList materialsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.materialsColKey);
                for (Material materialsItem : materialsList) {
                    Long cacheItemIndexmaterials = cache.get(materialsItem);
                    if (cacheItemIndexmaterials == null) {
                        cacheItemIndexmaterials =com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.insert(realm, materialsItem, cache);
                    }
                    materialsOsList.addRow(cacheItemIndexmaterials);
                }
            }
        }
    }

    /**
     * Writes every column, including explicit nulls and empty links, and calls insertOrUpdate for
     * the linked objects. The Estimation row itself always comes from OsObject.createRow, so any
     * updating of existing rows happens only through the linked types' methods.
     */
    public static long insertOrUpdate(Realm realm, Estimation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Estimation.class);
        long tableNativePtr = table.getNativePtr();
        EstimationColumnInfo columnInfo = (EstimationColumnInfo) realm.getSchema().getColumnInfo(Estimation.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long acceptedColKey = columnInfo.acceptedColKey;
        long acceptedNativeValue = object.realmGet$accepted();
        Table.nativeSetLong(tableNativePtr, acceptedColKey, objKey, acceptedNativeValue, false);
        String hoursStr = object.realmGet$hours();
        if (hoursStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hoursColKey, objKey, hoursStr, false);
        } else {
            // A null value is written explicitly with nativeSetNull rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.hoursColKey, objKey, false);
        }
        String costStr = object.realmGet$cost();
        if (costStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.costColKey, objKey, costStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costColKey, objKey, false);
        }
        String partsStr = object.realmGet$parts();
        if (partsStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partsColKey, objKey, partsStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partsColKey, objKey, false);
        }
        String notesStr = object.realmGet$notes();
        if (notesStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, notesStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, objKey, false);
        }
        String idStr = object.realmGet$id();
        if (idStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String taskIdStr = object.realmGet$taskId();
        if (taskIdStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskIdColKey, objKey, taskIdStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskIdColKey, objKey, false);
        }

        // The OsList is opened before the source list is read, so their sizes can be compared. On
        // this freshly created row the list starts empty, so the in-place branch only runs for an
        // empty source (0 equals 0, no iterations). For example, a source of 2 items takes the
        // clear-and-append branch and adds 2 keys.
        OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
        RealmList<Image> imagesList = object.realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // same size: replace each row in place
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                Image imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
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

        // Documents use the same size comparison and cache lookup, with the Document proxy's
        // insertOrUpdate for items not yet cached.
        OsList documentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.documentsColKey);
        RealmList<Document> documentsList = object.realmGet$documents();
        if (documentsList != null && documentsList.size() == documentsOsList.size()) {
            // same size: replace each row in place
            int objects = documentsList.size();
            for (int i = 0; i < objects; i++) {
                Document documentsItem = documentsList.get(i);
                Long cacheItemIndexdocuments = cache.get(documentsItem);
                if (cacheItemIndexdocuments == null) {
                    cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                }
                documentsOsList.setRow(i, cacheItemIndexdocuments);
            }
        } else {
            documentsOsList.removeAll();
            if (documentsList != null) {
                for (Document documentsItem : documentsList) {
                    Long cacheItemIndexdocuments = cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.addRow(cacheItemIndexdocuments);
                }
            }
        }

        EstimateAmountBreakup amountBreakupObj = object.realmGet$amountBreakup();
        if (amountBreakupObj != null) {
            Long cacheamountBreakup = cache.get(amountBreakupObj);
            if (cacheamountBreakup == null) {
                cacheamountBreakup = com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy.insertOrUpdate(realm, amountBreakupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amountBreakupColKey, objKey, cacheamountBreakup, false);
        } else {
            // A null breakup explicitly clears the link rather than leaving it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.amountBreakupColKey, objKey);
        }

        // Labors use the same size rule, with the Labor proxy's insertOrUpdate for items not yet
        // cached.
        OsList laborsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.laborsColKey);
        RealmList<Labor> laborsList = object.realmGet$labors();
        if (laborsList != null && laborsList.size() == laborsOsList.size()) {
            // same size: replace each row in place
            int objects = laborsList.size();
            for (int i = 0; i < objects; i++) {
                Labor laborsItem = laborsList.get(i);
                Long cacheItemIndexlabors = cache.get(laborsItem);
                if (cacheItemIndexlabors == null) {
                    cacheItemIndexlabors = com_garlero_riseliving_models_common_workorders_LaborRealmProxy.insertOrUpdate(realm, laborsItem, cache);
                }
                laborsOsList.setRow(i, cacheItemIndexlabors);
            }
        } else {
            laborsOsList.removeAll();
            if (laborsList != null) {
                for (Labor laborsItem : laborsList) {
                    Long cacheItemIndexlabors = cache.get(laborsItem);
                    if (cacheItemIndexlabors == null) {
                        cacheItemIndexlabors = com_garlero_riseliving_models_common_workorders_LaborRealmProxy.insertOrUpdate(realm, laborsItem, cache);
                    }
                    laborsOsList.addRow(cacheItemIndexlabors);
                }
            }
        }

        // Materials use the same size rule, with the Material proxy's insertOrUpdate for items not
        // yet cached.
        OsList materialsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.materialsColKey);
        RealmList<Material> materialsList = object.realmGet$materials();
        if (materialsList != null && materialsList.size() == materialsOsList.size()) {
            // same size: replace each row in place
            int objects = materialsList.size();
            for (int i = 0; i < objects; i++) {
                Material materialsItem = materialsList.get(i);
                Long cacheItemIndexmaterials = cache.get(materialsItem);
                if (cacheItemIndexmaterials == null) {
                    cacheItemIndexmaterials = com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.insertOrUpdate(realm, materialsItem, cache);
                }
                materialsOsList.setRow(i, cacheItemIndexmaterials);
            }
        } else {
            materialsOsList.removeAll();
            if (materialsList != null) {
                for (Material materialsItem : materialsList) {
                    Long cacheItemIndexmaterials = cache.get(materialsItem);
                    if (cacheItemIndexmaterials == null) {
                        cacheItemIndexmaterials = com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.insertOrUpdate(realm, materialsItem, cache);
                    }
                    materialsOsList.addRow(cacheItemIndexmaterials);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects are
     * skipped, and managed objects of this Realm only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Estimation.class);
        long tableNativePtr = table.getNativePtr();
        EstimationColumnInfo columnInfo = (EstimationColumnInfo) realm.getSchema().getColumnInfo(Estimation.class);
        Estimation object = null;
        while (objects.hasNext()) {
            object = (Estimation) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets a new row; its columns and links are then written as in
            // the single-object insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            long acceptedColKey = columnInfo.acceptedColKey;
            long acceptedNativeValue = object.realmGet$accepted();
            Table.nativeSetLong(tableNativePtr, acceptedColKey, objKey, acceptedNativeValue, false);
            String hoursStr = object.realmGet$hours();
            if (hoursStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hoursColKey, objKey, hoursStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hoursColKey, objKey, false);
            }
            String costStr = object.realmGet$cost();
            if (costStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.costColKey, objKey, costStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.costColKey, objKey, false);
            }
            String partsStr = object.realmGet$parts();
            if (partsStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partsColKey, objKey, partsStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.partsColKey, objKey, false);
            }
            String notesStr = object.realmGet$notes();
            if (notesStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, notesStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, objKey, false);
            }
            String idStr = object.realmGet$id();
            if (idStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String taskIdStr = object.realmGet$taskId();
            if (taskIdStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskIdColKey, objKey, taskIdStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskIdColKey, objKey, false);
            }

            // The count variable is named objectsCount because objects already names the iterator
            // parameter.
            OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
            RealmList<Image> imagesList = object.realmGet$images();
            if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                // same size: replace each row in place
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

            OsList documentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.documentsColKey);
            RealmList<Document> documentsList = object.realmGet$documents();
            if (documentsList != null && documentsList.size() == documentsOsList.size()) {
                // same size: replace each row in place
                int objectsCount = documentsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Document documentsItem = documentsList.get(i);
                    Long cacheItemIndexdocuments = cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.setRow(i, cacheItemIndexdocuments);
                }
            } else {
                documentsOsList.removeAll();
                if (documentsList != null) {
                    for (Document documentsItem : documentsList) {
                        Long cacheItemIndexdocuments = cache.get(documentsItem);
                        if (cacheItemIndexdocuments == null) {
                            cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                        }
                        documentsOsList.addRow(cacheItemIndexdocuments);
                    }
                }
            }

            EstimateAmountBreakup amountBreakupObj = object.realmGet$amountBreakup();
            if (amountBreakupObj != null) {
                Long cacheamountBreakup = cache.get(amountBreakupObj);
                if (cacheamountBreakup == null) {
                    cacheamountBreakup = com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy.insertOrUpdate(realm, amountBreakupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.amountBreakupColKey, objKey, cacheamountBreakup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.amountBreakupColKey, objKey);
            }

            OsList laborsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.laborsColKey);
            RealmList<Labor> laborsList = object.realmGet$labors();
            if (laborsList != null && laborsList.size() == laborsOsList.size()) {
                // same size: replace each row in place
                int objectsCount = laborsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Labor laborsItem = laborsList.get(i);
                    Long cacheItemIndexlabors = cache.get(laborsItem);
                    if (cacheItemIndexlabors == null) {
                        cacheItemIndexlabors = com_garlero_riseliving_models_common_workorders_LaborRealmProxy.insertOrUpdate(realm, laborsItem, cache);
                    }
                    laborsOsList.setRow(i, cacheItemIndexlabors);
                }
            } else {
                laborsOsList.removeAll();
                if (laborsList != null) {
                    for (Labor laborsItem : laborsList) {
                        Long cacheItemIndexlabors = cache.get(laborsItem);
                        if (cacheItemIndexlabors == null) {
                            cacheItemIndexlabors = com_garlero_riseliving_models_common_workorders_LaborRealmProxy.insertOrUpdate(realm, laborsItem, cache);
                        }
                        laborsOsList.addRow(cacheItemIndexlabors);
                    }
                }
            }

            OsList materialsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.materialsColKey);
            RealmList<Material> materialsList = object.realmGet$materials();
            if (materialsList != null && materialsList.size() == materialsOsList.size()) {
                // same size: replace each row in place
                int objectsCount = materialsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Material materialsItem = materialsList.get(i);
                    Long cacheItemIndexmaterials = cache.get(materialsItem);
                    if (cacheItemIndexmaterials == null) {
                        cacheItemIndexmaterials = com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.insertOrUpdate(realm, materialsItem, cache);
                    }
                    materialsOsList.setRow(i, cacheItemIndexmaterials);
                }
            } else {
                materialsOsList.removeAll();
                if (materialsList != null) {
                    for (Material materialsItem : materialsList) {
                        Long cacheItemIndexmaterials = cache.get(materialsItem);
                        if (cacheItemIndexmaterials == null) {
                            cacheItemIndexmaterials = com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.insertOrUpdate(realm, materialsItem, cache);
                        }
                        materialsOsList.addRow(cacheItemIndexmaterials);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Estimation, following links down to maxDepth. The
     * cache maps each managed object to its copy and to the shallowest depth at which it was
     * copied, so a shared or cyclic object yields a single copy.
     */
    public static Estimation createDetachedCopy(Estimation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null link, the result is null. For example, with maxDepth 0 a
        // top-level call copies the plain fields, and the nested call for the breakup at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Estimation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Estimation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Estimation) cachedObject.object;
            }
            unmanagedObject = (Estimation) cachedObject.object;
            // Recording the new minimum depth stops a later visit at this depth from repeating the
            // work.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        Estimation unmanagedCopy = unmanagedObject;
        Estimation realmSource = realmObject;
        // Plain fields are always copied, whatever the depth.
        unmanagedCopy.realmSet$accepted(realmSource.realmGet$accepted());
        unmanagedCopy.realmSet$hours(realmSource.realmGet$hours());
        unmanagedCopy.realmSet$cost(realmSource.realmGet$cost());
        unmanagedCopy.realmSet$parts(realmSource.realmGet$parts());
        unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$taskId(realmSource.realmGet$taskId());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<Image> managedimagesList = realmSource.realmGet$images();
            // Below the limit, each child is copied one level deeper through the Image proxy's
            // createDetachedCopy, sharing the same cache.
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        // Deep copy of documents
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$documents(null);
        } else {
            RealmList<Document> manageddocumentsList = realmSource.realmGet$documents();
            RealmList<Document> unmanageddocumentsList = new RealmList<Document>();
            unmanagedCopy.realmSet$documents(unmanageddocumentsList);
            int nextDepth = currentDepth + 1;
            int size = manageddocumentsList.size();
            for (int i = 0; i < size; i++) {
                Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createDetachedCopy(manageddocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanageddocumentsList.add(item);
            }
        }

        // Deep copy of amountBreakup
        int nextDepth = currentDepth + 1;
        // There is no explicit depth check here: the nested call at nextDepth returns null by
        // itself when currentDepth equals maxDepth, so the link is null at the limit. This
        // nextDepth is also used by the labors and materials loops below.
        unmanagedCopy.realmSet$amountBreakup(com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy.createDetachedCopy(realmSource.realmGet$amountBreakup(), nextDepth, maxDepth, cache));

        // Deep copy of labors
        if (currentDepth == maxDepth) {
            // Labors get a null list at the limit, like images.
            unmanagedCopy.realmSet$labors(null);
        } else {
            RealmList<Labor> managedlaborsList = realmSource.realmGet$labors();
            RealmList<Labor> unmanagedlaborsList = new RealmList<Labor>();
            unmanagedCopy.realmSet$labors(unmanagedlaborsList);
            int size = managedlaborsList.size();
            for (int i = 0; i < size; i++) {
                Labor item = com_garlero_riseliving_models_common_workorders_LaborRealmProxy.createDetachedCopy(managedlaborsList.get(i), nextDepth, maxDepth, cache);
                unmanagedlaborsList.add(item);
            }
        }

        // Deep copy of materials
        if (currentDepth == maxDepth) {
            // Materials get a null list at the limit, like images.
            unmanagedCopy.realmSet$materials(null);
        } else {
            RealmList<Material> managedmaterialsList = realmSource.realmGet$materials();
            RealmList<Material> unmanagedmaterialsList = new RealmList<Material>();
            unmanagedCopy.realmSet$materials(unmanagedmaterialsList);
            int size = managedmaterialsList.size();
            for (int i = 0; i < size; i++) {
                Material item = com_garlero_riseliving_models_common_workorders_MaterialRealmProxy.createDetachedCopy(managedmaterialsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmaterialsList.add(item);
            }
        }

        // Returns unmanagedObject, which is the same instance that unmanagedCopy refers to.
        return unmanagedObject;
    }

    /**
     * Describes the proxy without following links: lists appear only as their size and the breakup
     * only as present or null. For example: Estimation =
     * proxy[{accepted:1},{hours:null},...,{images:RealmList<Image>[2]},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Validity is checked first, so no getter runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Estimation = proxy[");
        stringBuilder.append("{accepted:");
        stringBuilder.append(realmGet$accepted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hours:");
        stringBuilder.append(realmGet$hours() != null ? realmGet$hours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost:");
        stringBuilder.append(realmGet$cost() != null ? realmGet$cost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parts:");
        stringBuilder.append(realmGet$parts() != null ? realmGet$parts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskId:");
        stringBuilder.append(realmGet$taskId() != null ? realmGet$taskId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documents:");
        stringBuilder.append("RealmList<Document>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountBreakup:");
        // Only the type name is printed for a linked breakup, never its contents.
        stringBuilder.append(realmGet$amountBreakup() != null ? "EstimateAmountBreakup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labors:");
        stringBuilder.append("RealmList<Labor>[").append(realmGet$labors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materials:");
        stringBuilder.append("RealmList<Material>[").append(realmGet$materials().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's Realm and row to code that only knows the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm path, table name and object key), not the field values, so
     * editing fields does not change the hash. The 64-bit key is folded as key ^ (key >>> 32); for
     * key 5 the high half is 0, so the term is 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objIndex ^ (objIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point to the same row in the same Realm file, with the
     * same frozen state and the same Realm version; field values are never compared. hashCode uses
     * a subset of these checks, so equal proxies always have equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain Estimation is never equal to a proxy.
        if (getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy aEstimation = (com_garlero_riseliving_models_common_tasks_estimation_EstimationRealmProxy)o;

        BaseRealm otherRealm = aEstimation.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        // The path comparison is null-safe: two null paths count as equal.
        if (otherRealmPath == null ? thisRealmPath != null : !otherRealmPath.equals(thisRealmPath)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Proxies of the same row at different Realm versions are unequal, for example two frozen
        // snapshots taken at different times.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEstimation.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Within the same table, the object key decides identity.
        if (proxyState.getRow$realm().getObjectKey() != aEstimation.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}

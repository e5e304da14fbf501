/*
 * Maps the DiscoverLinkResult model onto a Realm table: a nested ColumnInfo class resolves the
 * sixteen column keys, and the proxy's accessors read and write the bound row through ProxyState
 * instead of Java fields. Static helpers bring data in from a JSONObject, from a streaming
 * JsonReader, by deep-copying an unmanaged object graph (copyOrUpdate and copy) or by writing rows
 * directly (insert and insertOrUpdate), and createDetachedCopy brings data back out as plain
 * objects. The two list columns link to Pdf and Image rows, and each import path hands their
 * elements to the matching Pdf or Image proxy. The copy and insert paths pass one identity cache
 * down the recursion so that each source object becomes a single row. A proxy instance needs its
 * object context injected before any accessor runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.Pdf;
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult;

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
public class com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy extends DiscoverLinkResult
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each persisted property, looked up by name in the schema.
     * The accessors and the static import helpers read keys from here instead of resolving column
     * names on every call.
     */
    public static final class DiscoverLinkResultColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field is the key Realm assigned to the column of the same name. The keys
         * are filled once in the schema constructor and copied in copy(ColumnInfo, ColumnInfo), so
         * a new column needs a field, a lookup line and a copy line.
         */
        public long idColKey;
        public long linkTitleColKey;
        public long categoryTitleColKey;
        public long categorySubTitleColKey;
        public long categoryDescriptionColKey;
        public long linkTypeColKey;
        public long pdfsColKey;
        public long imagesColKey;
        public long linkSubtitleColKey;
        public long linkEmailColKey;
        public long appLinkUrlColKey;
        public long linkPhoneColKey;
        public long profileImageColKey;
        public long pdfUrlColKey;
        public long pdfTitleColKey;
        public long showLoadingColKey;

        /**
         * Resolves every column key from the live schema for the class stored under the internal
         * name "DiscoverLinkResult".
         */
        public DiscoverLinkResultColumnInfo(OsSchemaInfo schemaInfo) {
            // The 16 passed here matches the sixteen addColumnDetails calls below and the property
            // count given to the schema builder, so adding or removing a column means changing all
            // three.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscoverLinkResult");
            // addColumnDetails takes the Java field name and the internal column name, which are
            // identical for every property here, and returns the key stored in the field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.linkTitleColKey = addColumnDetails("linkTitle", "linkTitle", objectSchemaInfo);
            this.categoryTitleColKey = addColumnDetails("categoryTitle", "categoryTitle", objectSchemaInfo);
            this.categorySubTitleColKey = addColumnDetails("categorySubTitle", "categorySubTitle", objectSchemaInfo);
            this.categoryDescriptionColKey = addColumnDetails("categoryDescription", "categoryDescription", objectSchemaInfo);
            this.linkTypeColKey = addColumnDetails("linkType", "linkType", objectSchemaInfo);
            this.pdfsColKey = addColumnDetails("pdfs", "pdfs", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            this.linkSubtitleColKey = addColumnDetails("linkSubtitle", "linkSubtitle", objectSchemaInfo);
            this.linkEmailColKey = addColumnDetails("linkEmail", "linkEmail", objectSchemaInfo);
            this.appLinkUrlColKey = addColumnDetails("appLinkUrl", "appLinkUrl", objectSchemaInfo);
            this.linkPhoneColKey = addColumnDetails("linkPhone", "linkPhone", objectSchemaInfo);
            this.profileImageColKey = addColumnDetails("profileImage", "profileImage", objectSchemaInfo);
            this.pdfUrlColKey = addColumnDetails("pdfUrl", "pdfUrl", objectSchemaInfo);
            this.pdfTitleColKey = addColumnDetails("pdfTitle", "pdfTitle", objectSchemaInfo);
            this.showLoadingColKey = addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class records the mutability flag, and
         * copy(src, this) then brings over the sixteen keys that the base class does not know
         * about.
         */
        public DiscoverLinkResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent ColumnInfo with the same keys, so a caller can hold a snapshot
         * whose mutability differs from this one.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DiscoverLinkResultColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in the destination with the source's key. Both arguments must
         * really be DiscoverLinkResultColumnInfo instances, because the casts below throw
         * ClassCastException for any other ColumnInfo subclass.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DiscoverLinkResultColumnInfo src = (DiscoverLinkResultColumnInfo) rawSrc;
            final DiscoverLinkResultColumnInfo dst = (DiscoverLinkResultColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.linkTitleColKey = src.linkTitleColKey;
            dst.categoryTitleColKey = src.categoryTitleColKey;
            dst.categorySubTitleColKey = src.categorySubTitleColKey;
            dst.categoryDescriptionColKey = src.categoryDescriptionColKey;
            dst.linkTypeColKey = src.linkTypeColKey;
            dst.pdfsColKey = src.pdfsColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.linkSubtitleColKey = src.linkSubtitleColKey;
            dst.linkEmailColKey = src.linkEmailColKey;
            dst.appLinkUrlColKey = src.appLinkUrlColKey;
            dst.linkPhoneColKey = src.linkPhoneColKey;
            dst.profileImageColKey = src.profileImageColKey;
            dst.pdfUrlColKey = src.pdfUrlColKey;
            dst.pdfTitleColKey = src.pdfTitleColKey;
            dst.showLoadingColKey = src.showLoadingColKey;
        }
    }

    /**
     * Describes the table this proxy expects: the columns, their types and their nullability. It
     * is returned by getExpectedObjectSchemaInfo so the runtime can build or check the stored
     * schema against it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The builder is told to expect 16 persisted properties and 0 computed ones, and the false
        // marks the class as a normal top-level object. No property below is flagged as a primary
        // key, which is why no import path looks up an existing row to update.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DiscoverLinkResult", false, 16, 0);
        // The three trailing booleans are primary key, indexed and required. For every string
        // column all three are false, so each string may be null, and the setters and JSON readers
        // accept null for them.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "linkTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "categoryTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "categorySubTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "categoryDescription", RealmFieldType.STRING, false, false, false);
        // linkType is stored as a nullable INTEGER, which matches the boxed Integer accessor pair
        // and the explicit null checks in its getter and in the insert helpers.
        builder.addPersistedProperty("", "linkType", RealmFieldType.INTEGER, false, false, false);
        // A LIST link to rows of the Pdf class. Elements are stored as references to those rows,
        // not as embedded copies, so the same Pdf row can appear in several lists.
        builder.addPersistedLinkProperty("", "pdfs", RealmFieldType.LIST, "Pdf");
        builder.addPersistedLinkProperty("", "images", RealmFieldType.LIST, "Image");
        builder.addPersistedProperty("", "linkSubtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "linkEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "appLinkUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "linkPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profileImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pdfUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pdfTitle", RealmFieldType.STRING, false, false, false);
        // showLoading is the one required column: the final true makes it non-nullable. Its
        // accessors therefore use a primitive boolean, and both JSON readers throw when the input
        // gives it an explicit null.
        builder.addPersistedProperty("", "showLoading", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys for this table. realm$injectObjectContext takes them from the object context,
     * and every accessor reads its key from here.
     */
    public DiscoverLinkResultColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row and tracks whether construction has finished. It stays
     * null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<DiscoverLinkResult> proxyState;
    /**
     * Lazily built wrappers around the native list columns, kept so that repeated realmGet$pdfs
     * and realmGet$images calls return the same RealmList instance.
     */
    public RealmList<Pdf> pdfsRealmList;
    public RealmList<Image> imagesRealmList;

    /**
     * proxyState must already be non-null when this body runs, since it is dereferenced here, and
     * realm$injectObjectContext is what sets it from the per-thread object context that copy()
     * fills just before construction. Marking construction finished switches the setters from
     * their construction branch to their normal checked writes.
     */
    public com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the row, realm, column info, default-value flag and excluded field list from the
     * per-thread object context into a fresh ProxyState. The caller must set that context before
     * constructing the proxy and clear it afterwards, as copy() does.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent: a second call keeps the first binding, so the proxy can
        // never be moved to another row after it is set up.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes that whoever set the context passed this class's ColumnInfo. copy()
        // does this by asking the schema for DiscoverLinkResult's column info.
        this.columnInfo = (DiscoverLinkResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DiscoverLinkResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id string straight from the bound row. A null column comes back as null, because
     * the column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid throws if the owning Realm can no longer be used, for example after it is
        // closed, so a stale proxy fails fast instead of reading through an invalid row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Writes id to the bound row. While the proxy is under construction the write goes through the
     * table with the default flag set. Afterwards it is an ordinary checked row write, where null
     * clears the column.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as copy() does, any setter
            // call made during construction is dropped. This keeps the values the object builder
            // already wrote from being overwritten.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the row is reached through its table and object key, and the
                // trailing true marks the value as a default rather than an explicit user write.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction every write is checked against the Realm's validity first, just as
        // the getters are.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    /**
     * Same row-backed read as realmGet$id, against the linkTitle column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkTitleColKey);
    }

    /**
     * Follows the same construction and null rules as realmSet$id, applied to linkTitle.
     */
    @Override
    public void realmSet$linkTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkTitleColKey, value);
    }

    /**
     * Reads categoryTitle from the row. A null column returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryTitleColKey);
    }

    /**
     * Writes categoryTitle: null becomes a column null, and writes made during construction are
     * marked as defaults or dropped, as in realmSet$id.
     */
    @Override
    public void realmSet$categoryTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryTitleColKey, value);
    }

    /**
     * Reads categorySubTitle from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$categorySubTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categorySubTitleColKey);
    }

    /**
     * Writes categorySubTitle, following the same construction and null branches as the other
     * string setters.
     */
    @Override
    public void realmSet$categorySubTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categorySubTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categorySubTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categorySubTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categorySubTitleColKey, value);
    }

    /**
     * Reads categoryDescription from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryDescriptionColKey);
    }

    /**
     * Writes categoryDescription, following the same construction and null branches as the other
     * string setters.
     */
    @Override
    public void realmSet$categoryDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryDescriptionColKey, value);
    }

    /**
     * Returns linkType as a boxed Integer so that the nullable column can report null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$linkType() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test has to come first, because getLong on a null cell would not distinguish
        // null from a stored number.
        if (proxyState.getRow$realm().isNull(columnInfo.linkTypeColKey)) {
            return null;
        }
        // The stored value is a 64-bit long, and the cast keeps only its low 32 bits. For example,
        // a stored 7 returns 7, while a stored 4294967297 would come back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.linkTypeColKey);
    }

    /**
     * Writes linkType. A non-null Integer is unboxed and widened to long for the native setter,
     * and null clears the column.
     */
    @Override
    public void realmSet$linkType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.linkTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkTypeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.linkTypeColKey, value);
    }

    /**
     * Returns a live RealmList backed by the row's pdfs link list. Additions and removals on it
     * change the stored links directly.
     */
    @Override
    public RealmList<Pdf> realmGet$pdfs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pdfsRealmList != null) {
            return pdfsRealmList;
        } else {
            // getModelList gives the native list of object keys for the link column, and the
            // RealmList wraps it together with the Realm and element class so that elements are
            // returned as Pdf objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pdfsColKey);
            pdfsRealmList = new RealmList<Pdf>(proxyState.getRealm$realm(), osList, Pdf.class);
            return pdfsRealmList;
        }
    }

    /**
     * Replaces the whole pdfs link list with the given elements. A null value empties the list.
     */
    @Override
    public void realmSet$pdfs(RealmList<Pdf> value) {
        if (proxyState.isUnderConstruction()) {
            // As with the scalar setters, a context that refuses default values makes
            // construction-time list writes no-ops.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "pdfs" in the exclude list when the JSON has that
            // key, so a construction-time default cannot disturb a list that the JSON import fills
            // right after creation.
            if (proxyState.getExcludeFields$realm().contains("pdfs")) {
                return;
            }
            // An unmanaged list cannot be linked as it is. A new list is built in which every
            // unmanaged element is first copied into this Realm, so that each entry has a row key
            // to store.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Pdf> original = value;
                value = new RealmList<Pdf>();
                for (Pdf item : original) {
                    // Null entries and entries already managed are kept unchanged. Only standalone
                    // objects are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm returns the managed copy, and that copy, not the original,
                        // goes into the new list.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch above has no return after converting the list, so control falls
        // through to here, and a construction-time assignment is also written to the native list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pdfsColKey);
        // When the sizes match, each slot is overwritten in place instead of clearing and
        // re-adding. For example, an existing list of 3 and a new list of 3 gives three setRow
        // calls, while a new list of 2 takes the removeAll path and then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            for (Object o : value) {
                // checkValidObject rejects elements that are not valid managed objects of this
                // Realm before their row key is read. This is why unmanaged items had to be
                // converted above.
                proxyState.checkValidObject(o);
                // Only the element's object key is stored. The link points at the existing Pdf row
                // and does not copy it.
                osList.setRow(i++, ((RealmObjectProxy) o).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // For any size mismatch, including a null value, the old links are removed first. The rows
        // they pointed to are left in place.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object o : value) {
            proxyState.checkValidObject(o);
            osList.addRow(((RealmObjectProxy) o).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the images link list as a cached live RealmList, built exactly as realmGet$pdfs
     * builds the pdfs list.
     */
    @Override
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
     * Replaces the images link list, with the same conversion of unmanaged items, in-place
     * overwrite on equal size, and clear-then-append otherwise, as realmSet$pdfs.
     */
    @Override
    public void realmSet$images(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the write during construction when the JSON import has claimed the "images"
            // key and will fill the list itself.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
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

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        // Equal lengths reuse the existing slots. Otherwise the list is cleared and rebuilt in
        // order, and null leaves it empty.
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            for (Object o : value) {
                proxyState.checkValidObject(o);
                osList.setRow(i++, ((RealmObjectProxy) o).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object o : value) {
            proxyState.checkValidObject(o);
            osList.addRow(((RealmObjectProxy) o).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads linkSubtitle from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkSubtitleColKey);
    }

    /**
     * Writes linkSubtitle, with the same construction and null handling as the other string
     * setters.
     */
    @Override
    public void realmSet$linkSubtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkSubtitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkSubtitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkSubtitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkSubtitleColKey, value);
    }

    /**
     * Reads linkEmail from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkEmailColKey);
    }

    /**
     * Writes linkEmail, with the same construction and null handling as the other string setters.
     */
    @Override
    public void realmSet$linkEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkEmailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkEmailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkEmailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkEmailColKey, value);
    }

    /**
     * Reads appLinkUrl from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$appLinkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appLinkUrlColKey);
    }

    /**
     * Writes appLinkUrl, with the same construction and null handling as the other string setters.
     */
    @Override
    public void realmSet$appLinkUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appLinkUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appLinkUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appLinkUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appLinkUrlColKey, value);
    }

    /**
     * Reads linkPhone from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkPhoneColKey);
    }

    /**
     * Writes linkPhone, with the same construction and null handling as the other string setters.
     */
    @Override
    public void realmSet$linkPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkPhoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkPhoneColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkPhoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkPhoneColKey, value);
    }

    /**
     * Reads profileImage, which is a string column here and not a link to an Image row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileImageColKey);
    }

    /**
     * Writes the profileImage string, with the same construction and null handling as the other
     * string setters.
     */
    @Override
    public void realmSet$profileImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profileImageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profileImageColKey, value);
    }

    /**
     * Reads pdfUrl, a plain string column that is independent of the pdfs link list.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pdfUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pdfUrlColKey);
    }

    /**
     * Writes pdfUrl, with the same construction and null handling as the other string setters.
     */
    @Override
    public void realmSet$pdfUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pdfUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pdfUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pdfUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pdfUrlColKey, value);
    }

    /**
     * Reads pdfTitle from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pdfTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pdfTitleColKey);
    }

    /**
     * Writes pdfTitle, with the same construction and null handling as the other string setters.
     */
    @Override
    public void realmSet$pdfTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pdfTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pdfTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pdfTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pdfTitleColKey, value);
    }

    /**
     * Reads the required showLoading column. Because the column can never be null, a primitive
     * boolean is returned without any null check.
     */
    @Override
    public boolean realmGet$showLoading() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLoadingColKey);
    }

    /**
     * Writes showLoading. There is no null branch, because a primitive cannot be null and the
     * column is required.
     */
    @Override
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

    /**
     * Exposes the binding to other proxies and to static helpers, which use it to read this
     * object's Realm, row and object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the schema description built in the static block, for use when the runtime builds or
     * checks the table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Factory that resolves column keys against a concrete schema, delegating to the
     * schema-reading constructor.
     */
    public static DiscoverLinkResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiscoverLinkResultColumnInfo(schemaInfo);
    }

    /**
     * Returns the class name under which this model's table is stored.
     */
    public static String getSimpleClassName() {
        return "DiscoverLinkResult";
    }

    /**
     * INTERNAL_CLASS_NAME is the same internal table name used by the schema builder and by the
     * ColumnInfo lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DiscoverLinkResult";

    }

    /**
     * Creates a new managed object and fills it from a JSONObject. A key that is absent leaves the
     * column untouched, while an explicit JSON null writes null. The update flag is only forwarded
     * to the Pdf and Image children, because this class has no primary key to match an existing
     * row.
     */
    @SuppressWarnings("cast")
    public static DiscoverLinkResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists present in the JSON are excluded so that the object is created without
        // construction-time list values, since the loops below rebuild those lists.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("pdfs")) {
            excludeFields.add("pdfs");
        }
        if (json.has("images")) {
            excludeFields.add("images");
        }
        // createObjectInternal returns a managed proxy bound to a new row, so each setter below
        // writes straight to the database and must run inside a write transaction.
        DiscoverLinkResult obj = realm.createObjectInternal(DiscoverLinkResult.class, excludeFields);

        // has() and isNull() are tested separately. {} leaves id unchanged, {"id":null} stores
        // null, and {"id":"a"} stores "a".
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("linkTitle")) {
            if (json.isNull("linkTitle")) {
                obj.realmSet$linkTitle(null);
            } else {
                obj.realmSet$linkTitle((String) json.getString("linkTitle"));
            }
        }
        if (json.has("categoryTitle")) {
            if (json.isNull("categoryTitle")) {
                obj.realmSet$categoryTitle(null);
            } else {
                obj.realmSet$categoryTitle((String) json.getString("categoryTitle"));
            }
        }
        if (json.has("categorySubTitle")) {
            if (json.isNull("categorySubTitle")) {
                obj.realmSet$categorySubTitle(null);
            } else {
                obj.realmSet$categorySubTitle((String) json.getString("categorySubTitle"));
            }
        }
        if (json.has("categoryDescription")) {
            if (json.isNull("categoryDescription")) {
                obj.realmSet$categoryDescription(null);
            } else {
                obj.realmSet$categoryDescription((String) json.getString("categoryDescription"));
            }
        }
        if (json.has("linkType")) {
            if (json.isNull("linkType")) {
                obj.realmSet$linkType(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int, and that
                // exception propagates out of this method.
                obj.realmSet$linkType((int) json.getInt("linkType"));
            }
        }
        // A JSON null for pdfs clears the link list. An array first clears the list and then
        // appends one child per element in array order.
        if (json.has("pdfs")) {
            if (json.isNull("pdfs")) {
                obj.realmSet$pdfs(null);
            } else {
                obj.realmGet$pdfs().clear();
                JSONArray array = json.getJSONArray("pdfs");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object. The Pdf proxy creates or updates
                    // the child row, and that managed child is appended to this object's list.
                    Pdf item = com_garlero_riseliving_models_common_PdfRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$pdfs().add(item);
                }
            }
        }
        if (json.has("images")) {
            if (json.isNull("images")) {
                obj.realmSet$images(null);
            } else {
                obj.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // Images are handled like pdfs: each element is parsed by the Image proxy and
                    // appended in array order.
                    Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$images().add(item);
                }
            }
        }
        if (json.has("linkSubtitle")) {
            if (json.isNull("linkSubtitle")) {
                obj.realmSet$linkSubtitle(null);
            } else {
                obj.realmSet$linkSubtitle((String) json.getString("linkSubtitle"));
            }
        }
        if (json.has("linkEmail")) {
            if (json.isNull("linkEmail")) {
                obj.realmSet$linkEmail(null);
            } else {
                obj.realmSet$linkEmail((String) json.getString("linkEmail"));
            }
        }
        if (json.has("appLinkUrl")) {
            if (json.isNull("appLinkUrl")) {
                obj.realmSet$appLinkUrl(null);
            } else {
                obj.realmSet$appLinkUrl((String) json.getString("appLinkUrl"));
            }
        }
        if (json.has("linkPhone")) {
            if (json.isNull("linkPhone")) {
                obj.realmSet$linkPhone(null);
            } else {
                obj.realmSet$linkPhone((String) json.getString("linkPhone"));
            }
        }
        if (json.has("profileImage")) {
            if (json.isNull("profileImage")) {
                obj.realmSet$profileImage(null);
            } else {
                obj.realmSet$profileImage((String) json.getString("profileImage"));
            }
        }
        if (json.has("pdfUrl")) {
            if (json.isNull("pdfUrl")) {
                obj.realmSet$pdfUrl(null);
            } else {
                obj.realmSet$pdfUrl((String) json.getString("pdfUrl"));
            }
        }
        if (json.has("pdfTitle")) {
            if (json.isNull("pdfTitle")) {
                obj.realmSet$pdfTitle(null);
            } else {
                obj.realmSet$pdfTitle((String) json.getString("pdfTitle"));
            }
        }
        if (json.has("showLoading")) {
            if (json.isNull("showLoading")) {
                // A null for the required showLoading column is rejected with
                // IllegalArgumentException. The object already created above is not removed here.
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            } else {
                obj.realmSet$showLoading((boolean) json.getBoolean("showLoading"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from a stream into a plain unmanaged DiscoverLinkResult, then
     * persists it with copyToRealm. Unlike the JSONObject path, nothing is written to the database
     * until the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static DiscoverLinkResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final DiscoverLinkResult obj = new DiscoverLinkResult();
        // The reader must be positioned at the start of an object, and reader.endObject later
        // requires that every member has been consumed.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null still has to be consumed with skipValue, or the next nextName call
                // would find the null token instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("linkTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$linkTitle(null);
                } else {
                    obj.realmSet$linkTitle((String) reader.nextString());
                }
            } else if (name.equals("categoryTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categoryTitle(null);
                } else {
                    obj.realmSet$categoryTitle((String) reader.nextString());
                }
            } else if (name.equals("categorySubTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categorySubTitle(null);
                } else {
                    obj.realmSet$categorySubTitle((String) reader.nextString());
                }
            } else if (name.equals("categoryDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categoryDescription(null);
                } else {
                    obj.realmSet$categoryDescription((String) reader.nextString());
                }
            } else if (name.equals("linkType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$linkType(null);
                } else {
                    // nextInt throws if the token is not a number that fits in an int.
                    obj.realmSet$linkType((int) reader.nextInt());
                }
            } else if (name.equals("pdfs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pdfs(null);
                } else {
                    // The empty list is set before reading the array, so that realmGet$pdfs
                    // returns a list to append into.
                    obj.realmSet$pdfs(new RealmList<Pdf>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by the Pdf proxy's stream reader, which
                        // consumes exactly one nested object per loop pass.
                        Pdf item = com_garlero_riseliving_models_common_PdfRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$pdfs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$images(null);
                } else {
                    // Images are read like pdfs: an empty list is set first, then one Image is
                    // parsed per array element.
                    obj.realmSet$images(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("linkSubtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$linkSubtitle(null);
                } else {
                    obj.realmSet$linkSubtitle((String) reader.nextString());
                }
            } else if (name.equals("linkEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$linkEmail(null);
                } else {
                    obj.realmSet$linkEmail((String) reader.nextString());
                }
            } else if (name.equals("appLinkUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$appLinkUrl(null);
                } else {
                    obj.realmSet$appLinkUrl((String) reader.nextString());
                }
            } else if (name.equals("linkPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$linkPhone(null);
                } else {
                    obj.realmSet$linkPhone((String) reader.nextString());
                }
            } else if (name.equals("profileImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$profileImage(null);
                } else {
                    obj.realmSet$profileImage((String) reader.nextString());
                }
            } else if (name.equals("pdfUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pdfUrl(null);
                } else {
                    obj.realmSet$pdfUrl((String) reader.nextString());
                }
            } else if (name.equals("pdfTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pdfTitle(null);
                } else {
                    obj.realmSet$pdfTitle((String) reader.nextString());
                }
            } else if (name.equals("showLoading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception is thrown, so the reader is
                    // left after the value when the error reaches the caller.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
                } else {
                    obj.realmSet$showLoading((boolean) reader.nextBoolean());
                }
            } else {
                // Names not in the schema are skipped together with their whole value, so unknown
                // JSON members are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm persists the parsed object together with the Pdf and Image children gathered
        // in its lists, and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying a DiscoverLinkResult into a Realm. An object already managed by the
     * same Realm file is returned unchanged, an object already copied in this pass comes from the
     * cache, and anything else is deep-copied by copy().
     */
    public static DiscoverLinkResult copyOrUpdate(Realm realm, DiscoverLinkResultColumnInfo columnInfo, DiscoverLinkResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed proxies are checked here. Frozen objects and unmanaged objects skip to
        // the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm opened on another thread is refused, so that rows are
            // never read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object is already in the target Realm, so no copy is made
            // and update has no effect.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already created in this copy pass, so an
        // object reached twice through the graph is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiscoverLinkResult) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject and returns a proxy bound to it. Scalar columns are written
     * in one builder step, and list links are added afterwards through recursive copyOrUpdate
     * calls that share the cache.
     */
    public static DiscoverLinkResult copy(Realm realm, DiscoverLinkResultColumnInfo columnInfo, DiscoverLinkResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy() may be called directly by code that has not
        // gone through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiscoverLinkResult) cachedRealmObject;
        }

        final Table table = realm.getTable(DiscoverLinkResult.class);
        // OsObjectBuilder collects all scalar values and creates the row with them in one step,
        // applying the given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.linkTitleColKey, newObject.realmGet$linkTitle());
        builder.addString(columnInfo.categoryTitleColKey, newObject.realmGet$categoryTitle());
        builder.addString(columnInfo.categorySubTitleColKey, newObject.realmGet$categorySubTitle());
        builder.addString(columnInfo.categoryDescriptionColKey, newObject.realmGet$categoryDescription());
        // The boxed Integer may be null, in which case the nullable linkType column is created as
        // null.
        builder.addInteger(columnInfo.linkTypeColKey, newObject.realmGet$linkType());
        builder.addString(columnInfo.linkSubtitleColKey, newObject.realmGet$linkSubtitle());
        builder.addString(columnInfo.linkEmailColKey, newObject.realmGet$linkEmail());
        builder.addString(columnInfo.appLinkUrlColKey, newObject.realmGet$appLinkUrl());
        builder.addString(columnInfo.linkPhoneColKey, newObject.realmGet$linkPhone());
        builder.addString(columnInfo.profileImageColKey, newObject.realmGet$profileImage());
        builder.addString(columnInfo.pdfUrlColKey, newObject.realmGet$pdfUrl());
        builder.addString(columnInfo.pdfTitleColKey, newObject.realmGet$pdfTitle());
        builder.addBoolean(columnInfo.showLoadingColKey, newObject.realmGet$showLoading());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The per-thread context tells the proxy constructor which row to bind to, and the false
        // for acceptDefaultValue makes setter calls during construction no-ops so that the values
        // just written stay.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DiscoverLinkResult.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy realmObjectCopy = new com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy();
        // The context is cleared right after construction so that a later proxy construction on
        // this thread cannot pick up this row by mistake.
        objectContext.clear();

        // Caching before the lists are filled means that a child graph leading back to newObject
        // finds this proxy instead of starting a second copy, which breaks reference cycles.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Pdf> pdfsList = newObject.realmGet$pdfs();
        // A null source list leaves the new row's list as it is. A non-null one is copied element
        // by element, in order.
        if (pdfsList != null) {
            RealmList<Pdf> pdfsRealmList = realmObjectCopy.realmGet$pdfs();
            pdfsRealmList.clear();
            for (int i = 0; i < pdfsList.size(); i++) {
                Pdf pdfsItem = pdfsList.get(i);
                // A child already copied in this pass is linked again instead of duplicated. For
                // example, the same Pdf listed twice gives two links to one row.
                Pdf cachepdfs = (Pdf) cache.get(pdfsItem);
                if (cachepdfs != null) {
                    pdfsRealmList.add(cachepdfs);
                } else {
                    // Uncached children are copied by the Pdf proxy with the same update flag,
                    // cache and import flags, so the whole graph shares one identity map.
                    pdfsRealmList.add(com_garlero_riseliving_models_common_PdfRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_PdfRealmProxy.PdfColumnInfo) realm.getSchema().getColumnInfo(Pdf.class), pdfsItem, update, cache, flags));
                }
            }
        }

        RealmList<Image> imagesList = newObject.realmGet$images();
        if (imagesList != null) {
            // Images are copied the same way as pdfs: cached children are reused and the rest go
            // through the Image proxy's copyOrUpdate.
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
     * Writes one object into a new row through native table calls without building a proxy, and
     * returns the row's object key. A managed object already in this Realm file just returns its
     * existing key.
     */
    public static long insert(Realm realm, DiscoverLinkResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getTable(DiscoverLinkResult.class);
        long tableNativePtr = table.getNativePtr();
        DiscoverLinkResultColumnInfo columnInfo = (DiscoverLinkResultColumnInfo) realm.getSchema().getColumnInfo(DiscoverLinkResult.class);
        // A new row is created every time, since there is no primary key to look up.
        long objKey = OsObject.createRow(table);
        // The key is cached before the lists are processed, so a child that links back to this
        // object reuses the key and does not recurse.
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        // Null strings are skipped entirely, and the column keeps whatever value the new row
        // starts with.
        if (realmGet$id != null) {
            // The trailing false marks the value as an explicit write rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$linkTitle = object.realmGet$linkTitle();
        if (realmGet$linkTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitleColKey, objKey, realmGet$linkTitle, false);
        }
        String realmGet$categoryTitle = object.realmGet$categoryTitle();
        if (realmGet$categoryTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryTitleColKey, objKey, realmGet$categoryTitle, false);
        }
        String realmGet$categorySubTitle = object.realmGet$categorySubTitle();
        if (realmGet$categorySubTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categorySubTitleColKey, objKey, realmGet$categorySubTitle, false);
        }
        String realmGet$categoryDescription = object.realmGet$categoryDescription();
        if (realmGet$categoryDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionColKey, objKey, realmGet$categoryDescription, false);
        }
        Integer realmGet$linkType = object.realmGet$linkType();
        if (realmGet$linkType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.linkTypeColKey, objKey, realmGet$linkType, false);
        }

        RealmList<Pdf> pdfsList = object.realmGet$pdfs();
        if (pdfsList != null) {
            // The OsList wraps the pdfs column of the row just created, and each Pdf is appended
            // by object key.
            OsList pdfsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pdfsColKey);
            for (Pdf pdfsItem : pdfsList) {
                // A cached key means the Pdf was already inserted in this batch. Otherwise the Pdf
                // proxy inserts it, and that insert adds the Pdf to the cache itself.
                Long cache_pdfs = cache.get(pdfsItem);
                if (cache_pdfs == null) {
                    cache_pdfs = com_garlero_riseliving_models_common_PdfRealmProxy.insert(realm, pdfsItem, cache);
                }
                pdfsOsList.addRow(cache_pdfs);
            }
        }

        RealmList<Image> imagesList = object.realmGet$images();
        if (imagesList != null) {
            // Images are linked the same way, reusing cached keys or inserting through the Image
            // proxy.
            OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
            for (Image imagesItem : imagesList) {
                Long cache_images = cache.get(imagesItem);
                if (cache_images == null) {
                    cache_images = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cache_images);
            }
        }

        String realmGet$linkSubtitle = object.realmGet$linkSubtitle();
        if (realmGet$linkSubtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkSubtitleColKey, objKey, realmGet$linkSubtitle, false);
        }
        String realmGet$linkEmail = object.realmGet$linkEmail();
        if (realmGet$linkEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkEmailColKey, objKey, realmGet$linkEmail, false);
        }
        String realmGet$appLinkUrl = object.realmGet$appLinkUrl();
        if (realmGet$appLinkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appLinkUrlColKey, objKey, realmGet$appLinkUrl, false);
        }
        String realmGet$linkPhone = object.realmGet$linkPhone();
        if (realmGet$linkPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneColKey, objKey, realmGet$linkPhone, false);
        }
        String realmGet$profileImage = object.realmGet$profileImage();
        if (realmGet$profileImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageColKey, objKey, realmGet$profileImage, false);
        }
        String realmGet$pdfUrl = object.realmGet$pdfUrl();
        if (realmGet$pdfUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfUrlColKey, objKey, realmGet$pdfUrl, false);
        }
        String realmGet$pdfTitle = object.realmGet$pdfTitle();
        if (realmGet$pdfTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfTitleColKey, objKey, realmGet$pdfTitle, false);
        }
        // showLoading is always written because a primitive has no null state to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, objKey, object.realmGet$showLoading(), false);
        return objKey;
    }

    /**
     * Batch version of insert that iterates over many objects. The table, native pointer and
     * column keys are looked up once before the loop instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realm.getTable(DiscoverLinkResult.class);
        long tableNativePtr = table.getNativePtr();
        DiscoverLinkResultColumnInfo columnInfo = (DiscoverLinkResultColumnInfo) realm.getSchema().getColumnInfo(DiscoverLinkResult.class);
        DiscoverLinkResult object = null;
        while (objects.hasNext()) {
            object = (DiscoverLinkResult) objects.next();
            // Objects already handled earlier in this batch, or reached earlier as children, are
            // skipped, so each source object yields at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm file are not written again, but their key is
            // recorded so that later links to them resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$linkTitle = object.realmGet$linkTitle();
            if (realmGet$linkTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkTitleColKey, objKey, realmGet$linkTitle, false);
            }
            String realmGet$categoryTitle = object.realmGet$categoryTitle();
            if (realmGet$categoryTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryTitleColKey, objKey, realmGet$categoryTitle, false);
            }
            String realmGet$categorySubTitle = object.realmGet$categorySubTitle();
            if (realmGet$categorySubTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categorySubTitleColKey, objKey, realmGet$categorySubTitle, false);
            }
            String realmGet$categoryDescription = object.realmGet$categoryDescription();
            if (realmGet$categoryDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionColKey, objKey, realmGet$categoryDescription, false);
            }
            Integer realmGet$linkType = object.realmGet$linkType();
            if (realmGet$linkType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.linkTypeColKey, objKey, realmGet$linkType, false);
            }

            RealmList<Pdf> pdfsList = object.realmGet$pdfs();
            if (pdfsList != null) {
                OsList pdfsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pdfsColKey);
                for (Pdf pdfsItem : pdfsList) {
                    Long cache_pdfs = cache.get(pdfsItem);
                    if (cache_pdfs == null) {
                        cache_pdfs = com_garlero_riseliving_models_common_PdfRealmProxy.insert(realm, pdfsItem, cache);
                    }
                    pdfsOsList.addRow(cache_pdfs);
                }
            }

            RealmList<Image> imagesList = object.realmGet$images();
            if (imagesList != null) {
                OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
                for (Image imagesItem : imagesList) {
                    Long cache_images = cache.get(imagesItem);
                    if (cache_images == null) {
                        cache_images = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cache_images);
                }
            }

            String realmGet$linkSubtitle = object.realmGet$linkSubtitle();
            if (realmGet$linkSubtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkSubtitleColKey, objKey, realmGet$linkSubtitle, false);
            }
            String realmGet$linkEmail = object.realmGet$linkEmail();
            if (realmGet$linkEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkEmailColKey, objKey, realmGet$linkEmail, false);
            }
            String realmGet$appLinkUrl = object.realmGet$appLinkUrl();
            if (realmGet$appLinkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appLinkUrlColKey, objKey, realmGet$appLinkUrl, false);
            }
            String realmGet$linkPhone = object.realmGet$linkPhone();
            if (realmGet$linkPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneColKey, objKey, realmGet$linkPhone, false);
            }
            String realmGet$profileImage = object.realmGet$profileImage();
            if (realmGet$profileImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImageColKey, objKey, realmGet$profileImage, false);
            }
            String realmGet$pdfUrl = object.realmGet$pdfUrl();
            if (realmGet$pdfUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfUrlColKey, objKey, realmGet$pdfUrl, false);
            }
            String realmGet$pdfTitle = object.realmGet$pdfTitle();
            if (realmGet$pdfTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfTitleColKey, objKey, realmGet$pdfTitle, false);
            }
            // The required boolean is always written for each new row, as in the single-object
            // insert.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, objKey, object.realmGet$showLoading(), false);
        }
    }

    /**
     * Differs from insert in that null scalars are written as explicit nulls and list columns are
     * reconciled rather than only appended. Even so, a new row is always created, because the
     * table has no primary key to match.
     */
    public static long insertOrUpdate(Realm realm, DiscoverLinkResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getTable(DiscoverLinkResult.class);
        long tableNativePtr = table.getNativePtr();
        DiscoverLinkResultColumnInfo columnInfo = (DiscoverLinkResultColumnInfo) realm.getSchema().getColumnInfo(DiscoverLinkResult.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            // nativeSetNull writes an explicit null, where insert would simply skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$linkTitle = object.realmGet$linkTitle();
        if (realmGet$linkTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitleColKey, objKey, realmGet$linkTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkTitleColKey, objKey, false);
        }
        String realmGet$categoryTitle = object.realmGet$categoryTitle();
        if (realmGet$categoryTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryTitleColKey, objKey, realmGet$categoryTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryTitleColKey, objKey, false);
        }
        String realmGet$categorySubTitle = object.realmGet$categorySubTitle();
        if (realmGet$categorySubTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categorySubTitleColKey, objKey, realmGet$categorySubTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categorySubTitleColKey, objKey, false);
        }
        String realmGet$categoryDescription = object.realmGet$categoryDescription();
        if (realmGet$categoryDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionColKey, objKey, realmGet$categoryDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryDescriptionColKey, objKey, false);
        }
        Integer realmGet$linkType = object.realmGet$linkType();
        if (realmGet$linkType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.linkTypeColKey, objKey, realmGet$linkType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkTypeColKey, objKey, false);
        }

        // On the freshly created row this list starts empty, so the in-place branch below runs
        // only when the source list is also empty.
        OsList pdfsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pdfsColKey);
        RealmList<Pdf> pdfsList = object.realmGet$pdfs();
        // Equal sizes overwrite slot i with the key of source element i. Any other size, or a null
        // source, clears the list and appends in order.
        if (pdfsList != null && pdfsList.size() == pdfsOsList.size()) {
            // Lists of equal length: set each element in place
            int objects = pdfsList.size();
            for (int i = 0; i < objects; i++) {
                Pdf pdfsItem = pdfsList.get(i);
                Long cache_pdfs = cache.get(pdfsItem);
                if (cache_pdfs == null) {
                    // Children go through the Pdf proxy's insertOrUpdate, so they receive the same
                    // explicit-null treatment.
                    cache_pdfs = com_garlero_riseliving_models_common_PdfRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                }
                pdfsOsList.setRow(i, cache_pdfs);
            }
        } else {
            // A null source list leaves the native list empty after this removeAll.
            pdfsOsList.removeAll();
            if (pdfsList != null) {
                for (Pdf pdfsItem : pdfsList) {
                    Long cache_pdfs = cache.get(pdfsItem);
                    if (cache_pdfs == null) {
                        cache_pdfs = com_garlero_riseliving_models_common_PdfRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                    }
                    pdfsOsList.addRow(cache_pdfs);
                }
            }
        }

        // The images column is reconciled the same way as pdfs: slots are set in place on equal
        // size, or the list is cleared and rebuilt otherwise.
        OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
        RealmList<Image> imagesList = object.realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // Lists of equal length: set each element in place
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                Image imagesItem = imagesList.get(i);
                Long cache_images = cache.get(imagesItem);
                if (cache_images == null) {
                    cache_images = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cache_images);
            }
        } else {
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (Image imagesItem : imagesList) {
                    Long cache_images = cache.get(imagesItem);
                    if (cache_images == null) {
                        cache_images = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cache_images);
                }
            }
        }

        String realmGet$linkSubtitle = object.realmGet$linkSubtitle();
        if (realmGet$linkSubtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkSubtitleColKey, objKey, realmGet$linkSubtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkSubtitleColKey, objKey, false);
        }
        String realmGet$linkEmail = object.realmGet$linkEmail();
        if (realmGet$linkEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkEmailColKey, objKey, realmGet$linkEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkEmailColKey, objKey, false);
        }
        String realmGet$appLinkUrl = object.realmGet$appLinkUrl();
        if (realmGet$appLinkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appLinkUrlColKey, objKey, realmGet$appLinkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appLinkUrlColKey, objKey, false);
        }
        String realmGet$linkPhone = object.realmGet$linkPhone();
        if (realmGet$linkPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneColKey, objKey, realmGet$linkPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkPhoneColKey, objKey, false);
        }
        String realmGet$profileImage = object.realmGet$profileImage();
        if (realmGet$profileImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageColKey, objKey, realmGet$profileImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileImageColKey, objKey, false);
        }
        String realmGet$pdfUrl = object.realmGet$pdfUrl();
        if (realmGet$pdfUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfUrlColKey, objKey, realmGet$pdfUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pdfUrlColKey, objKey, false);
        }
        String realmGet$pdfTitle = object.realmGet$pdfTitle();
        if (realmGet$pdfTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfTitleColKey, objKey, realmGet$pdfTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pdfTitleColKey, objKey, false);
        }
        // The required showLoading value is written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, objKey, object.realmGet$showLoading(), false);
        return objKey;
    }

    /**
     * Batch version of insertOrUpdate. It uses the same skip rules as the batch insert, writes
     * explicit nulls, and reconciles the lists for each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realm.getTable(DiscoverLinkResult.class);
        long tableNativePtr = table.getNativePtr();
        DiscoverLinkResultColumnInfo columnInfo = (DiscoverLinkResultColumnInfo) realm.getSchema().getColumnInfo(DiscoverLinkResult.class);
        DiscoverLinkResult object = null;
        while (objects.hasNext()) {
            object = (DiscoverLinkResult) objects.next();
            // A cache hit means the object was already written, or linked as a child, earlier in
            // this batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$linkTitle = object.realmGet$linkTitle();
            if (realmGet$linkTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkTitleColKey, objKey, realmGet$linkTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkTitleColKey, objKey, false);
            }
            String realmGet$categoryTitle = object.realmGet$categoryTitle();
            if (realmGet$categoryTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryTitleColKey, objKey, realmGet$categoryTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryTitleColKey, objKey, false);
            }
            String realmGet$categorySubTitle = object.realmGet$categorySubTitle();
            if (realmGet$categorySubTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categorySubTitleColKey, objKey, realmGet$categorySubTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categorySubTitleColKey, objKey, false);
            }
            String realmGet$categoryDescription = object.realmGet$categoryDescription();
            if (realmGet$categoryDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionColKey, objKey, realmGet$categoryDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryDescriptionColKey, objKey, false);
            }
            Integer realmGet$linkType = object.realmGet$linkType();
            if (realmGet$linkType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.linkTypeColKey, objKey, realmGet$linkType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkTypeColKey, objKey, false);
            }

            OsList pdfsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pdfsColKey);
            RealmList<Pdf> pdfsList = object.realmGet$pdfs();
            if (pdfsList != null && pdfsList.size() == pdfsOsList.size()) {
                // Lists of equal length: set each element in place
                int objectsCount = pdfsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Pdf pdfsItem = pdfsList.get(i);
                    Long cache_pdfs = cache.get(pdfsItem);
                    if (cache_pdfs == null) {
                        cache_pdfs = com_garlero_riseliving_models_common_PdfRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                    }
                    pdfsOsList.setRow(i, cache_pdfs);
                }
            } else {
                pdfsOsList.removeAll();
                if (pdfsList != null) {
                    for (Pdf pdfsItem : pdfsList) {
                        Long cache_pdfs = cache.get(pdfsItem);
                        if (cache_pdfs == null) {
                            cache_pdfs = com_garlero_riseliving_models_common_PdfRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                        }
                        pdfsOsList.addRow(cache_pdfs);
                    }
                }
            }

            OsList imagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.imagesColKey);
            RealmList<Image> imagesList = object.realmGet$images();
            if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                // Lists of equal length: set each element in place
                int objectsCount = imagesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Image imagesItem = imagesList.get(i);
                    Long cache_images = cache.get(imagesItem);
                    if (cache_images == null) {
                        cache_images = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.setRow(i, cache_images);
                }
            } else {
                imagesOsList.removeAll();
                if (imagesList != null) {
                    for (Image imagesItem : imagesList) {
                        Long cache_images = cache.get(imagesItem);
                        if (cache_images == null) {
                            cache_images = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cache_images);
                    }
                }
            }

            String realmGet$linkSubtitle = object.realmGet$linkSubtitle();
            if (realmGet$linkSubtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkSubtitleColKey, objKey, realmGet$linkSubtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkSubtitleColKey, objKey, false);
            }
            String realmGet$linkEmail = object.realmGet$linkEmail();
            if (realmGet$linkEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkEmailColKey, objKey, realmGet$linkEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkEmailColKey, objKey, false);
            }
            String realmGet$appLinkUrl = object.realmGet$appLinkUrl();
            if (realmGet$appLinkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appLinkUrlColKey, objKey, realmGet$appLinkUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appLinkUrlColKey, objKey, false);
            }
            String realmGet$linkPhone = object.realmGet$linkPhone();
            if (realmGet$linkPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneColKey, objKey, realmGet$linkPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkPhoneColKey, objKey, false);
            }
            String realmGet$profileImage = object.realmGet$profileImage();
            if (realmGet$profileImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImageColKey, objKey, realmGet$profileImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileImageColKey, objKey, false);
            }
            String realmGet$pdfUrl = object.realmGet$pdfUrl();
            if (realmGet$pdfUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfUrlColKey, objKey, realmGet$pdfUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pdfUrlColKey, objKey, false);
            }
            String realmGet$pdfTitle = object.realmGet$pdfTitle();
            if (realmGet$pdfTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfTitleColKey, objKey, realmGet$pdfTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pdfTitleColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, objKey, object.realmGet$showLoading(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the list links down to maxDepth. The
     * cache maps each managed object to its copy and to the shallowest depth at which it was
     * reached.
     */
    public static DiscoverLinkResult createDetachedCopy(DiscoverLinkResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, and for a null input, the result is null. A caller storing such a result
        // gets a null list entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DiscoverLinkResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DiscoverLinkResult();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the same, partly filled instance and does not recurse forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DiscoverLinkResult)cachedObject.object;
            }
            unmanagedObject = (DiscoverLinkResult)cachedObject.object;
            // The shallower depth is recorded so that later reaches at that depth or below take
            // the reuse path.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$linkTitle(realmObject.realmGet$linkTitle());
        unmanagedObject.realmSet$categoryTitle(realmObject.realmGet$categoryTitle());
        unmanagedObject.realmSet$categorySubTitle(realmObject.realmGet$categorySubTitle());
        unmanagedObject.realmSet$categoryDescription(realmObject.realmGet$categoryDescription());
        unmanagedObject.realmSet$linkType(realmObject.realmGet$linkType());

        // Deep copy of pdfs
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$pdfs(null);
        } else {
            RealmList<Pdf> managedpdfsList = realmObject.realmGet$pdfs();
            RealmList<Pdf> unmanagedpdfsList = new RealmList<Pdf>();
            unmanagedObject.realmSet$pdfs(unmanagedpdfsList);
            // Children are copied one level deeper and share the cache, so a Pdf reached from
            // several objects becomes a single unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedpdfsList.size();
            for (int i = 0; i < size; i++) {
                Pdf item = com_garlero_riseliving_models_common_PdfRealmProxy.createDetachedCopy(managedpdfsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpdfsList.add(item);
            }
        }

        // Deep copy of images
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$images(null);
        } else {
            RealmList<Image> managedimagesList = realmObject.realmGet$images();
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            // The new list is attached before it is filled. Because the list is shared, items
            // added later still appear on the copy.
            unmanagedObject.realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }
        unmanagedObject.realmSet$linkSubtitle(realmObject.realmGet$linkSubtitle());
        unmanagedObject.realmSet$linkEmail(realmObject.realmGet$linkEmail());
        unmanagedObject.realmSet$appLinkUrl(realmObject.realmGet$appLinkUrl());
        unmanagedObject.realmSet$linkPhone(realmObject.realmGet$linkPhone());
        unmanagedObject.realmSet$profileImage(realmObject.realmGet$profileImage());
        unmanagedObject.realmSet$pdfUrl(realmObject.realmGet$pdfUrl());
        unmanagedObject.realmSet$pdfTitle(realmObject.realmGet$pdfTitle());
        // The required boolean is copied last, together with the remaining scalar fields after the
        // lists.
        unmanagedObject.realmSet$showLoading(realmObject.realmGet$showLoading());

        return unmanagedObject;
    }

    /**
     * Renders each column as {name:value}, with list columns shown only as their type and size.
     * Each value is read live from the row.
     */
    @Override
    public String toString() {
        // Returns a fixed text for a deleted row or a closed Realm, so that the getters below,
        // which would throw, are never reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscoverLinkResult = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkTitle:");
        stringBuilder.append(realmGet$linkTitle() != null ? realmGet$linkTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryTitle:");
        stringBuilder.append(realmGet$categoryTitle() != null ? realmGet$categoryTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categorySubTitle:");
        stringBuilder.append(realmGet$categorySubTitle() != null ? realmGet$categorySubTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryDescription:");
        stringBuilder.append(realmGet$categoryDescription() != null ? realmGet$categoryDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkType:");
        stringBuilder.append(realmGet$linkType() != null ? realmGet$linkType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdfs:");
        // Only the list size is printed, for example RealmList<Pdf>[2], and the linked Pdf
        // contents are not rendered.
        stringBuilder.append("RealmList<Pdf>[").append(realmGet$pdfs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkSubtitle:");
        stringBuilder.append(realmGet$linkSubtitle() != null ? realmGet$linkSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkEmail:");
        stringBuilder.append(realmGet$linkEmail() != null ? realmGet$linkEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appLinkUrl:");
        stringBuilder.append(realmGet$appLinkUrl() != null ? realmGet$appLinkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkPhone:");
        stringBuilder.append(realmGet$linkPhone() != null ? realmGet$linkPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileImage:");
        stringBuilder.append(realmGet$profileImage() != null ? realmGet$profileImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdfUrl:");
        stringBuilder.append(realmGet$pdfUrl() != null ? realmGet$pdfUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdfTitle:");
        stringBuilder.append(realmGet$pdfTitle() != null ? realmGet$pdfTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showLoading:");
        stringBuilder.append(realmGet$showLoading());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity rather than the column values: Realm path, table name and object
     * key. This agrees with equals, which compares the same path, table name and key plus version
     * and frozen state.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The 17/31 scheme folds the parts in order. With path hash p, table hash t and key 5 the
        // result is 31*(31*(31*17+p)+t)+5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves folds the 64-bit key into an int. A key of 5 contributes
        // 5, and a key of 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm file, at the same frozen state and version. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so an unmanaged DiscoverLinkResult with identical values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy aDiscoverLinkResult = (com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDiscoverLinkResult.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies on Realm instances at different versions compare unequal even when they point at
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiscoverLinkResult.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, once path, frozen state, version and table name have
        // all matched.
        if (proxyState.getRow$realm().getObjectKey() != aDiscoverLinkResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

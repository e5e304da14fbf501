/*
 * Maps the Document model onto a Realm table with eight columns and moves Document values between
 * plain Java objects, JSON and managed rows. A static block builds the expected table schema,
 * DocumentColumnInfo turns each field name into a column key, and each managed proxy holds that
 * column info plus a ProxyState that binds it to one realm and one row. The static copy, insert
 * and JSON methods create new rows, and the overridden realmGet$ and realmSet$ accessors read and
 * write the bound row directly. copy fills the thread's object context, constructs a proxy so it
 * can be bound through realm$injectObjectContext, and then clears that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.newsfeed.Document;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy extends Document implements RealmObjectProxy {
    /**
     * Schema the table is expected to match, built once when the class loads and handed out by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by every accessor; set in realm$injectObjectContext and null until then.
     */
    public DocumentColumnInfo columnInfo;
    /**
     * Binding to the realm, row and construction flags; the accessors dereference it without a
     * null check, so it must be injected before any field is touched.
     */
    public ProxyState<Document> proxyState;

    static {
        // The 8 here matches the eight addPersistedProperty calls below; the false marks the class
        // as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Document", false, 8, 0);
        // One local reused for all five string columns, so a column's type is changed by giving it
        // its own value rather than editing this one.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The three flags after the type are primary key, indexed and required; every column here
        // is false for the first two, so the table has no primary key and no index.
        builder.addPersistedProperty("", "url", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "extension", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "description", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "id", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "pdfTitle", realmFieldType, false, false, false);
        // Both boolean columns share this second type value, but only isDocument is marked
        // required below.
        RealmFieldType realmFieldType2 = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("", "isDeleted", realmFieldType2, false, false, false);
        builder.addPersistedProperty("", "filePath", realmFieldType, false, false, false);
        // The final true makes isDocument required, which is why the JSON readers throw on a null
        // value for it and why its accessors use a primitive boolean.
        builder.addPersistedProperty("", "isDocument", realmFieldType2, false, false, true);
        // After this, the schema is fixed for the life of the process; changing a column later
        // means changing the calls above.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds one numeric column key per field, found by name in the live schema, so accessors can
     * reach a cell without looking up names on every call.
     */
    public static final class DocumentColumnInfo extends ColumnInfo {
        public long descriptionColKey;
        public long extensionColKey;
        public long filePathColKey;
        public long idColKey;
        public long isDeletedColKey;
        public long isDocumentColKey;
        public long pdfTitleColKey;
        public long urlColKey;

        /**
         * Resolves each field against the schema the realm actually opened; the order of the calls
         * does not set the key values, which come from the schema.
         */
        public DocumentColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Capacity for the eight columns registered below.
            super(8);
            // Looks up the table by its internal name, which must equal the name given to the
            // schema builder in the static block.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Document");
            // The same name is passed as both the Java field name and the column name, so a
            // renamed column would need both arguments changed.
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.extensionColKey = addColumnDetails("extension", "extension", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.pdfTitleColKey = addColumnDetails("pdfTitle", "pdfTitle", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.filePathColKey = addColumnDetails("filePath", "filePath", objectSchemaInfo);
            this.isDocumentColKey = addColumnDetails("isDocument", "isDocument", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutable flag and shared details, then copy
         * fills in the eight column keys.
         */
        public DocumentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Used by the library to snapshot or clone column info, for example when a schema is
         * reused; the copy gets every key through the constructor above.
         */
        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean mutable) {
            return new DocumentColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be DocumentColumnInfo, or the casts throw ClassCastException; a
         * field added to this class has to be copied here too or the clone will hold a zero key.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo rawSource, ColumnInfo rawDestination) {
            DocumentColumnInfo source = (DocumentColumnInfo) rawSource;
            DocumentColumnInfo destination = (DocumentColumnInfo) rawDestination;
            destination.urlColKey = source.urlColKey;
            destination.extensionColKey = source.extensionColKey;
            destination.descriptionColKey = source.descriptionColKey;
            destination.idColKey = source.idColKey;
            destination.pdfTitleColKey = source.pdfTitleColKey;
            destination.isDeletedColKey = source.isDeletedColKey;
            destination.filePathColKey = source.filePathColKey;
            destination.isDocumentColKey = source.isDocumentColKey;
        }
    }

    /**
     * Proxies are made only by the library, after the object context for the target row is set.
     */
    public com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy() {
        // After this call the setters stop taking the default-value path and write straight to the
        // row with validity checks.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed row from an unmanaged or foreign Document and returns a proxy bound to
     * it; the map records source-to-proxy pairs so an object met twice in one copy yields one row.
     */
    public static Document copy(Realm realm, DocumentColumnInfo documentColumnInfo, Document document, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A source already copied in this pass returns its existing proxy, so no second row is
        // made.
        RealmObjectProxy realmObjectProxy = map.get(document);
        if (realmObjectProxy != null) {
            return (Document) realmObjectProxy;
        }
        // The update flag is not read here; all eight values go through the builder whatever it
        // holds.
        Document source = document;
        // The builder collects every column value first and writes them together when
        // createNewObject runs, so no partly filled row is seen.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(Document.class), set);
        osObjectBuilder.addString(documentColumnInfo.urlColKey, source.realmGet$url());
        osObjectBuilder.addString(documentColumnInfo.extensionColKey, source.realmGet$extension());
        osObjectBuilder.addString(documentColumnInfo.descriptionColKey, source.realmGet$description());
        osObjectBuilder.addString(documentColumnInfo.idColKey, source.realmGet$id());
        osObjectBuilder.addString(documentColumnInfo.pdfTitleColKey, source.realmGet$pdfTitle());
        // isDeleted is a nullable Boolean, so a null here is written as a null cell.
        osObjectBuilder.addBoolean(documentColumnInfo.isDeletedColKey, source.realmGet$isDeleted());
        osObjectBuilder.addString(documentColumnInfo.filePathColKey, source.realmGet$filePath());
        // isDocument is a primitive boolean in the model and is boxed only because the builder
        // takes Boolean.
        osObjectBuilder.addBoolean(documentColumnInfo.isDocumentColKey, Boolean.valueOf(source.realmGet$isDocument()));
        // Creates the row in the Document table; the realm must be in a write transaction for this
        // to succeed.
        UncheckedRow row = osObjectBuilder.createNewObject();
        // The constructor below reads the realm, row and column info from this per-thread context,
        // so it must be set right before the new proxy is built.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false stops setters from writing default values while the proxy is under
        // construction, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Document.class), false, Collections.emptyList());
        com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy proxy = new com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy();
        // Clearing stops the next proxy built on this thread from picking up this row.
        objectContext.clear();
        // Recorded after creation so later references to the same source in this copy reuse the
        // proxy.
        map.put(document, proxy);
        return proxy;
    }

    /**
     * Entry point for copyToRealm-style calls: returns the argument itself when it already lives
     * in this realm, otherwise makes a copy; with no primary key on this table nothing existing is
     * ever updated.
     */
    public static Document copyOrUpdate(Realm realm, DocumentColumnInfo documentColumnInfo, Document document, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Frozen objects skip the checks below and are always copied, even from the same realm
        // file.
        if ((document instanceof RealmObjectProxy) && !RealmObject.isFrozen(document)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) document;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm sourceRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread's realm are rejected before any row is made,
                // since they cannot be read on this thread.
                if (sourceRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already stored, so it is
                // returned without a copy.
                if (sourceRealm.getPath().equals(realm.getPath())) {
                    return document;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in this pass reuses its proxy; otherwise copy makes a
        // new row.
        RealmObjectProxy cachedProxy = map.get(document);
        return cachedProxy != null ? (Document) cachedProxy : copy(realm, documentColumnInfo, document, update, map, set);
    }

    /**
     * Called when the schema is opened; the result is the columnInfo that proxies of this class
     * share.
     */
    public static DocumentColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new DocumentColumnInfo(osSchemaInfo);
    }

    /**
     * Builds a plain Document holding the current values of a managed one, walking at most
     * maxDepth levels; the map lets an object reached along several paths produce one copy.
     */
    public static Document createDetachedCopy(Document document, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Document unmanagedObject;
        // Past the depth limit or on null input the caller gets null; for example currentDepth 2
        // with maxDepth 1 returns null.
        if (currentDepth > maxDepth || document == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(document);
        // First visit: the new copy is cached with the depth it was first reached at.
        if (cacheData == null) {
            unmanagedObject = new Document();
            map.put(document, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Already copied at the same or a shallower depth, so the cached copy is complete
            // enough; with minDepth 1, a visit at depth 2 returns it as is.
            if (currentDepth >= cacheData.minDepth) {
                return (Document) cacheData.object;
            }
            // Reached at a shallower depth than before, for example depth 0 after an earlier visit
            // at 1, so the cached object is filled again and its minDepth lowered.
            unmanagedObject = (Document) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        // The input is cast to RealmObjectProxy, so an unmanaged Document that is not already in
        // the map would throw here.
        Realm realm = (Realm) ((RealmObjectProxy) document).realmGet$proxyState().getRealm$realm();
        // Each field is read through the proxy getter, so a closed or invalid realm throws from
        // the first of these reads.
        unmanagedObject.realmSet$url(document.realmGet$url());
        unmanagedObject.realmSet$extension(document.realmGet$extension());
        unmanagedObject.realmSet$description(document.realmGet$description());
        unmanagedObject.realmSet$id(document.realmGet$id());
        unmanagedObject.realmSet$pdfTitle(document.realmGet$pdfTitle());
        unmanagedObject.realmSet$isDeleted(document.realmGet$isDeleted());
        unmanagedObject.realmSet$filePath(document.realmGet$filePath());
        unmanagedObject.realmSet$isDocument(document.realmGet$isDocument());
        return unmanagedObject;
    }

    /**
     * Creates a managed Document in the open write transaction and sets only the keys that the
     * JSON object has; the update flag is not read, so each call adds a new row.
     */
    public static Document createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The row exists before any key is read, so a JSONException or the null check for
        // isDocument below leaves a row that this method does not remove.
        Document document = (Document) realm.createObjectInternal(Document.class, Collections.emptyList());
        // A missing key leaves the column at its default, while an explicit JSON null clears it;
        // so {"url":null} and {} give different results only when the column already holds a
        // value.
        if (json.has("url")) {
            if (json.isNull("url")) {
                document.realmSet$url(null);
            } else {
                document.realmSet$url(json.getString("url"));
            }
        }
        if (json.has("extension")) {
            if (json.isNull("extension")) {
                document.realmSet$extension(null);
            } else {
                document.realmSet$extension(json.getString("extension"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                document.realmSet$description(null);
            } else {
                document.realmSet$description(json.getString("description"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                document.realmSet$id(null);
            } else {
                document.realmSet$id(json.getString("id"));
            }
        }
        if (json.has("pdfTitle")) {
            if (json.isNull("pdfTitle")) {
                document.realmSet$pdfTitle(null);
            } else {
                document.realmSet$pdfTitle(json.getString("pdfTitle"));
            }
        }
        // isDeleted accepts null since the column is nullable; getBoolean throws JSONException for
        // a value it cannot read as a boolean.
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                document.realmSet$isDeleted(null);
            } else {
                document.realmSet$isDeleted(Boolean.valueOf(json.getBoolean("isDeleted")));
            }
        }
        if (json.has("filePath")) {
            if (json.isNull("filePath")) {
                document.realmSet$filePath(null);
            } else {
                document.realmSet$filePath(json.getString("filePath"));
            }
        }
        // isDocument is required, so an explicit null is refused instead of stored; an absent key
        // keeps the column's default.
        if (json.has("isDocument")) {
            if (json.isNull("isDocument")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDocument' to null.");
            }
            document.realmSet$isDocument(json.getBoolean("isDocument"));
        }
        return document;
    }

    /**
     * Android's JsonReader arrived in API level 11, hence the annotation; this path builds an
     * unmanaged Document and copies it in at the end.
     */
    @TargetApi(11)
    public static Document createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        // Values are put on a plain object first, so nothing is written to the realm until the
        // whole JSON object has been read.
        Document document = new Document();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each name must be followed by consuming its value, either by reading it or by
            // skipValue, or the reader gets out of step with the next name.
            String nextName = jsonReader.nextName();
            if (nextName.equals("url")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    document.realmSet$url(jsonReader.nextString());
                } else {
                    // The null token has to be consumed before the field is set, for the same
                    // reason.
                    jsonReader.skipValue();
                    document.realmSet$url(null);
                }
            } else if (nextName.equals("extension")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    document.realmSet$extension(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    document.realmSet$extension(null);
                }
            } else if (nextName.equals("description")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    document.realmSet$description(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    document.realmSet$description(null);
                }
            } else if (nextName.equals("id")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    document.realmSet$id(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    document.realmSet$id(null);
                }
            } else if (nextName.equals("pdfTitle")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    document.realmSet$pdfTitle(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    document.realmSet$pdfTitle(null);
                }
            } else if (nextName.equals("isDeleted")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    document.realmSet$isDeleted(Boolean.valueOf(jsonReader.nextBoolean()));
                } else {
                    jsonReader.skipValue();
                    document.realmSet$isDeleted(null);
                }
            } else if (nextName.equals("filePath")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    document.realmSet$filePath(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    document.realmSet$filePath(null);
                }
            } else if (!nextName.equals("isDocument")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                document.realmSet$isDocument(jsonReader.nextBoolean());
            } else {
                // The null is consumed before throwing, but the reader is left inside the object,
                // so the caller should not keep reading from it.
                jsonReader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDocument' to null.");
            }
        }
        jsonReader.endObject();
        // Copies the unmanaged result into the realm, which needs a write transaction, and returns
        // the managed proxy.
        return realm.copyToRealm(document);
    }

    /**
     * Compared by the library against the schema on disk when a realm is opened.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes one Document straight into the table without building a proxy and returns its object
     * key; null fields are skipped, so those cells keep the table's default.
     */
    public static long insert(Realm realm, Document document, Map<RealmModel, Long> map) {
        // A live object already stored in this realm file is not written again; its existing key
        // is returned and the map is left unchanged.
        if ((document instanceof RealmObjectProxy) && !RealmObject.isFrozen(document)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) document;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Document.class);
        // The native table pointer is fetched once and reused for every cell write below.
        long nativePtr = table.getNativePtr();
        DocumentColumnInfo documentColumnInfo = (DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class);
        // The new row gets its object key here, before any value is written.
        long createRow = OsObject.createRow(table);
        // The key is recorded before the fields are written so callers can find the new row for
        // this object through the map.
        map.put(document, Long.valueOf(createRow));
        Document source = document;
        String url = source.realmGet$url();
        // Only non-null strings are written; with insert a null value leaves the cell as created,
        // unlike insertOrUpdate, which writes an explicit null.
        if (url != null) {
            Table.nativeSetString(nativePtr, documentColumnInfo.urlColKey, createRow, url, false);
        }
        String extension = source.realmGet$extension();
        if (extension != null) {
            Table.nativeSetString(nativePtr, documentColumnInfo.extensionColKey, createRow, extension, false);
        }
        String description = source.realmGet$description();
        if (description != null) {
            Table.nativeSetString(nativePtr, documentColumnInfo.descriptionColKey, createRow, description, false);
        }
        String id = source.realmGet$id();
        if (id != null) {
            Table.nativeSetString(nativePtr, documentColumnInfo.idColKey, createRow, id, false);
        }
        String pdfTitle = source.realmGet$pdfTitle();
        if (pdfTitle != null) {
            Table.nativeSetString(nativePtr, documentColumnInfo.pdfTitleColKey, createRow, pdfTitle, false);
        }
        Boolean isDeleted = source.realmGet$isDeleted();
        if (isDeleted != null) {
            // The Boolean is unboxed only after the null check, so a null isDeleted is never
            // unboxed.
            Table.nativeSetBoolean(nativePtr, documentColumnInfo.isDeletedColKey, createRow, isDeleted.booleanValue(), false);
        }
        String filePath = source.realmGet$filePath();
        if (filePath != null) {
            Table.nativeSetString(nativePtr, documentColumnInfo.filePathColKey, createRow, filePath, false);
        }
        // isDocument is primitive and required, so it is written every time without a null check.
        Table.nativeSetBoolean(nativePtr, documentColumnInfo.isDocumentColKey, createRow, source.realmGet$isDocument(), false);
        return createRow;
    }

    /**
     * Bulk form of insert: table, pointer and column info are looked up once, then each Document
     * in the iterator gets its own row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Document.class);
        long nativePtr = table.getNativePtr();
        DocumentColumnInfo documentColumnInfo = (DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class);
        while (it.hasNext()) {
            Document document = (Document) it.next();
            // Objects already in the map, whether repeated in the iterator or inserted by an
            // earlier call that shares the map, are not written twice.
            if (map.containsKey(document)) {
                continue;
            }
            if ((document instanceof RealmObjectProxy) && !RealmObject.isFrozen(document)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) document;
                // Live objects from this same realm file are mapped to their existing key and no
                // row is written for them.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(document, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            // A fresh row per remaining object; the map entry is made before the field writes, as
            // in the single insert.
            long createRow = OsObject.createRow(table);
            map.put(document, Long.valueOf(createRow));
            String url = document.realmGet$url();
            if (url != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.urlColKey, createRow, url, false);
            }
            String extension = document.realmGet$extension();
            if (extension != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.extensionColKey, createRow, extension, false);
            }
            String description = document.realmGet$description();
            if (description != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.descriptionColKey, createRow, description, false);
            }
            String id = document.realmGet$id();
            if (id != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.idColKey, createRow, id, false);
            }
            String pdfTitle = document.realmGet$pdfTitle();
            if (pdfTitle != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.pdfTitleColKey, createRow, pdfTitle, false);
            }
            Boolean isDeleted = document.realmGet$isDeleted();
            if (isDeleted != null) {
                Table.nativeSetBoolean(nativePtr, documentColumnInfo.isDeletedColKey, createRow, isDeleted.booleanValue(), false);
            }
            String filePath = document.realmGet$filePath();
            if (filePath != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.filePathColKey, createRow, filePath, false);
            }
            // Written with no null check since the primitive getter cannot return null.
            Table.nativeSetBoolean(nativePtr, documentColumnInfo.isDocumentColKey, createRow, document.realmGet$isDocument(), false);
        }
    }

    /**
     * Same flow as single insert, but nullable columns get an explicit null when the value is
     * null, so every cell of the new row is set by this call.
     */
    public static long insertOrUpdate(Realm realm, Document document, Map<RealmModel, Long> map) {
        if ((document instanceof RealmObjectProxy) && !RealmObject.isFrozen(document)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) document;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Document.class);
        long nativePtr = table.getNativePtr();
        DocumentColumnInfo documentColumnInfo = (DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class);
        // With no primary key to match on, a new row is created for every object not already
        // stored in this realm.
        long createRow = OsObject.createRow(table);
        map.put(document, Long.valueOf(createRow));
        Document source = document;
        String url = source.realmGet$url();
        if (url != null) {
            Table.nativeSetString(nativePtr, documentColumnInfo.urlColKey, createRow, url, false);
        } else {
            // An explicit null write, where insert would leave the cell as it was created.
            Table.nativeSetNull(nativePtr, documentColumnInfo.urlColKey, createRow, false);
        }
        String extension = source.realmGet$extension();
        if (extension != null) {
            Table.nativeSetString(nativePtr, documentColumnInfo.extensionColKey, createRow, extension, false);
        } else {
            Table.nativeSetNull(nativePtr, documentColumnInfo.extensionColKey, createRow, false);
        }
        String description = source.realmGet$description();
        if (description != null) {
            Table.nativeSetString(nativePtr, documentColumnInfo.descriptionColKey, createRow, description, false);
        } else {
            Table.nativeSetNull(nativePtr, documentColumnInfo.descriptionColKey, createRow, false);
        }
        String id = source.realmGet$id();
        if (id != null) {
            Table.nativeSetString(nativePtr, documentColumnInfo.idColKey, createRow, id, false);
        } else {
            Table.nativeSetNull(nativePtr, documentColumnInfo.idColKey, createRow, false);
        }
        String pdfTitle = source.realmGet$pdfTitle();
        if (pdfTitle != null) {
            Table.nativeSetString(nativePtr, documentColumnInfo.pdfTitleColKey, createRow, pdfTitle, false);
        } else {
            Table.nativeSetNull(nativePtr, documentColumnInfo.pdfTitleColKey, createRow, false);
        }
        Boolean isDeleted = source.realmGet$isDeleted();
        if (isDeleted != null) {
            Table.nativeSetBoolean(nativePtr, documentColumnInfo.isDeletedColKey, createRow, isDeleted.booleanValue(), false);
        } else {
            // Clears isDeleted when the source holds null, which the Boolean type of this column
            // allows.
            Table.nativeSetNull(nativePtr, documentColumnInfo.isDeletedColKey, createRow, false);
        }
        String filePath = source.realmGet$filePath();
        if (filePath != null) {
            Table.nativeSetString(nativePtr, documentColumnInfo.filePathColKey, createRow, filePath, false);
        } else {
            Table.nativeSetNull(nativePtr, documentColumnInfo.filePathColKey, createRow, false);
        }
        // The required boolean column is always written.
        Table.nativeSetBoolean(nativePtr, documentColumnInfo.isDocumentColKey, createRow, source.realmGet$isDocument(), false);
        return createRow;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as bulk insert and explicit nulls for
     * every null nullable field.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Document.class);
        long nativePtr = table.getNativePtr();
        DocumentColumnInfo documentColumnInfo = (DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class);
        while (it.hasNext()) {
            Document document = (Document) it.next();
            // Duplicate objects in the iterator are written once; the first key stays in the map.
            if (map.containsKey(document)) {
                continue;
            }
            if ((document instanceof RealmObjectProxy) && !RealmObject.isFrozen(document)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) document;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(document, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            // A new row for each object not yet mapped and not already in this realm.
            long createRow = OsObject.createRow(table);
            map.put(document, Long.valueOf(createRow));
            String url = document.realmGet$url();
            if (url != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.urlColKey, createRow, url, false);
            } else {
                Table.nativeSetNull(nativePtr, documentColumnInfo.urlColKey, createRow, false);
            }
            String extension = document.realmGet$extension();
            if (extension != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.extensionColKey, createRow, extension, false);
            } else {
                Table.nativeSetNull(nativePtr, documentColumnInfo.extensionColKey, createRow, false);
            }
            String description = document.realmGet$description();
            if (description != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.descriptionColKey, createRow, description, false);
            } else {
                Table.nativeSetNull(nativePtr, documentColumnInfo.descriptionColKey, createRow, false);
            }
            String id = document.realmGet$id();
            if (id != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.idColKey, createRow, id, false);
            } else {
                Table.nativeSetNull(nativePtr, documentColumnInfo.idColKey, createRow, false);
            }
            String pdfTitle = document.realmGet$pdfTitle();
            if (pdfTitle != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.pdfTitleColKey, createRow, pdfTitle, false);
            } else {
                Table.nativeSetNull(nativePtr, documentColumnInfo.pdfTitleColKey, createRow, false);
            }
            Boolean isDeleted = document.realmGet$isDeleted();
            if (isDeleted != null) {
                Table.nativeSetBoolean(nativePtr, documentColumnInfo.isDeletedColKey, createRow, isDeleted.booleanValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, documentColumnInfo.isDeletedColKey, createRow, false);
            }
            String filePath = document.realmGet$filePath();
            if (filePath != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.filePathColKey, createRow, filePath, false);
            } else {
                Table.nativeSetNull(nativePtr, documentColumnInfo.filePathColKey, createRow, false);
            }
            Table.nativeSetBoolean(nativePtr, documentColumnInfo.isDocumentColKey, createRow, document.realmGet$isDocument(), false);
        }
    }

    /**
     * Name used to find this class's schema and table; it matches the names in the schema builder
     * and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Document";
    }

    /**
     * Two proxies are equal only when they refer to the same row in the same realm file at the
     * same version and with the same frozen state; a plain Document never equals a proxy because
     * the classes differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so a Document subclass that is not this proxy is never equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy other = (com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy) obj;
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Handles a null path on either side: two null paths match, one null path does not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // A frozen and a live view of the same row are treated as different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects read at different transaction versions are never equal, even when they point at
        // the same row.
        if (thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            String tableName = this.proxyState.getRow$realm().getTable().getName();
            String otherTableName = other.proxyState.getRow$realm().getTable().getName();
            if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
                return false;
            }
            // Within one file, version and table, the object key alone identifies the row.
            return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    /**
     * Combines realm path, table name and object key, the same identity that equals checks, so
     * equal proxies get equal hashes; version and frozen state are left out, which still keeps
     * that rule.
     */
    @Override
    public int hashCode() {
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // Starting at 17 and multiplying by 31 at each step makes the order of the three parts
        // matter.
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves; for key 0x100000002 this
        // gives 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Binds this proxy to the realm, row and column info held in the thread's object context; copy
     * fills that context right before constructing a proxy.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Once bound, a proxy never takes a new context, so repeated calls are no-ops.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cast needs the context to hold DocumentColumnInfo, the type createColumnInfo returns
        // for this class.
        this.columnInfo = (DocumentColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<Document> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        // These two flags steer the setters while the proxy is still under construction.
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Every getter first checks that the realm is still open and usable on this thread; a null
     * cell in a string column comes back as null.
     */
    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public String realmGet$description() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.descriptionColKey);
    }

    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public String realmGet$extension() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.extensionColKey);
    }

    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public String realmGet$filePath() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.filePathColKey);
    }

    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    /**
     * isDeleted is nullable, so the null test comes first; reading the cell as a boolean alone
     * could not show a null.
     */
    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public Boolean realmGet$isDeleted() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isDeletedColKey)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.isDeletedColKey));
    }

    /**
     * Required column, so the primitive value is returned without a null check.
     */
    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public boolean realmGet$isDocument() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isDocumentColKey);
    }

    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public String realmGet$pdfTitle() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.pdfTitleColKey);
    }

    /**
     * Lets the static helpers and the library reach the realm and row of any proxy through the
     * interface.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public String realmGet$url() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.urlColKey);
    }

    /**
     * Under construction, a write happens only when default values are accepted, and it is flagged
     * as a default; otherwise the call is ignored. After construction the realm is checked and the
     * row cell is set, with null clearing it.
     */
    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public void realmSet$description(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.descriptionColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.descriptionColKey, str);
                return;
            }
        }
        // Setters called before construction ends only land in the row when default values are
        // accepted; if they are not, the value is dropped.
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                // The trailing true marks the value as a default, written through the table by
                // object key.
                row.getTable().setNull(this.columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.descriptionColKey, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Same two paths as realmSet$description: direct row write once built, flagged default write
     * while under construction.
     */
    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public void realmSet$extension(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.extensionColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.extensionColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.extensionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.extensionColKey, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Null clears the cell on both paths, which the schema allows since filePath is not required.
     */
    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public void realmSet$filePath(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.filePathColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.filePathColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.filePathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.filePathColKey, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * The id column is a plain nullable string with no primary key or index, so repeated or null
     * ids are stored as given.
     */
    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public void realmSet$id(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.idColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.idColKey, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Null maps to a null cell; any other value is unboxed and stored as a boolean.
     */
    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public void realmSet$isDeleted(Boolean bool) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (bool == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isDeletedColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isDeletedColKey, bool.booleanValue());
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (bool == null) {
                row.getTable().setNull(this.columnInfo.isDeletedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.isDeletedColKey, row.getObjectKey(), bool.booleanValue(), true);
            }
        }
    }

    /**
     * No null branch is needed, since the parameter is primitive and the column required.
     */
    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public void realmSet$isDocument(boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isDocumentColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isDocumentColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Follows the same under-construction and default-value rules as the other string setters.
     */
    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public void realmSet$pdfTitle(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.pdfTitleColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.pdfTitleColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.pdfTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.pdfTitleColKey, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Setting url to null clears the cell rather than storing a text value.
     */
    @Override // com.garlero.riseliving.models.common.newsfeed.Document
    public void realmSet$url(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.urlColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.urlColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.urlColKey, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Builds a one-line dump of all eight columns for logs and debugging, reading each through its
     * checked getter.
     */
    @Override
    public String toString() {
        // A deleted row or closed realm prints a fixed marker instead of throwing from the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like Document = proxy[{url:...},{extension:null},...,{isDocument:false}],
        // with the literal text null for null fields.
        StringBuilder sb = new StringBuilder("Document = proxy[");
        sb.append("{url:");
        // Each field is read twice, once for the null test and once to append it.
        sb.append(realmGet$url() != null ? realmGet$url() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{extension:");
        sb.append(realmGet$extension() != null ? realmGet$extension() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{description:");
        sb.append(realmGet$description() != null ? realmGet$description() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{pdfTitle:");
        sb.append(realmGet$pdfTitle() != null ? realmGet$pdfTitle() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isDeleted:");
        sb.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{filePath:");
        sb.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isDocument:");
        // The required boolean is appended directly, as true or false.
        sb.append(realmGet$isDocument());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Holds the table name as a constant so other code can refer to it without loading the full
     * proxy.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Document";
    }
}

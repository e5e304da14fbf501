/*
 * DiscoveryTransaction bundles several cleanup callbacks. As a Realm transaction it wipes the
 * whole Realm. As an SQLiteEventStore function it empties the events and transport_contexts
 * tables. It also serves as the install callback SeosFileSystemClient uses for the SEOS applet
 * AID, and its install goes through SeosFileSystemClient.runInstallCallback.
 */
package app.ble.core;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.licel.jcardsim.base.AppletFactory;
import com.garlero.riseliving.ui.util.data.DBHelper;

import io.realm.Realm;

import no.nordicsemi.android.ble.BleManagerHandler;

public final class DiscoveryTransaction
        implements Realm.Transaction,
        SQLiteEventStore.Function,
        Realm.Transaction.OnSuccess,
        BleManagerHandler.Loggable,
        AppletFactory {

    @Override
    public String log() {
        return "Discovering Services...";
    }

    @Override
    public void execute(Realm realm) {
        DBHelper.Companion companion = DBHelper.Companion;
        // Drops the change listeners registered on this Realm instance, then deletes every object
        // of every class in its schema.
        realm.removeAllChangeListeners();
        realm.deleteAll();
    }

    @Override
    public void install(byte[] buffer, Short offset, Byte length) {
        // Runs through runInstall, which ends in a single CommandSender.install call.
        SeosFileSystemClient.runInstallCallback(buffer, offset, length);
    }

    @Override
    public void onSuccess() {
        DBHelper.Companion companion = DBHelper.Companion;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
        // A null where clause deletes every row of the table; the empty argument array binds
        // nothing.
        database.delete("events", null, new String[0]);
        database.delete("transport_contexts", null, new String[0]);
        // The function yields no value; callers get null.
        return null;
    }

    public static StringBuilder concatStrings(String a, String b, String c, String d, String e) {
        // Appends the five strings in argument order; a null argument is appended as the text
        // "null".
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Example: scaleDifference(2, 3, 10, 4) = (10 - 2*3) * 4 = 16.
     */
    public static float scaleDifference(float x, float y, float z, float m) {
        return (z - (x * y)) * m;
    }
}

/*
 * DiscoveryProbe gathers several small callbacks in one object: a fixed log message, an
 * applet-install hook, and a function that reads a database's version. SeosFileSystemClient passes
 * it as the install callback for the file-system applet, and its install call goes through
 * SeosFileSystemClient.forwardInstallCallback. The static helpers stand alone.
 */
package app.ble.core;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.licel.jcardsim.base.AppletFactory;

import io.realm.ProxyState;

import kotlin.jvm.functions.Function1;

import no.nordicsemi.android.ble.BleManagerHandler;

public final class DiscoveryProbe implements Function,
        BleManagerHandler.Loggable, AppletFactory {

    /**
     * Appends in the order n, first, second with no separator; for example 5, "a", "b" gives
     * "5ab".
     */
    public static void appendAll(StringBuilder b, long n, String first, String second) {
        b.append(n);
        b.append(first);
        b.append(second);
    }

    public static String getTableName(ProxyState proxyState) {
        // Goes from the proxy's row to that row's table and returns the table's name.
        return proxyState.getRow$realm().getTable().getName();
    }

    @Override
    public String log() {
        return "gatt.discoverServices()";
    }

    @Override
    public void install(byte[] buffer, Short offset, Byte length) {
        SeosFileSystemClient.forwardInstallCallback(buffer, offset, length);
    }

    @Override
    public Object apply(Object input) {
        // Any other input type throws ClassCastException; the int version is returned boxed as an
        // Integer.
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) input;
        return database.getVersion();
    }

    public static int multiplyAdd(int multiplier, int multiplicand, int addend, int secondAddend) {
        // Example: multiplyAdd(2, 3, 4, 5) = 2*3 + 4 + 5 = 15; int overflow wraps silently.
        return multiplier * multiplicand + addend + secondAddend;
    }

    public static Object invokeCharAt(CharSequence cs, int index, Function1 function) {
        // charAt throws if index is outside 0..length-1; the char reaches the function boxed as a
        // Character.
        return function.invoke(cs.charAt(index));
    }


}

/*
 * Runs a repeating low-latency BLE scan and turns each result that has a scan record into a
 * ScanResultInfo decoded from the advertised device name. startScanning registers an adapter-state
 * receiver and starts a scan cycle. Each cycle stops the scanner, starts it again 500 ms later and
 * re-arms a ten-minute timer that runs the next cycle. This repeats until stopScanning unregisters
 * the receiver and cancels the timer. restart turns the adapter off; the receiver re-enables it
 * ten seconds after the off state and starts a cycle one second after the on state. registerLock
 * guards receiverRegistered, scanLock serialises scanner start and stop calls, and the supplied
 * handler runs all posted work.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Base64;

import java.nio.ByteBuffer;

import java.util.ArrayList;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

public final class BluetoothRestarter
{
    /**
     * True between a successful startScanning and the next stopScanning; the delayed scan start
     * checks it, so a stop cancels a pending start.
     */
    public boolean receiverRegistered = false;
    /**
     * Set after startScan succeeds and cleared only after stopScan succeeds; a failed call leaves
     * it unchanged.
     */
    public boolean scanInProgress = false;

    public final Context context;
    public final Object registerLock = new Object();
    public final Object scanLock = new Object();
    public Handler handler;
    /**
     * The same instance is passed to every start and stop, because the scanner identifies the scan
     * to stop by its callback.
     */
    public LeScanCallback callback = new LeScanCallback();
    /**
     * Every use casts this back to BluetoothStatus, which also receives the decoded scan results.
     */
    public ScannerConfig bluetoothStatus;
    public ScanStateListener scanStateListener;
    /**
     * Set by restart and read when the adapter reports off; cleared when it reports on.
     */
    public boolean wantScanning = false;
    public String scanKey;
    public ScanEnvironment scanEnvironment;
    /**
     * Keeps repeated off broadcasts from scheduling more than one delayed enable per restart.
     */
    public boolean restartPending = false;

    /**
     * Runs the next cycle; scanCycle re-posts it, so the scan is restarted every ten minutes while
     * the scanner is started.
     */
    public Runnable scanTimeoutTask = () -> scanCycle();

    // reacts to Bluetooth adapter state changes while the scanner is enabled
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent)
        {
            // A missing state extra is read as STATE_OFF.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);

            switch(state)
            {
                case BluetoothAdapter.STATE_OFF:
                    OpenpathLogging.v("bluetooth adapter off");

                    // Only an off state that follows restart re-enables the adapter, and only once
                    // until the on state clears the flags.
                    if (wantScanning && !restartPending)
                    {
                        restartPending = true;
                        // The adapter is enabled again after 10000 ms, that is ten seconds.
                        handler.postDelayed(() -> {
                            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                            if (adapter != null) {
                                adapter.enable();
                            }
                        }, 10000);
                    }

                    break;
                case BluetoothAdapter.STATE_ON:
                    OpenpathLogging.v("bluetooth adapter on");
                    // Clearing both flags ends a restart; any on state, including one the user
                    // causes, schedules a new cycle after one second.
                    wantScanning = false;
                    restartPending = false;
                    handler.postDelayed(() -> scanCycle(), 1000L);
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    OpenpathLogging.v("bluetooth adapter is turning off");
                    // The stop is posted, so it runs on the handler after onReceive returns.
                    handler.post(() -> stopScan2());
                    break;
            }
        }
    };

    /**
     * scanEnvironment must also be a ScanPermissionCheck, because startScanning casts it to that
     * type.
     */
    public BluetoothRestarter(Context context, Handler handler, String scanKey, BluetoothStatus bluetoothStatus, BluetoothStatus scanStateListener, ScanEnvironment scanEnvironment)
    {
        this.context = context;
        this.handler = handler;
        this.bluetoothStatus = bluetoothStatus;
        this.scanStateListener = scanStateListener;
        this.scanKey = scanKey;
        this.scanEnvironment = scanEnvironment;
    }

    public final void stopScan2()
    {
        // With the adapter reported off, nothing is stopped and scanInProgress keeps its value.
        boolean isBluetoothEnabled = ((BluetoothStatus) this.bluetoothStatus).isBluetoothEnabled();

        OpenpathLogging.d("trying to stop scanning [isBluetoothEnabled] = " + isBluetoothEnabled);

        if (isBluetoothEnabled)
        {
            synchronized (scanLock)
            {
                boolean isSuccess = true;

                // Either exception is logged and counts as a failed stop.
                try {
                    BluetoothLeScannerCompat.getScanner().stopScan(callback);
                } catch (IllegalStateException e) {
                    isSuccess = false;
                    OpenpathLogging.d("got error while stopping scanning [error] = " + e.getMessage());
                } catch (IllegalArgumentException e) {
                    isSuccess = false;
                    OpenpathLogging.d("got error while stopping scanning [error] = " + e.getMessage());
                }

                if (isSuccess)
                {
                    OpenpathLogging.d("stopped scanning");
                    this.scanInProgress = false;
                }
            }
        }

    }

    public final void startScanning()
    {
        synchronized (registerLock)
        {
            // A call while already registered does nothing, so the receiver is never registered
            // twice.
            if (!receiverRegistered)
            {
                // Without permission nothing is registered, and a later call can try again.
                if (((ScanPermissionCheck) scanEnvironment).hasBluetoothPermission(context))
                {
                    OpenpathLogging.v("scanner enabled");
                    context.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                    receiverRegistered = true;

                    // With the adapter off, scanning waits until the receiver sees the on state
                    // and starts a cycle.
                    if (((BluetoothStatus) bluetoothStatus).isBluetoothEnabled())
                    {
                        scanCycle();
                    }
                }
            }
        }
    }

    public final void scanCycle()
    {
        // With the adapter off no scan is touched, but the timeout below is still re-armed.
        if (((BluetoothStatus) bluetoothStatus).isBluetoothEnabled())
        {
            // The running scan on this callback is stopped first; the new scan starts 500 ms
            // later.
            stopScan2();
            handler.postDelayed(() -> {
                synchronized (registerLock)
                {
                    // A stopScanning call during the 500 ms delay leaves the receiver
                    // unregistered, so the start is skipped.
                    if (!receiverRegistered)
                    {
                        return;
                    }
                }
                synchronized (scanLock)
                {
                    ScanSettings settings = new ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .setReportDelay(0)
                            .build();
                    try {
                        // One empty filter matches every reader and keeps the scan running with the screen off.
                        ArrayList<ScanFilter> filters = new ArrayList<>();
                        filters.add(new ScanFilter.Builder().build());
                        BluetoothLeScannerCompat.getScanner().startScan(filters, settings, callback);
                        OpenpathLogging.d("started scanning");
                        // A failed start is only logged; scanInProgress keeps its old value and
                        // the next timed cycle tries again.
                        scanInProgress = true;
                    } catch (IllegalStateException | IllegalArgumentException e) {
                        OpenpathLogging.d("got error while starting scanning [error] = " + e.getMessage());
                    }
                }
            }, 500L);
        }

        // Removing before posting keeps at most one timeout pending, so repeated cycles never
        // stack timers; 600000 ms is ten minutes.
        handler.removeCallbacks(scanTimeoutTask);
        handler.postDelayed(scanTimeoutTask, 600000L);
    }

    public final void stopScanning()
    {
        synchronized (registerLock)
        {
            if (receiverRegistered)
            {
                OpenpathLogging.v("scanner disabled");

                // Once unregistered, off states are no longer received, so a restart after this
                // point leaves the adapter off.
                context.unregisterReceiver(stateReceiver);

                handler.removeCallbacks(scanTimeoutTask);
                // Posted, so the stop runs after the tasks already queued on the handler.
                handler.post(() -> stopScan2());
                receiverRegistered = false;
            }
        }
    }

    /**
     * Restarts the Bluetooth adapter: it is turned off, and the state receiver turns it back on
     * and resumes scanning.
     */
    public final void restart()
    {
        OpenpathLogging.v("restarting bluetooth");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null)
        {
            // The adapter comes back on only while the receiver is registered, since the off-state
            // handler does the re-enable.
            wantScanning = true;
            adapter.disable();
        }
    }

    public interface ScanStateListener
    {
    }

    /**
     * Hands every scan result to the reader registry.
     */
    public final class LeScanCallback extends ScanCallback
    {
        @Override
        public void onScanResult(int callbackType, ScanResult result)
        {
            // Results without a scan record are dropped, because ScanResultInfo reads the device
            // name from it.
            if (result.getScanRecord() != null)
            {
                ((BluetoothStatus) bluetoothStatus).onScanResult(new ScanResultInfo(result));
            }
        }
    }

    /**
     * Decodes fields from a 21-character device name: the 16 characters after a 5-character prefix
     * are Base64 and decode to 12 bytes. Numeric fields that cannot be decoded become -1. Any
     * non-null name of another length sets all three flags true, and a null name sets them false.
     */
    public final class ScanResultInfo
    {
        public String deviceName;
        public BluetoothDevice device;
        public int rssi;
        public int timestamp;
        public boolean isAllowed;
        public int deviceId;
        public int secondaryId;
        public boolean flagEight;

        public ScanResultInfo(ScanResult scanResult)
        {
            String deviceName = scanResult.getScanRecord().getDeviceName();
            this.deviceId = BluetoothRestarter.parseDeviceId(deviceName);

            // a 21-character name carries a Base64 payload after its 5-character prefix
            if (deviceName != null && deviceName.length() == 21)
            {
                int timestamp;

                try
                {
                    byte[] decoded = Base64.decode(deviceName.substring(5), Base64.DEFAULT);
                    // The loop copies bytes 6, 5 and 4 into positions 1, 2 and 3 and leaves
                    // position 0 zero, giving a 24-bit little-endian value; bytes 01 02 03 give
                    // 0x00030201, which is 197121.
                    byte[] array = new byte[4];

                    // bytes 4..6 must be reversed before parsing as an integer
                    for (int i = 6, j = 1; i >= 4; i--, j++)
                    {
                        array[j] = decoded[i];
                    }

                    timestamp = ByteBuffer.wrap(array).getInt();
                }
                catch (Exception e)
                {
                    // Invalid Base64 or a payload too short for index 6 ends up here, as does any
                    // other exception.
                    timestamp = -1;
                }

                this.timestamp = timestamp;
            }
            else
            {
                this.timestamp = -1;
            }

            // flag 0x01 of payload byte 7
            this.isAllowed = deviceName != null &&
                    (deviceName.length() != 21 || payloadFlag(deviceName, 0x01));

            // flag 0x04 of payload byte 7 marks a secondary ID in bytes 8..11
            boolean isVirtualDoor = deviceName != null &&
                    (deviceName.length() != 21 || payloadFlag(deviceName, 0x04));

            // Reached for names with flag 0x04 and for non-null names of another length; the
            // latter still get -1.
            if (isVirtualDoor)
            {
                // parse a secondary beacon ID if one is present
                if (deviceName == null || deviceName.length() != 21)
                {
                    this.secondaryId = -1;
                }
                else
                {
                    try
                    {
                        byte[] decoded = Base64.decode(deviceName.substring(5), Base64.DEFAULT);
                        // Bytes 11, 10, 9 and 8 fill the array in that order, so the ID is read
                        // little-endian; bytes 2A 00 00 00 give 42.
                        byte[] array = new byte[4];

                        // the decoded ID array must be reversed before parsing as an integer
                        for (int i = 11, j = 0; i >= 8; i--, j++)
                        {
                            array[j] = decoded[i];
                        }

                        int secondaryId = ByteBuffer.wrap(array).getInt();

                        this.secondaryId = secondaryId;
                    }
                    catch (Exception e)
                    {
                        this.secondaryId = -1;
                    }
                }
            }
            else
            {
                this.secondaryId = -1;
            }

            // flag 0x08 of payload byte 7
            this.flagEight = deviceName != null && (deviceName.length() != 21 || payloadFlag(deviceName, 0x08));
            // Device, signal strength and name are stored as reported; the name may be null.
            this.device = scanResult.getDevice();
            this.rssi = scanResult.getRssi();
            this.deviceName = deviceName;
        }
    }

    /**
     * Returns whether the given flag bits of payload byte 7 are set, or false for an undecodable name.
     */
    private static boolean payloadFlag(String deviceName, int mask)
    {
        try
        {
            // The name is decoded again on each call. Every bit of the mask must be set, so byte 7
            // equal to 0x05 gives true for mask 0x01 and false for 0x08. Invalid Base64 or a
            // missing byte 7 gives false.
            return (Base64.decode(deviceName.substring(5), Base64.DEFAULT)[7] & mask) == mask;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Reads payload bytes 0 to 3 as a little-endian int, so bytes 01 00 00 00 give 1; a null name,
     * another length or an undecodable payload gives -1.
     */
    private static int parseDeviceId(String deviceName)
    {
        int deviceId = -1;

        try
        {
            if (deviceName != null && deviceName.length() == 21)
            {
                byte[] decoded = Base64.decode(deviceName.substring(5), Base64.DEFAULT);
                byte[] array = new byte[4];

                // the decoded ID array must be reversed before parsing as an integer
                for (int i = 3, j = 0; i >= 0; i--, j++)
                {
                    array[j] = decoded[i];
                }

                deviceId = ByteBuffer.wrap(array).getInt();
            }
        }
        catch (Exception e)
        {
            // malformed names yield -1
        }

        return deviceId;
    }
}

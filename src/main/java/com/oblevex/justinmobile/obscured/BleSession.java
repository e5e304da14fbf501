/*
 * Runs one Bluetooth Low Energy exchange for a mobile key. init stores the key, builds a
 * StackCoordinator over this session, registers a GattEventReceiver for GATT broadcasts and
 * enables notifications on a characteristic of the first GATT service. Each ACTION_DATA_AVAILABLE
 * payload is decoded from hex, passed through stack.process, and the bytes it returns are written
 * to another characteristic of that service. Any failure on that path stores an error code and
 * calls reset, which drops the stack, closes the channel, reports the outcome to the
 * ConnectionListener through handleResponse and clears the connected and ready flags.
 */
package com.oblevex.justinmobile.obscured;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Pair;

import com.google.common.base.Optional;
import com.oblevex.justinmobile.sdk.ble.JustinBleService;
import com.oblevex.justinmobile.sdk.common.OpResult;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;

import java.util.List;
import java.util.UUID;

public class BleSession extends BleSessionBase
        implements KeyProvider, ProtocolChannel {
    public StackCoordinator stack;

    public final Logger log = LoggerFactory.getLogger(BleSession.class);

    /**
     * Starts at 400 and is put back to 400 by init; the receiver's failure paths overwrite it with
     * 413, 412 or 402, and handleResponse reports it only when the audit record carries no status.
     */
    private int errorCode = 400;

    public final ConnectionListener callback;

    public BleSession(Context context, JustinBleService service,
                           ConnectionListener callback, ConnectionFlags flags) {
        super(context, service, flags);
        this.callback = callback;
    }

    @Override
    public void handleResponse() {
        // Reads the response tag from the key set by init, so this expects init to have run first.
        KeyTag2 responseTag = key.getKeyTag(new KeyTag2(KeyTag2.RESPONSE));
        byte[] data = responseTag.getValue();
        AuditRecord record = new AuditRecord(data);
        if (record.getStatus() != null) {
            // Accepted and rejected outcomes both go to onResponse; for any other status, 1 maps
            // to 414, 5 maps to 402 and everything else maps to 400, each reported with false.
            if (OpResult.getGroup(record.getStatus()) == OpResult.Group.ACCEPTED
                    || OpResult.getGroup(record.getStatus()) == OpResult.Group.REJECTED) {

                callback.onResponse(record);
            } else {
                switch (record.getStatus()) {
                    case 1:
                        callback.onError(new JustinException(414), false);
                        break;
                    case 5:
                        callback.onError(new JustinException(402), false);
                        break;
                    default:
                        callback.onError(new JustinException(400), false);
                        break;
                }
            }

        } else {
            // With no status, the last stored error code is reported, together with whether a
            // write was still pending; writing stays true from init until
            // ACTION_DATA_WRITE_FINISHED arrives.
            callback.onError(new JustinException(errorCode), isWriting());
        }
    }

    /**
     * Resets current session
     */
    @Override
    public void endSession() {
        super.endSession();
        // reset, and with it the callback report, only runs when the flags show an open
        // connection.
        if (flags.isConnected()) {
            reset();
        }
    }

    public final void reset() {
        // With the stack cleared, any later data event takes the no-stack error path;
        // handleResponse runs before the flags are cleared.
        stack = null;
        closeChannel();
        handleResponse();
        flags.setConnected(false);
        flags.setReady(false);
    }

    @Override
    public String[] getSupportedVersions() {
        return new String[]{"0200"};
    }

    @Override
    public void init(MobileKey mk) {
        key = mk;
        // Clears the error code and pending-write state left by an earlier session before the new
        // exchange starts.
        errorCode = 400;
        writing = true;
        stack = new StackCoordinator(this, this);

        closeChannel();
        // A single receiver instance is created once and reused by later init calls.
        if (receiver == null) {
            receiver = new GattEventReceiver(this);
        }
        IntentFilter filter = FlowUtils.createFilter();
        // From API 33 the overload with flags is used; RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts sent from within the app.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }

        // Enable notifications upon session init
        Optional<List<BluetoothGattService>> gattServices = Optional.fromNullable(service.getSupportedGattServices());
        // Notifications are enabled only when at least one service exists, and only the first
        // service is used.
        if (gattServices.isPresent() && gattServices.get().size() >= 1) {
            BluetoothGattCharacteristic characteristic = gattServices.get().get(0)
                    .getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"));
            service.enableCharacteristicNotification(characteristic, true);
        }
    }

    @Override
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public MobileKey getKey() {
        return key;
    }

    @Override
    public Pair<MobileKey, Boolean> getRwKey(String keyData) {
        // Always throws: read/write keys are not handled here.
        throw new UnsupportedOperationException("This version only supports non rw keys");
    }

    public final class GattEventReceiver extends BroadcastReceiver {
        public final BleSession session;

        public GattEventReceiver(BleSession s) {
            this.session = s;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Until a connection is seen, every event except ACTION_GATT_CONNECTED reports 407 and
            // is ignored.
            if (!session.flags.isConnected()
                    && !"com.oblevex.bluetooth.ACTION_GATT_CONNECTED".equals(action)) {
                session.callback.onError(new JustinException(407), false);
                return;
            }

            if ("com.oblevex.bluetooth.ACTION_GATT_CONNECTED".equals(action)) {

                session.log.debug("ACTION_GATT_CONNECTED received");
                session.flags.setConnected(true);

            } else if ("com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED".equals(action)) {

                session.log.debug("ACTION_GATT_DISCONNECTED received");
                session.reset();

            } else if ("com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR".equals(action)) {

                session.log.debug("ACTION_GATT_WROTE_DESCRIPTOR received");

            } else if ("com.oblevex.bluetooth.ACTION_DATA_AVAILABLE".equals(action)) {

                String data = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA");
                session.log.debug("ACTION_DATA_AVAILABLE: " + data);

                try {
                    if (session.stack == null) {
                        throw new InvalidPacketException("StackCoordinator error: NO stack initialized");
                    }

                    if (!HexUtils.isHex(data)) {
                        throw new InvalidPacketException("StackCoordinator error: Received non-hex data!");
                    }

                    // The hex text becomes bytes, and the stack returns the bytes to send back to
                    // the device.
                    byte[] dataToWrite = session.stack.process(HexUtils.toBytes(data));

                    Optional<List<BluetoothGattService>> gattServices = Optional.fromNullable(session.service.getSupportedGattServices());
                    if (gattServices.isPresent() && gattServices.get().size() >= 1) {
                        BluetoothGattCharacteristic characteristic = gattServices.get().get(0)
                                .getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"));
                        // A false return from writeCharacteristic is treated as a packet error,
                        // which means code 413.
                        characteristic.setValue(dataToWrite);
                        if (!session.service.writeCharacteristic(characteristic)) {
                            throw new InvalidPacketException("StackCoordinator error: Couldn't write Bluetooth Low Energy characteristic");
                        }
                    } else {
                        throw new Exception("Gatt service not found");
                    }
                } catch (InvalidPacketException i) {
                    session.log.error("Unrecoverable stack error: " + i.getLocalizedMessage());
                    session.setErrorCode(413);
                    session.reset();
                } catch (FlowException i) {
                    session.log.error("Unknown stack version identified");
                    session.setErrorCode(412);
                    session.reset();
                } catch (InternalRuntimeException e) {
                    session.log.error("Invalid key: " + e.getLocalizedMessage());
                    session.setErrorCode(402);
                    session.reset();
                } catch (Exception e) {
                    session.log.error("Unknown Bluetooth Low Energy error");
                    session.setErrorCode(413);
                    session.reset();
                }

            } else if ("com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED".equals(action)) {
                session.log.debug("ACTION_DATA_WRITE_FINISHED");
                // Clearing this flag changes the second argument that handleResponse passes to
                // onError.
                session.writing = false;
            }
        }
    }
}

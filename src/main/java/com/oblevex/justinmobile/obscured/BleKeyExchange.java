/*
 * Drives a BLE key exchange with a peripheral. connect registers a broadcast receiver and
 * dispatches enableIndication; each state callback writes to a GATT characteristic, and the
 * receiver turns the resulting GATT broadcasts into the next event. In order it enables
 * indications, writes the IDD key tag, receives a nonce, writes the nonce AES-CBC encrypted under
 * the signing key, and reads a status with optional audits for the listener. The state machine and
 * session are static and shared by all instances, and checkTimeout, reached on disconnect, reports
 * 406 whenever the session state is not IDLE.
 */
package com.oblevex.justinmobile.obscured;

import static com.oblevex.justinmobile.obscured.KeyExchangeFlow.Event.*;
import static com.oblevex.justinmobile.obscured.KeyExchangeFlow.State.*;
import static com.oblevex.justinmobile.obscured.StateBuilder.on;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.common.base.Optional;

import com.oblevex.justinmobile.sdk.ble.JustinBleService;
import com.oblevex.justinmobile.sdk.common.OpResult;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Handling of communication using BLE.
 * 
 * Not designed to be thread safe. 
 */
public class BleKeyExchange extends BleSessionBase {

    public final SdkLogger log = SdkLoggerFactory.getLogger(BleKeyExchange.class);

	public final ConnectionListener listener;

	/**
	 * Static, so all instances read and write the same flow state; each constructor replaces it
	 * with a new SessionContext.
	 */
	public static SessionContext session;

    /**
     * Every constructor registers its own callbacks on this shared machine, and those callbacks
     * use that instance's service, key and listener.
     */
    public static StateMachine<SessionContext> stateMachine;
	
	public BleKeyExchange(final Context context, final JustinBleService service,
            final ConnectionListener listener, final ConnectionFlags connectionFlags) {
        super(context, service, connectionFlags);
		this.listener = listener;
        // The flow graph is shared by all instances and built only once
        if (stateMachine == null) {
            // The nesting lists each event edge under the state it leaves from, and every state
            // reached from IDLE has a disconnect edge back to IDLE. The full path is
            // enableIndication, writeIddAndAt, writeIddAndAtAck, writeRandomSignedAck.
            stateMachine = StateBuilder.of(IDLE)
                .withNodes(
                    on(enableIndication).to(ENABLE_INDICATION)
                        .withChildren(
                            on(writeIddAndAt).to(WRITE_IDD_AND_AT)
                                .withChildren(
                                    on(writeIddAndAtAck).to(WRITE_SIGNED_RANDOM)
                                        .withChildren(
                                            on(writeRandomSignedAck).to(PROCESS_OK)
                                                .withChildren(
                                                    on(disconnect).to(IDLE)
                                            ),
                                            on(unexpectedResponse).to(IDLE),
                                            on(disconnect).to(IDLE)
                                    ),
                                    on(disconnect).to(IDLE)
                            ),
                            on(disconnect).to(IDLE)
                    )
                ).build(new StateMachineConfig());
        }

        // The ENABLE_INDICATION callback turns on indications for the first UUID's characteristic
        // on the single GATT service. The flow then waits until the descriptor-written broadcast
        // dispatches writeIddAndAt.
        stateMachine.on(ENABLE_INDICATION, new ResultCallback() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
            @Override
            public void onResult(FlowStateBase flowStateBase) throws Exception {
                SessionContext sessionContext = (SessionContext) flowStateBase;
                log.debug(String.format("CALLBACK RANDOM NONCE READ: %s", sessionContext.randomNonce));

                Optional<List<BluetoothGattService>> gattServices = Optional.fromNullable(bleService.getSupportedGattServices());
                // Exactly one service must be present; none or several end the session with
                // disconnect.
                if (!gattServices.isPresent() || gattServices.get().size() != 1) {
                    log.debug("GATT services not found, disconnecting...");
                    sessionContext.dispatch(disconnect);
                    return;
                }
                UUID uuid = UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17");
                BluetoothGattCharacteristic characteristic = gattServices.get().get(0).getCharacteristic(uuid);

                if (!bleService.enableCharacteristicIndication(characteristic, true)) {
                    log.debug("Impossible to enable indications, disconnecting...");
                    sessionContext.dispatch(disconnect);
                } else  {
                    log.debug("NOTIFICATION SUCCESSFULLY ENABLED");
                }
            }
        }).on(WRITE_IDD_AND_AT, new ResultCallback() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
            @Override
            public void onResult(FlowStateBase flowStateBase) throws Exception {
                FlowStateBase sessionContext = (SessionContext) flowStateBase;

                Optional<List<BluetoothGattService>> gattServices = Optional.fromNullable(bleService.getSupportedGattServices());
                KeyTag2 idd = new KeyTag2(KeyTag2.IDD);
                // mobileKey is set by connect and cleared after PROCESS_OK or disconnect, so this
                // callback only finds a key during a connect.
                KeyTag iddKeyTag = mobileKey.getKeyTag(idd);

                // Both exactly one GATT service and an IDD key tag are required; otherwise the
                // session ends with disconnect.
                if (gattServices.isPresent() && gattServices.get().size() == 1
                        && iddKeyTag != null) {
                    UUID uuid = UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17");
                    BluetoothGattCharacteristic characteristic = gattServices.get().get(0).getCharacteristic(uuid);
                    // The payload is the byte parsed from "02" followed by the IDD tag value,
                    // written to the second UUID, which the signed-nonce step also writes.
                    characteristic.setValue(ByteUtils.prepend(HexUtils2.parseByte("02"), iddKeyTag.getValue()));

                    if (!bleService.writeCharacteristic(characteristic)) {
                        sessionContext.dispatch(disconnect);
                    }
                    log.debug("WROTE IDD AND AT: " + sessionContext.getState().name());
                } else {
                    sessionContext.dispatch(disconnect);
                }
            }
        }).on(READ_RANDOM_NONCE, new ResultCallback() {
            @Override
            public void onResult(FlowStateBase flowStateBase) throws Exception {
                SessionContext sessionContext = (SessionContext) flowStateBase;
                sessionContext.dispatchNow(writeRandomSigned);
            }
        }).on(WRITE_SIGNED_RANDOM, new ResultCallback() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
            @Override
            public void onResult(FlowStateBase flowStateBase) throws Exception {
                SessionContext sessionContext = (SessionContext) flowStateBase;
                log.debug("NOTIFICATION WROTE CALLBACK RECEIVED");

                Optional<List<BluetoothGattService>> gattServices = Optional.fromNullable(bleService.getSupportedGattServices());
                if (!gattServices.isPresent() || gattServices.get().size() != 1) {
                    sessionContext.dispatch(disconnect);
                    return;
                }
                UUID uuid = UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17");
                BluetoothGattCharacteristic characteristic = gattServices.get().get(0).getCharacteristic(uuid);
                KeyTag2 signing = new KeyTag2(KeyTag2.SIGNING);
                KeyTag mkTag = mobileKey.getKeyTag(signing);

                // Without a signing key the session ends with a disconnect.
                if (mkTag == null) {
                    sessionContext.dispatch(disconnect);
                    return;
                }
                byte[] mk = mkTag.getValue();

                // The receiver stored the nonce as 32 hex characters, so it decodes to 16 bytes.
                // These are encrypted in CBC mode with the signing key and a fresh IV, and the
                // result, prefixed with the byte parsed from "04", goes to the same characteristic
                // as the IDD write.
                byte[] encrypted = AesCipher.encrypt(HexUtils2.fromHex(sessionContext.randomNonce), mk, AesCipher.newIv(), AesCipher.Mode.CBC);
                characteristic.setValue(ByteUtils.prepend(HexUtils2.parseByte("04"), encrypted));

                if (!bleService.writeCharacteristic(characteristic)) {
                    sessionContext.dispatch(disconnect);
                }
                log.debug("ENCRYPTED RANDOM WROTE");
            }
        }).on(PROCESS_OK, new ResultCallback() {
            @Override
            public void onResult(FlowStateBase flowStateBase) throws Exception {
                SessionContext sessionContext = (SessionContext) flowStateBase;
                log.debug("ENTER PROCESS_OK");
                OpResult.Group group = OpResult.getGroup(sessionContext.auditRecord.getStatus());
                // Both ACCEPTED and REJECTED statuses go to onSuccess with the audit record. Any
                // other status becomes an error, with false as the second argument: status 1 gives
                // code 414, status 5 gives 402, and anything else gives 400.
                if (group == OpResult.Group.ACCEPTED || group == OpResult.Group.REJECTED) {
                    listener.onSuccess(sessionContext.auditRecord);
                } else {
                    byte status = sessionContext.auditRecord.getStatus();
                    if (status == 1) {
                        listener.onError(new JustinException(414), false);
                    } else if (status == 5) {
                        listener.onError(new JustinException(402), false);
                    } else {
                        listener.onError(new JustinException(400), false);
                    }
                }
                // Setting IDLE here means later checkTimeout calls, such as from the
                // GATT-disconnected broadcast, find the flow finished and report nothing.
                releaseGatt();
                flags.setProcessing(false);
                session.setState(IDLE);
                mobileKey = null;
            }
        }).on(disconnect, new ResultCallback() {
            @Override
            public void onResult(FlowStateBase flowStateBase) throws Exception {
                SessionContext sessionContext = (SessionContext) flowStateBase;
                // Reports 406 only if the session state is still not IDLE at this point; the key
                // is dropped either way.
                checkTimeout(BleKeyExchange.this);
                mobileKey = null;
            }
        });

        session = new SessionContext();
	}

    @Override
    public String[] getDescriptorValues() {
        return new String[]{"0100"};
    }

    /**
     * Check if within the session context we have successfully completed the protocol flow.
     * In case it wasn't so, report an error to the listener.
     * @param instance Current instance of BLE session
     */
    public static void checkTimeout(BleKeyExchange instance) {
        // The state is reset before reporting, so a second call, for example from both the
        // disconnect event and the GATT-disconnected broadcast, reports the error only once.
        if (session.getState() != IDLE) {
            session.setState(IDLE);
            instance.releaseGatt();
            instance.listener.onError(new JustinException(406), instance.isConnected());
        }
    }

    @Override
	public void connect(MobileKey key) {
        // The key must be set before enableIndication is dispatched, since the state callbacks
        // read mobileKey.
        mobileKey = key;
        connected = true;
        releaseGatt();
        // The receiver is created once per instance and reused, but it is registered again on
        // every connect.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {

                    //Report an error and stop if not connected
                    if (!flags.isGattConnected()
                            && !"com.oblevex.bluetooth.ACTION_GATT_CONNECTED".equals(intent.getAction())) {
                        listener.onError(new JustinException(407), false);
                        return;
                    }

                    final String action = intent.getAction();
                    if ("com.oblevex.bluetooth.ACTION_GATT_CONNECTED".equals(action)) {
                        flags.setGattConnected(true);
                    } else if ("com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED".equals(action)) {
                        log.debug("ACTION_GATT_DISCONNECTED received");
                        flags.setGattConnected(false);
                        connected = false;
                        checkTimeout(BleKeyExchange.this);
                    } else if ("com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR".equals(action)) {
                        log.debug("ACTION_GATT_WROTE_DESCRIPTOR received");
                        // The descriptor write that enables indications completes the
                        // ENABLE_INDICATION step.
                        session.dispatch(writeIddAndAt);
                    } else if ("com.oblevex.bluetooth.ACTION_DATA_AVAILABLE".equals(action)) {
                        String result = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA");
                        log.debug("ACTION_DATA_AVAILABLE: " + result);

                        if (session.getState() == WRITE_IDD_AND_AT) {
                            // The expected reply is "03" plus 32 hex characters, 34 in all, and
                            // the 32 characters become the nonce for the signed write. Any other
                            // reply dispatches unexpectedResponse.
                            if (result.length() == 34 && result.substring(0, 2).compareTo("03") == 0) {
                                session.randomNonce = result.substring(2);
                                session.dispatch(writeIddAndAtAck);
                            } else {
                                session.dispatch(unexpectedResponse);
                            }
                        } else if (session.getState() == WRITE_SIGNED_RANDOM) {
                            final String expectedNonce = session.randomNonce;
                            // The nonce is cleared before any check, so at most one reply can use
                            // it.
                            session.randomNonce = null;

                            // A reply shorter than four characters or not starting with "05" is
                            // ignored without an event, leaving the state unchanged until a
                            // disconnect.
                            if (result.length() < 4 || result.substring(0, 2).compareTo("05") != 0) {
                                return;
                            }

                            // Characters 2 and 3 hold the status byte; if isByte rejects them, the
                            // reply is ignored.
                            Byte statusCode = HexUtils2.isByte(result.substring(2, 4)) ? HexUtils2.parseByte(result.substring(2, 4)) : null;
                            if (statusCode == null) {
                                return;
                            }

                            List<AuditEntry> encryptedAudits = new ArrayList<>();
                            byte[] optionalAudits = null;
                            try {
                                // Audits are read only when bytes follow the status; for example,
                                // "0500" has none and yields a record holding just the status.
                                if (result.length() >= 6) {
                                    List<AuditEntry> unwrappedAudits = new BerTlvCodec().decode(HexUtils2.fromHex(result.substring(4)));
                                    for (AuditEntry unwrappedAudit : unwrappedAudits) {

                                        // Only type-1 entries of length 16 are kept, and only if
                                        // the stored nonce has at least 26 hex characters. Each
                                        // kept entry is followed by a type-2 entry holding the
                                        // first 13 bytes of that nonce.
                                        if (unwrappedAudit.getType() != 1 || expectedNonce.length() < 26 || unwrappedAudit.getLength() != 16) {
                                            continue;
                                        }
                                        AuditEntry nonce = new AuditEntry(2, HexUtils2.fromHex(expectedNonce.substring(0, 26)));
                                        encryptedAudits.add(unwrappedAudit);
                                        encryptedAudits.add(nonce);
                                        // The list is re-encoded after each kept entry, so the
                                        // final value covers all of them, and it stays null when
                                        // none are kept.
                                        optionalAudits = new BerTlvCodec().encode(encryptedAudits);
                                    }
                                }
                            } catch (Exception ex) {
                                // Any exception while decoding or filtering is logged and leaves
                                // optionalAudits as last encoded, so the status is still recorded
                                // and the flow continues.
                                log.error("Error parsing audits: " + ex.getLocalizedMessage());
                            }

                            // The record is the status byte, followed by the encoded audits when
                            // any were kept.
                            session.auditRecord = new AuditRecord(optionalAudits == null ?
                                    new byte[] {statusCode} :
                                    ByteUtils.prepend(statusCode, optionalAudits));
                            session.dispatch(writeRandomSignedAck);
                        }
                    } else if ("com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED".equals(action)) {
                        connected = false;
                        log.debug("ACTION_DATA_WRITE_FINISHED");
                    }
                }
            };
        }

        IntentFilter filter =  FlowUtils.createIntentFilter();
        context.registerReceiver(receiver, filter);

        // The session is reset to IDLE and the machine started on it before dispatching, so
        // enableIndication leaves from IDLE, where its edge is defined.
        session.initialize();
        session.setState(IDLE);
        stateMachine.start(true, session);
        session.dispatch(enableIndication);
	}

    @Override
    public void reset() {
        // Forcing the shared session to IDLE makes a later checkTimeout report nothing.
        super.reset();
        session.setState(IDLE);
    }
}

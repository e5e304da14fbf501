/*
 * Runs the handshake for legacy locks. After the GATT link comes up and services are discovered,
 * it reads a protocol-info characteristic, checks the version in the reply and hands the
 * connection to a session made by FlowUtils.createSession. Broadcasts from the BLE service arrive
 * in handleIntent and become state machine events, and the state callbacks in configureTransitions
 * make the GATT calls and post the next events. Every failure is routed as a disconnect event back
 * to IDLE, whose handler picks retryability from the stored error code and calls fail.
 */
package com.oblevex.justinmobile.obscured;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;
import com.oblevex.justinmobile.sdk.ble.JustinBleService;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;

import java.util.List;
import java.util.UUID;

public class LegacyFlow extends BaseFlow {

    public final Logger2 flowLog = LoggerFactory2.getLogger(LegacyFlow.class);

    public LegacyFlow(Context context, JustinBleService bleService, Advertisement advertisement) {
        super(context, bleService, advertisement);
    }

    /**
     * Turns each BLE service broadcast into a flag change or a state event; a null action or an
     * unknown one is ignored.
     */
    @Override
    public void handleIntent(@NonNull final Intent intent) {
        final String action = intent.getAction();

        if (action != null) {
            flowLog.d("Action: " + action + " State: " + state.getState());
            switch (action) {
                case "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED":
                    // A link drop during any non-idle step is recorded as error 406. The IDLE
                    // disconnect handler then treats it as retryable only if the secondary session
                    // says so.
                    connectionFlags.setConnected(false);

                    if (state.getState() != ProtocolStates.BleState.IDLE) {
                        flowLog.d("ACTION_GATT_DISCONNECTED received");
                        ((FailureState) state).error = new JustinException(406);
                        state.handleEvent(ProtocolStates.BleEvent.disconnect);
                    }

                    break;
                case "com.oblevex.bluetooth.ACTION_GATT_CONNECTED":

                    //Cancel timeout task if any
                    handler.removeCallbacksAndMessages(null);
                    // The start timeout is removed just above, and this flag both stops that
                    // timeout from failing the flow and lets later services-discovered broadcasts
                    // through.
                    connectionFlags.setConnected(true);
                    break;
                case "com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED":
                    // Discovery is acted on only for a live run with an open link, so a late
                    // broadcast after cancel or after a failure doesn't restart the handshake.
                    if (connectionFlags.isConnecting() && connectionFlags.isConnected()) {
                        flowLog.d("Triggering connectedWithServices when: " + state.getState().name());
                        state.handleEvent(ProtocolStates.BleEvent.connectedWithServices);
                    } else {
                        flowLog.error(String.format(
                                "Triggered connectedWithServices when running: %s and connected: %s",
                                connectionFlags.isConnecting(),
                                connectionFlags.isConnected()));
                    }
                    break;
                case "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE":
                    String data = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA");

                    flowLog.d("Received data: " + data + " " + LegacyFlow.class.getName());

                    // Replies are parsed only while the flow waits for protocol info; data
                    // arriving in any other state is just logged.
                    if (state.getState() == ProtocolStates.BleState.READ_PROTOCOL_INFO) {
                        // A reply is 6 hex characters: a 2-character response code and a
                        // 4-character payload that decodes to 2 bytes. Any other length fires
                        // unexpectedResponse.
                        if (data.length() != 6) {
                            state.handleEvent(ProtocolStates.BleEvent.unexpectedResponse);
                            break;
                        }
                        String responseCode = data.substring(0, 2);
                        String payload = data.substring(2);

                        // Only code 01 advances the flow, and any other code fires no event.
                        if (responseCode.compareTo("01") == 0) {
                            byte[] bytes = HexUtils2.fromHexString(payload);
                            // The decoded bytes go through processBytes before being hex-encoded
                            // again. That hex string is what isVersionSupported and createSession
                            // later receive as lockVersion.
                            ByteArrayUtils.processBytes(bytes);
                            state.lockVersion = ByteUtils.toHexString(bytes);
                            flowLog.d("trigger receivedProtocolInfo");
                            state.handleEvent(ProtocolStates.BleEvent.receivedProtocolInfo);
                        }
                    } else {
                        flowLog.d("New data and not in READ_PROTOCOL_INFO");
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void configureTransitions() {
        // IDLE is both the start and the end state, and the disconnect handler below is how every
        // failed step reaches fail.
        stateMachine.onState(ProtocolStates.BleState.IDLE, new IdleAction())
                .onEvent(ProtocolStates.BleEvent.disconnect, new ResultCallback<FlowStateBase>() {
                    @Override
                    public void onResult(FlowStateBase flowStateBase) {
                        // Retryability follows the stored error. 409 (not exactly one service) is
                        // retryable. 406 (link dropped) is retryable only when a secondary session
                        // exists and reports itself retryable. Other codes, such as 412, are not
                        // retryable. With no stored error the flow fails with 400, and the link is
                        // closed in every case.
                        boolean retryable = false;

                        if (((FailureState) state).error != null) {
                            switch (((FailureState) state).error.getErrorCode()) {
                                case 409:
                                    retryable = true;
                                    break;
                                case 406:
                                    retryable = secondaryFlow != null && secondaryFlow.isRetryable();
                                    break;
                                default:
                                    break;
                            }

                            fail(((FailureState) state).error, true, retryable);
                        } else {
                            fail(new JustinException(400), true, false);
                        }
                    }
                })
                .onStateAction(ProtocolStates.BleState.CONNECTING, new ConnectingAction())
                .onState(ProtocolStates.BleState.CONNECTED_WITH_SERVICES, new ResultCallback<FlowState>() {
                    @Override
                    public void onResult(FlowState flowState) {
                        flowLog.d("CONNECTED AND GOT SERVICES");
                        // Posts readProtocolInfo so the machine moves on to reading the
                        // protocol-info characteristic.
                        flowState.postEvent(ProtocolStates.BleEvent.readProtocolInfo);
                    }
                })
                .onState(ProtocolStates.BleState.READ_PROTOCOL_INFO, new ResultCallback<FlowState>() {

                    @Override
                    public void onResult(FlowState flowState) {
                        flowLog.d("READ_PROTOCOL_INFO");
                        // A null service list is wrapped so it counts as absent, and exactly one
                        // GATT service must be present for the characteristic lookup.
                        Optional<List<BluetoothGattService>> services = Optional.fromNullable(bleService.getSupportedGattServices());

                        if (services.isPresent() && services.get().size() == 1) {
                            BluetoothGattService service = services.get().get(0);
                            BluetoothGattCharacteristic protocolInfoCharacteristic = service.getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"));

                            // A successful request only starts the read; the value comes later as
                            // an ACTION_DATA_AVAILABLE broadcast handled in handleIntent. A
                            // refused request disconnects with whatever error is already stored.
                            if (bleService.readCharacteristic(protocolInfoCharacteristic)) {
                                flowLog.d("VERSION INFO SUCCESSFULLY READ");
                            } else {
                                flowState.handleEvent(ProtocolStates.BleEvent.disconnect);
                            }
                        } else {
                            flowLog.d("NO_SERVICES_FOUND_ERROR");
                            // 409 makes the IDLE handler treat this disconnect as retryable.
                            flowState.error = new JustinException(409);
                            flowState.handleEvent(ProtocolStates.BleEvent.disconnect);
                        }
                    }
                })
                .onState(ProtocolStates.BleState.HANDLE_PROTOCOL_VERSION, new ResultCallback<FlowState>() {

                    @Override
                    public void onResult(FlowState flowState) {
                        flowLog.d("HANDLE_PROTOCOL_VERSION");
                        boolean error = false;
                        flowLog.d("lock version: " + state.lockVersion);
                        // An empty or unsupported version leads to error 412, which the IDLE
                        // handler reports as not retryable.
                        if (TextUtils.isEmpty(state.lockVersion) || !FlowUtils.isVersionSupported(state.lockVersion)) {
                            error = true;
                            flowLog.d("Error managing received version");
                        }

                        // The receiver is removed on both branches, so later broadcasts no longer
                        // reach this flow and a link drop is not turned into a 406 by
                        // handleIntent.
                        unregisterReceiver();

                        if (error) {
                            flowState.error = new JustinException(412);
                            flowLog.error(flowState.error.getMessage());
                            flowState.handleEvent(ProtocolStates.BleEvent.disconnect);
                        } else {
                            // The session receives the shared callback adapter and connection
                            // flags, so its result still reaches the listener once through the
                            // same connecting guard. A null session ends the flow through a
                            // disconnect.
                            secondaryFlow = FlowUtils.createSession(state.lockVersion, context, bleService, callbackAdapter, connectionFlags);

                            if (secondaryFlow == null) flowState.handleEvent(ProtocolStates.BleEvent.disconnect);
                            else secondaryFlow.setMobileKey(mobileKey);
                        }
                    }
                });
    }

    /**
     * The tree is built only once per object, because FlowFactory keeps one cached flow per type
     * and start calls this on every run.
     */
    @Override
    public void buildStateTree() {
        if (stateMachine != null) return;

        // The tree is a single chain of IDLE, CONNECTED_WITH_SERVICES, READ_PROTOCOL_INFO and
        // HANDLE_PROTOCOL_VERSION, each entered by its own event. Each non-idle state has a
        // disconnect edge back to IDLE.
        stateMachine = StateBuilder.create(ProtocolStates.BleState.IDLE)
                .children(
                        StateBuilder.on(ProtocolStates.BleEvent.connectedWithServices)
                                .to(ProtocolStates.BleState.CONNECTED_WITH_SERVICES)
                                .children(
                                        StateBuilder.on(ProtocolStates.BleEvent.readProtocolInfo)
                                                .to(ProtocolStates.BleState.READ_PROTOCOL_INFO)
                                                .children(
                                                        StateBuilder.on(ProtocolStates.BleEvent.receivedProtocolInfo)
                                                                .to(ProtocolStates.BleState.HANDLE_PROTOCOL_VERSION)
                                                                .children(
                                                                        StateBuilder.on(ProtocolStates.BleEvent.disconnect)
                                                                                .to(ProtocolStates.BleState.IDLE)
                                                                ),
                                                        StateBuilder.on(ProtocolStates.BleEvent.disconnect)
                                                                .to(ProtocolStates.BleState.IDLE)
                                                ),
                                        StateBuilder.on(ProtocolStates.BleEvent.disconnect)
                                                .to(ProtocolStates.BleState.IDLE)
                                )
                )
                .build(new StateMachineConfig());
    }
}

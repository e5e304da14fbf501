/*
 * Runs the shared part of a Bluetooth LE connection flow and leaves the protocol steps to
 * subclasses. start resets the connection flags, has the subclass build its state tree and
 * transitions, puts the state in IDLE, arms a connection timeout, asks the BLE service to connect
 * and registers a receiver that passes broadcasts to handleIntent. Failures end in fail, which
 * returns the state to IDLE and reports once through the callback adapter. cancel tears the same
 * things down without reporting.
 */
package com.oblevex.justinmobile.obscured;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.oblevex.justinmobile.sdk.ble.JustinBleService;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;

/**
 * The base of all BLE flows.
 * Specific details for every protocol are implemented in subclasses.
 *
 */
public abstract class BaseFlow implements FlowController {
    /**
     * If connectionFlags still shows no connection this long after start, the flow fails with 400,
     * closing the link and marking the error retryable.
     */
    private static final int CONNECTION_TIMEOUT_MILLIS = 3000;

    public final Logger2 log = LoggerFactory2.getLogger(BaseFlow.class);
    /**
     * All results reach the listener through this adapter, which forwards only the first one after
     * each start.
     */
    public final FlowCallbackAdapter callbackAdapter = new FlowCallbackAdapter(this);

    public Advertisement advertisement;
    public Context context;
    public JustinBleService bleService;

    public StateMachine<FlowState> stateMachine;
    public FlowState state;
    public BroadcastReceiver receiver;

    public BleSessionBase secondaryFlow;

    public ConnectionFlags connectionFlags;
    public ConnectionListener callback;
    public MobileKey mobileKey;
    public Handler handler;

    public BaseFlow(Context context, JustinBleService bleService, Advertisement advertisement) {
        this.context = context;
        this.bleService = bleService;
        this.connectionFlags = new ConnectionFlags();
        this.advertisement = advertisement;
        this.state = new FlowState();
    }


    /**
     * The flags are set first because the adapter drops any result while connecting is false.
     */
    @Override
    public void start(MobileKey mobileKey, int initialState, ConnectionListener callback) {
        connectionFlags.setConnecting(true);
        connectionFlags.setConnected(false);
        this.mobileKey = mobileKey;
        this.callback = callback;
        this.secondaryFlow = null;

        // Nothing has been armed or connected yet, so fail skips the disconnect and reports 500 as
        // not retryable.
        if (bleService == null) {
            fail(new JustinException(500), false, false);
            return;
        }

        log.d("Starting flow version ");

        buildStateTree();
        configureTransitions();

        // The state is reset and put in IDLE before the machine starts, so a reused flow object
        // begins each run from the same point.
        state.reset();
        state.transitionTo(ProtocolStates.BleState.IDLE);
        stateMachine.start(true, state);

        // The handler is created before the connect attempt, so a failure there can cancel this
        // timeout through the adapter's onError.
        handler = new Handler(context.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                log.d("FIRED timeout de " + CONNECTION_TIMEOUT_MILLIS);
                if (!connectionFlags.isConnected()) {
                    log.d("Not connected yet after " + CONNECTION_TIMEOUT_MILLIS + " ms");
                    fail(new JustinException(400), true, true);
                }
            }
        }, CONNECTION_TIMEOUT_MILLIS);

        // A missing advertisement or device, or a refused connect, is fed to the state machine as
        // a disconnect. The flow fails here with 400 only if handleEvent reports that no state
        // handled it.
        if (advertisement == null ||
                advertisement.getDevice() == null ||
                !bleService.connect(advertisement.getDevice())) {
            if (!state.handleEvent(ProtocolStates.BleEvent.disconnect)) {
                fail(new JustinException(400), true, false);
                return;
            }
        }

        // Drops any receiver left from an earlier run before making a new one.
        unregisterReceiver();
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                handleIntent(intent);
            }
        };

        // From API 33 the receiver must be declared exported or not, and not exported keeps other
        // apps' broadcasts out.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, FlowUtils.createIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, FlowUtils.createIntentFilter());
        }
    }

    /**
     * This method should handle intents received by the flow's broadcast receiver.
     *
     * @param intent the received intent
     */
    public abstract void handleIntent(@NonNull final Intent intent);

    /**
     * This method should configure transitions for the specific states of each flow
     */
    public abstract void configureTransitions();

    /**
     * This method should build the State Tree for each flow
     */
    public abstract void buildStateTree();

    /**
     * Exceptions are swallowed so this can be called when nothing is registered, as on a first
     * start or a second teardown.
     */
    public final void unregisterReceiver() {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setAdvertisement(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    /**
     * The connecting flag and callback are cleared first, so the adapter ignores anything that
     * arrives during or after teardown.
     */
    @Override
    public void cancel() {
        log.d("Canceling MasterDeviceManager processes...");
        connectionFlags.setConnecting(false);
        connectionFlags.setConnected(false);

        unregisterReceiver();
        callback = null;
        mobileKey = null;
        // Cancels Flow timeout
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        log.d("tryDisconnectGattIfConnected");
        try {
            if(bleService != null) {
                bleService.disconnect();
                bleService.close();
            }
        } catch (Exception ex) {
        }

        if (state != null) {
            state.transitionTo(ProtocolStates.BleState.IDLE);
        }
        if (secondaryFlow != null) {
            secondaryFlow.stop();
        }
        log.d("MasterDeviceManager processes cancelled");
    }

    /**
     * Drops the key and returns the state to IDLE before reporting. The disconnect argument
     * decides whether the link is closed, and retryable is passed on to the listener.
     */
    public final void fail(JustinException e, boolean disconnect, boolean retryable) {
        mobileKey = null;
        unregisterReceiver();

        if (state != null) {
            state.transitionTo(ProtocolStates.BleState.IDLE);
        }

        if (disconnect) {
            log.d("tryDisconnectGattIfConnected");
            try {
                if (bleService != null) {
                    bleService.disconnect();
                    bleService.close();
                }
            } catch (Exception ignored) {
            }
        }

        callbackAdapter.onError(e, retryable);
    }

}

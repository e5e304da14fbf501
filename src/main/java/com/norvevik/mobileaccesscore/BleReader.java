/*
 * Tracks one BLE reader candidate through connection, service discovery, handshake and RSSI-driven
 * auto unlock. Connection events from the reader's UartBleManager arrive in ManagerCallbacks,
 * which set the shared flags and start or cancel delayed Runnables on the reader's handler: a
 * discovery timeout, a queued handshake and a disconnect. RSSI readings feed a smoothed value and
 * a counter that arms or releases auto unlock. Range, touch, unlock and error events are handed to
 * the service by posting tasks to its worker handler. The handler and manager are not set by the
 * constructor, yet the callbacks and scheduleDisconnect use the handler directly.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Random;

import javax.net.ssl.SSLEngine;

import no.nordicsemi.android.ble.callback.FailCallback;

/**
 * Defines a reader candidate: connection state, RSSI tracking and auto unlock logic
 */
public final class BleReader {
  public Context                                 context;
  public int                                     readerId;
  public ForegroundServiceCallbacks              service;
  public BluetoothStatus.ReaderFactoryCallback   readerCallback;
  public UsageMetrics                           tracker;
  public MarkerInterface                         listener;
  public UartBleManager                          manager;
  public ArrayList<Byte>                         pendingBytes;
  public SSLEngine                               sslEngine;
  public FailCallback                            failCallback;
  /**
   * -1 means no TLS session; resetSession puts it back to -1.
   */
  public int                                     sessionIndex                = -1;
  /**
   * Starts at -1 so the first touch value reported always differs and posts a TouchTask.
   */
  public int                                     touchedPosition             = -1;
  public boolean                                 armed                       = false;
  /**
   * 0 means no reading yet; onRssiReading uses this to seed smoothedRssi with the first raw value.
   */
  public int                                     lastRssi                    = 0;
  public double                                  smoothedRssi                = 0;
  public int                                     lastStatus                  = -1;
  /**
   * -1 means never seen, and timeSinceLastSeen then returns -1 instead of an elapsed time.
   */
  public long                                    lastSeenTime                = -1;
  public boolean                                 awaitingData                = false;
  public boolean                                 inRange                     = false;
  public long                                    lastRssiTime                = 0;
  public boolean                                 autoUnlockEnabled           = false;
  /**
   * Readings above this count toward auto unlock; releasing it needs readings below this value
   * minus 15.
   */
  public int                                     unlockRssiThreshold         = 0;
  public boolean                                 autoUnlocked                = false;
  /**
   * Counts consecutive readings on the far side of the active threshold; any other reading or a
   * range change resets it to 0.
   */
  public int                                     rssiCounter                 = 0;
  public int                                     pendingCount                = 0;
  public boolean                                 servicesDiscovered          = false;
  public boolean                                 ready                       = false;
  public boolean                                 handshakeReady              = false;
  public boolean                                 apiPending                  = false;
  /**
   * -1 means no request; the id is cleared on timeout and on disconnection.
   */
  public int                                     apiRequestId                = -1;
  public boolean                                 sessionOpen                 = false;
  /**
   * Counts GATT 257 errors and is reset only when services are discovered.
   */
  public int                                     errorCount                  = 0;
  public Handler                                 handler;
  public boolean                                 connected                   = false;
  public boolean                                 connecting                  = false;
  /**
   * Set once the reader answered the request packet with its source port.
   */
  public boolean                                 sourcePortReceived          = false;
  /**
   * Set while a token upload to this reader is in flight.
   */
  public boolean                                 sendingToken                = false;
  public boolean                                 tokenDisabled               = false;
  /**
   * The reader asks for the phone's location with each api request.
   */
  public boolean                                 hasProximity                = false;
  public long                                    lastReceivedTime            = 0;
  public boolean                                 disconnectRequested         = false;
  public BluetoothDevice                         device;
  public ManagerCallbacks                        callback                    = new ManagerCallbacks();

  /**
   * Receives the connection events of this reader's manager.
   */
  public final class ManagerCallbacks implements UartBleManager.ReaderCallbacks {
    public final BleReader reader = BleReader.this;

    @Override
    public void onDeviceConnected(@NonNull BluetoothDevice device) {
      OpenpathLogging.v("reader " + BleReader.this.readerId + " connected");
      connected = true;
      connecting = false;
      // Services must be discovered within 10 seconds or discoveryTimeoutTask disconnects;
      // onServicesDiscovered and processDeviceDisconnection cancel it.
      handler.postDelayed(discoveryTimeoutTask, 10000);
    }

    @Override
    public void onDeviceConnecting(@NonNull BluetoothDevice device) {
      OpenpathLogging.v("reader " + BleReader.this.readerId + " connecting");
      connecting = true;
    }

    @Override
    public void onDeviceDisconnected(@NonNull BluetoothDevice device) {
      OpenpathLogging.d("reader " + readerId + " disconnected" + " [name] = "+ device.getName());

      // processDeviceDisconnection sets manager to null, so a repeated disconnect event neither
      // notifies the tracker nor closes the manager again.
      if (manager != null) {
        tracker.handler.post(() -> tracker.onReaderDisconnected());
        processDeviceDisconnection();
      }
    }

    @Override
    public void onError(@NonNull BluetoothDevice device, @NonNull String message, int errorCode) {
      OpenpathLogging.v("reader " + BleReader.this.readerId + " error " + errorCode + " " + message);

      // Report the reader to the service after repeated 257 GATT errors
      if (errorCode == 257) {
        errorCount += 1;
        // The count is not reset between errors, so the third 257 error since the last discovery,
        // and each one after it, posts a BleConnectErrorTask.
        if (errorCount > 2) {
          ((OpenpathForegroundService.ConfigListener) service).service.workerHandler.post(new BleConnectErrorTask(service, BleReader.this));
        }
      }
    }

    @Override
    public void onServicesDiscovered(@NonNull BluetoothDevice device, boolean optionalServicesFound) {
      OpenpathLogging.v("reader " + readerId + " services discovered");
      handler.removeCallbacks(discoveryTimeoutTask);
      servicesDiscovered = true;
      errorCount = 0;
    }

    @Override
    public void onDeviceReady(@NonNull BluetoothDevice device) {}

    @Override
    public void onBondingRequired(@NonNull BluetoothDevice device) {}

    @Override
    public void onBonded(@NonNull BluetoothDevice device) {}

    @Override
    public void onBondingFailed(@NonNull BluetoothDevice device) {}

    @Override
    public void onDeviceNotSupported(@NonNull BluetoothDevice device) {}

    @Override
    public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {}

    @Override
    public void onLinkLossOccurred(@NonNull BluetoothDevice device) {}

    /**
     * Notifications from the reader are on: the reader is ready for the request packet, which is
     * queued in case the reader does not send its mtu size first.
     */
    public void onNotificationEnabled() {
      OpenpathLogging.v("reader " + readerId + " notifications enabled");
      ready = true;
      // Removing first keeps a single queued handshake when notifications are enabled more than
      // once; it goes out 1 second later unless onMtuReceived cancels it.
      handler.removeCallbacks(handshakeTask);
      handler.postDelayed(handshakeTask, 1000);
    }

    public void onReaderTouched(int valid, boolean touchedByReader) {
      // Only a change of the touch value posts a TouchTask; repeats of the same value are dropped.
      if (valid != touchedPosition) {
        OpenpathLogging.d("reader " + readerId + " touched " + (touchedByReader ? "direct" : "indirect"));
        touchedPosition = valid;
        ((OpenpathForegroundService.ConfigListener) service).service.workerHandler.post(new TouchTask(service, BleReader.this, valid));
      }
    }
  }
  public Runnable discoveryTimeoutTask = new Runnable() {
    @Override
    public void run() {
      OpenpathLogging.d("reader " + readerId + " service discovery timed out");
      scheduleDisconnect();
    }
  };
  public ApiTimeoutTask  apiTimeoutTask         = new ApiTimeoutTask(this);
  public Runnable        disconnectTask         = new Runnable() {
    @Override
    public void run() {
      if (manager != null) {
        // connected is cleared as soon as the disconnect is queued, before the manager confirms
        // it, so isAvailable turns false at once.
        manager.disconnect().enqueue();
        connected = false;
        OpenpathLogging.d("trying to disconnect [isConnected] = " + connected);
      }
    }
  };
  public Runnable        handshakeTask          = new Runnable() {
    @Override
    public void run() {
      if (manager != null) {
        OpenpathLogging.d("sending handshake from the queue for reader " + readerId);
        // Sends the service's local port and the current handshakeReady flag in the request
        // packet.
        manager.writeRequestPacket(((OpenpathForegroundService.ReaderFactoryListener) readerCallback).service.localPort, handshakeReady);
      }
    }
  };
  /**
   * Initializes a candidate
   */
  public BleReader(Context context,
      ForegroundServiceCallbacks service,
      BluetoothStatus.ReaderFactoryCallback readerCallback,
      int readerId,
      MarkerInterface listener) {
    this.context = context;
    this.readerId = readerId;
    this.service = service;
    this.readerCallback = readerCallback;
    this.listener = listener;
    this.tracker = UsageMetrics.instance;
  }

  /**
   * Updates the in-range state and notifies the service when it changes
   *
   * @return true if the state changed
   */
  public final boolean setInRange(boolean newInRange) {
    if (this.inRange != newInRange) {
      OpenpathLogging.d("reader " + readerId + (newInRange ? " came into " : " went out of ") + "range");
      // The counter is restarted so unlock or release counting begins fresh after a range change.
      rssiCounter = 0;
      inRange = newInRange;

      if (inRange) {
        ((OpenpathForegroundService.ConfigListener) this.service).service.workerHandler.post(new DiscoveredReaderTask(this.service, this));
      } else {
        // Leaving range disarms the reader before the service is told.
        armed = false;
        ((OpenpathForegroundService.ConfigListener) this.service).service.workerHandler.post(new LostReaderTask(this.service, this));
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * Resets all session settings
   */
  public final void resetSession() {
    // Only TLS session state is cleared; connection flags and the manager stay as they are.
    sslEngine = null;
    sessionIndex = -1;
    handshakeReady = false;
  }

  /**
   * Cancels pending MTU request
   */
  public final void cancelMtuRequest() {
    // The handler may not be set yet when no connection was made.
    if (handler != null) {
      OpenpathLogging.d("de-queueing mtu size request for reader " + readerId);
      handler.removeCallbacks(handshakeTask);
    }
  }

  /**
   * Loses the connection with the reader or the manager itself
   */
  public final void scheduleDisconnect() {
    // Removing before posting keeps at most one disconnect pending on the handler.
    handler.removeCallbacks(disconnectTask);
    handler.post(disconnectTask);
  }

  /**
   * Closes the manager and resets the connection state
   */
  final void processDeviceDisconnection() {
    OpenpathLogging.d("processing device disconnection manager is available = " + (manager != null));
    if (manager != null) {
      try {
        manager.close();
      } catch (Exception e) {
        OpenpathLogging.e("error while closing reader manager: " + e.getMessage());
      }
      manager = null;
      connected = false;
      connecting = false;
      apiPending = false;
      apiRequestId = -1;
      // Pending timers are cancelled so none of them fire after the manager is gone.
      handler.removeCallbacks(apiTimeoutTask);
      handler.removeCallbacks(discoveryTimeoutTask);
      cancelMtuRequest();
      servicesDiscovered = false;
      ready = false;
      // Clearing autoUnlocked lets the next connection trigger auto unlock again.
      autoUnlocked = false;
      sessionOpen = false;
    }
  }

  /**
   * Updates the smoothed RSSI and the auto unlock state
   */
  public final void onRssiReading(int rssi) {
    // The time is recorded even for a 0 reading, which is otherwise ignored.
    lastRssiTime = System.currentTimeMillis();
    if (rssi != 0) {
      // Weights the new reading at 0.9; for example -70 then -60 gives -70, then -60*0.9 + -70*0.1
      // = -61.
      smoothedRssi = lastRssi == 0
        ? (double) rssi
        : (rssi * 0.9 + smoothedRssi * 0.1);
      lastRssi = rssi;

      if (autoUnlockEnabled) {
        if (!autoUnlocked) {
          // With a threshold of -65, four readings in a row above -65 make rssiCounter reach 4 and
          // post the unlock; one reading at -65 or lower restarts the count.
          if (rssi > unlockRssiThreshold) {
            this.rssiCounter++;
            if (rssiCounter > 3) {
              OpenpathLogging.d("reader " + readerId + " auto unlock rssi " + lastRssi);
              rssiCounter = 0;
              autoUnlocked = true;
              // Masking the sign bit keeps the token non-negative.
              int token = (new Random()).nextInt() & 0x7FFFFFFF;
              ((OpenpathForegroundService.ConfigListener) this.service).service.workerHandler.post(new AutoUnlockTask(this.service, this, token));
            }
          } else {
            rssiCounter = 0;
          }
        } else {
          // With a threshold of -65, release needs four readings in a row below -80; the 15 dB gap
          // keeps small swings from toggling the state.
          if (rssi < unlockRssiThreshold - 15) {
            this.rssiCounter++;
            if (rssiCounter > 3) {
              OpenpathLogging.d("reader " + readerId + " left auto unlock range rssi " + lastRssi);
              rssiCounter = 0;
              autoUnlocked = false;
            }
          } else {
            rssiCounter = 0;
          }
        }
      }
    }
  }

  /**
   * The mtu size arrived and the request packet goes out with it, so the queued one is dropped.
   */
  public final void onMtuReceived() {
    cancelMtuRequest();
  }

  /**
   * The TLS session could not be set up; the next connection starts a new handshake.
   */
  public final void reportTlsFailure() {
    OpenpathLogging.d("reader " + readerId + " tls failure");
    resetSession();
  }

  public final void onPacketSent(int index) {
    OpenpathLogging.v("reader " + readerId + " sent packet " + index);
  }

  public final long timeSinceLastSeen() {
    // Milliseconds since the reader was last seen, or -1 if it never was.
    return lastSeenTime != -1 ? System.currentTimeMillis() - lastSeenTime : -1;
  }

  /**
   * Checks the connection, readiness, handshake and pending API request state
   *
   * @return true if the manager and the class are in a state ready to make an API call
   */
  public final boolean isAvailable() {
    OpenpathLogging.v("reader " + readerId + " isAvailable = " + isConnected() + " && " + ready + " && " + handshakeReady + " && " + "!" + apiPending);
    // An API call needs a connection, enabled notifications, a finished handshake and no request
    // already in flight.
    return isConnected() && ready && handshakeReady && !apiPending;
  }

  public final boolean isConnected() {
    return connected && manager != null ? true : connected;
  }
}

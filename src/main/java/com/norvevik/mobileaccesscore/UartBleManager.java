/*
 * Runs a byte-framed link to a reader over one BLE service: one characteristic is written to and
 * another delivers notifications. The notification handler reads the first byte as an opcode. 0x02
 * sets the MTU and sends the 8-byte request packet. 0x04 records the session source port and
 * starts or skips a TLSv1.2 client handshake through an SSLEngine. 0x14 carries TLS bytes that are
 * buffered and unwrapped, then either advance the handshake or yield an HTTP response; 0x05 and
 * 0x0A report disconnect and touch events. Outgoing TLS bytes go through writeChunked and
 * ChunkSplitter, and the BleReader reached through readerCallbacks holds the shared session state.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;
import no.nordicsemi.android.ble.callback.WriteProgressCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.data.DataSplitter;

public final class UartBleManager extends BleManager {
  public static final UUID SERVICE_UUID =
      UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
  public static final UUID RX_CHAR_UUID =
      UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
  public static final UUID TX_CHAR_UUID =
      UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");

  /**
   * Set by isRequiredServiceSupported and nulled in onDeviceDisconnected, so writeChunked and
   * writeRequestPacket only work between service discovery and disconnect.
   */
  public BluetoothGattCharacteristic writeCharacteristic;
  public BluetoothGattCharacteristic notifyCharacteristic;

  /**
   * The constructor does not set this, yet every opcode branch and onDeviceDisconnected cast it to
   * BleReader.ManagerCallbacks, so it must be assigned before notifications arrive.
   */
  public ReaderCallbacks readerCallbacks;
  /**
   * Only read when the UDP_DEBUG flag is on, where it is cast to ProvisioningStateMachine to
   * mirror raw packets; it may be null.
   */
  public MarkerInterface trafficListener;

  public interface ReaderCallbacks extends BleManagerCallbacks {
  }

  public UartBleManager(
      @NonNull
      final Context context, final Handler handler, final MarkerInterface trafficListener) {
    super(context, handler);
    this.trafficListener = trafficListener;
  }

  /**
   * Enqueues a single write of the whole payload; the library then asks ChunkSplitter for each
   * piece and reports every chunk sent to onComplete, which callers here use to call
   * reader.onPacketSent with the chunk index.
   */
  public final void writeChunked(final int requestId, final byte[] data, WriteProgressCallback onComplete) {
      writeCharacteristic(writeCharacteristic, new Data(data))
          .split(new ChunkSplitter(requestId), onComplete)
          .fail(new FailCallback() {
            @Override public void onRequestFailed(@NonNull BluetoothDevice device, int status) {
            }
          }).enqueue();
  }

  /**
   * Layout: byte 0 is opcode 0x03, byte 1 the encrypt flag (1 or 0), bytes 2 and 3 the fixed
   * values 0x01 and 0x70, and bytes 4 to 7 the source port.
   */
  public final void writeRequestPacket(int sourcePort, boolean encrypt) {
    byte[] data = new byte[8];
    data[0] = 0x03;
    data[1] = (byte) (encrypt ? 1 : 0);
    data[2] = 0x01;
    data[3] = 0x70;
    // ByteBuffer defaults to big-endian, so port 5000 becomes 00 00 13 88 in bytes 4 to 7, while
    // incoming source ports are read as little-endian 16-bit values.
    byte[] sourceBytes = ByteBuffer.allocate(4).putInt(sourcePort).array();
    System.arraycopy(sourceBytes, 0, data, 4, 4);
    writeCharacteristic(writeCharacteristic, new Data(data))
        .enqueue();
  }

  @NonNull
  @Override
  public final BleManagerGattCallback getGattCallback() {
    return new GattCallback();
  }

  @Override
  public final boolean shouldClearCacheWhenDisconnected() {
    // Returning true lets the library clear the GATT cache on disconnect, so services are
    // discovered again on the next connection.
    return true;
  }

  @Override
  public final void log(final int priority, @NonNull final String message) {
    // VERBOSE, DEBUG and INFO messages are dropped; WARN and above are passed to OpenpathLogging.v
    // with the level name in the text, and any level not in the switch keeps an empty name.
    if (priority < Log.WARN) {
      return;
    }
    String prioString = "";
    switch (priority) {
      case Log.WARN: prioString = "WARN"; break;
      case Log.ERROR: prioString = "ERROR"; break;
      case Log.ASSERT: prioString = "ASSERT"; break;
    }

    OpenpathLogging.v("Ble Manager(" + prioString + "): " + message);
  }

  /**
   * Each chunk is a 3-byte header (0x14, then the low and high byte of requestId) followed by up
   * to mtu payload bytes, so a full chunk is mtu + 3 bytes.
   */
  public final class ChunkSplitter implements DataSplitter {
    public int requestId;

    public ChunkSplitter(int requestId) {
      this.requestId = requestId;
    }

    @Nullable
    @Override
    public final byte[] chunk(@NonNull final byte[] data, final int index, final int mtu) {
      // Example with 50 bytes and mtu 20: index 0 copies bytes 0 to 19, index 2 copies 40 to 49,
      // and index 3 gives length -10, so null is returned and splitting stops.
      final int offset = index * mtu;
      final int length = Math.min(mtu, data.length - offset);
      if (length <= 0)
        return null;

      final byte[] packet = new byte[length + 3];
      packet[0] = 0x14;
      // Only the low 16 bits of requestId survive; 0x1234 is sent as 0x34 then 0x12, matching the
      // little-endian port read in the 0x14 and 0x04 branches.
      packet[1] = (byte) requestId;
      packet[2] = (byte) (requestId >>> 8);
      System.arraycopy(data, offset, packet, 3, length);

      if (CloudFeatureFlags.UDP_DEBUG.isEnabled() && trafficListener != null) {
        ((ProvisioningStateMachine) trafficListener).sendData("RX", packet);
      }

      return packet;
    }
  }

  public final class GattCallback extends BleManagerGattCallback {

    @Override
    public final void initialize() {
      super.initialize();
      // Byte 0 of each notification selects the case; an opcode not listed falls through the
      // switch and is ignored.
      setNotificationCallback(notifyCharacteristic).with(new DataReceivedCallback() {
        @Override
        public final void onDataReceived(@NonNull final BluetoothDevice device,
                                         @NonNull final Data data) {
          if (CloudFeatureFlags.UDP_DEBUG.isEnabled() && trafficListener != null) {
            ((ProvisioningStateMachine) trafficListener).sendData("TX", data.getValue());
          }
          final byte message = data.getByte(0);
          switch (message) {
            case 0x02 /* mtu size */: {
              // Byte 1 is the unsigned payload size; a value of 244 sets the MTU to 247, adding
              // the 3 header bytes.
              int mtu = data.getIntValue(Data.FORMAT_UINT8, 1);
              overrideMtu(3 + mtu); //set mtu to size in packet + 3 bytes for gatt header
              final BleReader reader = ((BleReader.ManagerCallbacks) readerCallbacks).reader;
              if (reader.isConnected()) {
                // The request packet goes out only while no source port has been received; later
                // MTU messages still override the MTU but send nothing.
                if (!reader.sourcePortReceived) {
                  OpenpathLogging.v("reader " + reader.readerId + " received mtu size " + mtu);
                  reader.onMtuReceived();
                  // handshakeReady is sent as the encrypt byte, so a reader with a finished
                  // handshake sends 1 here.
                  reader.manager.writeRequestPacket(
                      ((OpenpathForegroundService.ReaderFactoryListener) reader.readerCallback).service.localPort,
                      reader.handshakeReady);
                }
              } else {
                OpenpathLogging.e("reader " + reader.readerId + " got mtu response but is disconnected");
              }
              break;
            }
            case 0x14 /* tls data */: {
              // Frame: byte 0 opcode, bytes 1 and 2 the source port as little-endian 16-bit, and
              // everything after byte 2 is TLS payload.
              final int sourcePort = data.getIntValue(Data.FORMAT_UINT16_LE, 1);
              int dataLength = data.size() - 3;
              byte[] bytes = new byte[dataLength];
              for (int i = 0; i < dataLength; i++) {
                bytes[i] = data.getByte(i + 3);
              }
              final BleReader reader = ((BleReader.ManagerCallbacks) readerCallbacks).reader;
              if (reader.isConnected()) {
                // Frames whose port differs from the sessionIndex learned in the 0x04 branch are
                // logged and dropped.
                if (sourcePort != reader.sessionIndex) {
                  OpenpathLogging.v("reader " + reader.readerId + " received data with mismatched source port "
                      + sourcePort + " expected " + reader.sessionIndex);
                } else {
                  OpenpathLogging.v("reader " + reader.readerId + " received partial data " + dataLength);
                  for (int i = 0; i < dataLength; i++) {
                    // A TLS record can span several notifications, so bytes build up in
                    // pendingBytes until unwrap consumes them.
                    reader.pendingBytes.add(bytes[i]);
                  }
                  reader.lastReceivedTime = System.currentTimeMillis();
                  SSLEngine engine = reader.sslEngine;
                  if (engine != null) {
                    try {
                      ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
                      ByteBuffer plainBuffer = ByteBuffer.allocate(reader.sslEngine.getSession().getPacketBufferSize());
                      SSLEngineResult result;
                      // feed buffered bytes to the engine until nothing more is consumed
                      do {
                        // pending is rebuilt from what is left on each pass, and plainBuffer is
                        // reused across passes, so plaintext from several records accumulates in
                        // it; the loop stops when the buffer is empty or unwrap consumed nothing,
                        // which leaves a partial record waiting for more frames.
                        byte[] pending = new byte[reader.pendingBytes.size()];
                        for (int i = 0; i < reader.pendingBytes.size(); i++) {
                          pending[i] = reader.pendingBytes.get(i);
                        }
                        result = reader.sslEngine.unwrap(ByteBuffer.wrap(pending), plainBuffer);
                        OpenpathLogging.v("reader " + reader.readerId + " consumed "
                            + result.bytesConsumed() + " bytes");
                        int bytesConsumed = result.bytesConsumed();
                        for (int i = 0; i < bytesConsumed; i++) {
                          // Consumed bytes are always at the front, so removing index 0 that many
                          // times leaves the unconsumed tail.
                          reader.pendingBytes.remove(0);
                        }
                      } while (reader.pendingBytes.size() > 0 && result.bytesConsumed() != 0);
                      String commonName = "";
                      if (reader.sslEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING) {
                        // After the handshake, any plaintext collected in this call is treated as
                        // one HTTP response; its text is the buffer bytes up to position, decoded
                        // with the platform default charset.
                        if (plainBuffer.position() > 0) {
                          String response = new String(plainBuffer.array()).substring(0, plainBuffer.position());
                          int responseId = -1;
                          for (String header : response.split("\r\n")) {
                            if (header.startsWith("X-OP-Request-Id: ")) {
                              // The last X-OP-Request-Id header wins; "X-OP-Request-Id: 42" gives
                              // 42, and with no such header responseId stays -1.
                              responseId = (int) Long.parseLong(header.replace("X-OP-Request-Id: ", ""));
                            }
                          }
                          OpenpathLogging.v("reader " + reader.readerId
                              + " received http response for request " + reader.apiRequestId + ":");
                          for (String line : response.split("\n")) {
                            OpenpathLogging.v(line);
                          }
                          // A response is accepted only while a call is pending, and only if it
                          // has no id or its id matches apiRequestId; clearing apiPending and
                          // removing the timeout first makes later duplicates fall through.
                          if (reader.apiPending && (responseId == -1 || responseId == reader.apiRequestId)) {
                            reader.apiPending = false;
                            reader.handler.removeCallbacks(reader.apiTimeoutTask);
                            ForegroundServiceCallbacks listener = reader.service;
                            int requestId = reader.apiRequestId;
                            ((OpenpathForegroundService.ConfigListener) listener).service.workerHandler
                                .post(new BleApiCallFinishedTask(listener, reader, requestId, response));
                          }
                        }
                      } else {
                        // While the engine needs to send, each pass wraps an empty buffer to
                        // produce the next handshake record and sends it chunked under
                        // sessionIndex; the loop ends once the engine needs more input or is done.
                        while (reader.sslEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                          ByteBuffer empty = ByteBuffer.allocate(0);
                          ByteBuffer packetBuffer = ByteBuffer.allocate(reader.sslEngine.getSession()
                              .getPacketBufferSize());
                          SSLEngineResult wrapResult = reader.sslEngine.wrap(empty, packetBuffer);
                          OpenpathLogging.v("reader " + reader.readerId + " produced "
                              + wrapResult.bytesProduced() + " bytes");
                          if (wrapResult.bytesProduced() > 0) {
                            byte[] packet = new byte[wrapResult.bytesProduced()];
                            for (int i = 0; i < wrapResult.bytesProduced(); i++) {
                              packet[i] = packetBuffer.get(i);
                            }
                            reader.manager.writeChunked(reader.sessionIndex, packet,
                                (gattDevice, chunk, index) -> reader.onPacketSent(index));
                          }
                        }
                      }
                      // This runs once per handshake, the first time the engine reports
                      // NOT_HANDSHAKING while handshakeReady is still false.
                      if (reader.sslEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING
                          && !reader.handshakeReady) {
                        // verify that the certificate's common name matches the expected host
                        String[] fields = reader.sslEngine.getSession().getPeerCertificateChain()[0]
                            .getSubjectDN().getName().split(",");
                        for (String field : fields) {
                          // The subject DN is split on commas, and any field starting with cn=, in
                          // any case, sets commonName to the text after its first '=';
                          // "CN=abc,O=x" gives "abc", and the last such field wins.
                          if (field.toLowerCase().startsWith("cn=")) {
                            commonName = field.split("=")[1];
                          }
                        }
                        // The expected name is the peer host passed to createSSLEngine in the 0x04
                        // branch; the thrown SSLPeerUnverifiedException is an SSLException, so it
                        // lands in the catch below.
                        if (!commonName.equals(reader.sslEngine.getPeerHost())) {
                          OpenpathLogging.e("reader " + reader.readerId
                              + " hostname verification failed got \"" + commonName
                              + "\" expected \"" + reader.sslEngine.getPeerHost() + "\"");
                          throw new SSLPeerUnverifiedException("Hostname Verification Failed");
                        }
                        OpenpathLogging.d("reader " + reader.readerId + " tls handshake complete");
                        // Setting this stops the check from repeating and lets a later 0x04
                        // response skip a new handshake.
                        reader.handshakeReady = true;
                        ForegroundServiceCallbacks listener = reader.service;
                        ((OpenpathForegroundService.ConfigListener) listener).service.workerHandler
                            .post(new TlsConnectedTask(listener, reader));
                      }
                    } catch (SSLException e) {
                      // Every SSLException, the hostname mismatch included, ends the same way: a
                      // TLS failure is reported and a disconnect is scheduled.
                      OpenpathLogging.e("reader " + reader.readerId + " ssl exception", e);
                      reader.reportTlsFailure();
                      reader.scheduleDisconnect();
                    }
                  } else {
                    OpenpathLogging.e("reader " + reader.readerId + " ssl engine is null");
                    reader.reportTlsFailure();
                    reader.scheduleDisconnect();
                  }
                }
              } else {
                OpenpathLogging.e("reader " + reader.readerId + " got tls data but is disconnected");
              }
              break;
            }
            case 0x04 /* handshake response */: {
              // Frame 04 39 30 01 gives source port 0x3039 (12345) and a required handshake, since
              // byte 3 equals 0x01.
              final int sourcePort = data.getIntValue(Data.FORMAT_UINT16_LE, 1);
              final boolean handshakeRequired = data.getByte(3) == 0x01;
              final BleReader reader = ((BleReader.ManagerCallbacks) readerCallbacks).reader;
              if (reader.isConnected()) {
                OpenpathLogging.v("reader " + reader.readerId + " received source port " + sourcePort);
                reader.sessionIndex = sourcePort;
                reader.sourcePortReceived = true;
                // A new handshake is skipped only when the previous one finished and the reader
                // says none is required; the existing engine is then reused.
                if (reader.handshakeReady && !handshakeRequired) {
                  ForegroundServiceCallbacks listener = reader.service;
                  ((OpenpathForegroundService.ConfigListener) listener).service.workerHandler
                      .post(new TlsConnectedTask(listener, reader));
                } else {
                  reader.handshakeReady = false;
                  OpenpathLogging.d("reader " + reader.readerId + " starting tls handshake");
                  reader.tracker.bleReaderTlsCount++;
                  try {
                    reader.handshakeReady = false;
                    // A fresh buffer drops bytes left from any earlier session before the new
                    // engine sees input.
                    reader.pendingBytes = new ArrayList<>();
                    SSLContext context =
                        ((OpenpathForegroundService.ReaderFactoryListener) reader.readerCallback).getSslContext();
                    if (context != null) {
                      // The client session cache timeout is in seconds, so 86400 is 24 hours.
                      context.getClientSessionContext().setSessionTimeout(86400);
                      // The host given here is what getPeerHost returns, and the common-name check
                      // after the handshake compares against it.
                      reader.sslEngine = context.createSSLEngine(
                          ((OpenpathForegroundService.ReaderFactoryListener) reader.readerCallback)
                              .getHostnameForReader(reader.readerId), 443);
                      reader.sslEngine.setEnabledProtocols(new String[]{"TLSv1.2"});
                      reader.sslEngine.setUseClientMode(true);
                      reader.sslEngine.beginHandshake();
                      ByteBuffer appBuffer = ByteBuffer.allocate(reader.sslEngine.getSession()
                          .getApplicationBufferSize());
                      ByteBuffer packetBuffer = ByteBuffer.allocate(reader.sslEngine.getSession()
                          .getPacketBufferSize());
                      // Right after beginHandshake, wrapping the empty application buffer makes
                      // the engine produce its first handshake record; only the produced bytes are
                      // copied and sent.
                      SSLEngineResult result = reader.sslEngine.wrap(appBuffer, packetBuffer);
                      byte[] hello = new byte[result.bytesProduced()];
                      for (int i = 0; i < result.bytesProduced(); i++) {
                        hello[i] = packetBuffer.get(i);
                      }
                      reader.manager.writeChunked(reader.sessionIndex, hello,
                          (gattDevice, chunk, index) -> reader.onPacketSent(index));
                    } else {
                      OpenpathLogging.e("ssl context is null");
                      reader.reportTlsFailure();
                      reader.scheduleDisconnect();
                    }
                  } catch (Exception e) {
                    // Any exception in this setup, not only SSL ones, reports a TLS failure and
                    // schedules a disconnect.
                    OpenpathLogging.e("tls handshake exception", e);
                    reader.reportTlsFailure();
                    reader.scheduleDisconnect();
                  }
                }
              } else {
                OpenpathLogging.e("reader " + reader.readerId + " got handshake response but is disconnected");
              }
              break;
            }
            case 0x05 /* disconnect request */: {
              final BleReader reader = ((BleReader.ManagerCallbacks) readerCallbacks).reader;
              OpenpathLogging.d("reader " + reader.readerId + " requested disconnect");
              // The flag is set before scheduleDisconnect so the reader can tell a
              // reader-requested disconnect from other cases.
              reader.disconnectRequested = true;
              reader.scheduleDisconnect();
              break;
            }
            case 0x0A /* reader touched */: {
              // Masking with Integer.MAX_VALUE clears the sign bit, so the fallback id is never
              // negative; it is used only when the frame is under 5 bytes and has no 32-bit
              // little-endian id in bytes 1 to 4.
              final int randomId = new Random().nextInt() & Integer.MAX_VALUE;
              final int requestId = data.size() >= 5 ? data.getIntValue(Data.FORMAT_UINT32_LE, 1) : randomId;
              ((BleReader.ManagerCallbacks) readerCallbacks).onReaderTouched(
                  requestId,
                  true
              );
              break;
            }
          }
        }
      });

      // readerCallbacks hears about it only when enabling succeeds; the fail callback does
      // nothing.
      enableNotifications(notifyCharacteristic).done(new SuccessCallback() {
        @Override public void onRequestCompleted(@NonNull BluetoothDevice bluetoothDevice) {
          ((BleReader.ManagerCallbacks) readerCallbacks).onNotificationEnabled();
        }
      }).fail(new FailCallback() {
        @Override public void onRequestFailed(@NonNull BluetoothDevice device, int status) {
          // We failed to enable notifications
        }
      }).enqueue();
    }

    @Override
    public final boolean isRequiredServiceSupported(@NonNull final BluetoothGatt gatt) {
      final BluetoothGattService service = gatt.getService(SERVICE_UUID);
      if (service != null) {
        // RX is the characteristic written to and TX the one that notifies; both stay unset when
        // the service is absent.
        writeCharacteristic = service.getCharacteristic(RX_CHAR_UUID);
        notifyCharacteristic = service.getCharacteristic(TX_CHAR_UUID);
      }

      boolean writeRequest = false;
      boolean writeCommand = false;
      if (writeCharacteristic != null) {
        final int rxProperties = writeCharacteristic.getProperties();
        writeRequest = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
        writeCommand = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0;

        // Use the WRITE REQUEST type when the characteristic supports it.
        if (writeRequest) {
          // When only write-without-response is supported, the characteristic keeps its own write
          // type.
          writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        }
      }

      // The device is usable only if both characteristics exist and RX supports at least one write
      // type.
      return writeCharacteristic != null && notifyCharacteristic != null && (writeRequest || writeCommand);
    }

    @Override
    public final void onDeviceDisconnected() {
      OpenpathLogging.d("device disconnected");
      final BleReader reader = ((BleReader.ManagerCallbacks) readerCallbacks).reader;
      OpenpathLogging.d("reader " + reader.readerId + " disconnected");
      // The metrics update is posted to the tracker's own handler, and both steps run only while
      // the reader still has a manager.
      if (reader.manager != null) {
        final UsageMetrics monitor = reader.tracker;
        monitor.handler.post(() -> monitor.onReaderDisconnected());
        reader.processDeviceDisconnection();
      }
      // The handler is removed first, so no notification is dispatched to a disconnected reader
      // while disabling is queued.
      removeNotificationCallback(notifyCharacteristic);
      disableNotifications(notifyCharacteristic)
          .fail(new FailCallback() {
            @Override public void onRequestFailed(@NonNull BluetoothDevice device, int status) {
              // We failed to disable notifications
            }
          }).enqueue();

      // Clearing both makes the next connection rediscover them in isRequiredServiceSupported
      // before any write can use them.
      writeCharacteristic = null;
      notifyCharacteristic = null;
    }

    @Override
    public final void onServicesInvalidated() {
      OpenpathLogging.d("services invalidated");
    }
  }
}

/*
 * Sends tagged byte payloads over UDP to a debug listener from a background handler thread. start
 * must run first to create the thread and handler. startUDPClient then opens and connects the
 * socket and sets ready. sendData queues packets only while the UDP_DEBUG flag is enabled and
 * ready is true. close tears down both socket and thread under lock, while stopUDPClient drops
 * only the socket and keeps the thread.
 */
package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;

public final class ProvisioningStateMachine implements MarkerInterface {
    public final Object lock = new Object();
    public DatagramSocket socket;
    public InetAddress address;
    public int port;
    public Handler handler;
    public HandlerThread handlerThread;
    public boolean ready;

    public void sendData(String type, byte[] data) {
        if (CloudFeatureFlags.UDP_DEBUG.isEnabled() && ready) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The header is type, decimal payload length and a NUL in the default
                        // charset; e.g. type "log" with 5 data bytes gives "log5" plus NUL, then
                        // the data, 10 bytes in all.
                        byte[] header = (type + data.length + '\0').getBytes();
                        ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[data.length + header.length]);
                        byteBuffer.put(header);
                        byteBuffer.put(data);
                        DatagramPacket packet = new DatagramPacket(byteBuffer.array(), byteBuffer.array().length, address, port);

                        if (socket.isConnected()) {
                            socket.send(packet);
                        }
                        else {
                            OpenpathLogging.d("socket is disconnected");
                        }
                    } catch (Exception e) {
                        OpenpathLogging.e("send data exception", e);
                    }
                }
            };

            handler.post(runnable);
        }
    }

    public void close() {
        boolean quitSafely = false;

        synchronized (lock) {
            if (socket == null) OpenpathLogging.d("object is null"); else {
                socket.close();
                socket = null;
            }

            // Drops sends that are queued but not yet run, so none of them reaches the socket
            // closed above.
            if (handler != null) handler.removeCallbacksAndMessages(null);

            if (handlerThread != null) {
                quitSafely = handlerThread.quitSafely();
                handlerThread.interrupt();
            }

            handler = null;
            handlerThread = null;
            ready = false;
        }

        OpenpathLogging.d("closed " + quitSafely);
    }

    /**
     * Points the client at a debug listener and opens the socket; sends go out from then on.
     */
    public void startUDPClient(String host, int port) {
        // Calls run directly rather than on a thread, so host lookup and socket setup block the
        // caller.
        new SocketConnectTask(this, host, port).run();
    }

    public void stopUDPClient() {
        ready = false;
        if (socket != null) {
            socket.close();
            socket = null;
        }
        OpenpathLogging.d("udp client stopped");
    }

    public void start() {
        synchronized (lock) {
            handlerThread = new HandlerThread("udp_server", Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();

            handler = new Handler(handlerThread.getLooper());
        }
    }

}

// Stand-in for Twilio Programmable Video (served only with Android native code): a joined room. With no video service
// it connects on the main looper with no remote participant; disconnect() ends it the same way.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Room {
    private enum State { CONNECTING, CONNECTED, DISCONNECTED }

    private final String name;
    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<RemoteParticipant> remoteParticipants = new ArrayList<>();
    private State state = State.CONNECTING;

    Room(String name, Listener listener) {
        this.name = name;
        this.listener = listener;
    }

    void connect() {
        // In this stub connecting never fails, and onConnectFailure, onReconnecting,
        // onReconnected, the participant callbacks and the recording callbacks are never called,
        // unlike Twilio.
        handler.post(() -> {
            if (state == State.CONNECTING) {
                state = State.CONNECTED;
                listener.onConnected(this);
            }
        });
    }

    /**
     * Always empty in this stub, since no participant is ever added, whereas Twilio lists the
     * participants connected to the room.
     */
    public List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(remoteParticipants);
    }

    public synchronized void disconnect() {
        if (state == State.DISCONNECTED) {
            return;
        }
        state = State.DISCONNECTED;
        handler.post(() -> listener.onDisconnected(this, null));
    }

    @Override
    public String toString() {
        return "Room(" + name + ", " + state + ")";
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }
}

// Stand-in for Twilio Programmable Video (served only with Android native code): joining a room. There is no video
// service here: the room connects on the main looper with no other participant, and leaving it ends it.
package com.twilio.video;

import android.content.Context;

public abstract class Video {
    private Video() {
    }

    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener roomListener) {
        if (context == null || connectOptions == null || roomListener == null) {
            throw new NullPointerException("context, connectOptions and roomListener must not be null");
        }
        Room room = new Room(connectOptions.roomName, roomListener);
        room.connect();
        return room;
    }
}

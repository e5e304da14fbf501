// Stand-in for Twilio Programmable Video (served only with Android native code): a track or publication of a remote
// participant (none joins a stand-in room).
package com.twilio.video;

public class RemoteAudioTrack {
    RemoteAudioTrack() {
    }
}

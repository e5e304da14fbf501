// Stand-in for Twilio Programmable Video (served only with Android native code): the video of a remote participant,
// drawn by the sinks added to it (none joins a stand-in room, so no frame arrives).
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

import tvi.webrtc.VideoSink;

public class RemoteVideoTrack {
    private final List<VideoSink> sinks = new ArrayList<>();

    RemoteVideoTrack() {
    }

    public void addSink(VideoSink videoSink) {
        sinks.add(videoSink);
    }
}

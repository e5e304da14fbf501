// Stand-in for Twilio Programmable Video (served only with Android native code): the camera track; it needs the CAMERA
// permission, as on Android, and keeps the sinks that show it. No frame is captured.
package com.twilio.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import tvi.webrtc.VideoSink;

public class LocalVideoTrack {
    private final CameraCapturer capturer;
    private final List<VideoSink> sinks = new ArrayList<>();
    private boolean enabled;

    private LocalVideoTrack(CameraCapturer capturer, boolean enabled) {
        this.capturer = capturer;
        this.enabled = enabled;
    }

    /** Null without the CAMERA permission. */
    public static LocalVideoTrack create(Context context, boolean enabled, CameraCapturer videoCapturer) {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return new LocalVideoTrack(videoCapturer, enabled);
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void addSink(VideoSink videoSink) {
        sinks.add(videoSink);
    }

    /** The camera is given back: the track is off and shows in no sink from here on. */
    public void release() {
        enabled = false;
        sinks.clear();
    }
}

// Stand-in for Twilio Programmable Video (served only with Android native code): the microphone track; it needs the
// RECORD_AUDIO permission, as on Android. No audio is captured.
package com.twilio.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class LocalAudioTrack {
    private boolean enabled;

    private LocalAudioTrack(boolean enabled) {
        this.enabled = enabled;
    }

    /** Null without the RECORD_AUDIO permission. */
    public static LocalAudioTrack create(Context context, boolean enabled) {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return new LocalAudioTrack(enabled);
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The microphone is given back: the track is off from here on. */
    public void release() {
        enabled = false;
    }
}

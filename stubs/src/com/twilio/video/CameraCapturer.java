// Stand-in for Twilio Programmable Video (served only with Android native code): the capturer of one camera, named as
// tvi.webrtc.Camera1Enumerator names it.
package com.twilio.video;

import android.content.Context;

public class CameraCapturer {
    private final String cameraId;

    public CameraCapturer(Context context, String cameraId) {
        this.cameraId = cameraId;
    }
}

// Stand-in for Twilio's WebRTC (served only with Android native code): lists the device's cameras through
// android.hardware.Camera, naming each by its index and facing.
package tvi.webrtc;

import android.hardware.Camera;

public class Camera1Enumerator {
    public Camera1Enumerator() {
    }

    @SuppressWarnings("deprecation")
    public String[] getDeviceNames() {
        int count = Camera.getNumberOfCameras();
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            names[i] = "Camera " + i + ", Facing "
                    + (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back");
        }
        return names;
    }

    public boolean isFrontFacing(String deviceName) {
        return deviceName != null && deviceName.contains("Facing front");
    }
}

// Stand-in for Twilio's WebRTC (served only with Android native code): the events of a video renderer.
package tvi.webrtc;

public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}

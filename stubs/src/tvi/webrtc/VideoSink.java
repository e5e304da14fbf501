// Stand-in for Twilio's WebRTC (served only with Android native code): something a video track draws into.
package tvi.webrtc;

public interface VideoSink {
}

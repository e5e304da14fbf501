/*
 * Adapts the Twilio video SDK's per-participant callbacks to the screen's own participant
 * listener. The SDK calls these methods as a remote participant's tracks change. Of all the
 * events, only a subscribed video track is forwarded, passing the participant, publication and
 * track straight to the contract listener. The other video events are just logged with Timber at
 * debug level, and every audio and data event is received and dropped. The helper keeps no state
 * of its own, so how the events are ordered is left to the SDK and the forwarded callback.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall

import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.VideoCallsContract
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.TwilioException
import timber.log.Timber

class ParticipantListenerHelper(
    @JvmField val listener: VideoCallsContract.ParticipantListener
) : RemoteParticipant.Listener {
    /**
     * Enable and disable events only produce a log line, so the contract listener never learns
     * that remote video has been paused or resumed.
     */
    override fun onVideoTrackDisabled(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
        Timber.d("ParticipantListenerHelper, onVideoTrackDisabled")
    }

    override fun onVideoTrackEnabled(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
        Timber.d("ParticipantListenerHelper, onVideoTrackEnabled")
    }

    /**
     * Publishing only announces a track. The track object the UI can render arrives later, in
     * onVideoTrackSubscribed.
     */
    override fun onVideoTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
        Timber.d("ParticipantListenerHelper, onVideoTrackPublished")
    }

    /**
     * This is the one path that reaches the contract listener. It is where a remote video track
     * becomes available to render.
     */
    override fun onVideoTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack
    ) {
        // All three arguments are passed on unchanged, so the receiver gets the same SDK objects
        // the SDK delivered here.
        listener.onVideoTrackSubscribed(remoteParticipant, remoteVideoTrackPublication, remoteVideoTrack)
    }

    /**
     * On a failed subscription only a log entry is written, and the exception is not logged or
     * passed on. A caller waiting for onVideoTrackSubscribed therefore gets no callback at all.
     */
    override fun onVideoTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        twilioException: TwilioException
    ) {
        Timber.d("ParticipantListenerHelper, onVideoTrackSubscriptionFailed")
    }

    override fun onVideoTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
        Timber.d("ParticipantListenerHelper, onVideoTrackUnpublished")
    }

    /**
     * The contract listener is not told when a track is unsubscribed. Any renderer it attached to
     * the track is left for other code to detach.
     */
    override fun onVideoTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack
    ) {
        Timber.d("ParticipantListenerHelper, onVideoTrackUnsubscribed")
    }

    /**
     * None of the seven audio callbacks forward anything or log anything.
     */
    override fun onAudioTrackDisabled(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
        // Implementation not required
    }

    override fun onAudioTrackEnabled(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
        // Implementation not required
    }

    override fun onAudioTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
        // Implementation not required
    }

    override fun onAudioTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        remoteAudioTrack: RemoteAudioTrack
    ) {
        // Implementation not required
    }

    override fun onAudioTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        twilioException: TwilioException
    ) {
        // Implementation not required
    }

    override fun onAudioTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
        // Implementation not required
    }

    override fun onAudioTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        remoteAudioTrack: RemoteAudioTrack
    ) {
        // Implementation not required
    }

    /**
     * None of the five data track callbacks do anything, so no messages sent over a data track
     * reach this screen.
     */
    override fun onDataTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication
    ) {
        // Implementation not required
    }

    override fun onDataTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        remoteDataTrack: RemoteDataTrack
    ) {
        // Implementation not required
    }

    override fun onDataTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        twilioException: TwilioException
    ) {
        // Implementation not required
    }

    override fun onDataTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication
    ) {
        // Implementation not required
    }

    override fun onDataTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        remoteDataTrack: RemoteDataTrack
    ) {
        // Implementation not required
    }
}

package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call

import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room

interface VideoCallsContract {
    interface IView {
        fun onConnected(room: Room?)
        /**
         * Defaults to null, so callers can report a disconnect without a message.
         */
        fun onDisconnected(errorMessage: String? = null)
        fun attachDeliveryToVideoView(track: RemoteVideoTrack)
        fun isCallAccepted(): Boolean
        fun attachResidentToVideoView(videoTrack: LocalVideoTrack)
    }

    interface ParticipantListener {
        /**
         * All three arguments are nullable, so implementations must handle null.
         */
        fun onVideoTrackSubscribed(
            participant: RemoteParticipant?,
            publication: RemoteVideoTrackPublication?,
            videoTrack: RemoteVideoTrack?,
        )
    }
}

/*
 * Runs a video call from an Activity. connectToRoom checks the microphone permission and then the
 * camera permission, creates the local audio and video tracks, shows the local video in the view,
 * and joins a room named by the call SID using the token. Because this class is the Room.Listener,
 * room events arrive here. It forwards them to VideoCallsContract.IView, attaches the first remote
 * participant's video once it is subscribed, and turns each disconnect exception into a message.
 * audioManager is lateinit, so initializeTwilioHelper must run before any speakerphone method or
 * onConnected. disconnect leaves the room and releases both tracks.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.VideoCallsContract
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import timber.log.Timber
import tvi.webrtc.Camera1Enumerator

/**
 * The instance passes itself to Video.connect, so every room callback below is delivered to this
 * object.
 */
class TwilioHelper(
    val context: Activity, val view: VideoCallsContract.IView
) : Room.Listener {

    /**
     * Both tracks are created in connectToRoom and are released and set to null by disconnect, so
     * null means no live track.
     */
    var localAudioTrack: LocalAudioTrack? = null
    var localVideoTrack: LocalVideoTrack? = null
    /**
     * Holds the result of Video.connect. It is set to null when token or callSid is missing.
     */
    var room: Room? = null
    /**
     * Assigned only in initializeTwilioHelper. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var audioManager: AudioManager

    fun connectToRoom(
        token: String?, callSid: String?
    ) {

        // The runtime permission checks run only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        context, Manifest.permission.RECORD_AUDIO
                    )
                ) {

                    /**
                     * open dialog for allow permission
                     */
                    showDialog(
                        "Record Audio", Manifest.permission.RECORD_AUDIO
                    )

                } else {
                    ActivityCompat.requestPermissions(
                        context, arrayOf(Manifest.permission.RECORD_AUDIO), 321
                    )
                }

                // Returns without creating any track. The caller has to call connectToRoom again
                // after the grant, because nothing in this class resumes the flow.
                return
            }
        }

        // Releasing the earlier track first keeps a repeated call, such as one made after a
        // permission grant, from leaving an old microphone track open.
        localAudioTrack?.release()
        localAudioTrack = LocalAudioTrack.create(context, true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        context, Manifest.permission.CAMERA
                    )
                ) {

                    /**
                     * open dialog for allow permission
                     */
                    showDialog(
                        context.resources.getString(R.string.common_camera),
                        Manifest.permission.CAMERA
                    )

                } else {
                    ActivityCompat.requestPermissions(
                        context, arrayOf(Manifest.permission.CAMERA), 321
                    )
                }

                // Returning here leaves the new audio track created, but no video track exists and
                // no room is joined.
                return

            }
        }
        // The video track and room connection are only set up when the device reports a
        // camera. Otherwise nothing is connected and room keeps its previous value.
        val isFrontCapture = context.packageManager.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_FRONT
        )
        if (isFrontCapture || context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {

            val camera1Enumerator = Camera1Enumerator()
            val deviceNames = camera1Enumerator.deviceNames
            var cameraName: String? =
                deviceNames.firstOrNull { camera1Enumerator.isFrontFacing(it) }
            // no front camera: fall back to the first one
            if (cameraName == null && deviceNames.isNotEmpty()) {
                cameraName = camera1Enumerator.deviceNames[0]
            }

            // If the enumerator reports no device names at all, an empty name is passed to the
            // capturer.
            val cameraCapturer = CameraCapturer(context, cameraName ?: "")

            localVideoTrack = LocalVideoTrack.create(
                context, true, cameraCapturer
            )

            localVideoTrack?.let {
                view.attachResidentToVideoView(it)
            }
            // Keep the local media tracks muted until they are published.
            localVideoTrack?.enable(false)
            localAudioTrack?.enable(false)

            // Before connecting, both tracks are disabled, so the first publishAudio or
            // publishVideo call is what makes them live.
            val connectOptionsBuilder = connectOptionsBuilder(token, callSid)

            room =
                if (connectOptionsBuilder != null) Video.connect(
                    context, connectOptionsBuilder, this
                ) else null
        }
    }

    private fun connectOptionsBuilder(
        token: String?, callSid: String?
    ): ConnectOptions? {
        // The options are built only when both token and callSid are non-null. Otherwise null is
        // returned and connectToRoom stores null in room.
        token?.let {
            callSid?.let { callSid ->
                return ConnectOptions.Builder(token).roomName(callSid)
                    .audioTracks(listOf(localAudioTrack)).videoTracks(listOf(localVideoTrack))
                    .build()
            }
        }
        return null
    }

    /**
     * Leaves the room first and then releases the tracks that were published to it. Setting the
     * tracks to null makes later toggles do nothing.
     */
    fun disconnect() {
        room?.disconnect()
        localVideoTrack?.release()
        localVideoTrack = null
        localAudioTrack?.release()
        localAudioTrack = null
    }
    fun initializeTwilioHelper() {
        // Speakerphone is switched on as soon as the helper is initialized.
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        headsetPhoneOn()
    }
    fun headsetPhoneOn() {
        audioManager.isSpeakerphoneOn = true
    }

    fun headsetPhoneOff() {
        audioManager.isSpeakerphoneOn = false
    }

    /**
     * Returns true only while a room exists and has at least one remote participant. A null room
     * counts as empty.
     */
    fun isParticipantStillHere(): Boolean{
        val participants = room?.remoteParticipants
        return !participants.isNullOrEmpty()
    }
    override fun onConnectFailure(
        room: Room, twilioException: TwilioException
    ) {
        twilioException.printStackTrace()
        Timber.d("TwilioHelper, onConnectFailure room: $room, twilioException : $twilioException")
        Timber.d("TwilioHelper, onConnectFailure, twilioException" + "code : ${twilioException.code}")
        /**
         * handle failed to call
         */
        view.onDisconnected(context.getString(R.string.common_unexpected_error))
    }

    override fun onConnected(room: Room) {
        view.onConnected(room)
        Timber.d("TwilioHelper, onConnected")
        headsetPhoneOn()
        Timber.d("TwilioHelper, room?.remoteParticipants?: ${room.remoteParticipants.size}")
        // Switches the speakerphone on again one second later, using a Handler bound to the Looper
        // of the calling thread.
        Handler().postDelayed({
            headsetPhoneOn()
        }, 1000)
        val participants = room.remoteParticipants

        Timber.d("TwilioHelper, onConnected, participants: ${participants.size}")

        // Only the first remote participant present at connect time gets a listener.
        // onParticipantConnected only logs, so participants who join later get no video attached.
        if (participants.isNotEmpty()) {
            participants[0].setListener(ParticipantListenerHelper(object : VideoCallsContract.ParticipantListener {
                override fun onVideoTrackSubscribed(
                    participant: RemoteParticipant?,
                    publication: RemoteVideoTrackPublication?,
                    track: RemoteVideoTrack?
                ) {
                    Timber.d("TwilioHelper, onVideoTrackSubscribed")
                    track?.let {
                        view.attachDeliveryToVideoView(it)
                    }
                }

            }))
        }

    }

    override fun onReconnecting(room: Room, twilioException: TwilioException) {
        Timber.d("TwilioHelper, onReconnecting")

    }

    override fun onReconnected(room: Room) {
        Timber.d("TwilioHelper, onReconnected")
    }

    override fun onDisconnected(room: Room, e: TwilioException?) {
        Timber.d("TwilioHelper, onDisconnected, room: $room, twilioException : $e")
        Timber.d("TwilioHelper, onDisconnected, twilioException" + "code : ${e?.code}")

        // Code 53205 shows the duplicate participant message. Any other exception, for example
        // code 53000, shows the generic error. A null exception calls view.onDisconnected with no
        // message.
        if (e != null && e.code == 53205) {
            view.onDisconnected(context.getString(R.string.visitor_duplicate_participant_error_message))
        } else if (e != null) view.onDisconnected(context.getString(R.string.common_unexpected_error)) else view.onDisconnected()
    }

    override fun onParticipantConnected(
        room: Room, remoteParticipant: RemoteParticipant
    ) {
        Timber.d("TwilioHelper, onParticipantConnected")
        Timber.d("TwilioHelper, onParticipantConnected room?.remoteParticipants?: ${room.remoteParticipants.size}")
    }

    override fun onParticipantDisconnected(
        room: Room, remoteParticipant: RemoteParticipant
    ) {
        // When any remote participant leaves, this side disconnects as well, and the room then
        // reports that through onDisconnected.
        room.disconnect()
    }

    override fun onRecordingStarted(room: Room) {
        Timber.d("TwilioHelper, onRecordingStarted")
    }

    override fun onRecordingStopped(room: Room) {
        Timber.d("TwilioHelper, onRecordingStopped")
    }

    /**
     * These methods only enable or disable the existing track. The track stays on the room, so
     * unpublishing mutes it rather than removing it.
     */
    fun unPublishVideo() {
        localVideoTrack?.enable(false)
    }

    fun publishVideo() {
        localVideoTrack?.enable(true)
    }

    fun unPublishAudio() {
        localAudioTrack?.enable(false)
    }

    fun publishAudio() {
        localAudioTrack?.enable(true)
    }

    /**
     * The call screen's buttons flip the current state: each toggle publishes what is off and
     * unpublishes what is on.
     */
    fun toggleLocalVideo() {
        // A null track counts as off, so the toggle calls publishVideo, which does nothing when
        // the track is null.
        if (localVideoTrack?.isEnabled == true) unPublishVideo() else publishVideo()
    }

    fun toggleLocalMicrophone() {
        if (localAudioTrack?.isEnabled == true) unPublishAudio() else publishAudio()
    }

    fun toggleLocalVolume() {
        // Reads the current speakerphone state from audioManager, so it needs
        // initializeTwilioHelper to have run.
        if (audioManager.isSpeakerphoneOn) headsetPhoneOff() else headsetPhoneOn()
    }

    /**
     * Used when the system reports that a rationale should be shown. The positive button repeats
     * the permission request with the same request code 321 used in connectToRoom.
     */
    fun showDialog(title: String, permission: String) {
        // Create an alert builder
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        builder.setTitle("Permission necessary")
        builder.setMessage("$title permission is necessary")
        builder.setPositiveButton(
            android.R.string.yes
        ) { _, _ ->
            ActivityCompat.requestPermissions(context, arrayOf(permission), 321)
        }
        // create and show the alert dialog
        val dialog = builder.create()
        // Skips showing the dialog while the Activity is finishing, because a dialog cannot attach
        // its window to a finishing Activity.
        if (!context.isFinishing) dialog.show()
    }

}

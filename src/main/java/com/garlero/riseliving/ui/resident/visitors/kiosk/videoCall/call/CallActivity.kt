package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityCallBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentRequest
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentResponse
import com.garlero.riseliving.models.resident.visitors.ViewedByRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.network.notifications.NotificationHelper
import com.garlero.riseliving.slideUpAndGone
import com.garlero.riseliving.slideUpToVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.ExitAndRemoveFromRecentAppsDummyActivity
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.CallNotificationHandler
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.TwilioHelper
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.utils.VideoCallSoundHelper
import com.garlero.riseliving.visible
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room

import retrofit2.Call

import timber.log.Timber

import tvi.webrtc.RendererCommon

class CallActivity : BaseActivity(), VideoCallsContract.IView {

    lateinit var binding: ActivityCallBinding
    var callAccepted: Boolean = false
    var isCallConnected: Boolean = false
    private var isDisconnectedSelf = false
    private var notification: NotificationHelper? = null
    private var notificationPlayer: NotificationHelper? = null
    val helper: TwilioHelper = TwilioHelper(this, this)
    private var userName: String = "Guest"

    private val callHandler = Handler()
    private val callTimeout = 46000L // 46 seconds
    /**
     * Timeout check: if the call is still unaccepted and nobody is in the room, stop ringing,
     * leave the room and close.
     */
    private val callRunnableCode = object : Runnable {
        override fun run() {
            if (!callAccepted && !helper.isParticipantStillHere()) {
                stopRing()
                helper.disconnect()
                finishTaskFromRecentList()
            }
            // Remove the runnable to avoid multiple executions
            callHandler.removeCallbacks(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked. An empty result means the request was cancelled, and
        // the task is closed.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            helper.connectToRoom(intent.getStringExtra("twilio_access_token"), intent.getStringExtra("room_name"))
        } else {
            finishTaskFromRecentList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From API 27 the activity methods replace the window flags for showing over the lock
        // screen and waking the display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }

        Timber.d("RoomName: ${intent.getStringExtra("room_name")}, GuestName: ${intent.getStringExtra("guest_name")}")

        CallNotificationHandler.getInstance(this).endCallNotification()

        initUi()

        binding.btnCallAccept.setOnClickListener {
            // The current flag is passed in and inverted inside onAcceptCall.
            onAcceptCall(callAccepted)
        }

        binding.btnCallDecline.setOnClickListener {
            onDeclineCall()
        }

        binding.btnVideo.setOnClickListener {
            onChangeVideo()
        }

        binding.btnVolume.setOnClickListener {
            onChangeVolume()
        }

        binding.btnMicrophone.setOnClickListener {
            onChangeMicrophone()
        }

        binding.btnCallEnd.setOnClickListener {
            endCall()
        }

        binding.btnApprove.setOnClickListener {
            confirmGuestEntryByResident(true)
        }

        binding.clVideoCallMain.setOnClickListener {
            if (binding.llVideoOptions.visibility == View.VISIBLE) {
                binding.llVideoOptions.gone()
            } else {
                binding.llVideoOptions.visible()
            }
        }

        helper.initializeTwilioHelper()

        // After one second, the control row matches the accept state, so it stays hidden until the
        // call is accepted.
        Handler().postDelayed({
            updateCallAcceptUiState(callAccepted)
        }, 1000)

        notificationPlayer = NotificationHelper()
        // The millisecond clock truncated to Int serves as the notification id. This notification
        // is replaced in onConnected.
        notificationPlayer?.createCallNotification(this, System.currentTimeMillis().toInt(), userName, "Ongoing RiseLiving call", Intent(this, CallActivity::class.java), false)

        // Removing first keeps at most one timeout pending if onCreate runs again.
        callHandler.removeCallbacks(callRunnableCode)
        callHandler.postDelayed(callRunnableCode, callTimeout)

        // Marks the call as viewed by this user. Failures and the response are deliberately
        // ignored.
        val viewedByRequest = ViewedByRequest()
        viewedByRequest.usersId = dataManager.getUserId()
        viewedByRequest.idToUpdate = intent.getStringExtra("service_id")

        val guestViewedCall: Call<GuestDetailsResponse> = App.serverResidentAPI.addViewedBy(viewedByRequest)

        ApiHelper.enqueueWithRetry(
            call = guestViewedCall,
            callback = object : OnCallbackListener<GuestDetailsResponse> {
                override fun onFailure(
                    call: Call<GuestDetailsResponse>?,
                    model: ErrorModel?,
                    isCanceled: Boolean,
                ) {
                }

                @SuppressLint("CheckResult")
                override fun onResponse(response: GuestDetailsResponse?) {}
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the room, stopping the ring and cancelling the timeout here keeps the timeout
        // from firing after the screen is gone.
        helper.disconnect()
        stopRing()
        notification?.removeCallNotification(this)
        notificationPlayer?.removeCallNotification(this)
        callHandler.removeCallbacks(callRunnableCode)
    }

    override fun onConnected(room: Room?) {
        isCallConnected = true
        binding.tvConnectingCall.gone()
        // The pre-connection notification is swapped for a connected one.
        notificationPlayer?.removeCallNotification(this)

        notification = NotificationHelper()
        notification?.createCallNotification(this, System.currentTimeMillis().toInt(), userName, "Ongoing RiseLiving call", Intent(this, CallActivity::class.java), true)
    }

    override fun attachDeliveryToVideoView(remoteVideoTrack: RemoteVideoTrack) {
        binding.videoViewDelivery.setMirror(true)
        remoteVideoTrack.addSink(binding.videoViewDelivery)

        binding.videoViewDelivery.setListener(object : RendererCommon.RendererEvents {
            override fun onFirstFrameRendered() {
                // The renderer may call this off the main thread, so the overlay is shown on the
                // UI thread.
                runOnUiThread {
                    binding.videoOverlay.visible()
                }
            }
            override fun onFrameResolutionChanged(p0: Int, p1: Int, p2: Int) {
            }
        })
    }

    override fun attachResidentToVideoView(localVideoTrack: LocalVideoTrack) {
        binding.videoViewResident.setMirror(true)
        localVideoTrack.addSink(binding.videoViewResident)
        // Draws the resident's own preview above the remote video.
        binding.videoViewResident.applyZOrder(true)
    }

    override fun onDisconnected(room: String?) {
        stopRing()
        VideoCallSoundHelper(this).playSound(R.raw.end_call_tone)
        notification?.removeCallNotification(this)
        // A non-null value is shown as the end message. With null, finishActivity picks the
        // message.
        if(room != null) {
            showCallEndMessage(room)
        } else {
            finishActivity()
        }
    }

    fun cancelCall(roomName: String?) {
        // Cancels for other rooms, and cancels after the call was accepted, are ignored.
        if (roomName == intent.getStringExtra("room_name") && !callAccepted) {
            helper.disconnect()
            finishTaskFromRecentList()
        }
    }

    private fun finishActivity() {
        Timber.d("CallActivity, finishActivity")
        // A visible progress animation means an approval was sent. It is swapped for the grant
        // label with a white check icon before closing.
        if(binding.pbLottieView.isVisible()) {
            binding.pbLottieView.gone()
            binding.pbLottieView.cancelAnimation()

            // Show a white "done" icon next to the grant access label
            val drawable = ContextCompat.getDrawable(this, R.drawable.vector_done_icon)
            // mutate() keeps the tint from spreading to other users of the same drawable resource.
            drawable?.mutate()
            // BlendModeColorFilter needs API 29. Older versions use the PorterDuff overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable?.colorFilter = BlendModeColorFilter(ContextCompat.getColor(this, R.color.white), BlendMode.SRC_ATOP)
            } else {
                drawable?.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP)
            }
            binding.tvGrantAccess.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            binding.tvGrantAccess.visible()
            showCallEndMessage("The call is over.")
        } else {
            when {
                isDisconnectedSelf -> {
                    showCallEndMessage("The call is over.")
                }

                !helper.isParticipantStillHere() -> {
                    showCallEndMessage("$userName disconnected the call.")
                }

                else -> {
                    finishTaskFromRecentList()
                }
            }
        }
    }

    override fun isCallAccepted(): Boolean {
        return callAccepted
    }

    private fun showCallEndMessage(msg: String) {
        // The isFinishing check stops a second toast and finish when several end paths fire
        // together.
        if(!isFinishing) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            finishTaskFromRecentList()
        }
    }

    override fun initUi() {
        super.initUi()

        (binding.btnApprove.background as GradientDrawable).apply {
            // mutate() so the stroke and colour change only this button's background, not others
            // sharing the resource.
            mutate()
            setStroke(resources.getDimensionPixelSize(R.dimen.dimen_1dp), ContextCompat.getColor(this@CallActivity, R.color.white))
            setColor(ContextCompat.getColor(this@CallActivity, R.color.black_transparent))
        }

        if(intent.hasExtra("guest_name")){
            if(!intent.getStringExtra("guest_name").isNullOrEmpty()){
                // userName stays "Guest" when the extra is missing or empty.
                intent.getStringExtra("guest_name")?.let { userName = it }
                binding.llUserName.visible()
                binding.tvUserName.text = userName
            }
        }
    }

    /**
     * With more than two activities in the history, only this screen closes and the user returns
     * to the app. Otherwise the whole task is closed and dropped from recents, and the app is
     * marked inactive.
     */
    private fun finishTaskFromRecentList() {

        Timber.d("finishTaskFromRecentList, isAppActive: ${LaunchActivity.isAppActive()}, App.activityHistoryList.size: ${App.activityHistoryList.size}")

        if ((App.activityHistoryList?.size ?: 0) > 2) {
            finish()
            return
        }

        if (isTaskRoot) {
            finishAndRemoveTask()
        } else {
            // When this is not the task root, a dummy activity is launched with CLEAR_TASK |
            // NEW_TASK to wipe the task and keep it out of recents.
            val mIntent = Intent(this@CallActivity, ExitAndRemoveFromRecentAppsDummyActivity::class.java)
            mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mIntent)
        }

        LaunchActivity.setAppActive(false)
        App.activityHistoryList.clear()
    }

    private fun onDeclineCall() {
        isDisconnectedSelf = true
        confirmGuestEntryByResident(false)
    }

    private fun onAcceptCall(callAccepted: Boolean) {
        if (this.callAccepted) return
        CallNotificationHandler.getInstance(this).acceptCallNotification()
        // Stores the negation of the value passed in, so the first tap (which passes false) marks
        // the call as accepted.
        this.callAccepted = !callAccepted
        binding.btnCallAccept.slideUpAndGone {
            // The room is joined only after the accept button's slide animation ends, and the call
            // controls are shown at the same time.
            helper.connectToRoom(intent.getStringExtra("twilio_access_token"), intent.getStringExtra("room_name"))
            updateCallAcceptUiState(true)
        }
    }

    private fun updateCallAcceptUiState(status: Boolean) {
        if(status) {
            binding.llOptions.visible()
            binding.btnVideo.visible()
            binding.btnVideo.slideUpToVisible(false)

            binding.btnVolume.visible()
            binding.btnVolume.slideUpToVisible(false)

            binding.btnMicrophone.visible()
            binding.btnMicrophone.slideUpToVisible(false)

            binding.btnCallEnd.visible()
            binding.btnCallEnd.slideUpToVisible(false)
        } else {
            binding.llOptions.gone()
            binding.btnVideo.gone()
            binding.btnVolume.gone()
            binding.btnMicrophone.gone()
            binding.btnCallEnd.gone()
        }
    }

    private fun onChangeVideo() {
        // The button tag holds the toggle state. A missing tag counts as off, and the icon shows
        // the new state.
        val isActive = binding.btnVideo.tag as? Boolean ?: false
        val newState = if (isActive) R.drawable.ic_video else R.drawable.active_video
        binding.btnVideo.setImageResource(newState)
        binding.btnVideo.tag = !isActive
        helper.toggleLocalVideo()
    }

    private fun onChangeVolume() {
        // Same tag-based toggle as the video button.
        val isActive = binding.btnVolume.tag as? Boolean ?: false
        val newState = if (isActive) R.drawable.ic_speaker else R.drawable.active_speaker
        binding.btnVolume.setImageResource(newState)
        binding.btnVolume.tag = !isActive
        helper.toggleLocalVolume()
    }

    private fun onChangeMicrophone() {

        var muteStatus = ""
        // Same tag-based toggle. The toast text is chosen from the state before the flip.
        val isActive = binding.btnMicrophone.tag as? Boolean ?: false
        val newState = if (isActive) R.drawable.ic_unmute else R.drawable.ic_mute
        binding.btnMicrophone.setImageResource(newState)
        binding.btnMicrophone.tag = !isActive
        muteStatus = if(!isActive) "Mic is on" else "Mic is off"

        Toast.makeText(
            this,
            muteStatus,
            Toast.LENGTH_SHORT,
        ).show()

        helper.toggleLocalMicrophone()
    }

    fun endCall() {
        // The room is left first, then the entry is reported as not confirmed.
        isDisconnectedSelf = true
        helper.disconnect()
        confirmGuestEntryByResident(false)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun confirmGuestEntryByResident(confirmStatus: Boolean) {

        // While an approval is in flight, every call button is disabled so no second request can
        // be sent. onFailure re-enables them.
        if(confirmStatus) {
            binding.tvGrantAccess.gone()
            binding.pbLottieView.visible()
            binding.pbLottieView.playAnimation()
            binding.btnApprove.isClickable = false
            binding.btnCallEnd.isClickable = false
            binding.btnCallDecline.isClickable = false
            binding.btnCallAccept.isClickable = false
        }

        val request = ConfirmGuestEntryByResidentRequest()
        request.confirmStatus = confirmStatus
        request.guestId = intent.getStringExtra("guest_id")
        request.kiosId = intent.getStringExtra("kiosk_id")
        request.serviceId = intent.getStringExtra("service_id")
        request.loggedinuserid = dataManager.getUserId()

        val confirmVisitorsRequest: Call<ConfirmGuestEntryByResidentResponse> = App.serverResidentAPI.confirmGuestEntryByResident(request = request)

        ApiHelper.enqueueWithRetry(call = confirmVisitorsRequest, callback = object : OnCallbackListener<ConfirmGuestEntryByResidentResponse> {
            @SuppressLint("ResourceAsColor")
            override fun onFailure(call: Call<ConfirmGuestEntryByResidentResponse>?, model: ErrorModel?, isCanceled: Boolean) {
                binding.tvGrantAccess.visible()
                binding.pbLottieView.gone()
                binding.pbLottieView.cancelAnimation()
                binding.btnApprove.isClickable = true
                binding.btnCallEnd.isClickable = true
                binding.btnCallDecline.isClickable = true
                binding.btnCallAccept.isClickable = true
            }

            @SuppressLint("ResourceAsColor")
            override fun onResponse(response: ConfirmGuestEntryByResidentResponse?) {

                // Only a 200 code counts as success. The room name lets the notification handler
                // report the accept or reject for this call.
                if((response?.code?.toInt() == 200)) {

                    CallNotificationHandler.getInstance(applicationContext).notifyCallAcceptAndReject(confirmStatus, intent.getStringExtra("room_name"))

                    // Once the room has connected, closing is left to the disconnect callbacks
                    // instead of happening here.
                    if(!isFinishing && !isCallConnected) {
                        finishActivity()
                    }
                } else {
                    onFailure(null, null, false)
                }
            }
        })
    }

    fun stopRing() {
        // Ringing ends by removing the pre-connection notification.
        notificationPlayer?.removeCallNotification(this)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentCallActivity)
    }
}

package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

class VideoCallSoundHelper(private val context: Context) {

    /**
     * Volumes are per channel, from 0.0 to 1.0; the defaults play at 15%.
     */
    fun playSound(soundResId: Int, leftVolume: Float = 0.15f, rightVolume: Float = 0.15f) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Speakerphone is switched off only when playback completes.
        audioManager.isSpeakerphoneOn = true

        val mediaPlayer = MediaPlayer.create(context, soundResId)
        mediaPlayer.setVolume(leftVolume, rightVolume)

        mediaPlayer.apply {
            start()
            setOnCompletionListener {
                audioManager.isSpeakerphoneOn = false
                it.release()
            }
        }
    }
}

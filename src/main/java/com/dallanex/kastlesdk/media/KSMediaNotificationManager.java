package com.dallanex.kastlesdk.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.ArrayMap;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

/**
 * KSMediaNotificationManager
 * {@link KSMediaNotificationManager} notifies the user using media player and vibrator functionality
 */
public class KSMediaNotificationManager {
    /**
     * mAudioManager is member which will be used to retrieve the ring mode
     */
    public AudioManager mAudioManager;

    /**
     * mMediaPlayerMap will act as cache for mediaplayer
     */
    public ArrayMap<Integer, MediaPlayer> mMediaPlayerMap;

    /**
     * Vibrator service is used for causing vibration of the device
     */
    public Vibrator mVibrator;

    /**
     * KSMediaNotificationManager static field to get single tone instance
     */
    public static KSMediaNotificationManager SInstance = new KSMediaNotificationManager();

    /**
     * getInstance
     * It will return the instance of {@link KSMediaNotificationManager} singleton class instance
     */
    public static KSMediaNotificationManager getInstance() {
        return SInstance;
    }

    /**
     * playNotificationSound
     * It will play notification sound
     *
     * @param notificationType type of notification
     */
    public final void playNotificationSound(int notificationType, Context context) {
        // Created on first use; calls that come through sendNotification hold the instance lock.
        if (null == mMediaPlayerMap) {
            mMediaPlayerMap = new ArrayMap<>();
        }
        // Players are cached per notification type, so each type creates its player at most once.
        MediaPlayer mediaPlayer = mMediaPlayerMap.get(notificationType);
        // Only notification type 3 has a sound resource
        if (mediaPlayer == null && context != null && notificationType == 3) {
            // MediaPlayer.create returns null on failure; then nothing is cached or played.
            mediaPlayer = MediaPlayer.create(context, R.raw.sound_character_written);
        }
        if (mediaPlayer != null) {
            mMediaPlayerMap.put(notificationType, mediaPlayer);
        }
        // A player that is still playing is left alone, so repeated notifications do not restart
        // the sound.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }


    /**
     * Notify the user with sound and/or vibration as allowed by preferences and ringer mode.
     *
     * @param context          current context
     * @param notificationType type of notification
     */
    public synchronized void sendNotification(Context context, int notificationType) {
        // A null context skips all sound and vibration.
        if (context != null) {
            try {

                // The preferences come first; the ringer mode below can only turn them off, never
                // on.
                boolean isSoundAllowed = KSUserPreferenceUtil.getSoundEnabled();

                boolean isVibrationAllowed = KSUserPreferenceUtil.getVibrateEnabled();

                // The audio manager is fetched once and reused for later calls.
                if (mAudioManager == null) {
                    initializeAudioManager(context);
                }

                if (null != mAudioManager && null != mAudioManager) {
                    int mode = mAudioManager.getRingerMode();
                    // Silent mode turns off both sound and vibration, vibrate mode turns off only
                    // sound, and normal or any other mode keeps the preference values.
                    switch (mode) {
                        case AudioManager.RINGER_MODE_SILENT:
                            isSoundAllowed = false;
                            isVibrationAllowed = false;
                            break;
                        case AudioManager.RINGER_MODE_VIBRATE:
                            isSoundAllowed = false;
                            break;
                        case AudioManager.RINGER_MODE_NORMAL:
                            break;
                    }

                    /** No need of execution as neither sound nor vibration is allowed */
                    if (!isSoundAllowed && !isVibrationAllowed) {
                        return;
                    }
                    /**
                     * Create vibrator instance if required
                     */
                    if (isVibrationAllowed && notificationType != 7 && mVibrator == null) {
                        // Type 7 never creates the vibrator here.
                        initializeVibrator(context);
                    }

                    if (isSoundAllowed) {
                        // Type 7 plays no sound, and with sound allowed it also turns off
                        // vibration, so it gets no alert at all.
                        if (notificationType == 7) {
                            isVibrationAllowed = false;
                        } else {
                            playNotificationSound(notificationType, context);
                        }
                    }

                    if (isVibrationAllowed && mVibrator != null) {
                        // One vibration of 500 ms at the device's default strength.
                        VibrationEffect effect = VibrationEffect.createOneShot(500,
                                VibrationEffect.DEFAULT_AMPLITUDE);
                        mVibrator.vibrate(effect);
                    }
                }
            } catch (Exception e) {
                // Any failure is logged and not passed to the caller.
                KSLogger.exception(null, KSMediaNotificationManager.class.getCanonicalName(), e);
            }

        }
    }

    /**
     * Initialize audio manager instance
     *
     * @param context current context
     */
    public final synchronized void initializeAudioManager(Context context) {
        if (context != null) {
            // If the service is unavailable this stays null, and sendNotification then does
            // nothing.
            mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
    }

    /**
     * Initialize vibrator instance
     *
     * @param mContext current context
     */
    public final synchronized void initializeVibrator(Context mContext) {
        if (mContext != null) {
            mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }
}

/*
 * Starts and stops an AutoAuthenticator as the app moves between foreground and background and as
 * the screen locks and unlocks. Constructing an instance subscribes it to the process-wide
 * lifecycle, so ON_RESUME and ON_PAUSE arrive without further setup. Screen broadcasts reach
 * onReceive only once the instance is registered as a receiver. Both paths read allowAccess from
 * GestureSettingsDB to choose whether to stop or restart, then report a state string to the
 * authenticator. Inject the authenticator and database through the setters first, since every
 * authenticator call is skipped while they are null.
 */
package com.tordafen.BluIDSDK.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.tordafen.BluIDSDK.controller.AutoAuthenticator
import com.tordafen.BluIDSDK.database.GestureSettingsDB
import com.tordafen.BluIDSDK.models.AllowAccessType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceStateObserver : BroadcastReceiver(), LifecycleObserver
{
    internal var m_autoAuthenticator: AutoAuthenticator? = null
    internal var m_gestureSettingsDB: GestureSettingsDB? = null
    val TAG = "DeviceStateObserver"

    init {
        PrintLogger.logDebug(TAG, "DeviceStateObserver init")
        // ProcessLifecycleOwner reports the whole app's lifecycle rather than one activity's.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Starts only when the authenticator is not already running and its toggle is on. The
        // start runs on Dispatchers.Default, so it may finish after deviceState("resume") below.
        if (m_autoAuthenticator != null) {
            if(!m_autoAuthenticator!!.m_isAuthenticatorStarted) {
                if(m_autoAuthenticator!!.m_authenticatorToggle) {
                    CoroutineScope(Dispatchers.Default).launch {
                        m_autoAuthenticator?.startAuthenticator()
                    }
                }
            }
        }
        m_autoAuthenticator?.deviceState("resume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause()
    {
        PrintLogger.logDebug(TAG, "OnLifecycleEvent onPause called")
        val userPreferences = m_gestureSettingsDB?.getSettings()

        // Only foreground-only access stops the authenticator when the app leaves the foreground;
        // a missing database or settings leaves it running.
        if(userPreferences?.allowAccess == AllowAccessType.foreground) {
            m_autoAuthenticator?.stopAuthenticatorInternal()
        }
        m_autoAuthenticator?.deviceState("pause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }

    override fun onReceive(context: Context, intent: Intent)
    {
        PrintLogger.logDebug(TAG, "onReceive called " + intent.action)
        val userPreferences = m_gestureSettingsDB?.getSettings()
        val allowAccessType = userPreferences?.allowAccess
        // This runs before the action is checked, so every broadcast, unlock included, first
        // reports "locked".
        m_autoAuthenticator?.deviceState("locked")
        if(intent.action.equals(Intent.ACTION_SCREEN_OFF))
        {
            isScreenLocked = true
            // A null allowAccess also stops the authenticator here, because null is not equal to
            // always.
            if(allowAccessType != AllowAccessType.always)
            {
                m_autoAuthenticator?.stopAuthenticatorInternal()

            }
            else
            {
                PrintLogger.logError(TAG, "App is in ACTION_SCREEN_OFF")
            }
        }
        else if(intent.action.equals(Intent.ACTION_USER_PRESENT))
        {
            isScreenLocked = false
            // On unlock the authenticator restarts unless access is foreground-only; a null
            // allowAccess allows the restart.
            if(allowAccessType != AllowAccessType.foreground)
            {
                if (m_autoAuthenticator != null) {
                    if(!m_autoAuthenticator!!.m_isAuthenticatorStarted) {
                        if (m_autoAuthenticator!!.m_authenticatorToggle)
                        {
                            CoroutineScope(Dispatchers.Default).launch {
                                m_autoAuthenticator?.startAuthenticator()
                            }
                        }
                    }
                }
            }
            m_autoAuthenticator?.deviceState("unlocked")
            PrintLogger.logError(TAG, "App is in ACTION_SCREEN_ON")
        }
    }

    companion object {
        /**
         * Shared by all instances and changed only by the screen-off and user-present broadcasts.
         */
        var isScreenLocked = false
    }


    internal fun setAutoAuthenticator(autoAuthenticator: AutoAuthenticator) {
        m_autoAuthenticator = autoAuthenticator
    }

    internal fun setGestureSettingsDB(gestureSettingsDB: GestureSettingsDB) {
        m_gestureSettingsDB = gestureSettingsDB
    }
}

package com.dallanex.kastlesdk.storage.preference

import android.text.TextUtils
import com.dallanex.kastlesdk.services.api.KSGetAppPreferenceApi
import com.dallanex.kastlesdk.services.api.KSUpdatePreferenceAPI
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import java.util.Calendar

/**
 * The user's preferences as the SDK reads them: the stored values (through
 * KSUserPreferenceImplementor), the access mode they select and the office hours.
 *
 * Modes of operation: 1 hands free, 2 low power, 4 foreground only. Working days are a bit mask
 * with Monday as bit 0 (31 is Monday to Friday); office times are minutes after midnight.
 */
object KSUserPreferenceUtil {

    const val MODE_HANDS_FREE = 1
    const val MODE_LOW_POWER = 2
    const val MODE_FOREGROUND = 4
    const val MIN_UNLOCK_DOOR_DISTANCE = -10
    const val MAX_UNLOCK_DOOR_DISTANCE = 10

    private val preferences = KSUserPreferenceImplementor()

    @JvmStatic
    fun saveSoundEnabled(enabled: Boolean) = preferences.saveSoundEnabled(enabled)

    @JvmStatic
    fun getSoundEnabled(): Boolean = preferences.soundEnabled

    @JvmStatic
    fun saveVibrateEnabled(enabled: Boolean) = preferences.saveVibrateEnabled(enabled)

    @JvmStatic
    fun getVibrateEnabled(): Boolean = preferences.vibrateEnabled

    @JvmStatic
    fun saveUnlockDoorDistance(distance: Int) = preferences.saveUnlockDoorDistance(distance)

    @JvmStatic
    fun getUnlockDoorDistance(): Int = preferences.unlockDoorDistance

    @JvmStatic
    fun isValidReaderUnlockDistance(distance: Int): Boolean =
        distance in MIN_UNLOCK_DOOR_DISTANCE..MAX_UNLOCK_DOOR_DISTANCE

    @JvmStatic
    fun saveModeOfOperation(modeOfOperation: Int) = preferences.saveModeOfOperation(modeOfOperation)

    @JvmStatic
    fun getModeOfOperation(): Int = preferences.modeOfOperation

    @JvmStatic
    val isHandsFreeAccessMode: Boolean
        get() = getModeOfOperation() == MODE_HANDS_FREE

    @JvmStatic
    val isLowPowerAccessMode: Boolean
        get() = getModeOfOperation() == MODE_LOW_POWER

    @JvmStatic
    val isForegroundAccessMode: Boolean
        get() = getModeOfOperation() == MODE_FOREGROUND

    @JvmStatic
    fun saveWorkingDays(workingDays: Int) = preferences.saveWorkingDays(workingDays)

    @JvmStatic
    fun getWorkingDays(): Int = preferences.workingDays

    @JvmStatic
    fun saveInTimeValues(inTime: Int) = preferences.saveInTimeValues(inTime)

    @JvmStatic
    fun getInTimeValues(): Int = preferences.inTimeValues

    @JvmStatic
    fun saveOutTimeValues(outTime: Int) = preferences.saveOutTimeValues(outTime)

    @JvmStatic
    fun getOutTimeValues(): Int = preferences.outTimeValues

    /**
     * The days of the mask, 1 for Monday to 7 for Sunday.
     */
    @JvmStatic
    fun getWorkingDaysList(workingDays: Int): List<Int> =
        (0 until 7).filter { workingDays and (1 shl it) != 0 }.map { it + 1 }

    @JvmStatic
    fun isWorkingDay(): Boolean {
        // Calendar counts Sunday as 1; the mask counts Monday as bit 0.
        val bit = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
        return getWorkingDays() and (1 shl bit) != 0
    }

    /**
     * True on a working day between the office start and end times (both included).
     */
    @JvmStatic
    fun isCurrentTimeIsWorkingHours(): Boolean {
        if (!isWorkingDay()) return false
        val now = Calendar.getInstance()
        val minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        return minutes in getInTimeValues()..getOutTimeValues()
    }

    @JvmStatic
    fun getOfficeStartHours(inTime: Int): Int = inTime / 60

    @JvmStatic
    fun getOfficeStartMinutes(inTime: Int): Int = inTime % 60

    @JvmStatic
    fun getOfficeEndHours(outTime: Int): Int = outTime / 60

    @JvmStatic
    fun getOfficeEndMinutes(outTime: Int): Int = outTime % 60

    @JvmStatic
    fun getAppPreferences(): KSUserPreferenceModel = preferences.appPreferences

    /**
     * Fetches the preferences from the server (or the stored ones while offline or unsynced).
     */
    @JvmStatic
    fun getAppPreferences(callback: KSServiceCallback) = KSGetAppPreferenceApi(callback).executeRequest()

    @JvmStatic
    fun updateAppPreferences(preferenceModel: KSUserPreferenceModel, callback: KSServiceCallback) =
        KSUpdatePreferenceAPI(preferenceModel, callback).executeRequest()

    /**
     * Fills in the parts of the model the app shows: office hours and minutes, the working days
     * and the modes the user can choose.
     */
    @JvmStatic
    fun processUserPreferenceModel(preferenceModel: KSUserPreferenceModel) {
        preferenceModel.officeStartHours = getOfficeStartHours(preferenceModel.officeStartTime)
        preferenceModel.officeStartMinutes = getOfficeStartMinutes(preferenceModel.officeStartTime)
        preferenceModel.officeEndHours = getOfficeEndHours(preferenceModel.officeEndTime)
        preferenceModel.officeEndMinutes = getOfficeEndMinutes(preferenceModel.officeEndTime)
        preferenceModel.workingDaysList = getWorkingDaysList(preferenceModel.workingDays)
        preferenceModel.availableModeOfOperations = listOf(MODE_HANDS_FREE, MODE_LOW_POWER, MODE_FOREGROUND)
    }

    @JvmStatic
    fun savePreferenceDirtyState(isDirty: Boolean) = KSSharedPrefsUtil.putBoolean("preference_dirty_state", isDirty)

    @JvmStatic
    fun getPreferenceDirtyState(): Boolean = KSSharedPrefsUtil.getBoolean("preference_dirty_state")

    @JvmStatic
    fun clearPreferenceDirtyState() = savePreferenceDirtyState(false)

    /**
     * The institutions where hands-free unlocking is enabled, stored as comma separated ids.
     */
    @JvmStatic
    fun getHandsFreeEnableInstIdList(): List<Int> {
        val stored = KSAppPreference.getHandsFreeEnableInstIdList()
        if (TextUtils.isEmpty(stored)) return ArrayList()
        return stored.split(",").mapNotNull { it.trim().toIntOrNull() }
    }
}

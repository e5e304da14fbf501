/*
 * Maps stored theme codes to AppCompat night modes and stores the user's choice in DataManager.
 * saveAppTheme turns a localized label into a code, stores it and may apply it. applyTheme sets
 * the night mode for the whole process. isDarkTheme reads the stored code back and, for DEFAULT,
 * asks the current configuration.
 */
package com.garlero.riseliving.ui.util

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager
import timber.log.Timber

object ThemeHelper {
    const val LIGHT_MODE = 1
    const val DARK_MODE = 2
    const val BATTERY_SAVER = 3
    const val DEFAULT = -1

    /**
     * An unknown code leaves the night mode unchanged but is still logged.
     */
    fun applyTheme(
        themeMode: Int
    ) = when (themeMode) {
        LIGHT_MODE -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        DARK_MODE -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        BATTERY_SAVER -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
        }

        DEFAULT -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        else -> {
        }

    }.also {
        Timber.d(" Apply theme mode: $themeMode")
    }

    /**
     * Only DARK_MODE forces true. For -1 (DEFAULT) the night bits of the current configuration
     * decide. Every other code, BATTERY_SAVER included, gives false.
     */
    fun isDarkTheme(dataManager: DataManager, mContext: Context): Boolean =
        if (dataManager.getSelectedThemeMode == DARK_MODE){
            true
        } else if (dataManager.getSelectedThemeMode == -1) {
            (mContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        } else {
            false
        }

    /**
     * The label is matched case-insensitively against the localized "light" and "dark" strings.
     * Anything else stores -1, meaning follow the system, and a null label stores nothing. When
     * isSaveTheme is false the code is stored but takes effect only when applyTheme runs later.
     */
    fun saveAppTheme(isSaveTheme: Boolean, mContext: Context, autoTheme: String?, dataManager: DataManager) {
        if (autoTheme != null){
            val mode = when {
                autoTheme.equals(mContext.getString(R.string.light), true) -> {
                    LIGHT_MODE
                }
                autoTheme.equals(mContext.getString(R.string.dark), true) -> {
                    DARK_MODE
                }
                else -> -1
            }
            dataManager.setSelectedThemeMode(mode)
            if (isSaveTheme) applyTheme(mode)
        }
    }
}

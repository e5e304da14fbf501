/*
 * Decides whether the email field is editable by combining the general input-field rule with the
 * resident flag and the property's email-update setting. invoke gathers these values, and
 * shouldEnableEmailInputField applies the rule.
 */
package com.garlero.riseliving.ui.common.editProfile

import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject

open class EnableEmailUseCase @Inject constructor(
    val dataManager: DataManager,
    val dbHelper: DBHelper,
    val shouldEnableInputField: EnableInputFieldUseCase
) {
    operator fun invoke(): Boolean {
        val enableIfUserInputFieldAllowed = shouldEnableInputField()
        val isResident = dataManager.isResident
        val emailUpdateAllowed = dbHelper.validateSettingPropertyData?.isUserEmailUpdateAllowed
        return shouldEnableEmailInputField(enableIfUserInputFieldAllowed, isResident, emailUpdateAllowed)
    }

    // Decide if email input field should be enabled
    fun shouldEnableEmailInputField(
        enableInputField: Boolean,
        isResident: Boolean,
        isEmailUpdateAllowed: Boolean?
    ) = if (isResident) {
        // For residents, a missing property setting counts as not allowed: enableInputField true
        // with isEmailUpdateAllowed null gives false.
        enableInputField && isEmailUpdateAllowed == true
    } else {
        enableInputField
    }
}

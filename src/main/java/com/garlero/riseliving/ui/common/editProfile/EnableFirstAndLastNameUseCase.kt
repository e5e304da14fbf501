/*
 * Decides whether the first and last name fields are editable. invoke reads the resident flag and
 * Yardi settings from DataManager and DBHelper, then shouldEnableFirstAndLastNameInputField
 * applies the rule, falling back to the general input-field use case.
 */
package com.garlero.riseliving.ui.common.editProfile

import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject

open class EnableFirstAndLastNameUseCase @Inject constructor(
    val dataManager: DataManager,
    val dbHelper: DBHelper,
    val shouldEnableInputField: EnableInputFieldUseCase
) {
    operator fun invoke(): Boolean {
        val enableIfUserInputFieldAllowed = shouldEnableInputField()
        val isResident = dataManager.isResident
        val isYardiProperty = dbHelper.validateSettingPropertyData?.isYardiProperty
        val allowUserToModifyFirstAndLastName = dbHelper.validateSettingPropertyData?.yardi?.allowUserToModifyFirstAndLastName
        return shouldEnableFirstAndLastNameInputField(
            enableIfUserInputFieldAllowed,
            isResident,
            isYardiProperty,
            allowUserToModifyFirstAndLastName
        )
    }

    // Decide if first and last name input fields should be enabled
    fun shouldEnableFirstAndLastNameInputField(
        enableInputField: Boolean,
        isResident: Boolean,
        isYardiProperty: Boolean?,
        allowUserToModifyFirstAndLastName: Boolean?
    ) = if (isResident) {
        // A null isYardiProperty is treated as not Yardi.
        if (isYardiProperty == true) {
            // On a Yardi property only this flag decides, even when enableInputField is true; a
            // null flag gives false.
            allowUserToModifyFirstAndLastName == true
        } else {
            enableInputField
        }
    } else {
        enableInputField
    }
}

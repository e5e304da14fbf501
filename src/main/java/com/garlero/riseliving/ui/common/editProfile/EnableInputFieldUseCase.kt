/*
 * Decides whether profile input fields are editable, using the property's user-integration setting
 * and the user's unit from DBHelper.
 */
package com.garlero.riseliving.ui.common.editProfile

import com.garlero.riseliving.ui.util.data.DBHelper
import javax.inject.Inject

open class EnableInputFieldUseCase @Inject constructor(
    val dbHelper: DBHelper
) {
    operator fun invoke(): Boolean {
        val isUserIntegratedProperty = dbHelper.validateSettingPropertyData?.isUserIntegratedProperty
        val isDefaultUnit = dbHelper.userData?.unit?.isDefaultUnit
        return shouldEnableInputField(isUserIntegratedProperty, isDefaultUnit)
    }

    fun shouldEnableInputField(
        isUserIntegratedProperty: Boolean?,
        isDefaultUnit: Boolean?
    ) = if (isUserIntegratedProperty == true) {
        // Only an explicit false disables the fields; a null unit or null isDefaultUnit leaves
        // them enabled.
        isDefaultUnit != false
    } else {
        true
    }
}

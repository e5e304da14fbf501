/*
 * Fills an Anko alert builder for the phone state prompt with Allow and Cancel buttons, reading
 * both labels from the helper's context resources.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity

import org.jetbrains.anko.AlertBuilder

class PhoneStateAccessDialog(
    private val baseActivity: BaseActivity,
    private val helper: DallanexHelper,
) : (AlertBuilder<*>) -> Unit {
    override fun invoke(builder: AlertBuilder<*>) {
        val allowText: String =
            helper.context.resources.getString(R.string.common_allow)
        // Allow hands the dialog to DallanexPhoneStateAllowAction, built with the same activity
        // and helper.
        builder.positiveButton(allowText, DallanexPhoneStateAllowAction(baseActivity, helper))
        val cancelText: String =
            helper.context.resources.getString(R.string.common_cancel)
        // Cancel only dismisses the dialog.
        builder.negativeButton(cancelText, PhoneStateAccessDismissListener)
    }
}

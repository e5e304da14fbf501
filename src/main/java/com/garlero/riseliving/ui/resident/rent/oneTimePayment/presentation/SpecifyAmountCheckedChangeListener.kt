/*
 * Re-checks the make-payment button on every checked-state change, whatever the new state or the
 * button that changed.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import android.widget.CompoundButton

class SpecifyAmountCheckedChangeListener(
    private val activity: SpecifyAmountActivity
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.enableMakePaymentButton()
    }
}

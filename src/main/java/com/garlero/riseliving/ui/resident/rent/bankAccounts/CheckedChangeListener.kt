/*
 * Sends a checkbox change to the screen that owns it, which re-checks its action button whether
 * the box was checked or unchecked.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.widget.CompoundButton
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.CartActivity

class CheckedChangeListener(private val activity: BaseActivity, private val classId: Int) :
    CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A classId of 0 needs a BankAccountListActivity and any other value needs a CartActivity;
        // with the wrong activity the cast throws ClassCastException.
        when (classId) {
            0 -> {
                (activity as BankAccountListActivity).enableAddAccountButton()
            }
            else -> {
                (activity as CartActivity).enableMakePaymentButton()
            }
        }
    }

}

/*
 * One switch listener shared by two screens: class id 0 casts the activity to NewEventActivity to
 * update RSVP max-count visibility, and any other id casts it to AutoPaymentActivity to enable its
 * payment button.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.widget.CompoundButton
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentActivity

class RsvpOrAutoPaymentCheckedListener(private val activity: BaseActivity, private val classId: Int) :
  CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    when (classId) {
      0 -> (activity as NewEventActivity).setRsvpTrackMaxCountVisibility()
      else ->(activity as AutoPaymentActivity).enableMakePaymentButton()
    }
  }
}

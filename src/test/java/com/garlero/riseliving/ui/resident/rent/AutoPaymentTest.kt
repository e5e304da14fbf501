/*
 * Exercises the auto-payment screen opened from the rent screen: choosing an amount, a day and a
 * payment method, saving, and reading the saved record back from the store. open waits until the
 * data manager has both payment sources at 1 before tapping the button, then builds the activity
 * from the recorded intent and waits for its two cards and its auto-payment lookup. save taps the
 * save button and returns the first dialog message without dismissing it. The tests cover a card
 * set-up later turned off, the fee each tab adds, a saved card plan reshown as bank once cards are
 * off, and the missing-day check.
 */
package com.garlero.riseliving.ui.resident.rent

import android.view.View
import com.garlero.riseliving.App
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentActivity
import com.garlero.riseliving.ui.resident.rent.payment.PaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Auto payment (the rent screen's Auto Payment): set up on a saved card, then turned off. */
@RunWith(AppTestRunner::class)
class AutoPaymentTest {
    @get:Rule
    val server = StandInServerRule()

    private fun open(): AutoPaymentActivity {
        val rent = RentStart.open(server).get()
        val payment = rent.adapter.getFragment(0) as PaymentFragment
        // The third test shows that a source of 0 removes its tab, so both sources must have
        // loaded before the screen opens.
        Await.until { App.dataManager.cardPaymentSource == 1 && App.dataManager.achPaymentSource == 1 }
        payment.binding!!.btnAutoPayment.performClick()
        val auto = Robolectric.buildActivity(AutoPaymentActivity::class.java, shadowOf(rent).nextStartedActivity).setup().get()
        Await.until { auto.cartList.size == 2 && server.server.requests().contains("GET /rise_api/residents/11/auto_payment") }
        return auto
    }

    private fun save(auto: AutoPaymentActivity): String {
        auto.binding.btnMakePayment.performClick()
        Await.until { Dialogs.message() != null }
        return Dialogs.message()!!
    }

    @Test
    fun setUpOnACardThenTurnedOff() {
        val auto = open()
        auto.binding.etAmount.setText("1450")
        auto.binding.spinerDay.setIndex(6)          // the 1st of the month
        // Selects the card tab, whose list is then laid out so its first row can be tapped.
        auto.binding.btnPayCarts.performClick()
        RentStart.layOut(auto.binding.rvCards)
        auto.binding.rvCards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        auto.binding.switchEnable.isChecked = true
        auto.binding.cbTermsConditions.isChecked = true
        // With amount, day, card, switch and terms all set, the save button is enabled.
        assertTrue(auto.binding.btnMakePayment.isEnabled)
        assertEquals("Auto payment info saved successfully.", save(auto))
        // The turn-off check below uses the same lookup by users_id, so it expects the second save
        // to change this record's status.
        val saved = server.server.store().find("rent_auto_payments", "users_id", "11")
        assertEquals("card_standin_22201", saved.get("card_id").asString)
        assertEquals(1, saved.get("date").asInt)
        assertEquals(1450.0, saved.get("amount").asDouble, 0.0)
        assertTrue(saved.get("status").asBoolean)

        Dialogs.latest()!!.dismiss()
        auto.binding.switchEnable.isChecked = false
        assertEquals("Auto payment info saved successfully.", save(auto))
        assertFalse(server.server.store().find("rent_auto_payments", "users_id", "11").get("status").asBoolean)
    }

    @Test
    fun theBankTabTotalsWithTheBankFeeAfterACardWasChosen() {
        val auto = open()
        auto.binding.etAmount.setText("1450")
        auto.binding.btnPayCarts.performClick()     // the default Visa 4242: 2.95 % of the amount
        // 2.95 % of 1450 is 42.775, so the card total is 1492.775, shown rounded as $1492.78.
        Await.until { auto.binding.tvAmountToPay.text.toString().endsWith("$1492.78") }
        auto.binding.btnPayBankAccount.performClick()   // the default bank account: 1.50 flat
        // Picking the bank tab replaces the card fee with the flat 1.50: 1450 + 1.50 = 1451.50.
        Await.until { auto.binding.tvAmountToPay.text.toString().endsWith("$1451.50") }
    }

    @Test
    fun aCardSetUpWithCardsNowTurnedOffIsSavedAsTheBankAccountTheTabShows() {
        val store = server.server.store()
        // Cards are switched off for the property and an existing card plan is added, so the
        // screen opens on a saved card whose tab no longer exists.
        synchronized(store) { store.find("rent_settings", "_id", "22001").addProperty("card_payment_source", 0) }
        store.insert("rent_auto_payments", com.google.gson.JsonParser.parseString(
            """{"_id": "22501", "users_id": "11", "payment_type": "credit_debit_card", "card_id": "card_standin_22201", "date": 1, "amount": 1450, "status": true}""").asJsonObject)
        val rent = RentStart.open(server).get()
        val payment = rent.adapter.getFragment(0) as PaymentFragment
        Await.until { App.dataManager.achPaymentSource == 1 }
        payment.binding!!.btnAutoPayment.performClick()
        val auto = Robolectric.buildActivity(AutoPaymentActivity::class.java, shadowOf(rent).nextStartedActivity).setup().get()
        // Waits for the bank list and for the saved plan's amount to fill the amount field.
        Await.until { auto.bankAccountList.isNotEmpty() && auto.binding.etAmount.text.toString().isNotEmpty() }
        // the card tab is gone, so the bank tab shows
        assertEquals(View.VISIBLE, auto.binding.rvBankAccounts.visibility)
        RentStart.layOut(auto.binding.rvBankAccounts)
        auto.binding.rvBankAccounts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        auto.binding.cbTermsConditions.isChecked = true
        assertEquals("Auto payment info saved successfully.", save(auto))
        // Saving from the bank tab changes the stored plan's payment_type from credit_debit_card
        // to bank_account.
        assertEquals("bank_account", store.find("rent_auto_payments", "users_id", "11").get("payment_type").asString)
    }

    @Test
    fun savingWithoutADayAsksForOne() {
        val auto = open()
        // No day is picked here; the day check answers before any save request is sent.
        auto.binding.switchEnable.isChecked = false
        auto.binding.cbTermsConditions.isChecked = true
        assertEquals(auto.getString(com.garlero.riseliving.R.string.payments_choose_day_auto_pay), save(auto))
        assertFalse(server.server.requests().contains("POST /rise_api/residents/11/auto_payment"))
    }
}

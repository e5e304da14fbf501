/*
 * Follows Make a Payment from the rent screen to the amount screen and checks how each typed
 * amount is answered. openWithCard waits for the $1500.00 balance and the card source, builds the
 * amount screen from the started intent and picks a card through RentStart. payAndAwaitAnswer
 * types an amount, waits for its fee to settle, taps pay and waits for exactly one more payment
 * request and a dialog, then dismisses that dialog and returns its message. Results are checked in
 * the store's rent_transactions records for user 11 and in the request log.
 */
package com.garlero.riseliving.ui.resident.rent

import android.app.Activity
import com.garlero.riseliving.App
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import com.garlero.riseliving.ui.resident.rent.payment.PaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The one-time payment (Make a Payment on the rent screen): a saved card picked from the card list,
 * the amount's rules and the payment, which the card's gateway declines (no payment goes through).
 */
@RunWith(AppTestRunner::class)
class OneTimePaymentTest {
    @get:Rule
    val server = StandInServerRule()

    /** The payment screen as Make a Payment opens it, with Ann's Visa 4242 picked from the card list and the terms accepted. */
    private fun openWithCard(): SpecifyAmountActivity {
        val rent = RentStart.open(server).get()
        val payment = rent.adapter.getFragment(0) as PaymentFragment
        Await.until { payment.binding?.tvPrice?.text?.toString() == "$1500.00" && App.dataManager.cardPaymentSource == 1 }
        payment.binding!!.btnMakePayment.performClick()
        val pay = Robolectric.buildActivity(SpecifyAmountActivity::class.java, shadowOf(rent).nextStartedActivity).setup().get()
        // The amount field starts at the balance due, without the dollar sign.
        assertEquals("1500.00", pay.binding.etAmount.text.toString())
        RentStart.pickCardAndAcceptTerms(pay)
        return pay
    }

    private fun payAndAwaitAnswer(pay: SpecifyAmountActivity, amount: String): String {
        pay.binding.etAmount.setText(amount)
        amount.toDoubleOrNull()?.let { typed -> Await.until { pay.totalAmountBase == typed } }
        // the amount's processing fee has come (its progress ends), so no answer comes in after the field changes again
        Await.until { !Dialogs.anyShowing(pay) }
        // Counting before the tap means the wait below needs one new payment POST, so every answer
        // in these tests, refusals included, comes back from the server.
        val before = server.server.requests().count { it == "POST /rise_api/residents/11/payment" }
        pay.binding.btnMakePayment.performClick()
        Await.until { server.server.requests().count { it == "POST /rise_api/residents/11/payment" } == before + 1 && Dialogs.message() != null }
        val message = Dialogs.message()!!
        Dialogs.latest()!!.dismiss()
        return message
    }

    @Test
    fun amountRulesEachShowTheirError() {
        val pay = openWithCard()
        assertEquals("Please enter an amount greater than zero.", payAndAwaitAnswer(pay, "0"))
        // 2000 is above the 1500.00 balance, so the message names that balance.
        assertEquals("The amount is more than the balance due ($1500.00).", payAndAwaitAnswer(pay, "2000"))
        assertEquals("Please enter an amount greater than zero.", payAndAwaitAnswer(pay, ""))
        // After three refused attempts the resident still has three transaction records.
        assertTrue(server.server.store().where("rent_transactions") { it.get("users_id").asString == "11" }.size == 3)
    }

    @Test
    fun payingWithAHeldCardIsDeclinedByTheGateway() {
        val pay = openWithCard()
        assertEquals("Your payment was declined by the payment gateway: payments are not available.", payAndAwaitAnswer(pay, "100"))
        // The first failed record is one the resident already had; the second is this attempt,
        // stored with the gateway's message and its charge of 100.
        val failed = server.server.store().where("rent_transactions") { it.get("users_id").asString == "11" && it.get("transaction_status").asString == "Failed" }
        assertEquals(listOf("Your card was declined.", "Your payment was declined by the payment gateway: payments are not available."),
            failed.map { it.get("gateway_error").asString })
        assertEquals(100.0, failed[1].get("charge_amount").asDouble, 0.0)
        // A declined card payment also produces a duplicate_payment request.
        assertTrue(server.server.requests().contains("POST /rise_api/residents/11/duplicate_payment"))
    }

    @Test
    fun payingByCardSendsTheAmountWithItsFee() {
        val pay = openWithCard()
        // the payment methods that the pick reloads have come: they read the amount field and ask its fee
        Await.until { !Dialogs.anyShowing(pay) }
        payAndAwaitAnswer(pay, "100")
        val sent = server.server.store().where("rent_transactions") { it.get("users_id").asString == "11" && it.get("transaction_status").asString == "Failed" }.last()
        assertEquals(100.0, sent.get("charge_amount").asDouble, 0.0)
        // The fee is 2.95 % of 100, so the total sent is 100 + 2.95 = 102.95 while the charge
        // stays 100.
        assertEquals(102.95, sent.get("total_paid_amount").asDouble, 0.0)
    }

    @Test
    fun aLoneDecimalPointKeepsTheAmountLastEntered() {
        val pay = openWithCard()
        Await.until { !Dialogs.anyShowing(pay) }
        pay.binding.etAmount.setText("100")
        Await.until { pay.totalAmountBase == 100.0 }
        Await.until { !Dialogs.anyShowing(pay) }
        val fees = server.server.requests().count { it == "GET /rise_api/payment/processing_fee" }
        // A lone point still sets off one more fee request, waited for below, but leaves the base
        // amount at 100.
        pay.binding.etAmount.setText(".")
        Await.until { server.server.requests().count { it == "GET /rise_api/payment/processing_fee" } == fees + 1 && !Dialogs.anyShowing(pay) }
        pay.binding.btnPayViaCard.performClick()
        val cards = shadowOf(pay).nextStartedActivity
        assertEquals(CardsListActivity::class.java.name, cards.component?.className)
        // Paying by card passes the last valid amount, 100.0, as the total_amount extra of the
        // card-list intent.
        assertEquals(100.0, cards.getDoubleExtra("total_amount", 0.0), 0.0)
    }
}

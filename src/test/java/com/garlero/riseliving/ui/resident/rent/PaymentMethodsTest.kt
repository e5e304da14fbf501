/*
 * Opens the saved cards and bank accounts from the rent screen's manage buttons and checks the
 * lists, the default choice, deletion and bank-account verification against the store.
 * openFromPayment taps a button on the payment tab, asserts which activity the started intent
 * targets and builds it. row lays a list out before fetching a row, and verify drives the deposit
 * dialog for the third bank account. After each change, stored reads the record again by id.
 */
package com.garlero.riseliving.ui.resident.rent

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.rent.payment.PaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The resident's saved cards and bank accounts, opened from the rent screen's manage buttons. */
@RunWith(AppTestRunner::class)
class PaymentMethodsTest {
    @get:Rule
    val server = StandInServerRule()

    private fun <T : android.app.Activity> openFromPayment(button: Int, type: Class<T>): T {
        val rent = RentStart.open(server).get()
        val payment = rent.adapter.getFragment(0) as PaymentFragment
        payment.requireView().findViewById<View>(button)!!.performClick()
        val intent = shadowOf(rent).nextStartedActivity
        // Fails with a class mismatch instead of building the wrong activity from the intent.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Without this layout pass the list has no view holders and
        // findViewHolderForAdapterPosition returns null.
        RentStart.layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun stored(collection: String, id: String) = server.server.store().find(collection, "_id", id)

    @Test
    fun cardsAreListedAndOneIsMadeDefaultThenDeleted() {
        val cards = openFromPayment(R.id.btnManageCards, CardsListActivity::class.java)
        // The cards come in this order, so row 1 is the MasterCard.
        Await.until { cards.cardList.map { "${it.type} ${it.lastFour}" } == listOf("Visa 4242", "MasterCard 5454") }
        val list = cards.findViewById<RecyclerView>(R.id.rvData)!!
        assertEquals("MasterCard 5454", row(list, 1).findViewById<TextView>(R.id.tvCartNumber)!!.text.toString())

        row(list, 1).findViewById<View>(R.id.btnSetAsDefault)!!.performClick()
        // Making card 22202 the default clears the flag on 22201, so of the two cards only one is
        // default in the store.
        Await.until { cards.cardList.size == 2 && cards.cardList[1].isDefaultSource == true }
        assertTrue(stored("rent_cards", "22202").get("is_default_source").asBoolean)
        assertFalse(stored("rent_cards", "22201").get("is_default_source").asBoolean)

        row(list, 0).findViewById<View>(R.id.tvDelete)!!.performClick()
        // Deleting a card asks for confirmation first; the positive button sends the delete.
        Dialogs.click(DialogInterface.BUTTON_POSITIVE)
        Await.until { Dialogs.message() == "Card deleted successfully." }
        Await.until { cards.cardList.map { it.lastFour } == listOf("5454") }
        // The record stays in the store with is_deleted set, while the list drops it.
        assertTrue(stored("rent_cards", "22201").get("is_deleted").asBoolean)
        assertTrue(server.server.requests().contains("DELETE /rise_api/properties/1/residents/11/cards/22201"))
    }

    @Test
    fun bankAccountsAreListedAndOneIsMadeDefaultThenDeleted() {
        val banks = openFromPayment(R.id.btnManageBankAccountsCards, BankAccountListActivity::class.java)
        Await.until { banks.bankAccountList.map { it.bankName } == listOf("Springfield Savings", "Lakeside Credit Union", "Prairie State Bank") }
        val list = banks.findViewById<RecyclerView>(R.id.rvData)!!
        // The account number is masked: eight asterisks, then its last four digits.
        assertEquals("********1116", row(list, 1).findViewById<TextView>(R.id.tvAccountNumber)!!.text.toString())

        row(list, 1).findViewById<View>(R.id.btnSetAsDefault)!!.performClick()
        Await.until { banks.bankAccountList.size == 3 && banks.bankAccountList[1].isDefaultSource == true }
        assertTrue(stored("rent_bank_accounts", "22252").get("is_default_source").asBoolean)

        // Unlike a card, the bank account's delete gets no confirmation click before the success
        // message.
        row(list, 0).findViewById<View>(R.id.tvDelete)!!.performClick()
        Await.until { Dialogs.message() == "Bank account deleted successfully." }
        Await.until { banks.bankAccountList.map { it.bankName } == listOf("Lakeside Credit Union", "Prairie State Bank") }
        assertTrue(stored("rent_bank_accounts", "22251").get("is_deleted").asBoolean)
    }

    /** The unverified account's row asks for verification; its two deposits are typed into the dialog. */
    private fun verify(banks: BankAccountListActivity, first: String, second: String) {
        Await.until { banks.bankAccountList.size == 3 }
        // The third account is unverified, so its set-default button asks for verification instead
        // of making it the default.
        row(banks.findViewById(R.id.rvData)!!, 2).findViewById<View>(R.id.btnSetAsDefault)!!.performClick()
        assertEquals(banks.getString(R.string.payments_verify_bank_account), Dialogs.message())
        Dialogs.click(DialogInterface.BUTTON_POSITIVE)
        // The deposit dialog opens after the positive button; idling the main looper lets it show
        // before it is searched for.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Picks the last showing dialog that holds the first amount field, skipping the question
        // dialog still in the shown list.
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.etAmount1) != null }
        dialog.findViewById<EditText>(R.id.etAmount1)!!.setText(first)
        dialog.findViewById<EditText>(R.id.etAmount2)!!.setText(second)
        dialog.findViewById<View>(R.id.btnVerify)!!.performClick()
    }

    @Test
    fun anUnverifiedBankAccountIsVerifiedByItsDeposits() {
        val banks = openFromPayment(R.id.btnManageBankAccountsCards, BankAccountListActivity::class.java)
        // 0.32 then 0.45 match the deposits; the same amounts swapped are refused in the next
        // test, so their order counts.
        verify(banks, "0.32", "0.45")
        Await.until { Dialogs.message() == "Bank account verified successfully." }
        Await.until { banks.bankAccountList.size == 3 && banks.bankAccountList[2].status == "verified" }
        assertEquals("verified", stored("rent_bank_accounts", "22253").get("status").asString)
        // Verifying saves the new status with a PUT to that account.
        assertTrue(server.server.requests().contains("PUT /rise_api/properties/1/residents/11/bank_accounts/22253"))
    }

    @Test
    fun depositsThatDontMatchAreRefusedAndTheAccountStaysUnverified() {
        val banks = openFromPayment(R.id.btnManageBankAccountsCards, BankAccountListActivity::class.java)
        verify(banks, "0.45", "0.32")
        Await.until { Dialogs.message() == "The amounts don't match the deposits made to your bank account." }
        // The refused amounts leave the stored status unverified.
        assertEquals("unverified", stored("rent_bank_accounts", "22253").get("status").asString)
    }
}

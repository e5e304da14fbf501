/*
 * Walks the rent screen's card and bank-account managers through adding and editing a payment
 * method. Robolectric does not start activities by itself, so each step builds the next activity
 * from the intent the previous one recorded and runs it through setup. The add tests check the
 * form's messages in the order its checks fail, then confirm that the gateway's refusal keeps the
 * add screen open, sends no save request and leaves the resident's record count as it was. The
 * edit test follows a new expiry into the store and back into the list through the activity
 * result.
 */
package com.garlero.riseliving.ui.resident.rent

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.AddBankAccountsActivity
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.rent.cards.addCard.AddCardActivity
import com.garlero.riseliving.ui.resident.rent.payment.PaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Adding a card or a bank account: the form's checks, then the billing gateway (Stripe, Plaid), whose
 * stand-in makes no token and links no account, so the app's refusal shows and nothing is saved. Editing
 * a saved card needs no gateway: its new expiry and billing details go to the server as they are.
 */
@RunWith(AppTestRunner::class)
class AddPaymentMethodTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * Counts every record in the collection whose users_id is 11, deleted ones included, so the
     * expected 2 and 3 are the counts present before the test.
     */
    private fun savedCount(collection: String) = server.server.store().where(collection) { it.get("users_id").asString == "11" }.size

    private fun answer(): String {
        Await.until { Dialogs.message() != null }
        // Waits for any dialog, takes its message and dismisses that dialog before returning the
        // text.
        return Dialogs.message()!!.also { Dialogs.latest()!!.dismiss() }
    }

    /** The rent screen's Manage Cards, with Ann's two saved cards listed. */
    private fun openCards(): CardsListActivity {
        val rent = RentStart.open(server).get()
        (rent.adapter.getFragment(0) as PaymentFragment).binding!!.btnManageCards.performClick()
        // Built from nextStartedActivity, the intent the rent activity tried to start; the wait
        // for two cards covers the list's asynchronous load.
        val cards = Robolectric.buildActivity(CardsListActivity::class.java, shadowOf(rent).nextStartedActivity).setup().get()
        Await.until { cards.cardList.size == 2 }
        return cards
    }

    @Test
    fun addingACardChecksTheFormThenTheGatewayRefuses() {
        val cards = openCards()
        cards.findViewById<View>(R.id.btnAddNewEntry)!!.performClick()
        // The list starts the add screen for a result, so its intent is read from
        // nextStartedActivityForResult.
        val add = Robolectric.buildActivity(AddCardActivity::class.java, shadowOf(cards).nextStartedActivityForResult.intent).setup().get()
        Await.until { add.countryList != null }

        // With every field empty, the holder name is the first check to fail, answered in a
        // dialog.
        add.binding.btnSubmit.performClick()
        assertEquals(add.getString(R.string.common_cardholder_name_mandatory), answer())

        add.binding.etHolderName.setText("Ann Lee")
        add.binding.layoutBillingInfo.apply {
            etStreet.setText("120 Harbor Street"); etCity.setText("Springfield"); etState.setText("IL")
            etZip.setText("62701"); etCountry.setText("United States")
        }
        // The card widget is used as a LinearLayout whose first three children are the number,
        // expiry and security-code fields.
        val card = add.binding.cardInputWidget as LinearLayout
        (card.getChildAt(0) as EditText).setText("4242 4242 4242 4241")
        (card.getChildAt(1) as EditText).setText("12/39")
        (card.getChildAt(2) as EditText).setText("123")
        add.binding.btnSubmit.performClick()
        // A number that fails the card check is refused locally with a toast, before any dialog or
        // gateway call.
        assertEquals(add.getString(R.string.common_invalid_card_details), ShadowToast.getTextOfLatestToast())

        (card.getChildAt(0) as EditText).setText("4242 4242 4242 4242")
        add.binding.btnSubmit.performClick()
        // With a number that passes, the form reaches the gateway, which creates no token, so the
        // app shows its refusal.
        assertEquals("Payments are not available: no token was created.", answer())
        assertFalse(add.isFinishing)
        assertFalse(server.server.requests().contains("POST /rise_api/properties/1/residents/11/cards"))
        assertEquals(2, savedCount("rent_cards"))
    }

    @Test
    fun aSavedCardIsEditedWithANewExpiry() {
        val cards = openCards()
        val list = cards.findViewById<RecyclerView>(R.id.rvData)!!
        // Lays the list out so findViewHolderForAdapterPosition can return the first row's holder.
        RentStart.layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvEdit)!!.performClick()
        // Kept so the edit screen's result can be handed back to the list further down.
        val edit = shadowOf(cards).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddCardActivity::class.java, edit.intent).setup().get()
        Await.until { add.countryList != null && add.binding.tvCardNumber.text.endsWith("4242") }
        assertEquals("08/28", add.binding.etExpiryDate.text.toString())

        // 11/30 is stored as exp_month 11 and exp_year 2030, as the check after the dialog shows.
        add.binding.etExpiryDate.setText("11/30")
        add.binding.layoutBillingInfo.etCountry.setText("United States")
        add.binding.btnSubmit.performClick()
        Await.until { Dialogs.message() == "Card updated successfully." }
        Dialogs.click(DialogInterface.BUTTON_POSITIVE)
        Await.until { add.isFinishing }
        val card = server.server.store().find("rent_cards", "_id", "22201")
        assertEquals("11" to "2030", card.get("exp_month").asString to card.get("exp_year").asString)
        // Robolectric does not route results between activities, so the add screen's result code
        // and intent are delivered to the list by hand; the list then reloads and shows the new
        // year.
        shadowOf(cards).receiveResult(edit.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        Await.until { cards.cardList.firstOrNull()?.expYear == "2030" }
    }

    @Test
    fun addingABankAccountGoesToPlaidWhichLinksNone() {
        val rent = RentStart.open(server).get()
        (rent.adapter.getFragment(0) as PaymentFragment).binding!!.btnManageBankAccountsCards.performClick()
        val banks = Robolectric.buildActivity(BankAccountListActivity::class.java, shadowOf(rent).nextStartedActivity).setup().get()
        Await.until { banks.bankAccountList.size == 3 }
        banks.binding.btnAddNewEntry.performClick()
        // Waits both for the link-token request to reach the server and for the view model to
        // publish a successful result, so the checks below run only after the token has come back.
        Await.until { server.server.requests().contains("POST /api/plaid/link-token") && banks.viewModel.linkTokenEvent.value is com.garlero.riseliving.models.common.Result.Success<*> }
        // Plaid Link left without an account: no verification choice is offered and nothing is added
        assertEquals(null, banks.addAccountFragment)
        assertEquals(3, banks.bankAccountList.size)
        assertFalse(server.server.requests().contains("POST /rise_api/properties/1/residents/11/bank_accounts"))
    }

    @Test
    fun enteringABankAccountByHandChecksTheFormThenTheGatewayRefuses() {
        RentStart.signIn(server)
        // No rent screen is opened here, so the data manager's bank payment source is set to 1
        // directly, the value the other tests wait for after the rent screen loads.
        App.dataManager.setAchPaymentSource(1)
        // the intent of the verification choice "manual" (VerificationOptionsListener) from the rent screen's bank list
        val intent = Intent(RuntimeEnvironment.getApplication(), AddBankAccountsActivity::class.java).putExtra("addAccountType", "")
        val add = Robolectric.buildActivity(AddBankAccountsActivity::class.java, intent).setup().get()
        // Waits until the screen's public key has loaded, before any submit.
        Await.until { add.stripePublicKey.isNotEmpty() }

        val submit = add.findViewById<View>(R.id.btnSubmit)!!
        submit.performClick()
        assertEquals(add.getString(R.string.common_field_validator), answer())

        add.findViewById<EditText>(R.id.etHolderName)!!.setText("Ann Lee")
        add.findViewById<EditText>(R.id.etAccountNumber)!!.setText("000123456789")
        add.findViewById<EditText>(R.id.etRouting)!!.setText("110000000")
        submit.performClick()
        assertEquals("Payments are not available: no token was created.", answer())
        // The refusal sends no bank-account save and leaves the resident's three accounts as they
        // were.
        assertFalse(server.server.requests().contains("POST /rise_api/properties/1/residents/11/bank_accounts"))
        assertEquals(3, savedCount("rent_bank_accounts"))
    }
}

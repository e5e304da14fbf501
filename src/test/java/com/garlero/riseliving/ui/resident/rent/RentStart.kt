package com.garlero.riseliving.ui.resident.rent

import android.content.Intent
import android.view.View
import com.garlero.riseliving.App
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import org.junit.Assert.assertTrue

/**
 * The rent screens from the signed-in start (needs StandInServerRule and AppTestRunner):
 *
 *     val rent = RentStart.open(server)     // Ann Lee, unit 101 (units_id 21)
 *
 * signIn signs the resident in (SignIn.asResident) and keeps the property's ledger switch as the
 * login screen does (LoginUserViewModel: DataManager.setLedgerBalanceVisible). The user's "pay"
 * feature is made sure of in the stand-in's record first (the home's features put it there with
 * the property's service categories). open starts RentListActivity with the intent that
 * Utils.startPaymentActivity sends for the feature slug "pay" (no Bilt, Paymentus or custom URL).
 */
object RentStart {
    fun signIn(server: StandInServerRule) {
        val user = server.server.store().find("users", "_id", "11")
        synchronized(server.server.store()) {
            val permissions = if (user.has("permissions")) user.getAsJsonArray("permissions") else JsonArray().also { user.add("permissions", it) }
            if (permissions.none { it.asJsonObject.get("slug")?.asString == "pay" }) {
                permissions.add(JsonObject().apply { addProperty("id", "20002"); addProperty("name", "Pay Rent"); addProperty("slug", "pay") })
            }
        }
        val login = SignIn.asResident()
        App.dataManager.setLedgerBalanceVisible(login.loginData?.propertyData?.showLedgerToResident)
    }

    fun open(server: StandInServerRule): ActivityController<RentListActivity> {
        signIn(server)
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(RentListActivity::class.java, Intent(app, RentListActivity::class.java)).setup()
    }

    /** On the payment screen: Pay via card, Ann's Visa 4242 picked from the card list, and the terms accepted. */
    fun pickCardAndAcceptTerms(pay: SpecifyAmountActivity) {
        pay.binding.btnPayViaCard.performClick()
        val pick = shadowOf(pay).nextStartedActivityForResult
        val cards = Robolectric.buildActivity(CardsListActivity::class.java, pick.intent).setup().get()
        Await.until { cards.cardList.size == 2 }
        val list = cards.findViewById<RecyclerView>(R.id.rvData)!!
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mainLayout)!!.performClick()
        assertTrue(cards.isFinishing)
        shadowOf(pay).receiveResult(pick.intent, shadowOf(cards).resultCode, shadowOf(cards).resultIntent)
        pay.binding.cbTermsConditions.isChecked = true
        Await.until { pay.binding.btnMakePayment.isEnabled && pay.oneTimePaymentViewModel.selectedCardId == "card_standin_22201" }
    }

    /** Lays a view out on a phone-sized screen, so that a RecyclerView binds its rows. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }
}

/**
 * The alert shown last that still shows (the platform's or AppCompat's AlertDialog with a message; the
 * screens' progress dialog has none): its message and its buttons.
 */
object Dialogs {
    private fun messageOf(d: android.app.Dialog): String? =
        d.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()?.takeIf { it.isNotEmpty() }

    fun latest(): android.app.Dialog? =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && messageOf(it) != null }

    /** Whether a dialog of the screen shows (an alert or its progress). */
    fun anyShowing(screen: android.app.Activity): Boolean =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && screenOf(it.context) === screen }

    private fun screenOf(context: android.content.Context?): android.app.Activity? = when (context) {
        is android.app.Activity -> context
        is android.content.ContextWrapper -> screenOf(context.baseContext)
        else -> null
    }

    fun message(): String? = latest()?.let { messageOf(it) }

    fun click(which: Int) {
        when (val d = latest()) {
            is android.app.AlertDialog -> d.getButton(which).performClick()
            is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
            else -> throw AssertionError("no alert dialog is showing")
        }
    }
}

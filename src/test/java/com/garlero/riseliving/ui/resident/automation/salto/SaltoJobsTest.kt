/*
 * Drives the SaltoViewHolder card of MkaListActivity against the StandInServerRule server. Each
 * test signs a resident in through MkaStart.open and waits on the card's tvLoginSalto tag. It then
 * clicks through the register dialog (tag "signInDialog") and the log-in dialog (tag
 * "signUpDialog"). Results are checked in three places: the server store (saltoAccounts,
 * saltoKeys, access_logs), toasts and field errors, and flags on App.dataManager. click idles the
 * main looper after every tap so that dialogs and posted UI work exist before the next lookup,
 * while answers from the server are polled for with Await.until.
 */
package com.garlero.riseliving.ui.resident.automation.salto

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.automation.MkaStart
import com.garlero.riseliving.ui.resident.automation.salto.holder.SaltoViewHolder
import com.garlero.riseliving.ui.resident.automation.salto.view.SaltoLoginDialogFragment
import com.garlero.riseliving.ui.resident.automation.salto.view.SaltoRegisterDialogFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Salto JustIN account of the residents of Riverside Court (data/salto.json), from the signed-in
 * key list: register and log-in dialogs of the JustIN card, the mobile key and the lock.
 */
@RunWith(AppTestRunner::class)
class SaltoJobsTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Assigned by registerCard or directly by a test; registerDialog and the log-in lookups use
     * its fragment manager, so it must be set first.
     */
    private lateinit var activity: MkaListActivity

    /** The JustIN card once its SDK key step has ended, in the state that step gives an unregistered resident. */
    private fun registerCard(email: String, password: String): SaltoViewHolder {
        activity = MkaStart.open(email, password)
        val holder = activity.adapter!!.saltoViewHolder!!
        // Polls until the link is visible and carries some tag; showRegister then puts the card
        // into the register state whatever tag the key step left.
        Await.until { holder.tvLoginSalto!!.visibility == View.VISIBLE && holder.tvLoginSalto!!.tag != null }
        holder.showRegister()
        return holder
    }

    private fun click(view: View?) {
        view!!.performClick()
        // performClick only queues work such as dialog fragment commits; idling the main looper
        // runs it, so findFragmentByTag in the caller sees the dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun registerDialog(holder: SaltoViewHolder): SaltoRegisterDialogFragment {
        click(holder.tvLoginSalto)
        return activity.supportFragmentManager.findFragmentByTag("signInDialog") as SaltoRegisterDialogFragment
    }

    private fun register(holder: SaltoViewHolder, email: String? = null): SaltoRegisterDialogFragment {
        val dialog = registerDialog(holder)
        // With a null email the dialog keeps its prefilled address, which
        // registersTheResidentWhoThenLogsIn shows is the sign-in email.
        email?.let { dialog.binding!!.etEmail.setText(it) }
        click(dialog.binding!!.btnRegister)
        return dialog
    }

    /**
     * Returns the saltoAccounts record with this users_id, or null when there is none, which
     * anEmailOfAnotherResidentsAccountIsRefusedOnTheEmailField checks.
     */
    private fun account(userId: String) = server.server.store().find("saltoAccounts", "users_id", userId)

    @Test
    fun registersTheResidentWhoThenLogsIn() {
        val holder = registerCard("lena.fischer@riversidecourt.example", "resident-lena")
        val dialog = registerDialog(holder)
        assertEquals("lena.fischer@riversidecourt.example", dialog.binding!!.etEmail.text.toString())
        click(dialog.binding!!.btnRegister)
        // The tag turns to "login" once registration has been answered, so the store and toast
        // checks below run after the account exists.
        Await.until { holder.tvLoginSalto!!.tag == "login" }
        assertEquals("invited", account("5021")!!.get("status").asString)
        assertEquals("We have sent an invitation to lena.fischer@riversidecourt.example. Please accept it, then log in.",
            ShadowToast.getTextOfLatestToast())
        val dm = App.dataManager
        // A fresh registration marks the resident as a Salto user who still has to log in, with
        // isSaltoEmailExist false; the existing-account test expects the opposite flags.
        assertTrue(dm.isSaltoUser && dm.isSaltoLoginRequired && !dm.isSaltoEmailExist)
        assertEquals("lena.fischer@riversidecourt.example", dm.saltoUserEmailId)
    }

    @Test
    fun aLogInBeforeTheInvitationIsAcceptedShowsTheServersMessage() {
        val holder = registerCard("lena.fischer@riversidecourt.example", "resident-lena")
        register(holder)
        Await.until { holder.tvLoginSalto!!.tag == "login" }
        click(holder.tvLoginSalto)
        val login = activity.supportFragmentManager.findFragmentByTag("signUpDialog") as SaltoLoginDialogFragment
        click(login.binding!!.btnLogin)
        Await.until { login.binding!!.passwordWrapper.error != null }
        assertEquals("Please accept the invitation sent to lena.fischer@riversidecourt.example before logging in.",
            login.binding!!.passwordWrapper.error.toString())
        assertFalse(App.dataManager.isSaltoUserLoggedIn)
        // the log-in dialog sends the invitation again
        val invited = account("5021")!!.get("invited_at").asLong
        click(login.binding!!.tvResend)
        Await.until { ShadowToast.getTextOfLatestToast() == "The invitation has been sent again to lena.fischer@riversidecourt.example." }
        assertTrue(account("5021")!!.get("invited_at").asLong >= invited)
    }

    @Test
    fun aResidentWithASaltoAccountIsSentToLogInWithoutTheResendRow() {
        val holder = registerCard("paul.okafor@riversidecourt.example", "resident-paul")
        register(holder)
        Await.until { holder.tvLoginSalto!!.tag == "login" }
        assertEquals("You are already registered with Salto. Please log in.", ShadowToast.getTextOfLatestToast())
        assertTrue(App.dataManager.isSaltoEmailExist)
        assertFalse(App.dataManager.isSaltoUser)
        click(holder.tvLoginSalto)
        val login = activity.supportFragmentManager.findFragmentByTag("signUpDialog") as SaltoLoginDialogFragment
        // The resend row is hidden for an account that already existed, unlike the invited case in
        // the previous test, where tvResend is clicked.
        assertEquals(View.GONE, login.binding!!.llResendVerification.visibility)
    }

    @Test
    fun anEmailOfAnotherResidentsAccountIsRefusedOnTheEmailField() {
        val holder = registerCard("lena.fischer@riversidecourt.example", "resident-lena")
        val dialog = register(holder, "paul.okafor@riversidecourt.example")
        Await.until { dialog.binding!!.emailWrapper.error != null }
        assertEquals("This email is already used by another resident's Salto account.", dialog.binding!!.emailWrapper.error.toString())
        // The refusal comes before anything is stored, so the resident's own users_id still has no
        // saltoAccounts row.
        assertEquals(null, account("5021"))
        assertFalse(App.dataManager.isSaltoUser)
    }

    @Test
    fun logsInFetchesTheKeyAndOpensTheLock() {
        activity = MkaStart.open("paul.okafor@riversidecourt.example", "resident-paul")
        val holder = activity.adapter!!.saltoViewHolder!!
        // This resident's card reaches the "register" tag by itself, without registerCard's
        // showRegister.
        Await.until { holder.tvLoginSalto!!.tag == "register" }
        register(holder)
        Await.until { holder.tvLoginSalto!!.tag == "login" }
        click(holder.tvLoginSalto)
        val login = activity.supportFragmentManager.findFragmentByTag("signUpDialog") as SaltoLoginDialogFragment
        click(login.binding!!.btnLogin)
        Await.until { App.dataManager.isSaltoUserLoggedIn && App.dataManager.saltoMKeyData != null }
        val issued = server.server.store().find("saltoKeys", "users_id", "5022")!!
        // The server issues the key for exactly the public key that SaltoHelper holds in the app.
        assertEquals(SaltoHelper.getInstance(activity).getSaltoPublicKey(), issued.get("public_key").asString)
        Await.until { server.server.store().all("access_logs").isNotEmpty() }
        val log = server.server.store().all("access_logs").single()
        // single() fails if more than one access log was written; the platform and access type
        // codes are compared as stored, and status must be true.
        assertEquals(listOf(5, 14), listOf(log.get("platform_type").asInt, log.get("access_type").asInt))
        assertTrue(log.get("status").asBoolean)
        assertEquals(activity.getString(R.string.salto_lock_open_success),
            holder.itemView.findViewById<TextView>(R.id.tvLoadingInfo)!!.text.toString())
    }
}

/*
 * Checks the resident and staff key-list screens as opened through MkaStart. The tests cover which
 * integration cards appear, the mobile-credentials consent prompt from the resident home, what
 * declining that prompt does, and the key options sheet. Most tests rely on MkaStart.open to
 * accept the consent prompt and wait until the list has laid out its cards, so adapter assertions
 * see the final list. The two resident accounts differ: MkaStart's resident has two integrations,
 * while SignIn's resident has none.
 */
package com.garlero.riseliving.ui.resident.automation

import android.app.AlertDialog
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaKeyOptionBottomSheetFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(AppTestRunner::class)
class MkaListActivityTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theResidentSeesACardForEveryIntegrationOfTheUnit() {
        val activity = MkaStart.open(MkaStart.RESIDENT_EMAIL, MkaStart.RESIDENT_PASSWORD)

        // The hardware types are compared as an ordered list, so the TYPE_SCHLAGE card must come
        // before the BLUBOX card.
        assertEquals(listOf("TYPE_SCHLAGE", "BLUBOX"), activity.adapter!!.getAdapterList().map { it.hardwareType })
        assertFalse(activity.binding.tvNoResults.isVisible())
        assertFalse(activity.binding.clInfo.isVisible())
        assertEquals(activity.getString(R.string.scanning), activity.binding.tvScanMode.text.toString())
    }

    @Test
    fun theResidentHomeAsksForMobileCredentialsAndOpensTheKeyList() {
        MkaStart.signIn(MkaStart.RESIDENT_EMAIL, MkaStart.RESIDENT_PASSWORD)
        // MkaStart.open is bypassed here, so the device is made ready by hand. This means no
        // Bluetooth, location or permission state is left unprepared when the home screen shows
        // its prompt.
        MkaStart.deviceReady()
        val home = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()

        val consent = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(home.getString(R.string.are_you_sure_you_want_use_mobile_credentials), shadowOf(consent).message.toString())
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Draining the looper lets the positive click's follow-up work start the next activity
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(home).nextStartedActivity
        assertEquals(MkaListActivity::class.java.name, next.component!!.className)
        // The captured intent is replayed into a new controller, so the list opens with exactly
        // the extras the home screen sent.
        val list = Robolectric.buildActivity(MkaListActivity::class.java, next).setup().get()
        assertEquals(listOf("TYPE_SCHLAGE", "BLUBOX"), list.adapter!!.getAdapterList().map { it.hardwareType })
    }

    @Test
    fun theStaffKeyListShowsTheCommonAndUnitDoorTabs() {
        val activity = MkaStart.openStaff(MkaStart.STAFF_EMAIL, MkaStart.STAFF_PASSWORD)

        val tabs = activity.binding!!.tlSchlageDoorTabs
        // The staff list must have exactly two tabs, but only the label of the first tab is
        // checked.
        assertEquals(2, tabs.tabCount)
        assertEquals(activity.getString(R.string.schlage_common_door_tab), tabs.getTabAt(0)!!.text.toString())
        assertFalse(activity.binding!!.tvMobileKeyCredentialRevoked.isVisible())
    }

    @Test
    fun aUnitWithoutAccessIntegrationsAsksNothingAndSaysMobileAccessIsOff() {
        val activity = MkaStart.open(SignIn.RESIDENT_EMAIL, SignIn.RESIDENT_PASSWORD)

        assertTrue(activity.adapter!!.getAdapterList().isEmpty())
        assertEquals(activity.getString(R.string.mobile_key_access_disable), activity.binding.tvNoResults.text.toString())
        // No dialog at all: with an empty integration list the consent prompt is never shown.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun decliningMobileCredentialsClosesTheListAndIsRemembered() {
        // The screen is built without MkaStart.open so the consent prompt stays open for the test
        // to decline. resetHelpers still runs first so the helpers bind to this test's
        // application.
        MkaStart.resetHelpers()
        SignIn.asUser(MkaStart.RESIDENT_EMAIL, MkaStart.RESIDENT_PASSWORD)
        val activity = Robolectric.buildActivity(MkaListActivity::class.java, MkaStart.intentFor(MkaListActivity::class.java)).setup().get()

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        // The decline is persisted, so the stored flag is non-null and true after the click.
        assertTrue(App.dataManager.isUserDoNotWantsUseMobileAccess()!!)
        assertTrue(activity.adapter!!.getAdapterList().isEmpty())
    }

    @Test
    fun aKeyClickOpensTheKeyOptionsWhoseDeleteRevokesOnlyVingCardKeys() {
        val activity = MkaStart.open(MkaStart.RESIDENT_EMAIL, MkaStart.RESIDENT_PASSWORD)

        // Sets the view model's key-click event directly instead of tapping a card. The idle lets
        // the activity's observer show the key options sheet.
        ViewModelProvider(activity)[MkaViewModel::class.java].observeOnMobileKeyClickEvent().value = true
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.mkaKeyActionBottomSheet
        assertTrue(sheet.isAdded)
        assertTrue(sheet.binding!!.tvDelete.isVisible())

        sheet.binding!!.tvDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet is dismissed after delete, yet the list keeps both entries, since neither card
        // is a VingCard one.
        assertFalse(sheet.isAdded)
        assertEquals(listOf("TYPE_SCHLAGE", "BLUBOX"), activity.adapter!!.getAdapterList().map { it.hardwareType })
    }

    /** The key options sheet can be re-created the way the system does it after a rotation. */
    @Test
    fun theKeyOptionsSheetCanBeRecreatedByTheSystem() {
        // FragmentFactory.instantiate uses the public no-argument constructor, so this fails if
        // the fragment only declares constructors that take parameters.
        val sheet = androidx.fragment.app.FragmentFactory().instantiate(javaClass.classLoader!!, MkaKeyOptionBottomSheetFragment::class.java.name)
        assertTrue(sheet is MkaKeyOptionBottomSheetFragment)
    }
}

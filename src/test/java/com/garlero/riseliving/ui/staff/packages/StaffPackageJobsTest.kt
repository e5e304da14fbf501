/*
 * Exercises the staff packages screens against the server rule's store. Each test signs in as
 * staff, loads the base server data so the residents are in the local database, builds the staff
 * host and pushes a PackageHomeFragment onto the active tab. The home holds one
 * PackageListFragment per packageStatus, with 0 for the waiting packages and 1 for the picked-up
 * ones, and list() finds each of them. Helpers lay out lists and tap rows, catch activities the
 * app starts and rebuild them under Robolectric, and feed the camera a generated photo to reach
 * the new package form. After each action, the assertions read the store to see what the app sent.
 */
package com.garlero.riseliving.ui.staff.packages

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.packageDetails.PackageSignatureFragment
import com.garlero.riseliving.ui.staff.packagesList.PackageHomeFragment
import com.garlero.riseliving.ui.staff.packagesList.PackageListFragment
import com.garlero.riseliving.ui.staff.packagesScan.CreateNewPackageActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Packages, staff (issue 19), opened as the staff feature menu opens the "pckg" slug: the
 * PackageHomeFragment with the menu's bundle on the staff host's active tab. Logging a package goes
 * through the camera (EasyImage) and the ML Vision stand-in, which reads no label, so the form opens
 * to be filled by hand.
 */
@RunWith(AppTestRunner::class)
class StaffPackageJobsTest {
    /**
     * Tests edit this rule's store directly, for example by removing a package or setting a
     * property flag, and read it back to check what the app sent.
     */
    @get:Rule val server = StandInServerRule()

    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Runs every task queued on the paused main looper; most clicks below are followed by it so
     * posted work has run before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openPackageHome(): Pair<StaffHostActivity, PackageHomeFragment> {
        SignIn.asStaff()
        // the residents, as the launcher loads them after sign-in
        App.baseServerDataHelper.loadBaseInfoFromServerAndSaveToDB(app, App.dataManager, App.dbHelper)
        // Both resident ids 11 and 12 must be saved; a null list makes the comparison null, not
        // true, so the wait keeps polling.
        Await.until { App.dbHelper.getAllResidents()?.map { it.id }?.containsAll(listOf("11", "12")) == true }
        val host = Robolectric.buildActivity(StaffHostActivity::class.java).setup().get()
        val home = PackageHomeFragment()
        home.arguments = Bundle().apply {
            putBoolean("isVisibleBottomTabs", false)
            putBoolean("isDefaultToolbarVisible", false)
            putString("toolbarType", "toolbarWithBackIcon")
        }
        // activeMenu is the tab the new host selected; idle() lets the transaction commit, so the
        // home's child fragments exist before list() is used.
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, home); idle()
        return host to home
    }

    /**
     * first throws when no child list has that status yet, for example before the pager has
     * created the status 1 page.
     */
    private fun list(home: PackageHomeFragment, status: Int) =
        home.childFragmentManager.fragments.filterIsInstance<PackageListFragment>().first { it.arguments?.getInt("packageStatus") == status }

    private fun tapRow(rv: RecyclerView, position: Int) {
        // An exact 1080 by 3000 measure and layout makes the RecyclerView bind its rows; an unlaid
        // list has no view holders, and the !! below would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 3000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick(); idle()
    }

    /**
     * Reified so that T's class name can be compared at run time; the activity returned is built
     * from the very intent the app started, extras included.
     */
    private inline fun <reified T : Activity> started(): T {
        val shadowApp = shadowOf(app)
        var intent: android.content.Intent? = null
        // Each pass drains the recorded starts until one targets T, and starts polled on the way
        // are dropped; the wait repeats until such an intent shows up.
        Await.until { intent = generateSequence { shadowApp.nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }; intent != null }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** The scan button: the camera writes a photo, the stand-in reads no label, the form opens. */
    private fun scanToForm(host: StaffHostActivity, home: PackageHomeFragment): CreateNewPackageActivity {
        // Granting these before the tap lets the scan flow go on to the camera without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        home.view!!.findViewById<View>(R.id.btnScanPackage)!!.performClick(); idle()
        // The camera start is only recorded on the host, so its intent is kept in order to send a
        // result back for it.
        val camera = shadowOf(host).nextStartedActivityForResult
        // The photo path is read from the preferences written before the camera was started, so
        // the file is written where the app will look for it.
        val photo = File(app.getSharedPreferences("easyimage", Context.MODE_PRIVATE).getString("camera_file", "")!!)
        // A 64 by 64 bitmap compressed as JPEG at quality 90 gives a real image file to read.
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Returning RESULT_OK for that same intent makes the app read the photo and go on to start
        // the package form.
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null)
        val form = started<CreateNewPackageActivity>()
        // The form's photo list fills asynchronously; callers need the photo attached before they
        // submit.
        Await.until { form.photoListSmallUri.isNotEmpty() }
        return form
    }

    @Test
    fun aPackageIsLoggedForAResidentFromTheCameraAndListed() {
        val (host, home) = openPackageHome()
        val waiting = list(home, 0)
        // Header rows are section titles, so only non-header items count as packages.
        Await.until { waiting.packagesItems.count { !it.isHeader } == 2 }       // 23501 and 23503, not picked up

        val form = scanToForm(host, home)

        // submitted without a resident: the form asks for the unit first
        form.activityCreatePackageBinding.btnSubmit.performClick(); idle()
        // The expected message is the please-choose string, a space, and the unit word from
        // BaseUtil, all taken from the form's own resources.
        assertEquals("${form.getString(R.string.common_please_choose)} ${com.garlero.riseliving.utils.BaseUtil.getUnitString(form)}",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The alert is closed with its positive button before the resident is chosen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()

        // the resident (with their unit), the carrier, submit
        form.activityCreatePackageBinding.tvSelectResident.performClick(); idle()
        Await.until { form.residentByFragment.residentList.any { it.id == "12" } }
        val rv = form.residentByFragment.view!!.findViewById<RecyclerView>(R.id.rvRecipient)!!
        // The row is found by its index in residentList, which matches its adapter position.
        tapRow(rv, form.residentByFragment.residentList.indexOfFirst { it.id == "12" })
        // Picking resident 12 also sets the form's unit to that resident's unit, 23.
        assertEquals("23", form.unitId)
        tapRow(form.activityCreatePackageBinding.rvCarrier, form.carrierList.indexOfFirst { it.name == "DHL" })
        form.activityCreatePackageBinding.btnSubmit.performClick()
        // Resident 12 already has one package, so a count of 2 means the new one was saved;
        // resident_id values that are JSON null are skipped before asString is read.
        Await.until { server.server.store().where("packages") { it.get("resident_id")?.takeIf { r -> !r.isJsonNull }?.asString == "12" }.size == 2 }
        // The new package is taken as the last one in the store's order.
        val logged = server.server.store().all("packages").last()
        assertEquals("DHL", logged.get("carrier").asString)
        // User 13 is the same id that is later expected as signed_by in the signing tests.
        assertEquals("13", logged.get("author_id").asString)
        // images holds a count: 1 for the single photo taken.
        assertEquals(1, logged.get("images").asInt)

        // the form closes: the home loads its page again, which lists the new package
        shadowOf(host).receiveResult(form.intent, Activity.RESULT_OK, null); idle()
        // Three rows: the two waiting packages plus the one just logged.
        Await.until { waiting.packagesItems.count { !it.isHeader } == 3 }
    }

    @Test
    fun aPackageIsHandedOverWithTheResidentsSignature() {
        val (_, home) = openPackageHome()
        val waiting = list(home, 0)
        Await.until { waiting.packagesItems.any { it.id == "23501" } }
        tapRow(waiting.view!!.findViewById(R.id.rvData)!!, waiting.packagesItems.indexOfFirst { it.id == "23501" })
        val details = started<PackageDetailsActivity>()
        // The signature view is clicked next, so the test waits until the loaded details have made
        // it visible.
        Await.until { details.activityPackageDetailBinding.commentLayout.ivSignature.visibility == View.VISIBLE }

        // the resident signs on the pad, done
        details.activityPackageDetailBinding.commentLayout.ivSignature.performClick(); idle()
        val pad = details.supportFragmentManager.findFragmentByTag(PackageSignatureFragment.TAG) as PackageSignatureFragment
        val signature = pad.view!!.findViewById<View>(R.id.signaturePad)!!
        // The pad is laid out at 600 by 300 so that the touch points below fall inside its bounds.
        signature.layout(0, 0, 600, 300)
        val t = SystemClock.uptimeMillis()
        // Down, move and up events at rising times draw one stroke from (20, 20) through (200,
        // 120) to (300, 150), so the pad has something to save.
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200f, 120f, 0))
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300f, 150f, 0))
        pad.view!!.findViewById<View>(R.id.tvDone)!!.performClick()
        // is_signed becoming true in the store shows the signature reached the server.
        Await.until { server.server.store().find("packages", "_id", "23501")!!.get("is_signed").asBoolean }
        assertTrue(server.server.store().find("packages", "_id", "23501")!!.get("has_signature").asBoolean)
        assertEquals("13", server.server.store().find("packages", "_id", "23501")!!.get("signed_by").asString)
    }

    /** The signature pad can be re-created the way the system does it after a rotation. */
    @Test
    fun theSignaturePadCanBeRecreatedByTheSystem() {
        // FragmentFactory.instantiate uses the no-argument constructor, as the system does when it
        // restores a fragment, and throws if the class has none.
        val pad = androidx.fragment.app.FragmentFactory().instantiate(javaClass.classLoader!!, PackageSignatureFragment::class.java.name)
        assertTrue(pad is PackageSignatureFragment)
    }

    /** The search panel (the home's filter icon): a carrier picked, applied; the waiting list asks the server again. */
    @Test
    fun theWaitingPackagesAreSearchedByCarrier() {
        val (_, home) = openPackageHome()
        val waiting = list(home, 0)
        // The starting set of waiting package ids, which the search must narrow.
        Await.until { waiting.packagesItems.filter { !it.isHeader }.map { it.id }.toSet() == setOf("23501", "23503") }

        home.view!!.findViewById<View>(R.id.ivPackageSearch)!!.performClick(); idle()
        val panel = home.searchFragment.fragmentSearchCriteriaBinding!!
        // After applying the carrier picked by name, only 23503 is expected, so 23501 has another
        // carrier in the store.
        tapRow(panel.layoutPackageSearch.rvCarrier, home.searchFragment.carrierList.indexOfFirst { it.name == "DHL" })
        panel.btnApply.performClick(); idle()
        Await.until { waiting.packagesItems.filter { !it.isHeader }.map { it.id } == listOf("23503") }
        // isSearchApply records that a search is now in force on the home.
        assertTrue(home.isSearchApply)
    }

    /** A comment on a package, from its details' comment block: the server keeps it and the comments show it. */
    @Test
    fun aCommentIsWrittenOnAPackage() {
        val (_, home) = openPackageHome()
        val waiting = list(home, 0)
        Await.until { waiting.packagesItems.any { it.id == "23503" } }
        tapRow(waiting.view!!.findViewById(R.id.rvData)!!, waiting.packagesItems.indexOfFirst { it.id == "23503" })
        val details = started<PackageDetailsActivity>()
        // etComment and ivSend are used next, so the comment fragment must be resumed first.
        Await.until { details.packageCommentFragment?.isResumed == true }

        details.etComment!!.setText("Left with the concierge, too big for the shelf."); idle()
        details.ivSend!!.performClick()
        // content_id ties the comment to the package's id.
        Await.until { server.server.store().where("comments") { it.get("content_id").asString == "23503" }.isNotEmpty() }
        assertEquals("Left with the concierge, too big for the shelf.",
            server.server.store().where("comments") { it.get("content_id").asString == "23503" }.single().get("comment").asString)
        // The comment list reloads after the post; a size of 1 means the new comment is shown.
        Await.until { details.packageCommentFragment!!.getDataListSize() == 1 }
    }

    /** A package taken off meanwhile: its details answer 404, and the screen shows the code's error. */
    @Test
    fun aPackageRemovedMeanwhileShowsTheCodesError() {
        val (_, home) = openPackageHome()
        val waiting = list(home, 0)
        Await.until { waiting.packagesItems.any { it.id == "23503" } }
        // The package is removed after the list has loaded, so its row is still shown but the
        // details request gets a 404.
        server.server.store().remove("packages") { it.get("_id").asString == "23503" }
        tapRow(waiting.view!!.findViewById(R.id.rvData)!!, waiting.packagesItems.indexOfFirst { it.id == "23503" })
        val details = started<PackageDetailsActivity>()
        // A missing snackbar, view or text makes the comparison false, so the wait keeps polling.
        Await.until {
            details.snackbar?.view?.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() ==
                details.getString(R.string.common_unexpected_error)
        }
    }

    /** Packages selected on the waiting list, signed off: the resident signs on the pad, the server marks them picked up. */
    @Test
    fun selectedPackagesAreSignedOffFromTheList() {
        val (_, home) = openPackageHome()
        val waiting = list(home, 0)
        Await.until { waiting.packagesItems.any { it.id == "23503" } }
        val rv = waiting.view!!.findViewById<RecyclerView>(R.id.rvData)!!
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 3000)
        // Checking the row's box selects the package without opening its details.
        rv.findViewHolderForAdapterPosition(waiting.packagesItems.indexOfFirst { it.id == "23503" })!!.itemView.findViewById<View>(R.id.cbSelectNotPicked)!!.performClick(); idle()
        // Sign-off on the selection opens the signature pad as a child of the home, which is found
        // by its tag next.
        home.view!!.findViewById<View>(R.id.btnSignOff)!!.performClick(); idle()

        val pad = home.childFragmentManager.findFragmentByTag(PackageSignatureFragment.TAG) as PackageSignatureFragment
        val signature = pad.view!!.findViewById<View>(R.id.signaturePad)!!
        signature.layout(0, 0, 600, 300)
        val t = SystemClock.uptimeMillis()
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200f, 120f, 0))
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300f, 150f, 0))
        pad.view!!.findViewById<View>(R.id.tvDone)!!.performClick()
        Await.until { server.server.store().find("packages", "_id", "23503")!!.get("is_signed").asBoolean }
        assertTrue(server.server.store().find("packages", "_id", "23503")!!.get("has_signature").asBoolean)
        // Only the selected package is signed; 23501, on the same list, stays unsigned.
        assertTrue(!server.server.store().find("packages", "_id", "23501")!!.get("is_signed").asBoolean)
    }

    /** A package on the picked-up list, selected and marked "not picked up" from the home: the server has it waiting again. */
    @Test
    fun aPickedUpPackageIsMarkedNotPickedUpFromTheList() {
        val (_, home) = openPackageHome()
        // Page 1 is the picked-up list, and list() can find it only after the pager has created
        // it.
        home.fragmentPackageBinding!!.vpPager.currentItem = 1; idle()
        val picked = list(home, 1)
        // 23502 is the only picked-up package in the store.
        Await.until { picked.packagesItems.map { it.id } == listOf("23502") }
        val rv = picked.view!!.findViewById<RecyclerView>(R.id.rvData)!!
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 3000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cbSelectNotPicked)!!.performClick(); idle()
        val button = home.fragmentPackageBinding!!.btnSignOff
        // With a picked-up package selected, the same button carries the mark-unpicked label
        // instead of sign-off.
        assertEquals(home.getString(R.string.package_mark_unpicked), button.text.toString())

        button.performClick()
        // is_signed going back to false is how the store shows the package waiting again.
        Await.until { !server.server.store().find("packages", "_id", "23502")!!.get("is_signed").asBoolean }
        assertEquals("13", server.server.store().find("packages", "_id", "23502")!!.get("signed_by").asString)
        assertTrue(!server.server.store().find("packages", "_id", "23502")!!.get("has_signature").asBoolean)
        Await.until { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == false }      // the progress closes on the answer
        // isSearchForNotPickedUpPackage is expected to be set after the change.
        assertTrue(home.isSearchForNotPickedUpPackage)
    }

    /** A RiseReceive property: a waiting package is moved to another room from its details; the server keeps the room, the details show it. */
    @Test
    fun aWaitingPackageIsMovedToAnotherRoom() {
        // The property flag is set in the store before sign-in, so it is already there when the
        // app loads the property.
        server.server.store().find("properties", "_id", "1")!!.addProperty("is_risereceive_property", true)
        val (_, home) = openPackageHome()
        val waiting = list(home, 0)
        Await.until { waiting.packagesItems.any { it.id == "23501" } }
        tapRow(waiting.view!!.findViewById(R.id.rvData)!!, waiting.packagesItems.indexOfFirst { it.id == "23501" })
        val details = started<PackageDetailsActivity>()
        // Waits for both the current room name and an enabled change control before tapping it.
        Await.until { details.activityPackageDetailBinding.tvPackageLocation.text.contains("Mail Room") && details.activityPackageDetailBinding.clChangeLocation.isEnabled }

        details.activityPackageDetailBinding.clChangeLocation.performClick(); idle()
        val sheet = details.packageLocationByFragment
        // 23402 is the room the package moves to; the sheet's room list loads from the server.
        Await.until { sheet.packageRoomList.any { it.id == "23402" } }
        tapRow(sheet.view!!.findViewById(R.id.rvPackageRoom)!!, sheet.packageRoomList.indexOfFirst { it.id == "23402" })
        // The move is checked in the store first, then on the details' label.
        Await.until { server.server.store().find("packages", "_id", "23501")!!.get("package_room_id").asString == "23402" }
        assertEquals("Locker Wall", details.activityPackageDetailBinding.tvPackageLocation.text.toString())
        Await.until { details.isPackageLocationChanged }
    }

    /** A RiseReceive property: the form offers the package rooms and asks for one; the room picked is logged with the package. */
    @Test
    fun aRiseReceivePropertyLogsThePackageInTheRoomPicked() {
        server.server.store().find("properties", "_id", "1")!!.addProperty("is_risereceive_property", true)
        val (host, home) = openPackageHome()
        val form = scanToForm(host, home)
        // The rooms arrive in this order, so position 1 used below is room 23402.
        Await.until { form.locationList.map { it.id } == listOf("23401", "23402") }

        form.activityCreatePackageBinding.tvSelectResident.performClick(); idle()
        Await.until { form.residentByFragment.residentList.any { it.id == "11" } }
        tapRow(form.residentByFragment.view!!.findViewById(R.id.rvRecipient)!!, form.residentByFragment.residentList.indexOfFirst { it.id == "11" })
        tapRow(form.activityCreatePackageBinding.rvCarrier, form.carrierList.indexOfFirst { it.name == "UPS" })
        // the default room stays picked although a room follows it
        assertEquals("23401", form.packageRoomId)

        tapRow(form.activityCreatePackageBinding.rvPickupLocation, 1)
        form.activityCreatePackageBinding.btnSubmit.performClick()
        // The store held three packages before this one, so a fourth means the submission was
        // saved.
        Await.until { server.server.store().all("packages").size == 4 }
        // The room picked at position 1 replaced the default 23401 on the saved package.
        assertEquals("23402", server.server.store().all("packages").last().get("package_room_id").asString)
    }
}

/*
 * Exercises the staff activity screens through Robolectric against the server rule's store.
 * openList builds the staff host, waits for its feature menu, taps the Activity Log row and builds
 * the list from the intent the host started. openForm builds the add form from the intent started
 * by the list's add button and sets the form's type to normal. The details and comment tests
 * instead build ActivityDetailsActivity straight from an intent carrying service_id. Each
 * assertion reads the screen's views or the store's rows and request log, after Await.until has
 * polled until the asynchronous load arrives.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.workOrderList.WorkOrderStart
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity
import com.garlero.riseliving.ui.staff.addActivity.ActivityAddActivity
import com.garlero.riseliving.ui.staff.addActivity.PickerCategoryfragment
import com.garlero.riseliving.ui.staff.addActivity.PickerTypeActivityFragment
import com.garlero.riseliving.ui.resident.concierge.ConciergeStart
import com.garlero.riseliving.ui.resident.rent.Dialogs
import com.garlero.riseliving.ui.staff.features.views.FeaturesFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The staff's activities: the list, as the staff's feature menu opens it (its Activity Log row, slug
 * actl: the activities of that category), an activity's details and the add form, started from the
 * list as the list starts them.
 */
@RunWith(AppTestRunner::class)
class ActivitiesTest {
    /**
     * JUnit builds a new rule for each test, as it builds a new instance of the class.
     */
    @get:Rule val server = StandInServerRule()

    /**
     * Runs before each test, so the host, list, form and details screens all load as a staff
     * member.
     */
    @Before fun signIn() {
        SignIn.asStaff()
    }

    /** The staff home's feature menu, its Activity Log row tapped: the list the row opens. */
    private fun openList(): ActivitiesListActivity {
        val host = Robolectric.buildActivity(StaffHostActivity::class.java).setup().get()
        // single() and !! fail the test if the host holds no FeaturesFragment, or more than one,
        // or if that fragment's view is not bound.
        val menu = host.supportFragmentManager.fragments.filterIsInstance<FeaturesFragment>().single().binding!!.veilRecyclerView.recyclerView
        // The menu fills from the server asynchronously; while no adapter is set, the count is
        // taken as zero rows.
        Await.until { (menu.adapter?.itemCount ?: 0) > 0 }
        // with brings ConciergeStart's rowWithText extension into scope for the menu.
        with(ConciergeStart) { menu.rowWithText("Activity Log") }.performClick()
        // The list is built from the intent the host started, so it gets whatever extras the menu
        // row put in.
        val list = Robolectric.buildActivity(ActivitiesListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The list must hold two activities before it is returned. The ordering test and the child
        // index used in the details test both rely on this.
        Await.until { list.list.size == 2 }
        return list
    }

    @Test
    fun theListShowsThePropertysActivitiesNewestFirst() {
        val list = openList()
        // The titles must arrive in this order, and the list must have been fetched with a POST to
        // activitiesListApp.
        assertEquals(listOf("Pool check", "Lobby walkthrough"), list.list.map { it.title })
        assertEquals(true, server.server.requests().contains("POST /rise_api/activitiesListApp"))
    }

    @Test
    fun anActivitysDetailsShowWhatTheServerHolds() {
        val list = openList()
        val rv = list.binding.rvData
        // The RecyclerView is measured and laid out at a fixed 1080 by 1920 so that its row views
        // exist. getChildAt(1) is then the second row, which is the second title in the order
        // checked above.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.getChildAt(1).performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals(ActivityDetailsActivity::class.java.name, started.component!!.className)
        val details = Robolectric.buildActivity(ActivityDetailsActivity::class.java, started).setup().get()
        // The title view shows a space before the title, so the wait compares against that exact
        // text.
        Await.until { details.findViewById<TextView>(R.id.tvTitle)!!.text.toString() == " Lobby walkthrough" }
        // The status must read the app's normal label.
        assertEquals(WorkOrderStart.app.getString(R.string.common_normal), details.findViewById<TextView>(R.id.tvStatus)!!.text.toString())
        assertEquals("Rita Moreno", details.findViewById<TextView>(R.id.tvUserName)!!.text.toString())
        assertTrue(server.server.requests().contains("POST /rise_api/activity_detail_app"))
    }

    /**
     * Taps the list's add button and builds the add form from the intent it started. Picking type
     * 0 makes the form show the normal label, which every form test starts from.
     */
    private fun openForm(list: ActivitiesListActivity): ActivityAddActivity {
        list.binding.btnAddNewEntry.performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals(ActivityAddActivity::class.java.name, started.component!!.className)
        val form = Robolectric.buildActivity(ActivityAddActivity::class.java, started).setup().get()
        pickType(form, 0)
        assertEquals(WorkOrderStart.app.getString(R.string.common_normal), form.binding.tvActivityType.text.toString())
        return form
    }

    /** The form's activity type, as the type picker sets it (0 normal, 1 incident). */
    private fun pickType(form: ActivityAddActivity, value: Int) {
        // Tapping the type row shows the picker. idle() lets the fragment transaction run, so
        // findFragmentByTag can find the picker under its class's simple name.
        form.binding.llActivityType.performClick(); WorkOrderStart.idle()
        val picker = form.supportFragmentManager.findFragmentByTag(PickerTypeActivityFragment::class.java.simpleName) as PickerTypeActivityFragment
        // The NumberPicker's value is set directly, then Set is clicked to apply it to the form.
        picker.requireView().findViewById<NumberPicker>(R.id.picker)!!.value = value
        picker.requireView().findViewById<View>(R.id.btnSet)!!.performClick(); WorkOrderStart.idle()
    }

    @Test
    fun anIncidentTakesItsCategoryFromTheCategoryPicker() {
        val form = openForm(openList())
        // Switches the form to incident, picker value 1, before the category picker is opened.
        pickType(form, 1)
        form.binding.llCategoryAddActivity.performClick(); WorkOrderStart.idle()
        val picker = form.supportFragmentManager.findFragmentByTag(PickerCategoryfragment::class.java.simpleName) as PickerCategoryfragment
        // Set is clicked with the category picker left where it opened; the form must then show
        // the property damage label.
        picker.binding!!.btnSet.performClick(); WorkOrderStart.idle()
        assertEquals(WorkOrderStart.app.getString(R.string.activity_property_damage), form.binding.tvCategoryAddActivity.text.toString())
    }

    @Test
    fun anActivityWithoutItsTitleIsNotSent() {
        val form = openForm(openList())
        form.binding.etEnterDescription.setText("The gate was left open."); WorkOrderStart.idle()
        // Only the description is filled, so submitting must not send anything to the server.
        form.binding.btnSubmit.performClick(); WorkOrderStart.idle()
        assertTrue(server.server.requests().none { it == "POST /rise_api/addActivityApp" })
    }

    /** A filled-in normal activity is stored with its title, description and type, in the list's category. */
    @Test
    fun aFilledInActivityIsStoredWithWhatTheFormHolds() {
        val form = openForm(openList())
        form.binding.etEnterTitle.setText("Gate check"); WorkOrderStart.idle()
        form.binding.etEnterDescription.setText("The gate was left open."); WorkOrderStart.idle()
        // The store is polled below rather than read at once, since the save finishes
        // asynchronously.
        form.binding.btnSubmit.performClick()
        val store = server.server.store()
        Await.until { store.find("activities", "title", "Gate check") != null }
        val added = store.find("activities", "title", "Gate check")
        assertEquals("The gate was left open.", added.get("content").asString)
        // The form was set to normal, picker value 0, and the stored type is 1: the value saved is
        // not the picker position.
        assertEquals(1, added.get("type").asInt)
        assertEquals("598043eaba0297a60a765647", added.get("services_category_id").asString)
    }

    /** The Activity Manager's list (the menu's actm row passes activity_type 2): once an activity is added, OK leads back to it. */
    @Test
    fun anActivityAddedFromTheActivityManagerLeadsBackToTheActivityManager() {
        // The list is built straight from this intent. The activity_type extra of 2 must still be
        // present in the intent that the dialog's OK starts after the add.
        val intent = Intent().setClassName(WorkOrderStart.app.packageName, ActivitiesListActivity::class.java.name)
            .putExtra("activity_type", 2)
        val form = openForm(Robolectric.buildActivity(ActivitiesListActivity::class.java, intent).setup().get())
        form.binding.etEnterTitle.setText("Boiler check"); WorkOrderStart.idle()
        form.binding.etEnterDescription.setText("Pressure is normal."); WorkOrderStart.idle()
        form.binding.btnSubmit.performClick()
        // Waits for the success message, read through Dialogs, before its positive button is
        // pressed.
        Await.until { Dialogs.message() == WorkOrderStart.app.getString(R.string.activity_added_success_message) }
        Dialogs.click(DialogInterface.BUTTON_POSITIVE); WorkOrderStart.idle()
        // The started intent is taken from the application's record of started activities.
        val started = shadowOf(WorkOrderStart.app).nextStartedActivity
        assertEquals(ActivitiesListActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("activity_type", 0))
    }

    @Test
    fun aRemovedActivitysDetailsShowTheServersMessage() {
        // The row is marked deleted in the store before the screen opens, so the details request
        // gets back the server's not-found message.
        server.server.store().find("activities", "_id", "24501").addProperty("is_deleted", true)
        val intent = Intent().setClassName(WorkOrderStart.app.packageName, ActivityDetailsActivity::class.java.name)
            .putExtra("service_id", "24501")
        val details = Robolectric.buildActivity(ActivityDetailsActivity::class.java, intent).setup().get()
        // The ?. chain yields null until the snackbar is shown, which keeps the wait polling
        // instead of failing on null.
        Await.until { details.snackbar?.view?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == "The activity was not found." }
        assertTrue(server.server.requests().contains("POST /rise_api/activity_detail_app"))
    }

    @Test
    fun aCommentOnAnActivityIsKeptAndShowsWhenTheDetailsOpenAgain() {
        val intent = Intent().setClassName(WorkOrderStart.app.packageName, ActivityDetailsActivity::class.java.name)
            .putExtra("service_id", "24501")
        val details = Robolectric.buildActivity(ActivityDetailsActivity::class.java, intent).setup().get()
        // The comment is entered only after the details have loaded; the title, with its leading
        // space, shows that they have.
        Await.until { details.findViewById<TextView>(R.id.tvTitle)!!.text.toString() == " Lobby walkthrough" }
        details.findViewById<android.widget.EditText>(R.id.etComment)!!.setText("Lights replaced."); WorkOrderStart.idle()
        // The send icon posts the comment. The store is then polled for it, and its activity_id
        // must be the service_id the screen was opened with.
        details.findViewById<View>(R.id.ivSend)!!.performClick()
        val store = server.server.store()
        Await.until { store.find("activity_comments", "comment", "Lights replaced.") != null }
        assertEquals("24501", store.find("activity_comments", "comment", "Lights replaced.").get("activity_id").asString)

        // A second details screen built from the same intent must fetch the thread again and show
        // the comment. Its count label must read 1 followed by the comment word.
        val again = Robolectric.buildActivity(ActivityDetailsActivity::class.java, intent).setup().get()
        Await.until { again.commentsController.commentList.any { it.message == "Lights replaced." } }
        assertEquals("1 " + WorkOrderStart.app.getString(R.string.common_comment), again.findViewById<TextView>(R.id.tvComments)!!.text.toString())
    }

    @Test
    fun aCommentWithoutImagesShowsInTheActivitysThread() {
        // The inserted comment has no images key, so the thread has to load with that field
        // missing.
        server.server.store().insert("activity_comments", JsonParser.parseString("""{"_id": "24601", "activity_id": "24501",
            "comment": "Door closer adjusted.", "commented_by": {"_id": "13", "firstname": "Rita", "lastname": "Moreno",
            "colour": "#E67E22", "user_type_id": "3", "profile_img": ""}, "status": true, "is_deleted": false,
            "is_edited": false, "created": "2026-12-06T09:00:00.000Z"}""").asJsonObject)     // no "images"
        val intent = Intent().setClassName(WorkOrderStart.app.packageName, ActivityDetailsActivity::class.java.name)
            .putExtra("service_id", "24501")
        val details = Robolectric.buildActivity(ActivityDetailsActivity::class.java, intent).setup().get()
        Await.until { details.commentsController.commentList.isNotEmpty() }
        assertEquals(listOf("Door closer adjusted."), details.commentsController.commentList.map { it.message })
        // The count label is "1 " followed by the app's comment string; one comment in the thread
        // gives 1.
        assertEquals("1 " + WorkOrderStart.app.getString(R.string.common_comment), details.findViewById<TextView>(R.id.tvComments)!!.text.toString())
    }

    @Test
    fun aThreadThatComesBackEmptyClearsTheShownComments() {
        // A comment with an empty images array, already in the store when the screen loads.
        server.server.store().insert("activity_comments", JsonParser.parseString("""{"_id": "24601", "activity_id": "24501",
            "comment": "Door closer adjusted.", "images": [], "created": "2026-12-06T09:00:00.000Z"}""").asJsonObject)
        val intent = Intent().setClassName(WorkOrderStart.app.packageName, ActivityDetailsActivity::class.java.name)
            .putExtra("service_id", "24501")
        val details = Robolectric.buildActivity(ActivityDetailsActivity::class.java, intent).setup().get()
        Await.until { details.commentsController.commentList.isNotEmpty() }
        // told records whether the adapter reported a full data change after the refresh.
        var told = false
        details.commentsController.adapterComment!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { told = true }
        })
        // The comment is deleted from the store after the screen has shown it, then
        // getDetails(false) fetches again, and the thread comes back empty.
        server.server.store().remove("activity_comments") { it.get("_id").asString == "24601" }
        details.getDetails(false)
        Await.until { details.commentsController.commentList.isEmpty() }
        // The empty answer must still notify the adapter; the test fails if only the list is
        // cleared without telling the adapter.
        assertTrue(told)
    }

    /** The search panel's type picker can be re-created the way the system does it after a rotation. */
    @Test
    fun theSearchsTypePickerCanBeRecreatedByTheSystem() {
        // FragmentFactory creates the fragment by class name through its no-argument constructor,
        // as the system does when it restores a fragment. It throws if that constructor is
        // missing.
        val picker = androidx.fragment.app.FragmentFactory().instantiate(javaClass.classLoader!!, PickerTypeFragment::class.java.name)
        assertTrue(picker is PickerTypeFragment)
    }
}

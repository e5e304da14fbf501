package com.garlero.riseliving.ui.common.reservation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.resident.reservations.available.AmenityAdapter
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.ui.resident.features.repository.FeatureRepository
import com.garlero.riseliving.ui.resident.homeNavigation.BackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.features.repository.FeaturesRepository
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import io.realm.RealmList
import stubs.server.StandInServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The reservation screens from the signed-in start, as the feature menu opens them: signed in, the
 * host the app opens after sign-in, and the fragment that the menu maps the slug "rsvt" to
 * (FeatureRepository / FeaturesRepository) pushed with the menu's own bundle on the home tab's stack.
 */
object ReservationStart {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The resident's amenity list, opened as the home's quick action opens a feature (QuickActionAdapter.openFeature). */
    fun openResident(): ResidentHostActivity {
        SignIn.asResident()
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        val features = MutableLiveData<FeatureServiceCategoryResponse>()
        FeatureRepository(host, App.dataManager, App.dbHelper).checkHomeCheckResponseForServiceCategory(
            RealmList(ServiceCategoryData().apply { slug = "rsvt"; name = "Reservations" }), features)
        idle()
        val feature = features.value!!.featureServiceCategory!!.first { it.slug == "rsvt" }
        val fragment = FragmentFactory().instantiate(feature.classLoader!!, feature.redirectionClass!!)
        fragment.arguments = feature.argument
        HandleBackStack.addFragmentAndBackStack(R.id.navigation_home, fragment); idle()
        return host
    }

    /** Staff's reservation list, opened from the staff features (home) tab. */
    fun openStaff(): StaffHostActivity {
        SignIn.asStaff()
        val host = Robolectric.buildActivity(StaffHostActivity::class.java).setup().get()
        val features = MutableLiveData<FeatureServiceCategoryResponse>()
        FeaturesRepository(host, App.appComponent.getServerAPI(), App.dataManager, App.dbHelper).checkHomeCheckResponseForServiceCategory(
            RealmList(ServiceCategoryData().apply { slug = "rsvt"; name = "Reservations" }), features)
        idle()
        val feature = features.value!!.featureServiceCategory!!.first { it.slug == "rsvt" }
        val fragment = FragmentFactory().instantiate(feature.classLoader!!, feature.redirectionClass!!)
        fragment.arguments = feature.argument
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, fragment); idle()
        return host
    }

    /**
     * A reservation the server holds (as booked earlier), starting the day after tomorrow for a day.
     * Returns its id.
     */
    fun seed(server: StandInServer, id: String, amenity: String, user: String, unit: String, status: Int,
             from: java.time.Instant = java.time.LocalDate.now().plusDays(2).atStartOfDay(java.time.ZoneId.of("America/Chicago")).toInstant(),
             seconds: Long = 86399): String {
        val iso = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC)
        server.store().all("reservations").add(com.google.gson.JsonObject().apply {
            addProperty("_id", id); addProperty("property_id", "1"); addProperty("amenity_id", amenity)
            addProperty("users_id", user); addProperty("units_id", unit); addProperty("is_booked", status)
            addProperty("timefrom", iso.format(from)); addProperty("timeto", iso.format(from.plusSeconds(seconds)))
            addProperty("total_price", 0.0); addProperty("created", iso.format(java.time.Instant.now()))
        })
        return id
    }

    /** The top fragment of the active tab's stack. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> top(): T = BackStack.getFragmentStack(HandleBackStack.activeMenu)!!.last() as T

    fun click(view: View?) { view!!.performClick(); idle() }

    /** On the booking type picker that Book Now of an hourly amenity shows: one day (single) or several days. */
    fun pickBookingType(single: Boolean) {
        val details = top<com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment>()
        val picker = details.childFragmentManager.findFragmentByTag("booking_type_picker")
            as com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.BookingTypePickerFragment
        click(if (single) picker.binding!!.llSingle else picker.binding!!.llMulti)
    }

    /** Opens the amenity of this name from the list on top, as a tap on its card does. */
    fun openAmenity(name: String) {
        val list = top<AmenityListFragment>()
        Await.until { list.amenityList.any { it.name == name } }
        (list.recyclerViewAdapter as AmenityAdapter).clickListener.onItemClick(list.amenityList.indexOfFirst { it.name == name })
        idle()
    }

    /** Taps the day of the calendar (its DayView, as a finger does). */
    fun tapDay(calendar: MaterialCalendarView, day: CalendarDay) {
        layOut(calendar)
        val view = views(calendar).firstOrNull {
            it.javaClass.simpleName == "DayView" && it.isEnabled &&
                it.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(it) == day
        } ?: throw AssertionError("no day $day on the calendar")
        view.performClick(); idle()
    }

    fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** Lays the view out 1080 wide and up to 1600 high (exactly 1600 for a page that fills the screen). */
    fun layOut(view: View, fill: Boolean = false) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, if (fill) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
        idle()
    }

    /** The open ActionAlertDialog's (or any latest dialog's) view with this id. */
    fun <T : View> dialogView(id: Int): T? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)
}

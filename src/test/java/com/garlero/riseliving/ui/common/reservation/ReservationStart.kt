package com.garlero.riseliving.ui.common.reservation

import android.os.Looper
import android.view.View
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
import io.realm.RealmList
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

    /** The top fragment of the active tab's stack. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> top(): T = BackStack.getFragmentStack(HandleBackStack.activeMenu)!!.last() as T

    fun click(view: View?) { view!!.performClick(); idle() }
}

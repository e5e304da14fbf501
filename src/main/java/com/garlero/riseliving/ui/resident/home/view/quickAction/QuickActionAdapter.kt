/*
 * Shows the resident's quick action buttons in a list and routes each tap. Each bound row gets its
 * item, plus the adapter itself as its assets reload listener. A tap first logs an analytics
 * event. It then opens one of four targets: a custom button's link, the reservations list, the
 * payment flow, or any other feature found by slug in the user's stored service categories.
 * Feature lookup hands a one-off LiveData to FeatureRepository and reacts to the first value it
 * receives.
 */
package com.garlero.riseliving.ui.resident.home.view.quickAction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemQuickActionBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.resident.home.property.QuickActions
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.resident.community.viewmodel.CommunityClickViewModel
import com.garlero.riseliving.ui.resident.features.repository.FeatureRepository
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils

class QuickActionAdapter(
    private val context: Context,
    private var data: ArrayList<QuickActions>,
    private val dataManager: DataManager,
    private val dbHelper: DBHelper,
    private val analyticsNames: AnalyticsNames,
    private val communityClickViewModel: CommunityClickViewModel,
    private val paymentViewModel: PaymentViewModel,
) : BaseListAdapter() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val getPropertyItem = data[position]
        val holder = viewHolder as ViewHolder
        holder.bind(getPropertyItem)

        holder.itemView.setOnClickListener {
            // The item is read at bindingAdapterPosition at tap time, not at the position captured
            // when bound, so a row that has moved since binding still opens its own item.
            val clickedItem = data[holder.bindingAdapterPosition]
            // A null custom flag is logged as false.
            analyticsNames.sendFirebaseAnalyticsCustomEvent(
                analyticsNames.quickActionButtonEvent,
                bundleOf(
                    analyticsNames.quickActionName to clickedItem.name,
                    analyticsNames.isCustomQuickAction to (clickedItem.isCustomQuickActionButton == true)
                ),
                dataManager
            )
            // A custom button opens its link; the others open the feature with the same slug.
            if (clickedItem.isCustomQuickActionButton == true) {
                WebViewHelper.openWebUrl(context, clickedItem.link)
            } else when (clickedItem.slug) {
                "rsvt" -> tapOnReservations(false)
                "pay" -> Utils.startPaymentActivity(context, dataManager, dbHelper, paymentViewModel)
                else -> openFeature(clickedItem.slug)
            }
        }
    }

    /**
     * Opens the screen of the resident feature with this slug, as the features tab does: its
     * fragment on the home tab's back stack, or else its activity. Nothing opens for a slug the
     * user's features don't hold.
     */
    private fun openFeature(slug: String?) {
        // Each tap creates a new LiveData, which is handed to the repository below as the target
        // for the feature list.
        val features = MutableLiveData<FeatureServiceCategoryResponse>()
        // observeForever has no lifecycle owner, so the observer detaches itself on the first
        // value it gets.
        features.observeForever(object : Observer<FeatureServiceCategoryResponse> {
            override fun onChanged(value: FeatureServiceCategoryResponse) {
                features.removeObserver(this)
                // Returns quietly when the category list is null or no category has this slug. On
                // duplicate slugs, the first match wins.
                val feature = value.featureServiceCategory?.find { it.slug == slug } ?: return
                try {
                    // A class name with a class loader means a fragment, and a class name alone
                    // means an activity. With no class name, nothing opens.
                    if (feature.redirectionClass != null && feature.classLoader != null) {
                        // The fragment is built by class name, given the feature's arguments, and
                        // pushed on the home tab's back stack.
                        val fragment = FragmentFactory().instantiate(feature.classLoader!!, feature.redirectionClass!!)
                        fragment.arguments = feature.argument
                        HandleBackStack.addFragmentAndBackStack(R.id.navigation_home, fragment)
                    } else if (feature.redirectionClass != null) {
                        val intent = Intent()
                        // The activity is resolved inside this app's package and gets the feature
                        // name as its "title" extra.
                        intent.setClassName(context.packageName, feature.redirectionClass!!)
                        intent.putExtras(Bundle().apply { putString("title", feature.name) })
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    // A failure here, such as an unknown class name or no matching activity, is
                    // only printed, so the tap does nothing.
                    e.printStackTrace()
                }
            }
        })
        // The user's stored category list may be null here.
        FeatureRepository(context, dataManager, dbHelper)
            .checkHomeCheckResponseForServiceCategory(dbHelper.getUserData()?.serviceCategoryDataList, features)
    }

    /**
     * Opens the amenity list through HandleBackStack, passing both the home and the reservation
     * tab ids. showBooked comes from the caller, and a quick action tap passes false. The bundle
     * hides the bottom tabs, asks for a toolbar with a back icon in place of the default one, and
     * marks the screen as added from features.
     */
    fun tapOnReservations(showBooked: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("showBooked", showBooked)
        bundle.putString("title", BaseUtil.getReservationTitle(context, dataManager.reservationTitle))
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putBoolean("added_from_features", true)
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("hide_nav_bar", false)
        val amenityListFragment = AmenityListFragment.newInstance(bundle)
        HandleBackStack.addFragmentAndBackStack(
            R.id.navigation_home, R.id.navigation_reservation, amenityListFragment
        )
    }

    /**
     * The adapter passes itself to each view holder as the listener for asset reloads.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemQuickActionBinding = ListItemQuickActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(listItemQuickActionBinding = itemQuickActionBinding, this)
    }

    class ViewHolder(private val listItemQuickActionBinding : ListItemQuickActionBinding, private val assetsReloadListener: OnAssetsReloadListener) : RecyclerView.ViewHolder(listItemQuickActionBinding.root) {
        fun bind(quickActionItem: QuickActions) {
            listItemQuickActionBinding.apply {
                onAssetsReloadListener = assetsReloadListener
                this.quickActionItem = quickActionItem
            }
            // Applying the bindings now makes a recycled row show its new item at once, not on the
            // next frame.
            listItemQuickActionBinding.executePendingBindings()
        }
    }
}

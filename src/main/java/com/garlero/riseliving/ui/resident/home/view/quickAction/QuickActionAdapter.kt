package com.garlero.riseliving.ui.resident.home.view.quickAction

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemQuickActionBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.home.property.QuickActions
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.resident.community.viewmodel.CommunityClickViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil

/**
 * Lists quick actions and routes a tap to a screen chosen by the item's type. A null or unmatched
 * type does nothing.
 */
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

        // The listener is replaced on every bind, so a recycled row never keeps a handler for its
        // earlier item.
        holder.itemView.setOnClickListener {
            // The item is looked up by the holder's position at click time, not the bound
            // position, which can be out of date after the list changes.
            val clickedItem = data[holder.bindingAdapterPosition]
            // The type is lowercased before matching, so the ConstantKeys values must be lowercase
            // or they will never match.
            when (clickedItem.type?.lowercase()) {
                ConstantKeys.AMENITY -> {
                    tapOnReservations(false)
                }

                ConstantKeys.GUEST_PARKING -> {
                    tapOnReservations(true)
                }

                ConstantKeys.SHOP -> {
                    val featuresShopFragment = FeaturesShopFragment.newInstance()
                    // If the shop is not allowed without rent, the rent-due check runs instead of
                    // opening the shop.
                    if (dataManager.isResidentShopAllowedWithoutRent) {
                        val shopType = context.getString(
                            when(clickedItem.shopType) {
                                AppConstants.SHOP_ALL -> R.string.all
                                else -> R.string.available
                            })
                        val toolbarTitle = "${shopType} ${context.getString(R.string.community_shop)}"
                        HandleBackStack.addFragmentAndBackStack(
                            R.id.navigation_home,
                            R.id.navigation_shop, featuresShopFragment,
                            bundleOf("toolbarTitle" to toolbarTitle)
                        )
                    } else paymentViewModel.checkRentDue()
                }

                ConstantKeys.BOUNTY -> {
                    val bountyFragment = BountyFragment.newInstance()
                    HandleBackStack.addFragmentAndBackStack(
                        R.id.navigation_home, R.id.navigation_bounty, bountyFragment)
                }

                ConstantKeys.INPUT_COMM -> {
                    // This is compared with true so that a null permission also counts as denied.
                    if (dataManager.isInputCommunicationAllowed == true) {

                        val suggestionsListFragment = SuggestionsListFragment.newInstance()
                        HandleBackStack.addFragmentAndBackStack(
                            R.id.navigation_home, R.id.navigation_suggestions, suggestionsListFragment)

                    } else {
                        showToast(context, context.getString(R.string.no_permission_to_access))
                    }
                }

                ConstantKeys.ANNOUNCEMENT -> {
                    val newAnnouncementFragment = AnnouncementsListFragment.newInstance()
                    HandleBackStack.addFragmentAndBackStack(
                        R.id.navigation_home, R.id.navigation_announcement_dashboard, newAnnouncementFragment
                    )
                    logMixpanelEvent(
                        context = context,
                        eventTitle = ANNOUNCEMENT,
                        dataManager = dataManager,
                        analyticsNames = analyticsNames
                    )
                }

                ConstantKeys.NEW_MESSAGE -> {
                    communityClickViewModel.selectedTab = NavigationItem.ITEM_MESSAGE
                    // A missing user role is passed as an empty string.
                    dbHelper.getProperties(
                        dataManager.currentUserRole ?: "",
                        "",
                        holder.bindingAdapterPosition,
                        FROM_CLICK
                    )
                }

                ConstantKeys.PACKAGE_ALERT -> {
                    val featuresShopFragment = PackageListFragment.newInstance()
                    HandleBackStack.addFragmentAndBackStack(
                        R.id.navigation_home, R.id.navigation_package, featuresShopFragment)
                }
            }
        }
    }

    /**
     * Opens the reservation list as a pushed screen with a back-icon toolbar. True shows booked
     * guest parking, false shows amenities.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemQuickActionBinding = ListItemQuickActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter itself is each row's asset reload listener.
        return ViewHolder(listItemQuickActionBinding = itemQuickActionBinding, this)
    }

    class ViewHolder(private val listItemQuickActionBinding : ListItemQuickActionBinding, private val assetsReloadListener: OnAssetsReloadListener) : RecyclerView.ViewHolder(listItemQuickActionBinding.root) {
        fun bind(quickActionItem: QuickActions) {
            listItemQuickActionBinding.apply {
                onAssetsReloadListener = assetsReloadListener
                this.quickActionItem = quickActionItem
            }
            // Applies the bound values at once so a recycled row does not show the previous item's
            // content for a frame.
            listItemQuickActionBinding.executePendingBindings()
        }
    }
}

/*
 * Shows a list of feature categories as rows and turns a tap on a row into navigation.
 * onCreateViewHolder inflates a data-bound row, and onBindViewHolder hands the category to the
 * ViewHolder and attaches a click listener. The listener logs an analytics event, then routes by
 * the category's slug to the payment screen, the Sollarix OAuth flow, a fragment pushed onto the
 * features back stack, or an activity started by class name. The adapter reads featureServiceList
 * by reference, so any change to that list must be followed by the matching notify calls.
 */
package com.garlero.riseliving.ui.resident.features.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemFeatureBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.Utils

class FeaturesAdapter(
    private val context: Context,
    private val featureServiceList: ArrayList<FeatureServiceCategory>,
    private val analyticsNames: AnalyticsNames,
    private val dataManager: DataManager,
    private val dbHelper: DBHelper,
    private val paymentViewModel: PaymentViewModel
) : BaseListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItemFeatureBinding = ListItemFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter itself is passed as the row's OnAssetsReloadListener, so every row's binding
        // gets this adapter as its onAssetsReloadListener.
        return ViewHolder(listItemFeatureBinding, this)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val featureServiceCategory = featureServiceList[position]
        (viewHolder as ViewHolder).bind(featureServiceCategory)
        // Each rebind of a recycled holder replaces its previous listener, and the listener reads
        // the position at click time instead of capturing the bound position.
        viewHolder.itemView.setOnClickListener {
            // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) while the item is being
            // removed or is pending layout, so out-of-range values end the click without any
            // action.
            val position: Int = viewHolder.absoluteAdapterPosition
            if (position < 0 || position >= featureServiceList.size) {
                return@setOnClickListener
            }
            // Reads the item again at the same live position checked above, not at the position
            // bound earlier.
            val featureServiceCategoryData = featureServiceList[viewHolder.absoluteAdapterPosition]
            // Logging happens before routing, so the event is recorded even when the navigation
            // below throws.
            analyticsNames.logFeatureSelectEvent(
                context, viewHolder.absoluteAdapterPosition, featureServiceList, dataManager
            )
            // Order matters: "pay" wins first, and "smart_home" takes the OAuth path only while
            // the user is not authorized on Sollarix; once authorized it falls through to the generic
            // redirection below.
            if (featureServiceCategoryData.slug.equals("pay")) {
                Utils.startPaymentActivity(context, dataManager, dbHelper, paymentViewModel)
            } else if (featureServiceCategoryData.slug.equals("smart_home") && dataManager.isUserAuthorizedOnSollarix() == false) {
                IntegrationHelper.getInstance(context).startSollarixOAuth(context)
            } else {
                try {
                    var fragment: Fragment? = null
                    // A fragment is built only when both a class name and a class loader are set;
                    // otherwise fragment stays null and the activity branch runs.
                    if (featureServiceCategoryData.redirectionClass != null && featureServiceCategoryData.classLoader != null) {
                        fragment = FragmentFactory().instantiate(
                            featureServiceCategoryData.classLoader!!,
                            featureServiceCategoryData.redirectionClass!!
                        )
                    }
                    if (fragment != null) {
                        // The category's argument bundle becomes the fragment's arguments before
                        // the fragment is added under the navigation_features container.
                        fragment.arguments = featureServiceCategoryData.argument
                        HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, fragment)
                    } else {
                        // Not a fragment: open the redirection class as an activity
                        val bundle = Bundle()
                        bundle.putString("title", featureServiceCategoryData.name)
                        // With no redirectionClass, nothing is opened, and the tap has no effect
                        // beyond the analytics event.
                        if (featureServiceCategoryData.redirectionClass != null) {
                            val intent = Intent()
                            // The class name is resolved within this app's own package, and the
                            // only extra is the category name under "title".
                            intent.setClassName(
                                context.packageName, featureServiceCategoryData.redirectionClass!!
                            )
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure from instantiating the fragment or starting the activity is only
                    // printed, and the user sees no feedback.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return featureServiceList.size
    }

    /**
     * Holds the generated binding. bind sets the featureItem and listener variables and runs
     * executePendingBindings, so the row shows the new data immediately instead of on the next
     * frame.
     */
    class ViewHolder(private val listItemFeatureBinding: ListItemFeatureBinding, private val assetsReloadListener: OnAssetsReloadListener) : RecyclerView.ViewHolder(listItemFeatureBinding.root) {
        fun bind(featureServiceCategory: FeatureServiceCategory) {
            listItemFeatureBinding.apply {
                featureItem = featureServiceCategory
                onAssetsReloadListener = assetsReloadListener
                executePendingBindings()
            }
        }
    }
}

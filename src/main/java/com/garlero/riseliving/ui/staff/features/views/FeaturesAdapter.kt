/*
 * RecyclerView adapter that lists feature categories and opens each one's target screen on tap.
 * onCreateViewHolder inflates a data-bound row and passes this adapter to the holder as its
 * assets-reload listener. onBindViewHolder binds the category and routes clicks to
 * manageInnerData, which tries a fragment first and falls back to an activity.
 */
package com.garlero.riseliving.ui.staff.features.views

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
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.data.DataManager

/**
 * featureServiceList is used as given, not copied, so item count and rows follow the caller's
 * changes to it.
 */
class FeaturesAdapter(
    private val context: Context,
    private val featureServiceList: ArrayList<FeatureServiceCategory>,
    private val analyticsNames: AnalyticsNames,
    private val dataManager: DataManager
) : BaseListAdapter() {

    override fun getItemCount(): Int {
        return featureServiceList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val featureItem: FeatureServiceCategory = featureServiceList[position]
        with((viewHolder as FeaturesAdapter.ViewHolder)) {
            bind(featureItem)
            // The listener is reset on every bind, so a recycled row opens the item it now shows.
            itemView.setOnClickListener {
                manageInnerData(this@FeaturesAdapter, featureItem, this)
            }
        }
    }

    private fun manageInnerData(
        featuresAdapter: FeaturesAdapter,
        featureItem: FeatureServiceCategory,
        viewHolder: ViewHolder
    ) {
        // A row opens its redirection class: a fragment on the active tab's back stack, or else an
        // activity with the row's name as title and the row's arguments.
        try {
            var fragment: Fragment? = null
            // A fragment needs both the class name and a loader; with no loader the class name
            // goes straight to the activity branch.
            if (featureItem.redirectionClass != null && featureItem.classLoader != null) {
                // If the class is not a Fragment, instantiate throws and the catch below ends the
                // tap with nothing opened.
                fragment = FragmentFactory().instantiate(featureItem.classLoader!!, featureItem.redirectionClass!!)
            }
            if (fragment != null) {
                fragment.arguments = featureItem.argument
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, fragment)
            } else if (featureItem.redirectionClass != null) {
                val intent = Intent()
                intent.setClassName(context.packageName, featureItem.redirectionClass!!)
                // The title is put first, so a "title" key in the row's own argument bundle
                // overrides it.
                intent.putExtras(Bundle().apply { putString("title", featureItem.name) })
                featureItem.argument?.let { intent.putExtras(it) }
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // Failures are only logged; the tap then has no visible effect.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturesAdapter.ViewHolder {
        val binding: ListItemFeatureBinding = ListItemFeatureBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, this)
    }

    class ViewHolder(
        private val listItemFeatureBinding: ListItemFeatureBinding,
        private val assetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(listItemFeatureBinding.root) {

        fun bind(featureServiceCategory: FeatureServiceCategory) {
            this.listItemFeatureBinding.featureItem = featureServiceCategory
            this.listItemFeatureBinding.onAssetsReloadListener = assetsReloadListener
            // Applies the new item immediately instead of on the next frame, so a recycled row
            // doesn't briefly show old data.
            this.listItemFeatureBinding.executePendingBindings()
        }
    }
}

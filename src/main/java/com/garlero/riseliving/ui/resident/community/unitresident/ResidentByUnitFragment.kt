/*
 * Shows the residents who share the current user's unit in a vertical list, under a header naming
 * the unit and a count of people. onCreateView inflates the binding, and onViewCreated then fills
 * the header, attaches the adapter and asks dbHelper for users whose userTypeId is "4" and whose
 * unitsId matches dataManager.unitsId. The listener replaces residentList's contents with a sorted
 * copy of the result and switches between the list views and a no-results message.
 */
package com.garlero.riseliving.ui.resident.community.unitresident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentUnitResidentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.community.unitresident.adapter.UnitResidentAdapter
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class ResidentByUnitFragment : BaseFragment() {

    lateinit var binding: FragmentUnitResidentBinding
    /**
     * Passed to the adapter, and only cleared and refilled in place, never reassigned.
     */
    var residentList: ArrayList<UserContact> = arrayListOf()
    private var unitResidentAdapter: UnitResidentAdapter? = null

    companion object {
        /**
         * A null bundle leaves the fragment with no arguments.
         */
        fun newInstance(bundle: Bundle?): ResidentByUnitFragment {
            val fragment = ResidentByUnitFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUnitResidentBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.resources?.let { resources ->
            binding.tvMyTenant.text = String.format(
                resources.getString(R.string.common_my_unit), BaseUtil.getUnitString(context)
            )
        }

        // Stays null when there is no context, which is why later adapter calls use the safe-call
        // operator.
        unitResidentAdapter = context?.let { UnitResidentAdapter(it, residentList) }
        val linearLayoutManager = WrapContentLinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )

        binding.rvUnitTenant.adapter = unitResidentAdapter
        binding.rvUnitTenant.layoutManager = linearLayoutManager

        // With no unitsId, no query is made and the views keep their layout defaults.
        dataManager.unitsId?.let {
            dbHelper.getAllResidents(
                "userTypeId",
                "4",
                "unitsId",
                it,
                "",
                UserContact(),
                object: BaseServerDataHelper.UsersDataListener {
                    override fun onUsersLoaded(usersArrayList: ArrayList<UserContact>?) {
                        // A null result leaves the previous list and visibility untouched; only a
                        // non-null result clears the list.
                        if (usersArrayList != null) {
                            residentList.clear()
                            if (!usersArrayList.isNullOrEmpty()) {
                                // Uppercasing in the app locale makes the order ignore case, so
                                // "bob" sorts before "Carl".
                                val sortedList = usersArrayList.sortedBy { it.getUserDisplayName().uppercase(LocaleHelper.appLocale) }
                                residentList.addAll(sortedList)
                                unitResidentAdapter?.notifyDataSetChanged()
                            }
                            // An empty result hides the header, count and list and shows only the
                            // no-results text.
                            if (residentList.isEmpty()) {
                                binding.tvNoResults.visible()
                                binding.rvUnitTenant.gone()
                                binding.tvTenantCount.gone()
                                binding.tvMyTenant.gone()
                            } else {
                                // Uses the incoming list's size, so three users give "3 " followed
                                // by the lowercased common_people string.
                                binding.tvTenantCount.text = "${usersArrayList.size} ${
                                    context?.resources?.getString(
                                        R.string.common_people
                                    )
                                    ?.lowercase(LocaleHelper.appLocale)
                                }"
                                binding.tvNoResults.gone()
                                binding.rvUnitTenant.visible()
                                binding.tvTenantCount.visible()
                                binding.tvMyTenant.visible()
                            }
                        }
                    }

                    override fun onUserDataFailed() {
                    }
                }
            )
        }

        binding.clickListener = View.OnClickListener {

        }
    }

}

/*
 * Lets the user pick one visitor category from the list held in the activity-scoped
 * VisitorViewModel and hands the choice back to it. The "category_type" argument sets the initial
 * selection. Taps move a single isSelected flag across this fragment's copy of the list, and the
 * done button stores the selected item in the view model before going back.
 */
package com.garlero.riseliving.ui.common.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.databinding.FragmentVisitorCategoryBinding
import com.garlero.riseliving.models.common.visitor.VisitorCategoryData
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.visitor.adaptor.VisitorCategoryAdapter
import com.garlero.riseliving.ui.common.visitor.viewmodel.VisitorViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class VisitorCategoryFragment : BaseFragment() {

    private var fragmentVisitorCategoryBinding: FragmentVisitorCategoryBinding? = null
    /**
     * Scoped to the host activity, so the selection outlives this fragment once it is popped.
     */
    private val visitorViewModel by activityViewModels<VisitorViewModel>()
    private var visitorCategoryAdapter: VisitorCategoryAdapter? = null
    /**
     * Keeps its default when the argument is missing.
     */
    private var visitorCategoryType = ""
    /**
     * Cleared and refilled on each onViewCreated, so returning to the view does not duplicate
     * entries.
     */
    private val visitorCategoryList = ArrayList<VisitorCategoryData>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentVisitorCategoryBinding = FragmentVisitorCategoryBinding.inflate(inflater, container, false)
        return fragmentVisitorCategoryBinding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(
            if (dataManager.isResident()) {
                analyticsNames.residentVisitorCategorySelectFragment
            } else {
                analyticsNames.staffVisitorCategorySelectFragment
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            it.getString("category_type")?.let { categoryType ->
                visitorCategoryType = categoryType
            }
        }

        // When visitorDataList is null, no layout manager or adapter is set and the list stays
        // empty, so the done button does nothing.
        visitorViewModel.visitorDataList?.let {
            visitorCategoryList.clear()
            visitorCategoryList.addAll(it)

            // Resets flags left over from an earlier visit, so at most one item ends up selected.
            visitorCategoryList.forEach {
                it.isSelected = false
            }

            // Preselect the category passed in the arguments
            val findVisitorCategory = visitorCategoryList.find { visitorCategoryData ->
                visitorCategoryData.value == visitorCategoryType
            }
            // If several items share the value, find marks only the first; with no match, nothing
            // starts selected.
            findVisitorCategory?.isSelected = true

            fragmentVisitorCategoryBinding?.rvData?.layoutManager = WrapContentLinearLayoutManager(context)

            visitorCategoryAdapter = VisitorCategoryAdapter(
                context, visitorCategoryList,
                object : OnRecyclerItemClickListener {
                    override fun onItemClick(position: Int) {
                        // Positions outside the list, such as -1, are ignored.
                        if (position >= 0 && position < visitorCategoryList.size) {
                            visitorCategoryList.forEach {
                                it.isSelected = false
                            }
                            visitorCategoryList[position].isSelected = true
                            // Both the old and new item change, so the whole list is redrawn.
                            visitorCategoryAdapter?.notifyDataSetChanged()
                        }
                    }
                })
            fragmentVisitorCategoryBinding?.rvData?.adapter = visitorCategoryAdapter
        }

        fragmentVisitorCategoryBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        fragmentVisitorCategoryBinding?.ivDone?.setOnClickListener {
            // With nothing selected, done neither saves nor navigates back.
            visitorCategoryList.find { it.isSelected }?.let {
                visitorViewModel.setSelectedVisitorCategory(it)
                activity?.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Callers pass a bundle with "category_type" set to the current category's value.
         */
        fun newInstance(args: Bundle) = VisitorCategoryFragment().apply {
            arguments = args
        }
    }
}
